/*
 * Presents consent options as a single-choice radio list, where each row shows a consentTitle and
 * consentDetail. The chosen row index lives in selectedPosition, and every bind derives the
 * radio's checked state and the amount field's visibility from it. Tapping a radio records that
 * row's position and rebinds all rows through notifyDataSetChanged, so the previously checked row
 * clears. It then hands the row's data and its amount EditText to the listener. The amount field
 * appears only on the selected row, and only when that row's title is PRE_PART_PAYMENT.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ForCloserAdapter(private val list: ArrayList<ConsentDataResponse.DATA>) :
    RecyclerView.Adapter<ForCloserAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(consent: ConsentDataResponse.DATA, ed: EditText)
    }

    private lateinit var mlistner: onItemClickListener
    private var lastClickedPosition = -1
    /**
     * A value of -1 means no row is selected, so on first display every radio is unchecked and
     * every amount field is hidden.
     */
    private var selectedPosition = -1
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_forcloser, parent, false)
        // Throws UninitializedPropertyAccessException unless setOnItemClickListener ran before the
        // first row is created.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data: ConsentDataResponse.DATA = list[position]
        holder.Title.setText(data.consentTitle)
        holder.Desc.setText(data.consentDetail)
        // For example, with selectedPosition 1, row 1 titled PRE_PART_PAYMENT shows its amount
        // field. Row 0 with the same title stays hidden because it is not selected, and rows with
        // any other title are hidden whether selected or not.
        if (data.consentTitle == "PRE_PART_PAYMENT") {
            holder.AmountEditText.setVisibility(if ((position == selectedPosition)) View.VISIBLE else View.GONE)
        } else {
            holder.AmountEditText.setVisibility(View.GONE)
        }
        // The checked state is reset on every bind because holders are recycled. Without this, a
        // reused view could keep the check mark from the row it showed earlier.
        holder.RdBtn.setChecked((position == selectedPosition))
        holder.RdBtn.setSafeOnClickListener { v: View ->
            // Update the selected position
            selectedPosition = position
            // Notify adapter to re-bind views
            notifyDataSetChanged()
            // The listener receives the EditText of the tapped holder, so the caller can read or
            // watch the amount entered on that row.
            mlistner.onItemClick(data, holder.AmountEditText)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var RdBtn: RadioButton = itemView.findViewById<RadioButton>(R.id.radiobtn)
        var Title: TextView = itemView.findViewById<TextView>(R.id.tvforClosertitle)
        var Desc: TextView = itemView.findViewById<TextView>(R.id.tvforCloserDetails)
        var AmountEditText: EditText = itemView.findViewById<EditText>(R.id.amountForclouser)
    }
}

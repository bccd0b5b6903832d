/*
 * Renders LoanDashBoardModel GroDtlDash entries as label/value rows, reusing the rv_grodetails
 * layout, with nameDash in offer_Title and valueDash in tag_2. Each bind reads the element at its
 * position straight from the non-null list. A listener must be registered before rows are created,
 * because each holder is constructed with the lateinit mlistner.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class GroDtlDashAdapter(private val list: ArrayList<LoanDashBoardModel.DATA.GroDtlDash>) :
    RecyclerView.Adapter<GroDtlDashAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(gdd: LoanDashBoardModel.DATA.GroDtlDash)
    }

    private lateinit var mlistner: onItemClickListener
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_grodetails, parent, false)
        // Fails with UninitializedPropertyAccessException when setOnItemClickListener has not been
        // called yet.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The position is always below list.size, since getItemCount reports exactly that size to
        // the RecyclerView.
        val gdd: LoanDashBoardModel.DATA.GroDtlDash = list[position]
        holder.name_DtldAsh.setText(gdd.nameDash)
        holder.value_dashdtl.setText(gdd.valueDash)
    }

    override fun getItemCount(): Int {
        // Zero rows are shown for an empty list.
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val name_DtldAsh: TextView = itemView.findViewById<TextView>(R.id.offer_Title)
        val value_dashdtl: TextView = itemView.findViewById<TextView>(R.id.tag_2)
    }
}

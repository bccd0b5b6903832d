/*
 * Shows consent entries from a list of ConsentDataResponse.DATA, with a title and a description on
 * each row. A listener must be set through setOnItemClickListener before the first holder is
 * created, because onCreateViewHolder passes it on with !!. Binding attaches no click handling to
 * rows.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ConsentRvAdapter( private val list: ArrayList<ConsentDataResponse.DATA>) :
    RecyclerView.Adapter<ConsentRvAdapter.MyViewHolder?>() {
    private var mlistner: onItemClickListener? = null

    private var lastClickedPosition = -1

    interface onItemClickListener {
        fun onItemClick(consent: ConsentDataResponse.DATA)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.ondc_consent_rv, parent, false)
        return MyViewHolder(view, mlistner!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val details = list[position]
        // Title and detail are shown exactly as the model gives them, with no formatting or HTML
        // parsing.
        holder.consent_rv_title.text=details.consentTitle
        holder.constent_rv_desc.text=details.consentDetail
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var consent_rv_title: TextView = itemView.findViewById(R.id.consent_rv_title)
        var constent_rv_desc:TextView=itemView.findViewById(R.id.constent_rv_desc)
    }
}

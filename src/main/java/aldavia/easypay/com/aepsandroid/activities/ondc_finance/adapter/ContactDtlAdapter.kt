/*
 * Renders LoanDashBoardModel contact entries as rows that pair a label and a value. The rows reuse
 * the rv_grodetails layout, with nameDash in offer_Title and valueDash in tag_2. A listener must
 * be set through setOnItemClickListener before rows are created, since every holder is built with
 * the lateinit mlistner.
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

/**
 * The list is non-null here, so no unwrapping is needed, and an empty list simply yields zero
 * rows.
 */
class ContactDtlAdapter(private val list: ArrayList<LoanDashBoardModel.DATA.ContactDtldash>) :
    RecyclerView.Adapter<ContactDtlAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(contactDtldash: LoanDashBoardModel.DATA.ContactDtldash)
    }

    private lateinit var mlistner: onItemClickListener
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_grodetails, parent, false)
        // Throws UninitializedPropertyAccessException if setOnItemClickListener was not called
        // before the first row is created.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Indexing the list directly is valid because RecyclerView only asks for positions below
        // getItemCount, which is list.size.
        val dtlDash: LoanDashBoardModel.DATA.ContactDtldash = list[position]
        holder.name_DtldAsh.setText(dtlDash.nameDash)
        holder.value_dashdtl.setText(dtlDash.valueDash)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val name_DtldAsh: TextView = itemView.findViewById<TextView>(R.id.offer_Title)
        val value_dashdtl: TextView = itemView.findViewById<TextView>(R.id.tag_2)
    }
}

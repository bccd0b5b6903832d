/*
 * Lists a loan's repayment schedule, one row per RepaymentDetails, showing the due date,
 * installment number, installment amount and installment status. Each row is bound straight from
 * the list element at its position. The listener given to setOnItemClickListener must be present
 * before any row is created, because onCreateViewHolder passes the lateinit mlistner to each
 * holder.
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

class EmiDetailsAdapter(private val list: ArrayList<LoanDashBoardModel.DATA.RepaymentDetails>) :
    RecyclerView.Adapter<EmiDetailsAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(repaymentDetails: LoanDashBoardModel.DATA.RepaymentDetails)
    }

    private lateinit var mlistner: onItemClickListener
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_emi_details, parent, false)
        // Fails with UninitializedPropertyAccessException when no listener has been set yet.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val details: LoanDashBoardModel.DATA.RepaymentDetails = list[position]
        holder.EMiDueDate.setText(details.emidueDate)
        // toString() turns the number and amount into text. A raw Int passed to setText would be
        // read as a string resource id instead of being shown.
        holder.InstallmentNumber.setText(details.installmentNumber.toString())
        holder.dueAmount.setText(details.installmentAmt.toString())
        holder.status.setText(details.installmentStatus)
    }

    override fun getItemCount(): Int {
        // One row per repayment entry, and none for an empty list.
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val EMiDueDate: TextView = itemView.findViewById<TextView>(R.id.emi_dueDate)
        /**
         * The installment number is shown in the view with id index, and the status below goes to
         * intereset_type.
         */
        val InstallmentNumber: TextView = itemView.findViewById<TextView>(R.id.index)
        val dueAmount: TextView = itemView.findViewById<TextView>(R.id.due_amt)
        val status: TextView = itemView.findViewById<TextView>(R.id.intereset_type)
    }
}

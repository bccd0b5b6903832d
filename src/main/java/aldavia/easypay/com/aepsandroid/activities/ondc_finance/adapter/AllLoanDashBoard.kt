/*
 * Lists the user's loans from a LoanDashBoardModel, filling each card with the provider logo and
 * name, interest rate, formatted amount, tenure and next due amount. The click listener must be
 * set through setOnItemClickListener before the RecyclerView creates its first holder, because
 * onCreateViewHolder dereferences it with !!. Pressing a card's details button first notifies that
 * listener with the loan. It then opens DashBoardDetailsActivity with the row position and the
 * whole model, so that screen picks the loan out itself.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity.DashBoardDetailsActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class AllLoanDashBoard(private val list: LoanDashBoardModel) :
    RecyclerView.Adapter<AllLoanDashBoard.MyViewHolder?>() {
    /**
     * Set by setOnItemClickListener; it is read both when holders are created and when a details
     * button is pressed.
     */
    private var mlistner: onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(loan: LoanDashBoardModel.DATA)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_all_loans, parent, false)
        return MyViewHolder(view, mlistner!!)
    }

    /**
     * The position is captured in the click lambda and sent to the next screen; the annotation
     * silences the lint warning about keeping the bound position for later use.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val details = list.dATA[position]
        Log.e("ps",""+position)
        // Glide ties the request to the target view, so a recycled holder drops the earlier load
        // and shows this row's logo.
        Glide.with(holder.itemView.context)
            .load(details.loanProviderLogo)
            .into(holder.icon)
        holder.loanId.text = details.loanProvider

        holder.loanInterestRate.text = details.roi.toString()
        // Only the amount gets a rupee sign and comma formatting; rate, tenure and next due amount
        // are shown with their plain toString.
        holder.loanAmount.text =
                "₹ "+Utils.makeAmountWithCommaSeparatorOndc(details.loanAmount.toString())
        holder.loanTenure.text = details.tenure.toString()
        holder.nextEmiDue.text = details.nextDueAmount.toString()
        // The listener is called before the activity starts. The whole model travels in the intent
        // under "getLoanDashboard", so putExtra accepts it only if LoanDashBoardModel is
        // Parcelable or Serializable.
        holder.detailsButton.setSafeOnClickListener {
            mlistner!!.onItemClick(details)
            val context=holder.itemView.context
            val loanDetailsIntent= Intent(context, DashBoardDetailsActivity::class.java)
            loanDetailsIntent.putExtra("Position",position)
            loanDetailsIntent.putExtra("getLoanDashboard",list)
            context.startActivity(loanDetailsIntent)
        }
    }

    override fun getItemCount(): Int {
        return list.dATA.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val loanId: TextView = itemView.findViewById(R.id.textLoadIdONDC_DashBoard)
        val loanAmount: TextView = itemView.findViewById(R.id.tvLoanAmount_DashBoard)
        val loanTenure: TextView = itemView.findViewById(R.id.tvTenureHeader_DashBoard)
        val loanInterestRate: TextView = itemView.findViewById(R.id.tvInterestRateHeader_DashBoard)
        val nextEmiDue: TextView = itemView.findViewById(R.id.nextEmiDate_DashBoard)
        val detailsButton: Button = itemView.findViewById(R.id.btnDetails_DashBoard)
        val icon: ImageView = itemView.findViewById(R.id.ondc_ivMoney1)

    }
}

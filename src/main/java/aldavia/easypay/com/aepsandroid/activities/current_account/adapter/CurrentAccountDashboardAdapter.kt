/*
 * Shows a single row that summarizes one CurrentAccountDetails: balance, holder name, account
 * number and IFSC. Tapping the balance calls the optional presenter's getAccountDetails(true). The
 * share button turns the holder, account and IFSC into plain text and hands it to the system share
 * chooser. Every position and view type goes through ViewHolderOne.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountDashboardPresenter
import aldavia.easypay.com.aepsandroid.databinding.RawAccountDetailsBinding
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

val ACCOUNT_DETAILS = 0

class CurrentAccountDashboardAdapter(
    var mContext: Context,
    val accountDetail: CurrentAccountDetails,
    val presenter: CurrentAccountDashboardPresenter?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Whatever the viewType, the method reaches the final return, so the caller always gets a
     * ViewHolderOne over a freshly inflated RawAccountDetailsBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ACCOUNT_DETAILS) {
            val binding =
                RawAccountDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderOne(binding)
        }
        val binding =
            RawAccountDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderOne(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType only ever yields ACCOUNT_DETAILS, so every holder goes through this
        // branch.
        when (holder.itemViewType) {
            ACCOUNT_DETAILS -> (holder as ViewHolderOne).bindData(accountDetail, presenter)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ACCOUNT_DETAILS
            else -> ACCOUNT_DETAILS
        }
    }

    /**
     * The count is fixed at one row, whatever accountDetail holds.
     */
    override fun getItemCount() = 1


    inner class ViewHolderOne(private val binding: RawAccountDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            accountDetail: CurrentAccountDetails,
            presenter: CurrentAccountDashboardPresenter?
        ) {
            // The balance is shown through toString, so its text is whatever that type prints,
            // with no currency formatting.
            binding.tvWalletBalance.text = accountDetail.AVAILABLE_BALANCE.toString()
            binding.tvAccountHolder.text = accountDetail.CUSTOMER_NAME
            binding.tvAccountNumber.text = accountDetail.ACCOUNT_NO
            binding.tvIfscNumber.text = accountDetail.IFSC

            // When presenter is null the tap does nothing.
            binding.tvWalletBalance.setOnClickListener {
                presenter?.getAccountDetails(true)
            }

            binding.tvShare.setOnClickListener {
                // Builds three labelled lines, e.g. "Account Holder : X\nCurrent Account : Y\nIFSC
                // Code : Z".
                val shareData =
                    "Account Holder : " + accountDetail.CUSTOMER_NAME + "\nCurrent Account : " + accountDetail.ACCOUNT_NO + "\nIFSC Code : " + accountDetail.IFSC
                shareData(shareData)
            }
        }
    }

    /**
     * Sends text/plain through ACTION_SEND in an untitled chooser, started from mContext rather
     * than from the clicked view.
     */
    private fun shareData(dataToShare: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, dataToShare)
        shareIntent.type = "text/plain"

        val chooser = Intent.createChooser(shareIntent, null)
        mContext.startActivity(chooser)
    }

    inner class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData() {
        }
    }

    inner class ViewHolderThree(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData() {
        }
    }

}

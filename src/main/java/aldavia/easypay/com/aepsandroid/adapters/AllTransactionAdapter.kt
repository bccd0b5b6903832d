/*
 * A RecyclerView adapter that turns a list of transaction records into rows showing a title, a
 * status, an amount, an order id and a date, and reports taps back to the caller.
 * onCreateViewHolder inflates a row binding, and the ViewHolder records the layout's original text
 * colors before any bind changes them. onBindViewHolder picks a title from the record's operator
 * and sub type, colors the status and amount from txnStatus, and sets a click listener that hands
 * the record and its shown title to itemClicked. getItemCount and onBindViewHolder both read
 * arrayList, which setTransaction replaces before redrawing every row.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawAllTransactionBinding
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * arrayList is read on every bind and count, so replacing it through setTransaction changes what
 * is shown. itemClicked receives the tapped record together with the title text the row displays
 * at the moment of the tap.
 */
class AllTransactionAdapter(var mContext: Context, var arrayList: ArrayList<AllTransactionData.DATA.TRANSACTIONDETAILS>, var itemClicked: (AllTransactionData.DATA.TRANSACTIONDETAILS, String) -> Unit) :
    RecyclerView.Adapter<AllTransactionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and is within 0 until getItemCount(), so it indexes the
        // current list directly.
        val transactiondetails: AllTransactionData.DATA.TRANSACTIONDETAILS = arrayList[position]
        val binding = holder.binding

        // Transaction title is chosen from the operator (OP) and sub type (ST)
        binding.tvTransactionName.setText("")
        // The title was cleared just above, so a FINOAEPS record whose sub type matches none of
        // these three is shown with an empty title rather than one left over from a recycled row.
        if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.FINOAEPS
        ) {
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL)
                binding.tvTransactionName.setText(mContext.getString(R.string.cash_withdrawal_from_finio_aeps))
            else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOWAL)
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_by_fino_balance_to_main_balance))
            else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOACC)
                binding.tvTransactionName.setText(mContext.getString(R.string.trasfer_money_from_finoaeps_balance_to_bank_account))
        }else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.INSURANCE &&
                transactiondetails.sT == AppConstants.TRANSACTION_MAIN.NSDLINSURANCE) {
            // This title is a literal rather than a string resource, so it stays the same in every
            // locale.
            binding.tvTransactionName.setText("Insurance")
        }else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.UPI &&
                transactiondetails.sT == AppConstants.TRANSACTION_MAIN.UPIQRPAYMENT) {
            binding.tvTransactionName.setText(mContext.getString(R.string.upi_qr_title))
        }else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.UPI &&
            transactiondetails.sT == AppConstants.TRANSACTION_MAIN.UPICOLLECT) {
            binding.tvTransactionName.setText(mContext.getString(R.string.upi_collect))
        }
        else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.AEPS ||
                transactiondetails.oP == AppConstants.TRANSACTION_MAIN.NSDLAEPS
        ) {
            // AEPS and NSDLAEPS share one set of sub type titles. A sub type not listed here
            // leaves the title empty.
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.cash_withdrawal_from_aeps))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.NSDL_BRANCH_OPENING) {
                binding.tvTransactionName.setText(mContext.getString(R.string.NSDL_bank_branch))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_aeps_balance_to_main_balance))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOACC
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_aeps_balance_to_bank_account))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOPOS
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_epmoney_balance_to_pos_main_balance))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.AEPS_ONBOARDING_FEES
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.subscribed_for_aeps_onboarding))
            }
            else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMCOMWALTOACC){
                // REMCOMWALTOACC and REMWALTOCURRENTACC, in the next branch, both show the same
                // cashout title.
                binding.tvTransactionName.setText(mContext.getString(R.string.cashout_from_main_balance_to_account))
            }
            else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOCURRENTACC){
                binding.tvTransactionName.setText(mContext.getString(R.string.cashout_from_main_balance_to_account))
            }
        } else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.ICICIAEPS) {
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.cash_withdrawal_from_aeps))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_aeps_balance_to_main_balance))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOACC
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_aeps_balance_to_bank_account))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOPOS
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_epmoney_balance_to_pos_main_balance))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.AEPS_ONBOARDING_FEES
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.subscribed_for_aeps_onboarding))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.AEPS_DEPOSIT
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.cash_deposit_to_bank_account))
            }else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.AEPS_MINISTATEMENT
            ){
                // For mini statements the wording depends on the outcome. A SUCCESS status shows
                // the paid wording; every other status, pending included, shows the plain title.
                if(transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.SUCCESS){
                    binding.tvTransactionName.setText(mContext.getString(R.string.paid_for_bank_mini_statement))
                }
                else{
                    binding.tvTransactionName.setText(mContext.getString(R.string.bank_mini_statement))
                }
            }

        } else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.DMTNUR) {
            // Unlike the AEPS branches, this branch never leaves the title empty. Any sub type
            // other than the two listed falls back to billerName.
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMDOMESTIC
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.domestic_money_transfer))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.BENEVALIDATE
            ) {
                // As with mini statements, only a SUCCESS status gets the paid wording for a
                // beneficiary validation.
                if(transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.SUCCESS){
                    binding.tvTransactionName.setText(mContext.getString(R.string.paid_for_bene_velidate))
                }else{
                    binding.tvTransactionName.setText(mContext.getString(R.string.bene_validate))
                }
            } else {
                binding.tvTransactionName.setText(transactiondetails.billerName)
            }
        }
        else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.EPDMTNUR) {
            // EPDMTNUR uses the same titles and the same billerName fallback as DMTNUR above.
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMDOMESTIC
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.domestic_money_transfer))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.BENEVALIDATE
            ) {
                if(transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.SUCCESS){
                    binding.tvTransactionName.setText(mContext.getString(R.string.paid_for_bene_velidate))
                }else{
                    binding.tvTransactionName.setText(mContext.getString(R.string.bene_validate))
                }
            } else {
                binding.tvTransactionName.setText(transactiondetails.billerName)
            }
        }else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.AADHARPAY &&
            transactiondetails.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL) {
            binding.tvTransactionName.setText(mContext.getString(R.string.aadhapay_tansaction))
        }
        else if (transactiondetails.oP == AppConstants.TRANSACTION_MAIN.UPI &&
                transactiondetails.sT == AppConstants.TRANSACTION_MAIN.UPIQRPAYMENT) {
            binding.tvTransactionName.setText(mContext.getString(R.string.upi_qr_title))
        }
        else {
            // Reached only when the operator matched none of the branches above, so from here the
            // title is chosen mostly by sub type alone.
            if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.cash_withdrawal_from_atm))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOWAL
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_atm_balance_to_main_balance))
            } else if (transactiondetails.sT == AppConstants.TRANSACTION_MAIN.REMWALTOACC
            ) {
                binding.tvTransactionName.setText(mContext.getString(R.string.transfer_money_from_atm_balance_to_bank_account))
            } else if (transactiondetails.sT.startsWith("BBPS")
            ) {
                // Any sub type that begins with "BBPS" takes this title, whatever follows the
                // prefix. The text after the dash comes from the record's categoryName.
                binding.tvTransactionName.setText("BBPS" + " - " + transactiondetails.categoryName)
            }
            else if(transactiondetails.sT == "OTTSUBSCRIPTION" && transactiondetails.oP == "OTTSUBSCRIPTION"){
                binding.tvTransactionName.setText(mContext.getString(R.string.ott_subscription))
            }
            else binding.tvTransactionName.setText(transactiondetails.billerName)
        }

        // The status also sets the amount's color, so the amount is colored here before its text
        // is set below. Statuses other than these four clear the text and restore the layout's colors.
        if (transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.PENDING) {
            // Status and amount always get the same color in each branch, so a row's amount
            // visibly matches its status.
            binding.tvTransactionStatus.setText(mContext.resources.getString(R.string.pending))
            binding.tvTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.app_yellow))
            binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.app_yellow))
        } else if (transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.SUCCESS) {
            binding.tvTransactionStatus.setText(mContext.resources.getString(R.string.success))
            binding.tvTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
            binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
        }
        else if (transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.REFUNDED) {
            binding.tvTransactionStatus.setText(mContext.resources.getString(R.string.refunded))
            binding.tvTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
        } else if (transactiondetails.txnStatus == AppConstants.TRANSACTION_MAIN.FAIL) {
            binding.tvTransactionStatus.setText(mContext.resources.getString(R.string.fail))
            binding.tvTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
        } else {
            binding.tvTransactionStatus.setText("")
            // These are the colors recorded when the holder was created, so a recycled row that
            // was green or red goes back to the layout's own colors.
            binding.tvTransactionStatus.setTextColor(holder.defaultStatusColors)
            binding.tvTransactionAmount.setTextColor(holder.defaultAmountColors)
        }

        // oRDERID is shown as given, with no formatting.
        binding.tvTransactionId.setText(transactiondetails.oRDERID)

        // Utils.formatAmount shapes the displayed text. The text color was already chosen by the
        // status block above.
        binding.tvTransactionAmount.setText(Utils.formatAmount(transactiondetails.tRANSFERAMOUNT))

        // Each bind sets a new listener and replaces the previous one, so a recycled row always
        // reports the record it currently shows.
        binding.constraintHistory.setOnClickListener {
           // The title is read from the view at tap time, so the callback gets the resolved title.
           // That may be an empty string when no branch set one.
           itemClicked.invoke(transactiondetails, binding.tvTransactionName.text.toString() )
        }

        // If the date cannot be formatted, the exception is printed and caught. The row's other
        // fields stay bound and the date view is not updated by this bind.
        try {
            // Turns the server's "yyyy-MM-dd HH:mm:ss" value into the shorter "dd MMM, h:mm a"
            // form for display.
            binding.tvTransactionDate.setText(Utils.formatTxnDateString("yyyy-MM-dd HH:mm:ss", "dd MMM, h:mm a", transactiondetails.tRANSACTIONDATE))
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        // The count comes from whichever list was most recently set, and it must agree with the
        // list that onBindViewHolder indexes.
        return arrayList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = RawAllTransactionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The holder keeps the generated binding, so binding a row reaches its views without looking
     * them up again.
     */
    inner class ViewHolder(val binding: RawAllTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These color lists are captured once, right after inflation and before any bind calls
         * setTextColor, so they hold the colors defined in the layout. The else branch of the
         * status block relies on this.
         */
        val defaultStatusColors = binding.tvTransactionStatus.textColors
        val defaultAmountColors = binding.tvTransactionAmount.textColors
    }

    /**
     * notifyDataSetChanged tells RecyclerView that every position may have changed, so all visible
     * rows are rebound from the new list and no per-item animation runs.
     */
    fun setTransaction(arrayList: ArrayList<AllTransactionData.DATA.TRANSACTIONDETAILS>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }
}

/*
 * Shows a summary, which cannot be cancelled, of an agent's service approvals taken from the
 * object data of a status-check response. showStatusDialog binds the views and picks one of two
 * message groups based on the withhold flag. It then fills a note with the formatted holding
 * amount and sets a success, pending or failed icon for the AEPS, KYC and subscription statuses.
 * OK can record the don't-show preference, while the close icon only dismisses.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group

class DialogAlertAgentStatus(var mContext: Context) : Dialog(mContext) {

    private lateinit var btnOk: AppCompatButton
    private lateinit var tvKycApprovedStatusText: TextView
    private lateinit var tvAepsApprovedStatusText: TextView
    private lateinit var tvSubApprovedStatusText: TextView
    private lateinit var tvAgentNote: TextView
    private lateinit var ivKycApprovedStatus: ImageView
    private lateinit var ivAepsApprovedStatus: ImageView
    private lateinit var ivSubApprovedStatus: ImageView
    private lateinit var ivCloseDialog: ImageView
    private lateinit var chkDontShowAgain: CheckBox
    private lateinit var groupAgentInfoCharge: Group
    private lateinit var groupOldAgentMessage: Group
    private var inflater: LayoutInflater? = null
    /**
     * The view is inflated before init runs because it is declared above it. init needs it to set
     * the content.
     */
    private val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agent_services_status, null)

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Cancelling is turned off, so only the listeners set in showStatusDialog can close the
        // dialog, and that method must be called before show().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        super.setContentView(view)
    }

    fun showStatusDialog(objectData: AgentStatusCheckResponse.DATA.ObjectData): DialogAlertAgentStatus {

        tvKycApprovedStatusText = view.findViewById(R.id.tvKycApprovedStatusText)
        tvAepsApprovedStatusText = view.findViewById(R.id.tvAepsApprovedStatusText)
        tvSubApprovedStatusText = view.findViewById(R.id.tvSubApprovedStatusText)
        tvAgentNote = view.findViewById(R.id.tvAgentNote)
        ivKycApprovedStatus = view.findViewById(R.id.ivKycApprovedStatus)
        ivAepsApprovedStatus = view.findViewById(R.id.ivAepsApprovedStatus)
        ivSubApprovedStatus = view.findViewById(R.id.ivSubApprovedStatus)
        ivCloseDialog = view.findViewById(R.id.ivCloseDialog)
        chkDontShowAgain = view.findViewById(R.id.chkDontShowAgain)
        groupAgentInfoCharge = view.findViewById(R.id.groupAgentInfoCharge)
        groupOldAgentMessage = view.findViewById(R.id.groupOldAgentMessage)

        btnOk = view.findViewById(R.id.btnOk)

        btnOk.setOnClickListener {
            // Only a checked box writes true. An unchecked box leaves any stored value untouched,
            // so OK never clears the flag.
            if (chkDontShowAgain.isChecked) {
                Preference.savePreference(mContext, AppConstants.UI.AGENT_DONT_SHOW_DIALOG, true)
            }
            dismiss()
        }

        ivCloseDialog.setOnClickListener {
            dismiss()

        }

        // When aepsWithholdAmount is true, the charge-info group is shown and the old-agent
        // message is hidden. When it is false, the reverse happens, so exactly one of the two
        // groups is visible.
        if (objectData.aepsWithholdAmount) {
            groupAgentInfoCharge.visibility = View.VISIBLE
            groupOldAgentMessage.visibility = View.GONE

        } else {
            groupAgentInfoCharge.visibility = View.GONE
            groupOldAgentMessage.visibility = View.VISIBLE
        }

        // The string resource serves as a format pattern. Its placeholder is filled with the
        // holding amount after it passes through Utils.formatAmount.
        val noteRegex = mContext.getString(R.string.rs_200_rs_will_be_hold_as_registration_fees_and_will_be_debited_from_your_aeps_wallet_as_one_time_registration_fees)

         val formattedString = String.format(noteRegex, Utils.formatAmount(objectData.holdingAmount))

        tvAgentNote.text = formattedString
        // An approved status takes priority over provisional approval. For example, aepsStatus
        // true gives the success icon even if provisionallyApproved is also true. If both are
        // false, the failed icon is shown.
        if (objectData.aepsStatus) {
            ivAepsApprovedStatus.setImageResource(R.drawable.ic_withdrawal_success)
        } else if (objectData.provisionallyApproved) {
            ivAepsApprovedStatus.setImageResource(R.drawable.ic_pending)
        } else {
            ivAepsApprovedStatus.setImageResource(R.drawable.ic_withdrawal_failed)
        }
        // KYC follows the same order and reads the same provisionallyApproved flag. One
        // provisional approval therefore shows pending for both AEPS and KYC, except where a
        // status is already true.
        if (objectData.kycStatus) {
            ivKycApprovedStatus.setImageResource(R.drawable.ic_withdrawal_success)
        } else if (objectData.provisionallyApproved) {
            ivKycApprovedStatus.setImageResource(R.drawable.ic_pending)
        } else {
            ivKycApprovedStatus.setImageResource(R.drawable.ic_withdrawal_failed)
        }
        // Subscription has no pending state; its icon is either success or failed.
        if (objectData.subscriptionStatus) {
            ivSubApprovedStatus.setImageResource(R.drawable.ic_withdrawal_success)
        }
        else {
            ivSubApprovedStatus.setImageResource(R.drawable.ic_withdrawal_failed)
        }

        return this
    }
}

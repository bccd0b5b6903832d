/*
 * Shows a popup that cannot be cancelled, offering an agent a deal. It shows a fixed price, struck
 * through, next to the holding amount from an agent status response. The caller builds the dialog,
 * calls showStatusDialog to bind the views and click handlers, then shows it. The OK button and
 * the close icon both run allowClicked and then dismiss, so the caller goes on the same way
 * whichever is tapped. Only OK writes the don't-show preference.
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
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

class DialogAlertAgentOffer(var mContext: Context, var allowClicked: () -> Unit) :
    Dialog(mContext) {

    private lateinit var btnOk: AppCompatButton
    private lateinit var tvLimitedPrice: TextView
    private lateinit var tvLimitedPriceOffer: TextView
    private lateinit var ivCloseDialog: ImageView
    private lateinit var chkDontShowAgain: CheckBox
    private var inflater: LayoutInflater? = null
    /**
     * This property is declared above the init block, so it is inflated before init hands it to
     * setContentView. Every later findViewById call searches this same instance.
     */
    private val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agent_sub_offers, null)

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps are both disabled, so the two listeners set in
        // showStatusDialog are the only way to close the dialog. That method must therefore run
        // before show().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        super.setContentView(view)
    }

    /**
     * The view lookups happen here rather than in init. The method returns this so the caller can
     * chain show().
     */
    fun showStatusDialog(agentStatusCheckResponse: AgentStatusCheckResponse): DialogAlertAgentOffer {
        ivCloseDialog = view.findViewById(R.id.ivCloseDialog)
        chkDontShowAgain = view.findViewById(R.id.chkDontShowAgain)
        tvLimitedPrice = view.findViewById(R.id.tvLimitedPrice)
        tvLimitedPriceOffer = view.findViewById(R.id.tvLimitedPriceOffer)
        btnOk = view.findViewById(R.id.btnOk)
        tvLimitedPriceOffer.text = Utils.formatAmount("1499")
        tvLimitedPrice.text =
            Utils.formatAmount(Utils.formatAmount(agentStatusCheckResponse.dATA.objectData.holdingAmount))
        tvLimitedPriceOffer.paintFlags = tvLimitedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        btnOk.setOnClickListener {
            // OK stores AGENT_DONT_SHOW_DIALOG from the checkbox. The close icon stores nothing.
            Preference.savePreference(
                mContext
                , AppConstants.UI.AGENT_DONT_SHOW_DIALOG, chkDontShowAgain.isChecked
            )
            allowClicked()
            dismiss()
        }
        ivCloseDialog.setOnClickListener {
            allowClicked()
            dismiss()
        }
        return this
    }
}

/*
 * Shows a PAN verification prompt whose layout is set in init, so setShowAlert can look up views
 * at once. setShowAlert fills the message and the formatted PAN line and wires two actions. The
 * self-verification button runs the caller's listener and then dismisses, and the call row opens
 * the dialer. It returns this without showing the dialog, and the dialog stays cancelable by back
 * press or an outside tap.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

class DialogAlertPanVerification(
    var mContext: Context,
    var panNo: String
) :
    Dialog(mContext) {
    private lateinit var txtMessage: TextView
    private lateinit var tvPanNumber: TextView
    private var btnSelfVerification: AppCompatButton? = null
    private lateinit var linearCall: LinearLayout

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_pan_verification)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setShowAlert(
        message: String,
        yesClick: View.OnClickListener
    ): DialogAlertPanVerification {
        txtMessage = findViewById(R.id.tvMessage)
        tvPanNumber = findViewById(R.id.tvPanNumber)
        linearCall = findViewById(R.id.linearCall)
        btnSelfVerification = findViewById(R.id.btnSelfVerification)
        txtMessage.text = message
        // The pan_card_no resource is used as a format pattern, and panNo is substituted into its
        // placeholder.
        tvPanNumber.text = String.format(mContext.getString(R.string.pan_card_no), panNo)
        btnSelfVerification!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }
        linearCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the customer care number filled in through a
            // tel URI; it places no call, and the dialog stays open behind it.
            val number: String = context.getString(R.string.customer_care_no)
            val intent = Intent()
            intent.setAction(Intent.ACTION_DIAL)
            intent.setData(Uri.fromParts("tel", number, null))
            mContext.startActivity(intent)
        }

        return this
    }
}

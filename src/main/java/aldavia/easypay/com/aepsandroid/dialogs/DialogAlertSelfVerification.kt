/*
 * A single-button alert whose layout is set at construction. setShowAlert fills the message, and
 * tapping the button runs the caller's listener and then dismisses. It returns this so show() can
 * be chained, and it keeps the default cancelable behaviour, so back press or an outside tap
 * closes it without calling the listener.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

class DialogAlertSelfVerification(mContext: Context) : Dialog(mContext) {
    private lateinit var txtMessage: TextView
    private var btnSelfVerification: AppCompatButton? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_self_verification)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setShowAlert(
        message: String,
        yesClick: View.OnClickListener
    ): DialogAlertSelfVerification {
        txtMessage = findViewById(R.id.tvMessage)
        btnSelfVerification = findViewById(R.id.btnSelfVerification)
        txtMessage.text = message
        // The listener runs before dismiss, so it executes while the dialog is still showing.
        btnSelfVerification!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }
        return this
    }
}

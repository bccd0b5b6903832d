/*
 * Builds an alert that cannot be cancelled, spans the full width and has a single action button.
 * setShowAlert sets only the message, while setShowDisclaimer also sets the title. Back presses
 * and outside taps are disabled, so one of these two methods must run before show() for the button
 * to close the dialog.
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

class DialogAlertAppSession(mContext: Context) : Dialog(mContext) {
    private var btnSelfVerification: AppCompatButton? = null
    private lateinit var txtMessage: TextView
    private lateinit var tvTitle: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_session_exp)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The WRAP_CONTENT height keeps the dialog only as tall as its content while it spans the
        // full width.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setShowAlert(message: String, yesClick: View.OnClickListener): DialogAlertAppSession {

        txtMessage = findViewById(R.id.tvMessage)
        btnSelfVerification = findViewById(R.id.btnSelfVerification)

        txtMessage.text = message
        btnSelfVerification!!.setOnClickListener {
            // In this method the dialog is dismissed before the caller's listener runs.
            // setShowDisclaimer does the opposite: it runs the listener first, then dismisses.
            dismiss()
            yesClick.onClick(it)
        }
        return this
    }

    fun setShowDisclaimer(
        title: String,
        message: String,
        yesClick: View.OnClickListener
    ): DialogAlertAppSession {

        txtMessage = findViewById(R.id.tvMessage)
        tvTitle = findViewById(R.id.tvTitle)
        btnSelfVerification = findViewById(R.id.btnSelfVerification)

        txtMessage.text = message
        tvTitle.text = title
        btnSelfVerification!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }
        return this
    }
}

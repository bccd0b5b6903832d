/*
 * A timeout alert with two buttons. Continue runs the caller's listener and then dismisses, and
 * Exit only dismisses. The layout is set in init, so setShowAlert finds its views at once. It
 * returns this for chaining without showing, and the dialog stays cancelable by back press or an
 * outside tap.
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

class DialogFaceDetectTimeOut(mContext: Context) :
    Dialog(mContext) {
    private lateinit var txtMessage: TextView
    private var btnContinue: AppCompatButton? = null
    private var btnExit: AppCompatButton? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_face_detect_timeout)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setShowAlert(message: String, yesClick: View.OnClickListener): DialogFaceDetectTimeOut {
        txtMessage = findViewById(R.id.tvMessage)
        btnContinue = findViewById(R.id.btnContinue)
        btnExit = findViewById(R.id.btnExit)
        txtMessage.text = message
        btnContinue!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }

        // Exit notifies nobody, so a caller that needs to react must attach its own dismiss
        // listener.
        btnExit!!.setOnClickListener {
            dismiss()
        }

        return this
    }
}

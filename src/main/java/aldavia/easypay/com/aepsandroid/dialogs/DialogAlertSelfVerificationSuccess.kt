/*
 * A full-screen success dialog that back press and outside taps cannot close. setShowSuccess wires
 * its single proceed button to the caller's listener followed by dismiss, which is the only way
 * out. It returns this for chaining and does not show the dialog itself.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton

class DialogAlertSelfVerificationSuccess(mContext: Context) : Dialog(mContext) {
    private var btnProceedVerify: AppCompatButton? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_verify_agent_success)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // MATCH_PARENT on both axes makes the transparent window cover the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setShowSuccess(yesClick: View.OnClickListener): DialogAlertSelfVerificationSuccess {
        btnProceedVerify = findViewById(R.id.btnProceedVerify)
        btnProceedVerify!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }

        return this
    }
}

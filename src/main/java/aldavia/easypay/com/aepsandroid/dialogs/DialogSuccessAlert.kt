/*
 * Shows a title, a message and a success or failure icon in a borderless dialog with one OK
 * button, which runs a caller action and then closes it. Cancelling keeps the Dialog default
 * unless isCancelable is called. That call sets back-press and outside-touch cancelling together
 * from one value.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

/**
 * Dialog to show a success or failure message with a title
 */

class DialogSuccessAlert(mContext: Context) : Dialog(mContext) {

    private lateinit var btnYes: AppCompatButton
    private lateinit var ivAlertStatus: AppCompatImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)    // this will hide dialog title
        super.setContentView(R.layout.dialog_success_alert)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    fun isCancelable(isCancelable:Boolean){
        setCanceledOnTouchOutside(isCancelable)
        setCancelable(isCancelable)
    }

    /**
     * Views are looked up and the listener is replaced on every call, so a reused dialog shows
     * only the latest texts and runs only the latest action.
     */
    fun showDialog(alertTitle: String,alertMessage: String, status : Boolean,onclickAction: () -> Unit) {
        btnYes = findViewById(R.id.btnOk)
        ivAlertStatus = findViewById(R.id.ivAlertStatus)
        tvTitle = findViewById(R.id.tvTitle)
        tvDesc = findViewById(R.id.tvDesc)
        tvTitle.text = alertTitle
        tvDesc.text = alertMessage
        // When status is true it shows the success icon; when false it shows the failure icon.
        if(status){
            ivAlertStatus.setImageResource(R.drawable.ic_success_24dp)
        }else{
            ivAlertStatus.setImageResource(R.drawable.ic_withdrawal_failed)
        }
        btnYes.setOnClickListener {
            onclickAction()
            dismiss()
        }
        show()
    }
}

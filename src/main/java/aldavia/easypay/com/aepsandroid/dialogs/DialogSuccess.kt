/*
 * Shows a non-cancelable success dialog whose OK button runs a caller action and then closes it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton

/**
 * Dialog to show a success message
 */

class DialogSuccess(mContext: Context) : Dialog(mContext) {

    private lateinit var btnYes: AppCompatButton

    init {
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(R.layout.dialog_success)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each call rebinds the OK listener, so only the latest onclickAction runs, and it runs before
     * dismiss.
     */
    fun showDialog(onclickAction: () -> Unit) {
        btnYes = findViewById<AppCompatButton>(R.id.btnOk)
        btnYes.setOnClickListener {
            onclickAction()
            dismiss()
        }
        show()
    }
}

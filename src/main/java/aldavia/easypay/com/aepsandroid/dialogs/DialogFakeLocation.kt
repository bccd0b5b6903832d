/*
 * A blocking warning dialog that back press and outside taps cannot close. Unlike the chained
 * dialogs, showDialog displays itself. It wires the OK button to run the given action and then
 * dismiss, and then calls show().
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

class DialogFakeLocation(mContext: Context) : Dialog(mContext) {
    private lateinit var btnYes: AppCompatButton

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(R.layout.dialog_fake_location_warning)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(onclickAction: () -> Unit) {
        // The layout id is btnOk even though the field is named btnYes; the action runs before
        // dismiss.
        btnYes = this.findViewById(R.id.btnOk);
        btnYes.setOnClickListener {
            onclickAction.invoke()
            dismiss()
        }
        show()
    }
}

/*
 * Shows a full-screen intro dialog inflated from dialog_payu_intro_steps. The proceed button only
 * dismisses it. allowClicked runs from the dismiss listener, so it fires on every way the dialog
 * closes, not just on the button.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.dialog

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

class DialogIntroSteps(
    var mContext: Context,
    var allowClicked: () -> Unit,
) :
    Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val view: View =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_payu_intro_steps, null)


    init {

        // Look the button up in the inflated layout; the dialog has no content yet at this point
        val btnProceed = view.findViewById<Button>(R.id.btn_proceed)




        // A transparent window background lets the inflated layout, not the theme, define
        // everything visible around its content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        super.setContentView(view)

        this.setOnDismissListener { allowClicked() }


        btnProceed.setOnClickListener(View.OnClickListener { v: View? ->
            this.dismiss()
        })

    }
}

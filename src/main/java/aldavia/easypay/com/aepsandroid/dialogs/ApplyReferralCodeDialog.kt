/*
 * Shows a dialog that cannot be cancelled, where a six-character referral code is typed and handed
 * to the applyCode callback. onCreateDialog builds the window, finds the views and attaches the
 * listeners. The text watcher shows the Apply button and clears the error as the user types.
 * onClick checks the length, then invokes the callback and dismisses.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout

/**
 * Suppressed because the apply callback is passed through the constructor instead of fragment
 * arguments. A dialog the framework re-creates has no applyCode: its code reaches nothing.
 */
@SuppressLint("ValidFragment")
class ApplyReferralCodeDialog(var applyCode: (String) -> Unit = {}) : DialogFragment(),
    View.OnClickListener {

    // These view references stay null until onCreateDialog finds them, and the !! uses in the
    // listeners rely on that order.
    private var ivClose: ImageView? = null

    private var edtReferralCode: AppCompatEditText? = null

    private var tvApply: AppCompatTextView? = null


    private var inputEdtReferraCode: TextInputLayout? = null

    companion object {
        private const val TAG = "ApplyReferralCodeDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android throws if a window feature is requested after content is set, so this must come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do nothing, so the dialog closes only through ivClose
        // or a successful apply.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)


        dialog.setContentView(R.layout.dialog_apply_referral_code)

        ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        edtReferralCode = dialog.findViewById<AppCompatEditText>(R.id.edtReferralCode)
        tvApply = dialog.findViewById<AppCompatTextView>(R.id.tvApply)
        inputEdtReferraCode = dialog.findViewById<TextInputLayout>(R.id.inputEdtReferraCode)


        ivClose!!.setOnClickListener(this)
        tvApply!!.setOnClickListener(this)



        edtReferralCode!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Apply is hidden while the field is empty and appears as soon as any character is
                // typed.
                if (!s.toString().isEmpty()) {
                    tvApply!!.visibility = View.VISIBLE
                } else {
                    tvApply!!.visibility = View.GONE
                }
                // The error clears only at exactly six characters, counted without trimming:
                // typing "ABC12" keeps the error, and the sixth character clears it.
                if (s.toString().length == 6)
                    inputEdtReferraCode!!.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })



        return dialog
    }



    override fun onClick(v: View?) {
        // Only ivClose and tvApply are given this listener, so no other id reaches this branch.
        when (v!!.id) {
            R.id.ivClose -> {
                dismiss()

            }
            R.id.tvApply -> {


                // The trimmed length must be six: " ABC123 " passes, "ABC12" sets the error and
                // leaves the dialog open.
                if (edtReferralCode!!.text.toString().trim().length != 6) {
                    inputEdtReferraCode!!.error = getString(R.string.invalide_referralcode)

                    return
                }


                // The callback receives the trimmed code, and the dialog closes only after the
                // callback returns.
                applyCode.invoke(edtReferralCode!!.text.toString().trim())
                dismiss()
            }
        }

    }

}

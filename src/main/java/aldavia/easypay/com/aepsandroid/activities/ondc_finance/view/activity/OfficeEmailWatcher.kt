/*
 * Checks the office email field after each edit, just as the personal email field is checked, but
 * writes the outcome to form.isOffcEmailValid. The two fields are therefore tracked by separate
 * flags. Each change updates the error icon and message, then asks the form to recompute its
 * button.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.InputParam

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

class OfficeEmailWatcher(
    private val form: ONDCFinanceForm,
    private val param: InputParam,
    private val inputField: View,
    private val additionalTextViewError: TextView
) : TextWatcher {
    /**
     * Drawable for the invalid state, fetched once with the form as Context. The valid branch
     * clears it by passing zero resource ids.
     */
    var errorIcon: Drawable? = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val email = editable?.toString()?.trim()
        // Null or whitespace-only text, after trimming, fails only for a mandatory field. When
        // mandatory is anything other than "Y", input of "   " ends up valid.
        if (email.isNullOrBlank() && param.mandatory == "Y") {
            form.isOffcEmailValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).setError(null)
            additionalTextViewError.visibility = View.VISIBLE
            additionalTextViewError.text = form.getString(R.string.email_is_required)
        } else if (!email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Non-blank text that Patterns.EMAIL_ADDRESS does not match, such as "name@host" with
            // no dot, keeps the flag false.
            form.isOffcEmailValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).setError(null)
            additionalTextViewError.visibility = View.VISIBLE
            additionalTextViewError.text = form.getString(R.string.please_enter_valid_email)
        } else {
            form.isOffcEmailValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).setError(null)
            // GONE rather than INVISIBLE, so the message row takes no space while the address is
            // valid.
            additionalTextViewError.visibility = View.GONE
        }
        // Called after the flag is set, so the form recomputes its button from the new value.
        form.updateBtnUpdateState()
    }
}

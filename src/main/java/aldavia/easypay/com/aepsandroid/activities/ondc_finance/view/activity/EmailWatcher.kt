/*
 * Checks the email field after each edit and records the result in form.isEmailValid. It also
 * shows or hides an error icon and message, then asks the form to refresh its button state.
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

class EmailWatcher (
    private val form: ONDCFinanceForm,
    private val param: InputParam,
    private val inputField: View,
    private val additionalTextViewError: TextView
) : TextWatcher {
    /**
     * Loaded once per watcher, with the form serving as the Context.
     */
    var errorIcon: Drawable? = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // A null editable gives a null string, which the checks below treat as blank.
        val email = editable?.toString()?.trim()
        // Blank input is an error only when the field is mandatory ("Y"). An optional blank field
        // falls through to the valid branch.
        if (email.isNullOrBlank() && param.mandatory == "Y") {
            form.isEmailValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).setError(null)
            additionalTextViewError.visibility = View.VISIBLE
            additionalTextViewError.text = form.getString(R.string.email_is_required)
        } else if (!email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Reached for non-blank text that Patterns.EMAIL_ADDRESS rejects, for example "a@b",
            // which has no dotted domain.
            form.isEmailValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).setError(null)
            additionalTextViewError.visibility = View.VISIBLE
            additionalTextViewError.text = form.getString(R.string.please_enter_valid_email)
        } else {
            form.isEmailValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).setError(null)
            additionalTextViewError.visibility = View.GONE
        }
        // Runs after every branch, so the button reflects the latest flag.
        form.updateBtnUpdateState()
    }
}

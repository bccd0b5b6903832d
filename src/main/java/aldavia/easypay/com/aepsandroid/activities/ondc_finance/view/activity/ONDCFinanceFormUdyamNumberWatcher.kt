/*
 * Validates a Udyam number field as it changes and stores the outcome in form.isUdyamNumberValid.
 * A blank value is an error only when param.mandatory is "Y", and a non-blank value must fully
 * match a fixed pattern; any other value clears the error state. Each branch adjusts the end-side
 * icon, the EditText error and the message view before form.updateBtnUpdateState runs.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.InputParam

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

class ONDCFinanceFormUdyamNumberWatcher : TextWatcher {
    private lateinit var form: ONDCFinanceForm
    private lateinit var inputField: View
    private lateinit var param: InputParam
    var errorIcon: Drawable? = null
    private lateinit var additionalTextViewError: TextView

    constructor(
        form: ONDCFinanceForm,
        param: InputParam,
        inputField: View,
        additionalTextViewError: TextView
    ) : super() {
        this.form = form
        this.param = param
        this.inputField = inputField
        this.additionalTextViewError = additionalTextViewError
        errorIcon = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val enteredValue = s?.toString()?.trim()
        // Regex.matches requires the whole trimmed string to match: the literal prefix, then two
        // uppercase letters, two digits and seven digits, joined by hyphens. "UDYAM-AB-12-1234567"
        // passes, while lowercase letters or an eight-digit tail fail.
        val udyamRegex = Regex("UDYAM-[A-Z]{2}-[0-9]{2}-[0-9]{7}")

        // A blank optional field skips both error branches and is marked valid.
        if ((enteredValue.isNullOrBlank()) && param.mandatory == "Y") {
            form.isUdyamNumberValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).error = null
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.udyam_number_is_required)
            }
        }
        else if (!enteredValue.isNullOrBlank() && !udyamRegex.matches(enteredValue)) {
            form.isUdyamNumberValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).error = null
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.please_enter_a_valid_udyam_number_in_the_format)
            }
        }
        else {
            form.isUdyamNumberValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }

        // Runs after every branch, so the form always sees the flag just set.
        form.updateBtnUpdateState()
    }
}

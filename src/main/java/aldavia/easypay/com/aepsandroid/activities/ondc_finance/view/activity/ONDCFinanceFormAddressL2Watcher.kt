/*
 * Validates the second address line on every text change and writes the outcome to the form's
 * isAddressL2Valid flag. Unlike the first-line watcher, it checks blankness against
 * param.mandatory first, and its minimum length is 3 rather than 5. Each branch updates the
 * end-side error icon and the error TextView, casting the input view to EditText, before
 * form.updateBtnUpdateState runs.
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

class ONDCFinanceFormAddressL2Watcher : TextWatcher {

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
        val inputValue = s?.toString()?.trim()
        val addressRegex = Regex("^[a-zA-Z0-9, ]+$")

        // An optional field left blank is accepted, and all error markers are cleared.
        if (param.mandatory != "Y" && inputValue.isNullOrBlank()) {
            form.isAddressL2Valid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }
        else if (inputValue.isNullOrBlank() || inputValue.length < 3 || !addressRegex.matches(inputValue)) {
            form.isAddressL2Valid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.address_validation)
            }
        }
        else {
            form.isAddressL2Valid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }

        // Runs after every branch, so the form always sees the flag just written.
        form.updateBtnUpdateState()
    }
}

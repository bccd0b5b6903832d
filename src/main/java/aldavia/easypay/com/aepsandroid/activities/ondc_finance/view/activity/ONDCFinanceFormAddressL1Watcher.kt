/*
 * Validates the first address line each time its text changes and records the result in the form's
 * isAddressL1Valid flag. afterTextChanged trims the text and picks one of three outcomes. It then
 * shows or clears an error icon at the end of the field and a separate error TextView, and finally
 * calls form.updateBtnUpdateState. The input view must be an EditText, since every branch casts
 * it.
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

class ONDCFinanceFormAddressL1Watcher : TextWatcher {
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
        // Loaded once per watcher, with the form as the Context, and reused on every change.
        errorIcon = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val inputValue = s?.toString()?.trim()
        val addressRegex = Regex("^[a-zA-Z0-9, ]+\$")

        // A blank value fails only when param.mandatory is exactly "Y"; for any other value a
        // blank field falls through to the valid branch.
        if ((inputValue.isNullOrBlank()) && param.mandatory == "Y") {
            form.isAddressL1Valid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.address_is_required)
            }
        }
        else if (!inputValue.isNullOrBlank() && (inputValue.length < 5 || !addressRegex.matches(inputValue))) {
            form.isAddressL1Valid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.address_validation)
            }
        }
        else {
            form.isAddressL1Valid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }

        form.updateBtnUpdateState()
    }
}

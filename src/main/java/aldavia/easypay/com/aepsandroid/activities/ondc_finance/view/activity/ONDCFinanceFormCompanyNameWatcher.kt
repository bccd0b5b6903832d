/*
 * Validates a company name field as the user types and stores the result in
 * form.isCompanyNameValid. afterTextChanged first handles a required but blank value and returns
 * early. It then applies a letters-and-spaces rule with a length of 3 to 50 characters, and
 * otherwise marks the field valid. Every path ends in form.updateBtnUpdateState, and every path
 * casts the input view to EditText.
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

class ONDCFinanceFormCompanyNameWatcher : TextWatcher {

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
        // The text is trimmed, so leading and trailing spaces neither count toward the length
        // limits nor cause a character failure.
        val inputValue = s.toString().trim()

        // Only a mandatory value of exactly "Y" makes blankness an error; a blank optional field
        // reaches the final else branch and is marked valid.
        if (param.mandatory == "Y" && inputValue.isBlank()) {
            form.isCompanyNameValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).error = null
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                text = form.getString(R.string.company_name_is_required)
            }
            // Called here because the early return skips the call at the end of the method.
            form.updateBtnUpdateState()
            return
        }

        // A non-blank value must be letters and spaces, with a length of 3 to 50 characters after
        // trimming. "ABC Traders" passes, "A1 Ltd" fails, and a 51-character name fails.
        if (inputValue.isNotBlank() && (!inputValue.matches(Regex("[a-zA-Z ]+")) || inputValue.length < 3 || inputValue.length > 50)) {
            form.isCompanyNameValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            (inputField as EditText).error = null
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                // The checks run in order, so a length message wins over the character message:
                // "A1" reports the 3-character minimum rather than an invalid name.
                text = when {
                    inputValue.isBlank() -> form.getString(R.string.company_name_is_required)
                    inputValue.length < 3 -> form.getString(R.string.company_name_should_be_at_least_3_characters)
                    inputValue.length > 50 -> form.getString(R.string.company_name_should_be_max_50_characters)
                    !inputValue.matches(Regex("[a-zA-Z ]+")) -> form.getString(R.string.please_enter_a_valid_company_name)
                    else -> null
                }
            }
        }else {
            // Reached for a valid name or for a blank optional one; both clear the icon, the
            // EditText error and the message.
            form.isCompanyNameValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }

        form.updateBtnUpdateState()
    }
}

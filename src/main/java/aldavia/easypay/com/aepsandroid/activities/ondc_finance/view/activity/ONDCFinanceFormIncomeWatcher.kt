/*
 * Validates an income field on each edit, records the outcome in form.isIncomeValid, then calls
 * form.updateBtnUpdateState. The field is always treated as required, since this watcher takes no
 * InputParam.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

class ONDCFinanceFormIncomeWatcher : TextWatcher {
    private lateinit var form: ONDCFinanceForm
    private lateinit var inputField: View
    var errorIcon: Drawable? = null
    private lateinit var additionalTextViewError: TextView

    constructor(form: ONDCFinanceForm, inputField: View, additionalTextViewError: TextView) : super() {
        this.form = form
        this.inputField = inputField
        this.additionalTextViewError = additionalTextViewError
        errorIcon = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val inputValue = s.toString().trim()
        // The text is parsed as a Double, so decimals are accepted, and any non-numeric text gives
        // null, which is treated as invalid.
        val numericValue = inputValue.toDoubleOrNull()

        // Valid values are above 29999 and below 2000001: "30000" and "2000000" pass, while
        // "29999", "2000001" and "abc" fail.
        if (inputValue.isBlank() || 
            numericValue == null || 
            numericValue <= 29999 || 
            numericValue >= 2000001) {
            form.isIncomeValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null)
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                // Blank input gets its own message; every other failure, including text that
                // cannot be parsed, shares the range message.
                text = when {
                    inputValue.isBlank() -> {
                        form.getString(R.string.income_cannot_be_blank)
                    }
                    numericValue == null || numericValue <= 29999 || numericValue >= 2000001 -> {
                        form.getString(R.string.please_enter_an_income_between_30000_and_2000000)
                    }
                    else -> null
                }
            }
        } else {
            // Clears the end icon, the EditText error and the message, so no earlier failure stays
            // visible.
            form.isIncomeValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            additionalTextViewError.visibility = View.GONE
        }

        form.updateBtnUpdateState()
    }
}

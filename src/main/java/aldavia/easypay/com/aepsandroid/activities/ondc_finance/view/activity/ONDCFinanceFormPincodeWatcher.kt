/*
 * Checks a pincode field on each edit. Once the field holds exactly six characters, it marks the
 * pincode valid, asks the form for the matching city, hides the keyboard and reveals a spinner.
 * Blank input, or input of any other length, shows an error message, hides the spinner and sets
 * form.isPincodeValid to false. Both paths end in form.updateBtnUpdateState, and the input view
 * must be an EditText.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

class ONDCFinanceFormPincodeWatcher : TextWatcher {
    private lateinit var form: ONDCFinanceForm
    private lateinit var additionalTextViewError: TextView
    private lateinit var additionalSpinner: Spinner
    private lateinit var inputField: View

    constructor(
        form: ONDCFinanceForm,
        additionalTextViewError: TextView,
        additionalSpinner: Spinner,
        inputField: View
    ) : super() {
        this.form = form
        this.additionalTextViewError = additionalTextViewError
        this.additionalSpinner = additionalSpinner
        this.inputField = inputField
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The text is not trimmed, so spaces count toward the six-character length, and only the
        // length is checked here, not which characters are used.
        val pincode = s?.toString()
        // The error drawable is fetched on every change rather than kept in a field.
        val errorDrawable = ContextCompat.getDrawable(form, R.drawable.custom_error_drawable)

        if (pincode.isNullOrBlank() || pincode.length != 6) {
            additionalTextViewError.apply {
                visibility = View.VISIBLE
                // Blank input gets the required message; any other wrong length, such as "5600",
                // gets the six-digit message.
                val errorMsg = if (pincode.isNullOrBlank()) form.getString(R.string.pincode_is_required)
                else form.getString(R.string.please_enter_6_digit_pin_code)
                text = errorMsg
            }
            additionalSpinner.visibility = View.GONE
            form.isPincodeValid = false
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null)
            (inputField as EditText).error = null
        }
        else {
            form.isPincodeValid = true
            (inputField as EditText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (inputField as EditText).error = null
            // Removes any click listener on the field once the pincode is accepted.
            inputField.setOnClickListener(null)
            // Invoked on each edit that leaves exactly six characters, so deleting a character and
            // typing another triggers a new lookup with the new value.
            form.getCityFromPincode(pincode)
            val imm = form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((inputField as EditText).windowToken, 0)
            additionalTextViewError.visibility = View.GONE
            additionalSpinner.visibility = View.VISIBLE
        }

        form.updateBtnUpdateState()
    }
}

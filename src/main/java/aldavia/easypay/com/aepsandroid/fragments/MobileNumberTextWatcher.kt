/*
 * Checks a typed mobile number and reports the result through a separate error TextView rather
 * than through the field's own error, showing one of two messages or hiding the view.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

class MobileNumberTextWatcher(val tvError: TextView, val fragment: HomeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val str = s.toString().trim()
        // Empty or whitespace-only text leaves the error view exactly as it was, whether hidden or
        // showing.
        if (!TextUtils.isEmpty(str)) {
            val firstDigit = str[0]
            if (str.length != 10) {
                tvError.visibility = View.VISIBLE
                tvError.text = fragment.getString(R.string.please_enter_valid_mobile_number)
            } else {
                val firstDigitInt = Character.getNumericValue(firstDigit)
                // Only a 10-character entry reaches this check. Example: "4123456789" shows the
                // start-digit message, while "9123456789" hides the error view.
                if (firstDigitInt in 0..4) {
                    tvError.visibility = View.VISIBLE
                    tvError.text = fragment.getString(R.string.mobile_no_start_from)
                } else {
                    tvError.visibility = View.GONE
                }
            }
        }
    }
}

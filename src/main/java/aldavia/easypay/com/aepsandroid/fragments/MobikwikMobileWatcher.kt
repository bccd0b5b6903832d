/*
 * Shows errors on the Mobikwik mobile field as the agent types, checking length, then first digit,
 * then emptiness; the first failing check sets its message and a number that passes all of them
 * clears the error.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class MobikwikMobileWatcher(val textInputMobile: TextInputLayout, val fragment: HomeFragment) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // The required length is the layout's counterMaxLength, not a number in this class.
        // Example with a counter of 10: "98765" is too short, and "5876543210" fails the next
        // check because only 6 to 9 may start a number.
        if (editable.length > 0 && editable.length < textInputMobile.counterMaxLength) {
            textInputMobile.error =
                fragment.getString(R.string.please_enter_valid_mobile_number)
        } else if (editable.length > 0 && editable[0].toString() != "6" && editable[0].toString() != "7" &&
            editable[0].toString() != "8" && editable[0].toString() != "9"
        ) {
            textInputMobile.error =
                fragment.getString(R.string.please_enter_valid_mobile_number)
        } else if (editable.length == 0) {
            // An emptied field shows the enter-number message rather than being left without any
            // error.
            textInputMobile.error =
                fragment.getString(R.string.please_enter_mobile_number)
        } else {
            textInputMobile.error = null
        }
    }

}

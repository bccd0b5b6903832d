/*
 * Flags the Mobikwik amount field while the agent types: a non-empty entry that parses to zero
 * shows the valid-amount error, and any other text clears it. The submit button in HomeFragment
 * checks the amount again on its own.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class MobikwikAmountWatcher(val textInputAmount: TextInputLayout, val fragment: HomeFragment) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if (editable.length > 0 && editable.toString().toDoubleOrNull() == 0.0) {
            textInputAmount.error = fragment.getString(R.string.please_enter_valid_amount)
        } else {
            textInputAmount.error = null
        }
    }

}

/*
 * Builds the navigation request for the homeloandtl action, packing a single string into the
 * argument bundle for the destination.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import android.os.Bundle
import androidx.navigation.NavDirections

class HomeLoanIntroFragmentDirections private constructor() {
    data class Homeloandtl(val yourArgumentKey: String): NavDirections {
        override fun getActionId(): Int = R.id.homeloandtl

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving destination must read the key "yourArgumentKey" to get this value
            // back.
            result.putString("yourArgumentKey", this.yourArgumentKey)
            return result
        }
    }

    companion object {
        fun homeloandtl(yourArgumentKey: String): NavDirections = Homeloandtl(yourArgumentKey)
    }
}

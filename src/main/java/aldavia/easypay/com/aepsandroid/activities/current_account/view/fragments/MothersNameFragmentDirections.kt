/*
 * Exposes the one navigation action from the mother's-name screen to the marital-status screen as
 * an argument-free NavDirections.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MothersNameFragmentDirections private constructor() {
  companion object {
    fun actionNavMothersNameFragmentToMaritalStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_mothersNameFragment_to_maritalStatusFragment)
  }
}

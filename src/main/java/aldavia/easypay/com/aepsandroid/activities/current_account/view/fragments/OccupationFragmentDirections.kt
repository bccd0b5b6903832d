/*
 * Exposes the one navigation action from the occupation screen to the add-nominee screen as an
 * argument-free NavDirections.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OccupationFragmentDirections private constructor() {
  companion object {
    fun actionNavOccupationFragmentToNavAddNomineeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_occupationFragment_to_nav_addNomineeFragment)
  }
}

/*
 * Exposes the email-to-occupation navigation action as argument-free NavDirections, and the
 * private constructor prevents instances.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EmailFragmentDirections private constructor() {
  companion object {
    fun actionNavEmailFragmentToNavOccupationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_emailFragment_to_nav_occupationFragment)
  }
}

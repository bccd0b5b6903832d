/*
 * Exposes the action from the father's-name screen to the mother's-name screen as argument-free
 * NavDirections, and the private constructor prevents instances.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FathersNameFragmentDirections private constructor() {
  companion object {
    fun actionNavFathersNameFragmentToMothersNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_fathersNameFragment_to_mothersNameFragment)
  }
}

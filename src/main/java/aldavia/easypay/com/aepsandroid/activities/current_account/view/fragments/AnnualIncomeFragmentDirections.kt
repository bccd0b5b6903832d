/*
 * Supplies the navigation action from the annual income screen to the email screen, as
 * NavDirections holding only the action id.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AnnualIncomeFragmentDirections private constructor() {
  companion object {
    fun actionNavAnnualIncomeFragmentToNavEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_annualIncomeFragment_to_nav_emailFragment)
  }
}

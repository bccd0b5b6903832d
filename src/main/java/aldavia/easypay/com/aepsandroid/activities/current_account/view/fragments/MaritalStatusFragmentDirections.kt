/*
 * Supplies the action id from the marital status screen to the annual income screen as
 * argument-free NavDirections; the private constructor leaves the companion function as the only
 * entry point.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MaritalStatusFragmentDirections private constructor() {
  companion object {
    fun actionNavMaritalStatusFragmentToNavAnnualIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_maritalStatusFragment_to_nav_annualIncomeFragment)
  }
}

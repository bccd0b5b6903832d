/*
 * Builds navigation actions from the intro screen to its two destinations, nav_pay_uActivity and
 * payUPreviewDetailsFragment. Each returns only an action id with no arguments, and the private
 * constructor leaves the companion functions as the only entry points.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PayUDashboardIntroFragmentDirections private constructor() {
  companion object {
    fun actionPayUDashboardIntroFragmentToNavPayUActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_payUDashboardIntroFragment_to_nav_pay_uActivity)

    fun actionPayUDashboardIntroFragmentToPayUPreviewDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_payUDashboardIntroFragment_to_payUPreviewDetailsFragment)
  }
}

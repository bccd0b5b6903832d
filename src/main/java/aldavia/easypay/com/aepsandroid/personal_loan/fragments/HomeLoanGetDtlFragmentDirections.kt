/*
 * Supplies a navigation request for the action R.id.navtOSummaryHomeLoan that carries only the
 * action id and an empty argument set.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import aldavia.easypay.com.aepsandroid.R

class HomeLoanGetDtlFragmentDirections private constructor() {
  companion object {
    fun navtOSummaryHomeLoan(): NavDirections =
        ActionOnlyNavDirections(R.id.navtOSummaryHomeLoan)
  }
}

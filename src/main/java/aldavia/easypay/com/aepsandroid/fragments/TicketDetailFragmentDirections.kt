/*
 * Supplies the argument-free navigation action, by its action id, from the ticket detail screen to
 * the help category screen.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TicketDetailFragmentDirections private constructor() {
  companion object {
    fun actionTicketDetailFragment2ToHelpCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ticketDetailFragment2_to_helpCategoryFragment)
  }
}

/*
 * Builds the navigation action from the ticket list to the ticket detail screen: the factory wraps
 * an optional ticket in a NavDirections whose action id and bundle the NavController reads.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class IssueTicketListFragmentDirections private constructor() {
  data class ActionIssueTicketListFragmentToTicketDetailFragment(
    val ticket: CurrentPageData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_issueTicketListFragment_to_ticketDetailFragment

    @Suppress("CHECKRESULT")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The ticket is stored under "ticket" as Parcelable if CurrentPageData implements it,
      // otherwise as Serializable; if it is neither, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionIssueTicketListFragmentToTicketDetailFragment(ticket: CurrentPageData? = null):
        NavDirections = ActionIssueTicketListFragmentToTicketDetailFragment(ticket)
  }
}

/*
 * Builds the navigation action from the single help detail page to the ticket detail screen,
 * pairing the action resource id with an optional ticket. The ticket goes into a Bundle under the
 * key "ticket". The companion factory returns the nested action typed as NavDirections.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class HelpDetailPageSingleFragmentDirections private constructor() {
  data class ActionHelpDetailPageFragmentToTicketDetailFragment(
    val ticket: CurrentPageData? = null
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_helpDetailPageFragment_to_ticketDetailFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is tried before Serializable; if the type is neither, the Bundle is returned
        // empty.
        if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
          result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
          result.putSerializable("ticket", this.ticket as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionHelpDetailPageFragmentToTicketDetailFragment(ticket: CurrentPageData? = null):
        NavDirections = ActionHelpDetailPageFragmentToTicketDetailFragment(ticket)
  }
}

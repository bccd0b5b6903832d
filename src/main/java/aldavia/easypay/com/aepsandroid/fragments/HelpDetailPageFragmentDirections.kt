/*
 * Describes the navigation action from the help detail page to the ticket detail screen. It pairs
 * the action's resource id with an optional ticket argument packed into a Bundle under "ticket".
 * The outer class has a private constructor and is never instantiated; its companion builds the
 * nested action object and returns it typed as NavDirections.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class HelpDetailPageFragmentDirections private constructor() {
    data class ActionHelpDetailPageFragmentToTicketDetailFragment(
        val ticket: CurrentPageData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_helpDetailPageFragment_to_ticketDetailFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Storage follows the declared type, with Parcelable checked before Serializable;
                // with neither, the key is left out and the Bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
                    result.putParcelable("ticket", this.ticket as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
                    result.putSerializable("ticket", this.ticket as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionHelpDetailPageFragmentToTicketDetailFragment(ticket: CurrentPageData? = null):
                NavDirections = ActionHelpDetailPageFragmentToTicketDetailFragment(ticket)
    }
}

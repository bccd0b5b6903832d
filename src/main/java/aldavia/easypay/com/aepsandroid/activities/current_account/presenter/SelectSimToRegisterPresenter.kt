/*
 * Lists the device's active SIM subscriptions and picks an icon for each carrier name, for a
 * screen where the user chooses which SIM to register.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.SelectSimToRegisterContract

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager

class SelectSimToRegisterPresenter : SelectSimToRegisterContract.Presenter {

    /**
     * Reading active subscriptions needs the phone-state permission; the lint check is suppressed,
     * so callers must make sure it is granted first.
     */
    @SuppressLint("MissingPermission")
    override fun getSubscriptionInfo(context: Context): List<SubscriptionInfo> {
        val result = SubscriptionManager.from(context).activeSubscriptionInfoList
        // A null list, for example when no SIM is active, becomes an empty list, so callers need
        // no null check.
        if (result == null) return emptyList() else return result
    }

    override fun getCarrierDrawable(carrier: String): Int {

        // Case-insensitive substring checks run in order and the first match wins: "Jio 4G" gives
        // the jio icon, and a name matching none gives the generic SIM icon.
        return if (carrier.contains("jio",true))
            R.drawable.jio
        else if (carrier.contains("bsnl",true))
            R.drawable.bsnl
        else if (carrier.contains("airtel",true))
            R.drawable.ic_airtel
        else if (carrier.contains("Vi",true))
            R.drawable.ic_vi
        else if (carrier.contains("Vodafone",true))
            R.drawable.ic_vi
        else if (carrier.contains("idea",true))
            R.drawable.ic_vi
        else
            R.drawable.ic_sim_card_icon

    }
}

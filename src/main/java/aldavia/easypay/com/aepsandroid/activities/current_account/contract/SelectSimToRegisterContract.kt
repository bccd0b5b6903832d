/*
 * Defines how the view asks the presenter for the device's SIM subscriptions and for a carrier's
 * Int resource when listing SIMs.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import android.app.Activity
import android.content.Context
import android.telephony.SubscriptionInfo

interface SelectSimToRegisterContract {

    interface Presenter {
        fun getSubscriptionInfo(context: Context): List<SubscriptionInfo>

        fun getCarrierDrawable(carrier: String): Int
    }

    interface View {

        fun extractSimDetails()

        fun getViewActivity(): Activity
    }

}

/*
 * Callback contract asking an implementer to show subscriptions between two date strings.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces

interface ShowDateWiseSubscriptions {
    fun showSubscriptionsDateWise(fromDate:String,toDate:String)
}

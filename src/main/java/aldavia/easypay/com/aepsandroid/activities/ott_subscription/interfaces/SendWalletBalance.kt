/*
 * Callback contract for handing a wallet balance, as a String, to an implementer.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces

interface SendWalletBalance {
    fun sendBalance(balance:String)
}

/*
 * Callback contract telling an implementer whether to show or hide its go-up control.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces

interface ShowGoUpButton {
    fun showGoUp(show:Boolean)
}

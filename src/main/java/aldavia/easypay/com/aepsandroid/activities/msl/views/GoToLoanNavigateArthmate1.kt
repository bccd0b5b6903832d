/*
 * Function object whose invoke forwards to one of the activity's journey-navigation methods.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanNavigateArthmate1(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToArthmateJourney()
    }
}

/*
 * Wraps the activity's navigateToTwoWheelerLoanJourney call as a no-argument function object.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanNavigateTwoWheeler(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToTwoWheelerLoanJourney()
    }
}

/*
 * Wraps the activity's navigateToPersonalLoanJourney call as a no-argument function object.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanNavigatePersonal(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToPersonalLoanJourney()
    }
}

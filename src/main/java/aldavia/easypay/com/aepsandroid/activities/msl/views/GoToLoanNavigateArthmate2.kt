/*
 * Function object forwarding invoke to the same activity navigation method as its sibling class.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanNavigateArthmate2(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToArthmateJourney()
    }
}

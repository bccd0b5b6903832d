package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Each invocation opens the personal loan journey on the activity.
 */
class OnCreateNavigatePersonal(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToPersonalLoanJourney()
    }
}

package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Invoking this starts the two-wheeler loan journey on the activity.
 */
class OnCreateNavigateTwoWheeler(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToTwoWheelerLoanJourney()
    }
}

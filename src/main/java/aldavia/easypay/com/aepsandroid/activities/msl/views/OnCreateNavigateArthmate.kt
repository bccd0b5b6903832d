package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Each invocation opens the Arthmate journey on the held activity.
 */
class OnCreateNavigateArthmate(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToArthmateJourney()
    }
}

package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Hands the received message straight to the activity's showError.
 */
class OnCreateShowError3(private val activity: MSLActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showError(s)
    }
}

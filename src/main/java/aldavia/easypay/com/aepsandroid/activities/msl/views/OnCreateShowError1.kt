package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Forwards the message as given to the activity's showError.
 */
class OnCreateShowError1(private val activity: MSLActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showError(s)
    }
}

package aldavia.easypay.com.aepsandroid.activities.msl.views

/**
 * Passes the error text unchanged to the activity's showError.
 */
class OnCreateShowError2(private val activity: MSLActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showError(s)
    }
}

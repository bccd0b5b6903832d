/*
 * Function object that passes its single string argument to the activity's showError.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanShowError4(private val activity: MSLActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showError(s)
    }
}

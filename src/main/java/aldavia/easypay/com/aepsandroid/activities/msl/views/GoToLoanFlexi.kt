/*
 * Wraps the activity's flexiController call as a no-argument function object.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

class GoToLoanFlexi(private val activity: MSLActivity) : () -> Unit {
    override fun invoke() {
        activity.flexiController()
    }
}

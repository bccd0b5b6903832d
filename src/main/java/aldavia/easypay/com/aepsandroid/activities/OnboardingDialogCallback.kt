/*
 * A dialog callback that closes the onboarding activity and then starts self verification; the
 * action string is ignored.
 */
package aldavia.easypay.com.aepsandroid.activities

internal class OnboardingDialogCallback (private var activity: FingpayNewOnboardingActivity):(String)->Unit{

    override fun invoke(action: String) {
        activity.finish()
        activity.callSelfVerificationActivity()
    }
}

package aldavia.easypay.com.aepsandroid.activities

/**
 * Button callbacks of the MVPBottomsheetDialog sheets FingpayNewOnboardingActivity shows; the
 * action string the sheet's button reports is ignored.
 */

/** Onboarding accepted: the ICICI biometric eKYC follows, as with OnboardingDialogCallback. */
internal class OnboardingDialogListener(private val activity: FingpayNewOnboardingActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        activity.finish()
        activity.callSelfVerificationActivity()
    }
}

/** eKYC verified: onboarding is done and the agent goes back to transact. */
internal class ProceedDialogListener(private val activity: FingpayNewOnboardingActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        activity.finish()
    }
}

/** Refused: the sheet closes and the agent stays on the form to correct and resubmit. */
internal class FailedDialogListener(private val activity: FingpayNewOnboardingActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        if (activity.isFinishing) return
    }
}

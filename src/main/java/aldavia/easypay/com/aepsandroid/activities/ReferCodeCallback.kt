/*
 * Stores a received refer code on the registration activity, then starts its availability-check
 * API call.
 */
package aldavia.easypay.com.aepsandroid.activities

class ReferCodeCallback(private val activity: RegistrationActivity) : (String) -> Unit {
    override fun invoke(referCode: String) {
        activity.referCode = referCode
        activity.callApiForCheckAvailability()
    }
}

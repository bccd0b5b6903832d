/*
 * Callback that ignores its string and moves the OTP screen to the next registration step based on
 * the activity's kycProcessType. REG_MANUAL goes to RegistrationKYCActivity with the PAN and agent
 * id. Every other type reads a kycToken from the captured response and goes to
 * RegistrationEKYCActivity with the fuller agent profile. Both paths then finish the OTP screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants

import android.content.Intent

import org.json.JSONObject

internal class VerifyOtpRegistrationListener(private val activity: OTPVerifyActivity, private val jsonObj: JSONObject) : (String) -> Unit {
    private fun onError(error: String) {
        // Only this comparison picks the path, so any type other than REG_MANUAL, including one
        // the code does not expect, takes the e-KYC branch.
        if (activity.kycProcessType == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
            val intent = Intent(activity.context, RegistrationKYCActivity::class.java)
            intent.putExtra("agentMstId", activity.agentMstId)
            intent.putExtra("userMobile", activity.mobileNo)
            intent.putExtra("panNo", activity.panno)
            intent.putExtra("panName", activity.panname)
            intent.putExtra("isValidPanNumber", activity.isValidPanNumber)
            intent.putExtra("kycProcessType", activity.kycProcessType)
            activity.startActivity(intent)
        } else {
            // Only the e-KYC branch reads the response, so a missing DATA or objectData object
            // throws JSONException here before anything is started.
            val jsonObject = jsonObj.getJSONObject("DATA").getJSONObject("objectData")
            // The token is stored on the activity first, because the kycToken extra below reads it
            // back from activity.kycToken.
            activity.kycToken = jsonObject.getString("kycToken")
            val intent = Intent(activity.context, RegistrationEKYCActivity::class.java)
            intent.putExtra("agentMstId", activity.agentMstId)
            intent.putExtra("userMobile", activity.mobileNo)
            intent.putExtra("agentCode", activity.agentCode)
            intent.putExtra("storeName", activity.storeName)
            intent.putExtra("userName", activity.userName)
            intent.putExtra("emailAddress", activity.emailAddress)
            intent.putExtra("panNo", activity.panno)
            intent.putExtra("panName", activity.panname)
            intent.putExtra("kycToken", activity.kycToken)
            intent.putExtra("isValidPanNumber", activity.isValidPanNumber)
            intent.putExtra("kycProcessType", activity.kycProcessType)
            activity.startActivity(intent)
        }
        // finish runs after either branch, so the OTP screen is removed once the next registration
        // screen has been started.
        activity.finish()
    }

    override fun invoke(error: String) {
        onError(error)
    }
}

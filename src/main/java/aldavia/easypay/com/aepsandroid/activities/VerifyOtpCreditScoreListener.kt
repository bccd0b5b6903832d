/*
 * Callback that ignores the string it receives. It turns the response JSON captured at
 * construction into a CreditScoreResponse and opens ShowCreditScoreActivity with it, marked as
 * coming from OTP. It then finishes the OTP screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.ShowCreditScoreActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication

import android.content.Intent

import org.json.JSONObject

internal class VerifyOtpCreditScoreListener(private val jsonObj: JSONObject, private val activity: OTPVerifyActivity) : (String) -> Unit {
    private fun onError(error: String) {
        // The JSONObject goes through its string form because Gson reads text; missing fields end
        // up null, and mistyped ones throw here before any navigation.
        val creditScoreResponse = AEPSApplication.gson.fromJson(jsonObj.toString(),
                CreditScoreResponse::class.java)
        val intent = Intent(activity, ShowCreditScoreActivity::class.java)
        intent.putExtra("creditScore", creditScoreResponse)
        // isFromOtp is the string Y, not a boolean, so the receiver must read it as a string
        // extra.
        intent.putExtra("isFromOtp", "Y")
        activity.startActivity(intent)
        activity.finish()
    }

    override fun invoke(error: String) {
        onError(error)
    }
}

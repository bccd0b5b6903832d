/*
 * Callback that ignores its string and forwards the OTP screen's deposit fields, plus the
 * beneficiary name from the captured response, to DepositSummaryActivity. It then finishes the OTP
 * screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.deposit.DepositSummaryActivity

import android.content.Intent

import org.json.JSONObject

internal class VerifyOtpDepositSummaryListener(private val activity: OTPVerifyActivity, private val jsonObj: JSONObject) : (String) -> Unit {
    private fun onError(error: String) {
        val intent = Intent(activity.context, DepositSummaryActivity::class.java)
        intent.putExtra("mobileNo", activity.mobileNo)
        // Extra keys mix casing, as in account_no and AMOUNT, so the receiver must use these exact
        // strings.
        intent.putExtra("account_no", activity.account_no)
        intent.putExtra("AMOUNT", activity.amount)
        intent.putExtra("otp", activity.otp)
        // getString throws JSONException if beneficiaryName is absent, which stops the method
        // before startActivity and finish run.
        intent.putExtra("beneficiary_name", jsonObj.getString("beneficiaryName"))
        intent.putExtra("fingpayTransactionId", activity.fingpayTransactionId)
        intent.putExtra("cdPkId", activity.cdPkId)
        intent.putExtra("order_id", activity.orderId)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun invoke(error: String) {
        onError(error)
    }
}

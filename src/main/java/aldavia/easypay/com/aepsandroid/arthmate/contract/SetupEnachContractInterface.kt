/*
 * Declares the e-mandate setup step. The presenter fetches e-mandate details, requests a
 * verification OTP and confirms the details with that OTP, and none of these calls returns a
 * value. View declares a callback for each reply.
 */
package aldavia.easypay.com.aepsandroid.arthmate.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * A class that only holds nested interfaces. Kotlin nested interfaces need no outer instance, so
 * callers refer to SetupEnachContractInterface.View directly.
 */
class SetupEnachContractInterface {
    interface Presenter {
        fun getConfirmEnachDetailsWithOtpVerification(
            userId: String, mobile: String, eventCode: String, otp: String,
        )

        fun generateOtpToVerifyLoan(userId: String, mobile: String, eventCode: String)
        fun getEMandateDetails(userId: String)
    }

    interface View {
        fun getViewActivity(): AppCompatActivity
        fun showError(message: String)
        fun showError(message: String, code: String)

        fun showNoInternet()
        fun onConfirmEnachDetailsWithOtpVerification(response: ConfirmENACHDetailsResponse)

        @Throws(JSONException::class)
        fun onGenerateOtpToVerifyLoan(response: JSONObject)
        fun onGetEMandateDetails(response: GetEModrateDetailsResponse)

    }
}

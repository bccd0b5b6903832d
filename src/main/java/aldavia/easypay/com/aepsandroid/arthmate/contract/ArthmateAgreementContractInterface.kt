/*
 * Declares the loan agreement and sanction step. The presenter confirms agreement or sanction
 * OTPs, records user consent, fetches the agreement PDF link, generates the EMI sanction letter
 * and requests a verification OTP, and none of these calls returns a value. View declares the
 * callbacks for those replies, plus showError and showNoInternet for failures.
 */
package aldavia.easypay.com.aepsandroid.arthmate.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONException
import org.json.JSONObject

interface ArthmateAgreementContractInterface {
    interface Presenter {
        @Throws(InternetNotAvailableException::class)
        fun getConfirmAgreementOtpVerification(
            userId: String,
            mobile: String,
            eventCode: String,
            otp: String,
        )

        fun getConfirmSanctionOtpVerification(
            userId: String,
            mobile: String,
            eventCode: String,
            otp: String,
        )

        fun getSaveUserConsent(consentKeyEnum: ConsentKeyEnum, documentNumber: String)

        fun getAgreementPdfLink(userId: String)

        fun generateEMISanctionLetter(userId: String)
        fun generateOtpToVerifyLoan(userId: String, mobile: String, eventCode: String)

    }

    interface View {
        fun getViewActivity(): AppCompatActivity
        fun showError(message: String)
        fun showError(message: String, code: String)

        fun showNoInternet()

        fun onConfirmAgreementOtpVerification(
            apiResponse: ConfirmENACHDetailsResponse,
            type: String,
        )

        fun onSaveUserConsent()
        fun onGenerateEMISanctionLetter(emiSanctionLetterResponse: EmiSanctionLetterResponse)

        @Throws(JSONException::class)
        fun onGenerateOtpToVerifyLoan(apiResponse: JSONObject)
    }
}

/*
 * Defines the presenter and view for the same-bank beneficiary details screen. The presenter takes
 * requests keyed by a mobile number or a BeneficiaryDetail, and the view receives the results as
 * an account-details update, messages, dialogs or a hand-off to payment. The signatures chain for
 * OTP activation: the view's showEnterOtpDialog receives the otpReqId, beneAcctId, mobile and
 * beneId that verifyOtp later takes.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails

import androidx.appcompat.app.AppCompatActivity

interface BeneficiaryDetailsContract {

    interface Presenter {

        fun getAccountDetails(mobileNumber: String)

        fun generateOtpToActivateBeneficiary(
            beneDetails: BeneficiaryDetail,
            beneAcctId: String,
            beneId: String
        )

        /**
         * Apart from otp, each argument matches a value showEnterOtpDialog receives, so the dialog
         * holds everything this call needs.
         */
        fun verifyOtp(
            otpReqId: String,
            beneAcctId: String,
            mobile: String,
            otp: String,
            beneId: String
        )

        fun addNewBene(beneDetails: BeneficiaryDetail)

    }

    interface View {
        fun setAccountDetails(beneDetails: BeneficiaryDetail, msg: String)

        fun showMessage(msg: String, type: Int)

        fun getViewActivity(): AppCompatActivity

        fun proceedToPayment(
            beneDetailsPayer: CurrentAccountDetails,
            beneficiaryPayee: Beneficiary
        )

        fun beneAddedFailureDialog()

        /**
         * Takes both beneAcctId and beneId, which the OTP activation calls need.
         */
        fun beneAddedSuccessfullyDialog(beneAcctId: String, beneId: String)

        fun getToken() : String

        fun showEnterOtpDialog(
            otpReqId: String,
            beneAcctId: String,
            mobile: String,
            beneDetails: BeneficiaryDetail,
            beneId: String
        )

    }
}

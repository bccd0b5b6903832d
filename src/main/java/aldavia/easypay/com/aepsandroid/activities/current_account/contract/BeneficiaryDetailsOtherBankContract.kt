/*
 * Defines the presenter and view for adding a beneficiary at another bank. The flow starts with an
 * IFSC lookup: getIfscDetails takes a code, and setIfscDetails delivers an IfscResponse to the
 * view. Adding the beneficiary then needs an ifscId as well as the BeneficiaryDetail. OTP
 * activation uses the same signatures as the same-bank contract.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.IfscResponse

import androidx.appcompat.app.AppCompatActivity

interface BeneficiaryDetailsOtherBankContract {

    interface Presenter {

        fun getIfscDetails(ifscCode: String)

        /**
         * Unlike the same-bank addNewBene, this one also requires an ifscId string.
         */
        fun addNewBene(beneDetails: BeneficiaryDetail, ifscId: String)

        fun generateOtpToActivateBeneficiary(
            beneDetails: BeneficiaryDetail,
            beneAcctId: String,
            beneId: String
        )

        fun verifyOtp(
            otpReqId: String,
            beneAcctId: String,
            mobile: String,
            otp: String,
            beneId: String
        )

    }

    interface View {
        fun setIfscDetails(ifscResponse: IfscResponse)

        fun showMessage(msg: String, type: Int)

        fun getViewActivity(): AppCompatActivity

        fun proceedToPayment(
            beneDetailsPayer: CurrentAccountDetails,
            beneficiaryPayee: Beneficiary
        )

        fun beneAddedFailureDialog()

        /**
         * Takes only beneId, whereas the same-bank contract's version also takes beneAcctId.
         */
        fun beneAddedSuccessfullyDialog(beneId: String)

        fun getToken(): String

        fun showEnterOtpDialog(
            otpReqId: String,
            beneAcctId: String,
            mobile: String,
            beneDetails: BeneficiaryDetail,
            beneId: String
        )

    }
}

/*
 * Defines the presenter and view for the beneficiary list used for money transfers: loading,
 * searching, deleting and OTP activation. Calls here pass a Beneficiary object rather than
 * separate account and beneficiary ids.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails

import androidx.appcompat.app.AppCompatActivity

import java.util.ArrayList

interface TransferMoneyContract {

    interface Presenter {

        fun getBeneficiaryList()

        /**
         * position is carried with the request so showBeneDeletedMessage can report the same list
         * index back to the view.
         */
        fun deleteBeneficiary(beneficiary: Beneficiary, position: Int)

        fun generateOtpToActivateBeneficiary(beneDetails: BeneficiaryDetail, beneficiary: Beneficiary)

        fun verifyOtp(otpReqId: String, mobile: String, otp: String, beneficiary: Beneficiary)

        /**
         * The list is passed in rather than held by the presenter, so the caller chooses which
         * list gets filtered.
         */
        fun getFilteredList(
            searchValue: String,
            beneficiaryList: ArrayList<Beneficiary>
        ): ArrayList<Beneficiary>
    }

    interface View {
        /**
         * callFrom is a plain string that tells the view which call delivered this list.
         */
        fun setBeneficiaryList(beneList: ArrayList<Beneficiary>, callFrom: String)

        fun showBeneDeletedMessage(position: Int)

        fun getViewActivity(): AppCompatActivity
        fun showEnterOtpDialog(otpReqId: String, mobile: String, beneDetails: BeneficiaryDetail, beneficiary: Beneficiary)
        fun beneAddedFailureDialog()
        fun getToken(): String
        fun beneActivatedSuccessfully(beneficiary: Beneficiary)
        fun proceedToPayment(beneDetailsPayer: CurrentAccountDetails, beneficiaryPayee: Beneficiary)
    }
}

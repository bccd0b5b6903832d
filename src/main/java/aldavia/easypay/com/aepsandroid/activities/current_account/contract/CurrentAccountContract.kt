/*
 * Defines the presenter and view for the current account opening flow. Presenter calls cover
 * pincode and e-mail checks, the customer address, the opening form, personal details, nominee and
 * guardian, OTP-based signing, master data, summary and card products. Each kind of result has its
 * own setter on the view, and callNext and showFragment move the flow between screens. The view
 * extends BaseView, so these screen updates add to whatever BaseView already requires.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.NomineeListResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import androidx.fragment.app.Fragment

import org.json.JSONObject

/**
 * Current Account Activity Presenter and view
 */
interface CurrentAccountContract {

    interface Presenter {

        fun checkPincodeValidity(pincode: String)

        fun getCustAddress()

        @Throws(InternetNotAvailableException::class)
        fun getAccountOpeningForm(mobile: String)

        fun checkMailDuplication(mailId: String)

        fun sendDetails(
            fatherName: String,
            motherName: String,
            marriedStatus: String,
            incomeStatus: String,
            mailId: String,
            occupation: String
        )

        /**
         * The boolean is passed in with the nominee list, so the caller decides whether a guardian
         * call is also needed.
         */
        fun setNominee(nomineeListResponse: NomineeListResponse, isGuardianCallRequired: Boolean)

        fun setGuardian(nomineeListResponse: NomineeListResponse)

        fun signGenerate(mobile: String)

        /**
         * generateOTPResponse is nullable, so a verify request can arrive without a generated-OTP
         * response, and implementations have to handle null.
         */
        fun signVerify(
            mobile: String,
            otp: String,
            generateOTPResponse: GenerateOTPResponse?
        )

        /**
         * Takes a raw JSONObject rather than a typed model, so field names are read from the JSON
         * at run time.
         */
        @Throws(InternetNotAvailableException::class)
        fun setMpinFlag(response: JSONObject)

        fun getMasterData()

        fun getSummary()

        fun getCardProduct(
        )
    }

    interface View : BaseView {
        fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse)

        fun setPincodeResponse(valid: Boolean)

        fun showFragment(fragment: Fragment)

        fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse)

        fun setMailDedupeResponse(msg: String)

        /**
         * from is a plain string, and the view uses it to tell which step sent the call.
         */
        fun callNext(msg: String, from: String)

        fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse)

        fun setCardData(cardDataResponse: CardProductList)

        /**
         * The four values are passed by position with the same String type, so the argument order
         * matters; MobileNumberVerificationContract declares the same signature.
         */
        fun proceedToAccountOpenSuccessActivity(
            accountHolderName: String, accountNumber: String, accountIfsc: String, customerId: String
        )

        fun setMasterData(masterDataResponse: MasterDataResponse)

        fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse)
    }
}

/*
 * Defines the presenter and view for verifying a mobile number during account onboarding. The
 * presenter receives the selected number, the SIM slot and an Activity through setters, then runs
 * device and staging checks. The view offers one entry point for each place the flow can lead:
 * KYC, liveliness, e-sign, MPIN, additional details, activation, adding funds, the dashboard or
 * account-open success.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import android.app.Activity

import org.json.JSONObject

interface MobileNumberVerificationContract {
    interface Presenter{
        fun setSelectedNumber(number: String)
        fun setSelectedSimSlot(slot:Int)
        /**
         * Takes the SIM slot and subscription id directly, alongside the separate
         * setSelectedSimSlot setter.
         */
        fun callCheckDeviceVersion(simSlot : Int, subscriptionId: String)

        @Throws(InternetNotAvailableException::class)
        fun setMpinFlag(response: JSONObject)

        fun setContext(instance: Activity)

        fun callStagingApi()

        /**
         * To match mobile number against its hash
         */
        fun checkForMobileNumberHashMatch(mobileHash: String, mobileNumber: String,
        sharecode: String, maskedAadhaarNumber: String,
        genDate: String
        ): Boolean
    }

    interface View{
        fun updateNumberVerificationDialog(header:String,instruction:String, redirect:String)
        fun openKycSdk(token: String)
        fun openEsignActivity()
        fun proceedToAccountOpenSuccessActivity(
            accountHolderName: String, accountNumber: String, accountIfsc: String, customerId: String
        )
        fun dismissFragment()
        fun proceedToDashboard()
        fun openMpinActivity(custMobileNo: String, activationProcess: String, cardType:String)
        /**
         * Four independent flags, so any combination of additional, nominee and guardian steps can
         * be requested.
         */
        fun openAdditionalDetailsActivity(
            isAdditionalDetailsRequired: Boolean,
            isNomineeDetailsRequired: Boolean,
            isGuardianRequired: Boolean,
            isGuardianDetailsRequired: Boolean
        )
        fun showErrorToast(errorMsg:String)
        fun openLivelinessSdk()
        fun openActivateAccountActivity()
        /**
         * The view supplies the operator name, so the presenter does not read telephony state
         * itself.
         */
        fun getOperatorName(): String
        fun openAddFundsActivity()
    }
}

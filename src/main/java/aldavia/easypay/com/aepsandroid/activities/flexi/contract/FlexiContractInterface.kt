/*
 * Declares the paired presenter and view contracts for the flexi loan screens: each presenter
 * interface takes requests from a screen, and its matching view interface receives the results or
 * errors. FlexiLoanPresenter pairs with FlexiLoanView, BusinessLoanPresenter with PreViewLoanView,
 * and FlexiLoanStatusPresenter with FlexiLoanStatusView. Each view exposes getViewActivity as its
 * AppCompatActivity. FragmentPresenter is a separate callback that a caller hands to
 * getStateCityByPin, and it receives the pincode data with a String tag.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.contract

import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import androidx.appcompat.app.AppCompatActivity

interface FlexiContractInterface {

    interface FlexiLoanPresenter {
        /**
         * Kotlin callers are not forced to handle this, but Java callers of getPreLeadSummary must
         * catch or declare InternetNotAvailableException.
         */
        @Throws(InternetNotAvailableException::class)
        fun getPreLeadSummary(utmId: String)
        fun createUserEnquiry()
    }

    interface BusinessLoanPresenter {
        /**
         * The default false applies at call sites through this interface; an overriding
         * implementation cannot declare its own default value.
         */
        fun getCoreControl(listOfKeys: List<CoreControlsEnum>, goneProgressBar: Boolean = false)
        fun getPreLeadSummary(utmId: String)
        fun updateUserBasicDetails(userDetails: UserInputDetails)
        fun updateUserBusinessDetails(userDetails: UserInputDetails)
        fun updateUserOtherDetails(userDetails: UserInputDetails)
        /**
         * The caller passes the FragmentPresenter that should receive onPincodeResponse, along
         * with a requestFor string.
         */
        fun getStateCityByPin(pin: String, presenterCommunication: FragmentPresenter, requestFor: String)
        fun createLeadConfirm(leadId: String)
        fun saveUserConsent(key: ConsentKeyEnum, requestId: String)
    }

    interface FragmentPresenter {
        fun onPincodeResponse(pincodeResponse: PincodeResponse.DATA, pinCodeFor: String)
    }

    interface FlexiLoanView {
        fun getViewActivity(): AppCompatActivity
        fun onPreLeadSummary(data: PreSummaryResponse.DATA)
        /**
         * apiName defaults to an empty string, so callers may report an error without naming the
         * API.
         */
        fun showError(message: String, apiName: String = "")
        fun showNoInternet()
        fun showLoanAmountFragment(screenTitle: String, userId: String)
    }

    interface PreViewLoanView {
        fun getViewActivity(): AppCompatActivity
        fun showErrorAndFinish(message: String)
        fun onUpdate(message: String, leadId: String)
        fun setUserMasterData(response: UserMasterDataResponse)
        fun setCoreControlData(response: List<SelectorData>, fragment: CoreControlsEnum)
        /**
         * Unlike most view methods, this one returns data to the presenter, a list built for the
         * given CoreControlsEnum key.
         */
        fun getHeaderList(data: CoreControlsEnum): ArrayList<SelectorData>
        fun onPreloadSummary(response: PreSummaryResponse.DATA)
        fun showNoInternet()
        /**
         * Overloaded with the one-argument showError below; this form also takes a from string.
         */
        fun showError(message: String, from: String)
        fun showError(message: String)
        fun onConsentResponse(key: ConsentKeyEnum)
    }

    interface FlexiLoanStatusPresenter {
        fun checkLoanStatus(preleadId: String)
    }

    interface FlexiLoanStatusView {
        fun onStatusCheck(applicationStatus: ApplicationStatus, redirectUrl: String)
        fun getViewActivity(): AppCompatActivity
        fun showNoInternet()
        fun showError(message: String)
    }
}

/*
 * Defines the contracts between a two-wheeler loan journey screen and its presenter.
 * TwoWheelerPresenter declares the requests: core control data, a pre-lead summary, a user
 * enquiry, consent saving, lead confirmation and extra details. HomeView declares the callbacks
 * that carry results back, and it inherits error, no-internet and activity access from
 * BaseViewInterface.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import androidx.appcompat.app.AppCompatActivity

interface TwoWheelerJourneyContract {

    interface BaseViewInterface {
        fun showNoInternet()
        fun showError(message: String, from: String)
        fun showErrorAndFinish(message: String)
        /**
         * This gives the presenter the hosting AppCompatActivity, for anything that needs an
         * activity context.
         */
        fun getViewActivity(): AppCompatActivity
    }

    interface HomeView : TwoWheelerJourneyContract.BaseViewInterface {
        fun onCoreControlData(userResponse: List<SelectorData>)
        fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData)
        /**
         * The user id arrives here as an Int, while updateOtherDetails takes it as a String, so a
         * caller passing it on must convert it.
         */
        fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int)
        /**
         * The email and brand list are passed back with the response, so the view gets them
         * without keeping its own copy.
         */
        fun onUpdateOtherDetails(response: Any, email: String, brandList: List<SelectorData>)
        fun onConsentResponse(key: ConsentKeyEnum)
        fun onLeadCreated(message: String)
    }

    interface TwoWheelerPresenter {
        fun getCoreControl(key: String)
        fun getPreLeadSummary(id: String)
        fun createUserEnquiry()
        fun saveUserConsent(key: ConsentKeyEnum, text: String)
        fun createLeadConfirm(id: String)
        /**
         * Every value is passed as a String, including the amount and income, so any number
         * parsing is left to the implementation.
         */
        fun updateOtherDetails(userId: String, expectedLoanAmount: String, vehicleBrand: String, annualIncome: String, email: String, brandList: List<SelectorData>)
    }

}

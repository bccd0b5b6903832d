/*
 * Defines the MVP contract for the loan journey. Presenter interfaces declare the actions a screen
 * can request, and view interfaces declare the callbacks a presenter uses to hand back results.
 * Every view extends BaseViewInterface, which adds error reporting, a no-internet signal and
 * access to the hosting AppCompatActivity. Calls pair up by result type; for example,
 * getPreLeadSummary on the presenter is answered through onPreleadSummary on a view.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.personal_loan.model.HomeLoanGetCoreControllerDtl
import androidx.appcompat.app.AppCompatActivity

interface PersonalLoanJourneyContract {

    interface PersonalLoanPresenter {
        @Throws(InternetNotAvailableException::class)
        fun getCoreControl(key: String)

        @Throws(InternetNotAvailableException::class)
        fun saveUserConsent(key: ConsentKeyEnum, text: String)

        @Throws(InternetNotAvailableException::class)
        fun updateOtherDetails(
            userId: String,
            expectedLoanAmount: String,
            vehicleBrand: String,
            annualIncome: String,
            email: String,
            brandList: List<SelectorData>
        )

        /**
         * Unlike most of its neighbours, createLeadConfirm declares no checked exception, and
         * neither does coreControllerDtl.
         */
        fun createLeadConfirm(id: String)

        @Throws(InternetNotAvailableException::class)
        fun createUserEnquiry()

        fun coreControllerDtl()

        @Throws(InternetNotAvailableException::class)
        fun getPreLeadSummary(id: String)
    }

    interface PersonalLoanPreviewDetailsPresenter {
        fun saveUserConsent(key: ConsentKeyEnum, text: String)
        fun getProfileDetails()
        fun updateOtherDetails(
            mobile: String,
            email: String,
            pincode: String,
            firstName: String,
            lastName: String,
            requiredAmount: String,
            loanPurpose: String,
            employmentType: String,
            obligationActive: String
        )
    }

    interface PersonalLoanPreviewDetailsView : BaseViewInterface {
        fun onUpdate(msg: String)
        fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData)
    }

    interface HomeView : BaseViewInterface {
        fun coreControlResponse(response: HomeLoanGetCoreControllerDtl)

        fun onConsentResponse(key: ConsentKeyEnum)

        /**
         * response is typed Any, so an implementation has to cast it to whatever the presenter
         * passes. email and brandList have the same names and types as inputs to
         * PersonalLoanPresenter.updateOtherDetails.
         */
        fun onUpdateOtherDetails(
            response: Any,
            email: String,
            brandList: List<SelectorData>
        )

        fun onLeadCreated(message: String)

        fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int)

        fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData)
    }

    interface BaseViewInterface {
        fun showError(message: String, from: String)
        fun showErrorAndFinish(message: String)
        fun showNoInternet()
        /**
         * Gives presenters an AppCompatActivity to use for calls that need a Context or an
         * activity.
         */
        fun getViewActivity(): AppCompatActivity
    }

}

/*
 * Declares the two sides of the CV loan screen: the presenter interface for the dedupe, dues,
 * status, registration and detail submission requests, and the view interface through which
 * results return as a journey, personal details, a web view URL, an error or a no-internet signal.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya

import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

class CVLoanContract {

    interface CVLoanPresenter{
        fun getDedupeDetails()
        @Throws(InternetNotAvailableException::class)
        fun getLoanDues()
        @Throws(InternetNotAvailableException::class)
        fun getLoanStatus()
        @Throws(InternetNotAvailableException::class)
        fun callCVRegistration()
        fun callSubmitDetailsAPI(personalDetailsResponse: CVPersonalDetailsResponse)
    }

    interface CVLoanView{
        fun showWebView(webViewURL:String)
        fun showErrorAndFinish(message:String)
        fun showError(message:String)
        fun showNoInternet()
        fun setDetailsToView(detailsResponse: CVPersonalDetailsResponse?)
        @Throws(InternetNotAvailableException::class)
        fun trackJourney(journey:String)
    }
}

/*
 * Declares the loan calculation, creation and disbursal step. The presenter recalculates a loan
 * from a chosen tenure or amount, or from the sanctioned amount, and creates the loan. It also
 * fetches document details, banner images, disbursal details and the loan summary, and none of
 * these calls returns a value. View declares a callback for each kind of reply, plus showError and
 * showNoInternet.
 */
package aldavia.easypay.com.aepsandroid.arthmate.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONObject

interface BankLoanDisburseContractInterface {
    interface Presenter {
        /**
         * Tenure and loan amount are passed as Strings, so parsing and checking the numbers is
         * left to the implementation. createLoanByTenureOrLoanAmount takes the same three
         * arguments.
         */
        fun getLoanCalculationByTenureOrAmount(
            userId: String,
            tenure: String,
            loanAmount: String
        )

        fun createLoanByTenureOrLoanAmount(userId: String, tenure: String, loanAmount: String)

        fun getLoanCalculationBySanctionAmount(userId: String)

        fun getUserDocDetails(userId: String, type: String)

        @Throws(InternetNotAvailableException::class)
        fun getBannerImages()

        fun getLoanDisbursalDetails(userId:String)


        fun getLoanSummaryDetails(userId: String)

    }

    interface View {
        fun getViewActivity(): AppCompatActivity
        fun showError(message: String)
        fun showError(message: String, code: String)

        fun showNoInternet()

        fun showLoanDetails(loanDetailsResponse: BankLoanResponse)

        /**
         * Unlike the typed callbacks, the create-loan reply arrives as a raw JSONObject, so the
         * view reads its fields itself.
         */
        fun onCreateLoanResponse(responseDetails: JSONObject)


        fun onUserDocDetailsResponse(getUserDocDetailsResponse: GetUserDocDetailsResponse)

        fun setBannerList(bannerImagesResponse: BannerImagesResponse)

        fun onLoanDisbursalResponse(loanDisbursalResponse: LoanDisbursalResponse)

        fun onLoanSummaryResponse(getLoanSummaryResponse: GetLoanSummaryData)
    }
}

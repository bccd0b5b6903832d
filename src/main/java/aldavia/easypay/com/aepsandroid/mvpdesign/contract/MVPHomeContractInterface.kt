/*
 * Declares the contract between the home dashboard screen and its presenter. Presenter methods
 * start requests such as wallet balance, commission, transaction history, lenders, banners,
 * insights, loans and videos. Every Presenter method returns Unit, so the only route this contract
 * declares for results is the View methods that take each response type or formatted string.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.contract

import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BusinessInsightsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPaymentResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.LoanDetailsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.TransactionDetailsGraphResponse

interface MVPHomeContractInterface {
    /**
     * Extends BaseView, so any implementation must also meet that interface.
     */
    interface View : BaseView {
        fun setWalletBalance(balance: String)
        /**
         * Both this method and setLastTransactionPayment take nullable responses, so
         * implementations must handle null.
         */
        fun setTransactionDetailsGraph(transactionDetailsGraphResponse: TransactionDetailsGraphResponse?)
        fun setLastTransactionPayment(dashPaymentResponse: DashPaymentResponse?)
        fun showError(message: String, from: String)
        fun setCommission(commission: String)
        fun setPassbookData(response: AllTransactionData)
        fun setBannerList(bannerImagesResponse: BannerImagesResponse)
        /**
         * The raw response code and the from string are passed through with the response, leaving
         * the branching on them to the view.
         */
        fun setLendersToView(
            allLendersResponse: AllLendersResponse,
            resCode: Int,
            from: String
        )

        fun NoLenderFound()
        fun setBusinessInsights(businessInsightsResponse: BusinessInsightsResponse)
        fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse)
        fun setLoanDetails(loanDetailsResponse: LoanDetailsResponse)
        fun setBarData()
        fun setErrorDialog(message: String)
        fun showMslBanner()

    }

    interface Presenter {
        fun getWalletBalance()
        /**
         * Dates are plain Strings, so their format is not fixed by the type and must match what
         * the implementation expects.
         */
        fun getTransactionDetailsAnalysis(fromDate: String, toDate: String)
        fun getLastPayments(noofTransaction: String)
        fun getTodaysCommission( )
        /**
         * Kotlin has no checked exceptions; this annotation only makes Java callers catch or
         * declare InternetNotAvailableException, and only three Presenter methods carry it.
         */
        @Throws(InternetNotAvailableException::class)
        fun getTransactionDetailList(fromDate: String,toDate: String,type:String    )
        fun getAllLenders(from: String)
        fun getBannerImages()
        @Throws(InternetNotAvailableException::class)
        fun getBusinessInsights()
        @Throws(InternetNotAvailableException::class)
        fun getLoanDetails()
        fun getPromotionVideos()
        fun hideLoader()
    }
}

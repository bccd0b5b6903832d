/*
 * Defines the presenter and view for the current account dashboard. The presenter takes requests
 * for account details, statements over a date range or the most recent count, a statement PDF,
 * transaction data for a graph, and offers. Each data result has its own setter on the view. The
 * forRefreshBalance flag is taken by getAccountDetails and is also a parameter of
 * setAccountDetails, so the view can tell a balance refresh apart from a full load.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Statements
import aldavia.easypay.com.aepsandroid.activities.current_account.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import java.util.ArrayList

interface CurrentAccountDashboardContract {

    interface Presenter {

        /**
         * The same flag also appears in setAccountDetails, so the request and its result carry the
         * same refresh intent.
         */
        fun getAccountDetails(forRefreshBalance: Boolean)

        /**
         * Dates are plain strings, so their format is not enforced by the type.
         */
        @Throws(InternetNotAvailableException::class)
        fun getStatementByCustomDates(fromDate: String, toDate: String, accountNo: String)

        @Throws(InternetNotAvailableException::class)
        fun getStatementPdf(fromDate: String, toDate: String, accountNo: String)

        /**
         * count is an Int, and its range is not constrained by this interface.
         */
        fun fetchRecentStatements(count: Int)

        fun getCurrentAccountTransactionsDetails(
            fromDate: String,
            toDate: String,
            accountNo: String
        )

        fun getOfferDetails()
    }

    interface View {
        fun setAccountDetails(currentAccountDetails: CurrentAccountDetails, forRefreshBalance: Boolean)

        fun setCustomStatementDetails(customStatementsResponse: CustomStatementsResponse)

        fun getToken() : String

        fun setRecentStatementDetails(recentStatements: ArrayList<Statements>)

        fun setTransactionDetailsGraph(transactionDetailsGraphResponse: TransactionDetailsGraphResponse)

        /**
         * The response is nullable, so the view must handle having no banners to show.
         */
        fun setOfferDetails(bannerImagesResponse: BannerImagesResponse?)
    }
}

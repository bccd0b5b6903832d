/*
 * Defines the presenter and view for the statements screen, with the same signatures as the
 * dashboard's account-details and statement calls. Unlike the dashboard, these methods carry no
 * @Throws, so Java callers are not told about InternetNotAvailableException.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse

interface ViewStatementsContract {

    interface Presenter {

        fun getAccountDetails(forRefreshBalance: Boolean)

        fun getStatementPdf(fromDate: String, toDate: String, accountNo: String)

        fun getStatementByCustomDates(fromDate: String, toDate: String, accountNo: String)
    }

    interface View {
        /**
         * forRefreshBalance has the same meaning as in getAccountDetails on the presenter.
         */
        fun setAccountDetails(currentAccountDetails: CurrentAccountDetails, forRefreshBalance: Boolean)

        fun setCustomStatementDetails(customStatementsResponse: CustomStatementsResponse)

        fun getToken() : String
    }
}

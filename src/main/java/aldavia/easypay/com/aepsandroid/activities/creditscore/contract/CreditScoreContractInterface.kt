package aldavia.easypay.com.aepsandroid.activities.creditscore.contract

import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse

/**
 * MVP contract of the credit score check. The Presenter fetches the score (or the registration
 * step that must come first) and the wallet balance; the View routes on the results.
 */
interface CreditScoreContractInterface {

    interface View : BaseView {
        fun callCheckScoreActivity(response: CreditScoreRegistrationResponse)
        fun callCreditScore(creditScore: CreditScoreResponse)
        fun setErrorDialog(message: String)
        fun setWalletBalance(balance: String)
        fun setCreditScore()
    }

    interface Presenter {
        fun getCreditScore(source: String)

        @Throws(InternetNotAvailableException::class)
        fun getWalletBalance()
    }
}

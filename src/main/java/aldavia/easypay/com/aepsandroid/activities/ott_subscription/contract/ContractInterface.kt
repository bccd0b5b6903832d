/*
 * Declares the contract between the OTT subscription screens and their presenter. The presenter
 * fetches the wallet balance, the operator list and an operator's plans, and hands each result
 * back through the matching View setter. subscribeChannel is declared to throw
 * InternetNotAvailableException.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.contract

import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Operator
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Plans
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

interface ContractInterface {
    interface View : BaseView {
        fun showNoInternet()
        fun setWalletBalance(balance: String)
        fun setOperatorList(operatorList: ArrayList<Operator>)
        fun setPlansList(plans: ArrayList<Plans>)
    }

    interface Presenter {
        fun getWalletBalance()

        @Throws(InternetNotAvailableException::class)
        fun subscribeChannel()

        fun getPackageList(operator_code: String)
        fun getOperatorList()

    }
}

/*
 * Contract between a commission screen's view and its presenter. The presenter runs the
 * wallet-balance and commission requests and reports back through View: the balance as a string,
 * commission data as a parsed AllServiceCommissionResponse, and failures as messages, some with a
 * source tag.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AllServiceCommissionResponse

open interface CommissionContractInterface {

    open interface  View: BaseView
    {
       open fun setWalletBalance(totalBalance: String)
       open fun showError(message: String, from: String)
       open fun setCommissionGraph(allServiceCommissionResponse: AllServiceCommissionResponse)
       open fun setErrorDialog(respMsg: String)
    }

    open interface Presenter
    {
        fun getWalletBalance()
        fun getAllCommission(fromdate: String, todate: String)

        @Throws(InternetNotAvailableException::class)
        fun getServiceWiseCommission(fromdate:String,todate:String,service: String)

    }

}

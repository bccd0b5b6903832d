/*
 * Declares the contract between the mobile recharge screen and its presenter. The Presenter starts
 * operator lookups, history, location lookup, the recharge itself and status enquiries, all
 * returning Unit. Results come back through View methods that each take a response model, so the
 * View names describe results delivered, not actions the view performs.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.contract

import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

interface MVPRechargeInterface {
    interface View : BaseView {
        fun FetchOperator(simOperatorResponse: SimOperatorResponse)
        fun GetRechargeHistory(rechargeHistory: RechargeHistory)
        fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse)
        fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse)
        fun DoRecharge(getRechargeDone: GetRechargeDone)
        /**
         * The status enquiry result is delivered as a SimOperatorResponse, the same type
         * FetchOperator receives.
         */
        fun StatusEnquiry(simOperatorResponse: SimOperatorResponse)
        fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse)
        /**
         * Takes no message, so any error text has to come from the view itself.
         */
        fun showError()
    }

    interface Presenter {
        fun getOperatorList()
        fun get_rechargeHistory()
        fun get_Operator_Details(serviceProviderName:String,location:String,epBillerCode:String)
        fun getLocationRegister(mobile_no:String)
        /**
         * Every value, including the amount, is passed as a String, so parsing and checking are
         * left to the implementation.
         */
        fun get_rechargeDone(mobile_no:String,txnAmount:String,validity:String,planname:String,circle:String,operatorID:String,epBillerCode:String,customerName:String)
        /**
         * Only this Presenter method declares InternetNotAvailableException for Java callers.
         */
        @Throws(InternetNotAvailableException::class)
        fun getStatusEnquiry(epBillerCode:String,epOrderId:String)
    }

}

/*
 * Declares the contract between the bill-payment screens and their logic as two nested interfaces.
 * Presenter holds the requests, keyed by category, state and biller codes, for lists, biller
 * details, bill fetch and payment, complaints, wallet balance, transactions and banners. Every
 * Presenter method returns Unit, so results can only come back through callbacks such as the View
 * setters, which take the typed response objects.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.contract

import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import java.util.ArrayList

interface BbpsContractInterface {

    /**
     * Extends BaseView. Every method returns Unit, and setPassbook is the only one that takes no
     * argument.
     */
    interface View : BaseView {
        fun setServiceTypeList(serviceTypeResponse: ServiceTypeResponse)
        fun setStateList(stateResponse: StateResponse)
        fun setBillerList(billerListResponse: BillerListResponse)
        fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse)
        fun setFetchBillerDetails(viewBillerResponse: ViewBillerResponse)
        fun setBillPaymentResponse(billPaymentResponse: BillPaymentResponse)
        fun setComplaintList(complainResponse: ComplainResponse)
        fun setComplaintStatus(complaintStatusResponse: ComplaintStatusResponse)
        fun setPassbook()
        fun setWalletBalance(balance: String)
        fun setErrorDialog(message: String)
        fun setBannerList(response: BannerImagesResponse)
        fun setPassbookData(response: AllTransactionData)
    }

    interface Presenter {
        fun getServiceTypeList()
        fun getStateList(category_id : String)
        fun getBillerList(category_id : String,statecode : String)
        fun getBillerDetails(category_id : String,billercode : String)
        /**
         * Takes the same customer parameter list, category, biller code and two info strings as
         * billPayment, but without the leading ViewBillerResponse.
         */
        fun getFetchBillerDetails(billerDetails : ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>, category_id:String,billerCodestr:String,extraInfo:String,additionalInfo:String)
        fun billPayment( billerDetailsResponsemain: ViewBillerResponse, billerDetails : ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>, category_id:String,billerCodestr:String,extraInfo:String,additionalInfo:String)
        /**
         * Unlike billPayment, it takes a BillerDetailsResponse and no extraInfo or additionalInfo
         * strings.
         */
        fun directBillPayment(billerDetailsResponsemain: BillerDetailsResponse, billerDetails : ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>,category_id:String,billerCodestr:String)
        fun getComplaintList()
        fun getCheckComplaintStatus(complaintId: String)
        fun getWalletBalance()
        /**
         * Both dates and the third value are plain strings, so any format checks are left to the
         * implementation.
         */
        fun getTransactionDetailList(fromDate: String, toDate: String, s: String)
        fun getBannerImages()
    }
}

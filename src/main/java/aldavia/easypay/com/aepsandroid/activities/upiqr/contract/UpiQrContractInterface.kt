/*
 * Defines the view and presenter contract for the UPI QR screen. The presenter requests the wallet
 * balance and UPI history, both as a summary and as detailed data for a date range and VPA. The
 * view receives the results through matching setters, or receives a message through
 * setErrorDialog.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.contract

import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryDataResponse
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

interface UpiQrContractInterface {

    interface View : BaseView {

        fun setWalletBalance(balance: String)
        fun setUpiHistoryList(qrHistoryResponse: QrHistoryResponse,resposeStatus:Boolean)
        fun setUpiHistoryData(qrHistoryDataResponse: QrHistoryDataResponse)
        fun setErrorDialog(message: String)
    }

    interface Presenter {
        @Throws(InternetNotAvailableException::class)
        fun getWalletBalance()
        fun getUpiHistory(fromDate: String, toDate: String, vpa: String)

        fun getUpiHistoryData(fromDate: String, toDate: String, vpa: String)
    }
}

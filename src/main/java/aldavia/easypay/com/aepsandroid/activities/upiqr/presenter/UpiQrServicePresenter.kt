/*
 * Drives three server calls for the UPI QR screen: the agent's working balance, a collection
 * analysis and a detailed history for a VPA over a date range. Each request method checks
 * connectivity, fills an EPCoreEntity's HEADER and DATA from stored preferences and arguments, and
 * posts it through VolleyJsonRequest to a URL looked up by key. The callbacks close the progress
 * dialog, treat only RESP_CODE 300 as success and hand the parsed result to the view; other
 * outcomes become error messages. The view and its activity are captured once at construction and
 * shared by every call.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.upiqr.contract.UpiQrContractInterface
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryDataResponse
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

class UpiQrServicePresenter(_view: UpiQrContractInterface.View) :
    UpiQrContractInterface.Presenter {
    /**
     * Both are set once in init; mContext is the view's activity and serves as the context for
     * every preference read, URL lookup, dialog and toast.
     */
    private var view: UpiQrContractInterface.View
    private var mContext: AppCompatActivity

    private val TAG: String = "UPIQRServicePresenter"

    init {
        this.view = _view
        mContext = (_view.getViewActivity())
    }


    /**
     * Opens a progress dialog, then posts UDID, AID and REQUEST_ID in the header with user id,
     * screen name and mobile number in DATA to the agentWorkingBalance URL; either callback closes
     * the dialog again.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getWalletBalance() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            header.UDID = (Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            header.AID = (Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            header.REQUEST_ID = (Preference.getIntPreference(mContext, "REQUEST_ID"))
            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(mContext, "AIU@UALDK"))
            data.addProperty("MobileNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = (header)
            epCoreEntity.DATA = (data)
            VolleyJsonRequest.getInstance(mContext)
                .request(URLProvider.getInstance().getUrl(mContext, "agentWorkingBalance"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(message)
                        }

                        @Throws(JSONException::class)
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            // getInt throws JSONException when RESP_CODE is missing or not
                            // numeric, which this callback declares.
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                // The balance is taken as a raw value and turned into text, so
                                // 1250.5 reaches the view as "1250.5"; it is saved to preferences
                                // before the view is updated.
                                val walletBalance =
                                    jsonObj.getJSONObject("DATA").get("effectiveBalance").toString()
                                Preference.savePreference(view.getViewActivity(), "ULAKLJRAEA", walletBalance)
                                view.setWalletBalance(walletBalance)
                            } else {
                                // Any other code, such as 200, shows as "Response :200" rather
                                // than the server's message.
                                view.showError("Response :" + jsonObj.getInt("RESP_CODE"))
                            }
                        }


                    }, true)
        } else {
            // Offline, nothing is sent: any open progress dialog is hidden and a short toast
            // replaces the request.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Asks for the aggregated analysis; the dates are sent as given, without parsing or
     * validation. Unlike the balance call, the header holds only epAgentId, while UDID and agent
     * code go inside DATA, and screenName is the fixed literal "test". The reply goes to
     * upiHistoryResponse.
     */
    override fun getUpiHistory(fromDate: String, toDate: String, vpa: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataReq = JsonObject()
            dataReq.addProperty("screenName", "test")
            dataReq.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            dataReq.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            dataReq.addProperty("toDate", toDate)
            dataReq.addProperty("fromDate", fromDate)
            dataReq.addProperty("vpa", vpa)
            val header = EPCoreEntity.EPHeader();
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val ePcommWebRequest = EPCoreEntity<Any>()
            ePcommWebRequest.DATA = dataReq
            ePcommWebRequest.HEADER = header
            var gson = Gson()
            var apiRequest = "ApiRequest::: " + gson.toJson(ePcommWebRequest)
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance()
                .getUrl(mContext, "txn/agent-upiQrAnalysisController"), ePcommWebRequest, upiHistoryResponse, true)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Builds exactly the same header and body as getUpiHistory; only the endpoint and the
     * callback, upiHistoryResponseData, differ, so a change to the request fields must be made in
     * both methods.
     */
    override fun getUpiHistoryData(fromDate: String, toDate: String, vpa: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataReq = JsonObject()
            dataReq.addProperty("screenName", "test")
            dataReq.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            dataReq.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            dataReq.addProperty("toDate", toDate)
            dataReq.addProperty("fromDate", fromDate)
            dataReq.addProperty("vpa", vpa)
            val header = EPCoreEntity.EPHeader();
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val ePcommWebRequest = EPCoreEntity<Any>()
            ePcommWebRequest.DATA = dataReq
            ePcommWebRequest.HEADER = header
            var gson = Gson()
            var apiRequest = "ApiRequest::: " + gson.toJson(ePcommWebRequest)
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance()
                .getUrl(mContext, "txn/agent-upiQrDetailsController"), ePcommWebRequest, upiHistoryResponseData, true)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Both history callbacks are property initializers that run during construction, so they exist
     * before any request method can be called.
     */
    private val upiHistoryResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            // Errors reported by VolleyJsonRequest close the dialog and show the given message
            // unchanged.
            override fun errorReceived(code: Int, message: String) {
                Utils.hideProgressDialogApp()
                view.showError(message)
            }

            @Throws(JSONException::class)
            override fun responseReceived(jsonObj: JSONObject) {
                Utils.hideProgressDialogApp()
                // On 300 the whole reply, envelope included, is parsed into QrHistoryResponse and
                // passed with true; a reply whose DATA.payCount is 4 reaches the view as
                // data.payCount == 4. Any other code shows RESP_MSG in a dialog, and getString
                // throws if RESP_MSG is absent.
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    val qrHistoryResponse = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        QrHistoryResponse::class.java
                    )
                    view.setUpiHistoryList(qrHistoryResponse,true)
                } else {
                    //Show Error Dialog here
                    view.setErrorDialog(jsonObj.getString("RESP_MSG"))
                }
            }
        }
    /**
     * Mirrors upiHistoryResponse, but parses into QrHistoryDataResponse and delivers the result
     * through setUpiHistoryData.
     */
    private val upiHistoryResponseData: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun errorReceived(code: Int, message: String) {
                Utils.hideProgressDialogApp()
                view.showError(message)
            }

            @Throws(JSONException::class)
            override fun responseReceived(jsonObj: JSONObject) {
                Utils.hideProgressDialogApp()
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    val qrDetailResponse = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        QrHistoryDataResponse::class.java
                    )
                    view.setUpiHistoryData(qrDetailResponse)
                } else {
                    //Show Error Dialog here
                    view.setErrorDialog(jsonObj.getString("RESP_MSG"))
                }
            }
        }
}

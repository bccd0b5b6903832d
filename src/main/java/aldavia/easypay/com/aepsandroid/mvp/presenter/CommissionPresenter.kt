/*
 * Fetches an agent's wallet balance and commission data over the network and pushes the results
 * into a CommissionContractInterface.View. Each request method first checks connectivity. It then
 * builds an EPCoreEntity from a header and a JSON DATA body, both filled from values stored in
 * Preference, and hands it to VolleyJsonRequest with a callback. The callbacks hide the progress
 * dialog and branch on RESP_CODE, where 300 counts as success. The view's activity is captured
 * once at construction and is the context for preference reads, string lookups, toasts and
 * requests.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AllServiceCommissionResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * The view must already return its activity from getViewActivity when the presenter is built,
 * because init reads it at once.
 */
class CommissionPresenter(_view: CommissionContractInterface.View) : CommissionContractInterface.Presenter {



    /**
     * Activity taken from the view in init. Preference reads, string lookups, toasts and every
     * request in this presenter use it.
     */
    private var mContext: AppCompatActivity
    private var view: CommissionContractInterface.View


    init {
        view = _view
        mContext = _view.getViewActivity()
    }


    /**
     * Shows a progress dialog and posts the agent's ids and mobile number to the
     * agentWorkingBalance endpoint; on success it stores and displays the effective balance. With
     * no connection it only hides any dialog and shows a short toast, so the view gets no
     * callback.
     */
    override fun getWalletBalance() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            var epHeader = EPCoreEntity.EPHeader()
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.REQUEST_ID = Preference.getIntPreference(mContext, "REQUEST_ID")

            var dataJson = JsonObject()

            dataJson.addProperty("userId",Preference.getStringPreference(mContext,"QKUEIUADE"))
            dataJson.addProperty("screenName",Preference.getStringPreference(mContext,"AIU@UALDK"))
            dataJson.addProperty("MobileNo",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))

            var epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader;
            epCoreEntity.DATA = dataJson

            // The URL is resolved by name through URLProvider. The anonymous callback is created
            // on each call and reaches this presenter's view.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "agentWorkingBalance"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        Utils.hideProgressDialogApp()

                        // 300 is the success code. For example, RESP_CODE 300 with
                        // DATA.effectiveBalance 1250.5 gives the string "1250.5", while RESP_CODE
                        // 500 leads to showError("Response :500", "wallet"). getInt throws
                        // JSONException if RESP_CODE is missing.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            var item=jsonObj.getJSONObject("DATA").get("effectiveBalance").toString()
                            // The balance is saved before the view is updated, so the stored
                            // preference already holds the new value when setWalletBalance runs.
                            Preference.savePreference(this@CommissionPresenter.view.getViewActivity(),
                                "ULAKLJRAEA",item.toString())

                           view.setWalletBalance(item)
                        } else {

                            var respCode = jsonObj.getInt("RESP_CODE")

                            view.showError(
                                "Response :" + respCode,
                                "wallet"
                            )
                        }

                    }

                    // Request failures pass their message straight to showError with the
                    // upper-case tag "WALLET", unlike the lower-case "wallet" used for a non-300
                    // code.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "WALLET")
                    }

                }, true
            )


        }else
        {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Posts the date range for the stored agent to txn/agent-serviceWiseCommission, answered by
     * serviceWiseCommissionResponse. With no connection it shows a toast and returns without
     * throwing; the annotation only declares the exception for Java callers.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getServiceWiseCommission(
        fromdate: String,
        todate: String,
        name: String
    ) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            var dataJson=JsonObject()
            // DATA carries a fixed screenName, the device UDID, the agent code and both dates
            // exactly as passed, so the caller must supply the date format the endpoint expects.
            dataJson.addProperty("screenName","test")
            dataJson.addProperty("UDID",Preference.getStringPreference(mContext,"LJRAKLIQUSUQ"))
            dataJson.addProperty("agentCode",Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            dataJson.addProperty("fromDate",fromdate)
            dataJson.addProperty("toDate",todate)

            var header= EPCoreEntity.EPHeader()
            // One preference value fills AGENT_ID, AID, epAgentId and epPartnerId, and the
            // monetary fields are fixed at 0.0. APP_VERSION is read through the application
            // instance rather than the activity.
            header.AGENT_ID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.APP_VERSION=Preference.getNormalStringPreference(
                AEPSApplication.getInstance(),
                "app_version_info"
            )
            header.CUSTOMER_CHARGE=0.0
            header.PAYABLE_AMOUNT=0.0
            header.REQUEST_ID=Preference.getIntPreference(mContext,"REQUEST_ID")
            header.TXN_AMOUNT=0.0
            header.UDID=Preference.getStringPreference(mContext,"LJRAKLIQUSUQ")
            header.totalPrice=0.0
            header.epAgentId=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.epPartnerId=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.mobile=Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var jsonPayload= EPCoreEntity<Any>()
            jsonPayload.DATA=dataJson
            jsonPayload.HEADER=header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-serviceWiseCommission"),
                jsonPayload,
                serviceWiseCommissionResponse,
                false
            )

        }
        else{
            Toast.makeText(mContext,mContext.getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
        }



    }

    /**
     * Shared callback for every service-wise request. It hides the progress dialog on both success
     * and failure.
     */
    private val serviceWiseCommissionResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {

            Utils.hideProgressDialogApp()
        }

        override fun errorReceived(code: Int, message: String) {

            Utils.hideProgressDialogApp()
        }


    }


    /**
     * Shared callback for getAllCommission, created once per presenter and reused for every call.
     * On RESP_CODE 300 the whole response JSON, not just DATA, is parsed with the application's
     * Gson into AllServiceCommissionResponse and handed to the graph. Any other code shows
     * RESP_MSG in an error dialog, and getString throws if RESP_MSG is missing.
     */
    private val allCommissionResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {

            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                var serviceWiseCommission = AEPSApplication.getGson().fromJson(
                    jsonObj.toString(),
                    AllServiceCommissionResponse::class.java
                )

                view.setCommissionGraph(serviceWiseCommission)
            } else {
                view.setErrorDialog(jsonObj.getString("RESP_MSG"))
            }
        }

        // Failures reach the view through setErrorDialog, the same path as a non-300 code.
        override fun errorReceived(code: Int, message: String) {

            Utils.hideProgressDialogApp()
            view.setErrorDialog(message)
        }


    }

    /**
     * Builds the same request as getServiceWiseCommission and sends it to the same endpoint. Only
     * the callback differs: this one routes the response into the commission graph. With no
     * connection it shows a toast and sends nothing.
     */
    override fun getAllCommission(fromdate: String, todate: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            var dataJson=JsonObject()
            dataJson.addProperty("screenName","test")
            dataJson.addProperty("UDID",Preference.getStringPreference(mContext,"LJRAKLIQUSUQ"))
            dataJson.addProperty("agentCode",Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            dataJson.addProperty("fromDate",fromdate)
            dataJson.addProperty("toDate",todate)


            var header= EPCoreEntity.EPHeader()
            header.AGENT_ID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.APP_VERSION=Preference.getNormalStringPreference(
                AEPSApplication.getInstance(),
                "app_version_info"
            )
            header.CUSTOMER_CHARGE=0.0
            header.PAYABLE_AMOUNT=0.0
            header.REQUEST_ID=Preference.getIntPreference(mContext,"REQUEST_ID")
            header.TXN_AMOUNT=0.0
            header.UDID=Preference.getStringPreference(mContext,"LJRAKLIQUSUQ")
            header.totalPrice=0.0
            header.epAgentId=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.epPartnerId=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.mobile=Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var jsonPayload= EPCoreEntity<Any>()
            jsonPayload.DATA=dataJson
            jsonPayload.HEADER=header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-serviceWiseCommission"),
                jsonPayload,
                allCommissionResponse,
                false
            )

        }
        else{
            Toast.makeText(mContext,mContext.getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
        }
    }

}

/*
 * Sends dispute requests for the PayU screens and hands the results back to the view. Each public
 * call first checks connectivity, shows a progress dialog, wraps a JSON body in an EPCoreEntity
 * whose header is filled from stored preferences, and posts it through VolleyJsonRequest to a URL
 * looked up by name. The callbacks close the dialog and pass success or error text to the view.
 * Offline, no request is built and a short toast is shown instead.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class RaiseDisputePresenter(private var view: PayUContract.RaiseDisputeView) : PayUContract.RaiseDisputePresenter {
    /**
     * The activity is fetched from the view once, at construction, and reused for connectivity
     * checks, preference reads, the progress dialog, toasts and the request queue.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    override fun addRaisingDispute(
        epfTxnId: String?, amount: String, selectedReasonId: String, disputeComment: String, eventId: String?
    ) {
        // Connectivity is checked before anything is shown, so an offline call sends nothing and
        // ends in the toast below.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )
            // Nullable ids go straight to addProperty, which Gson stores as JSON null when the
            // value is null.
            val requestObj = JsonObject()
            requestObj.addProperty("epfTxnId", epfTxnId)
            requestObj.addProperty("transactionAmount", amount)
            requestObj.addProperty("disputeReasonId", selectedReasonId)
            requestObj.addProperty("disputeComment", disputeComment)
            requestObj.addProperty("eventId", eventId)
            // AGENT_ID, AID and MID all receive the value stored under one preference key, and
            // mobile comes from PREF_AGENT_MOBILE.
            val headerObj = EPCoreEntity.EPHeader()
            headerObj.AGENT_ID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.AID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.MID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.mobile =
                Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            // The envelope carries the header plus the body as DATA; getRaiseDispute builds the
            // same shape around a date range.
            val sendObj = EPCoreEntity<JsonObject>()
            sendObj.HEADER = headerObj
            sendObj.DATA = requestObj
            val mJsonObject = VolleyJsonRequest.getInstance(mContext)
            // The endpoint is resolved by the name createIssue, and the shared
            // raiseDisputeResponse callback handles the reply.
            mJsonObject.requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "createIssue"), sendObj, raiseDisputeResponse, false
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fetches every dispute between the two dates, which are sent as given with no parsing or
     * checking here.
     */
    override fun getRaiseDispute(fromDate: String, toDate: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val requestObj = JsonObject()
            requestObj.addProperty("fromDate", fromDate)
            requestObj.addProperty("toDate", toDate)
            val headerObj = EPCoreEntity.EPHeader()
            headerObj.AGENT_ID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.AID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.MID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.mobile =
                Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val sendObj = EPCoreEntity<JsonObject>()
            sendObj.HEADER = headerObj
            sendObj.DATA = requestObj
            val mJsonObject = VolleyJsonRequest.getInstance(mContext)
            mJsonObject.requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "viewAllIssue"),
                sendObj,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // Only a RESP_CODE of 300 is parsed into a TrackDisputeResponse;
                        // org.json's getInt throws JSONException when RESP_CODE is missing.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response = AEPSApplication.gson.fromJson(
                                jsonObj.toString(), TrackDisputeResponse::class.java
                            )
                            view.setTrackData(response)
                        } else {
                            // Unlike the create-dispute callback, which reads RESP_MSG, failures
                            // here take their text from DATA.statusMessage.
                            view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                        }
                    }

                    // Transport errors also hide the dialog, so both outcomes of a sent request
                    // close it.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message)
                    }
                },
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Built once per presenter and shared by every addRaisingDispute call; as a property
     * initializer it exists before any method can run.
     */
    private val raiseDisputeResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // A RESP_CODE of 300 reports success with the server's RESP_MSG; any other code shows
            // that same field as an error.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.raiseDisputeSuccess(jsonObj.getString("RESP_MSG"))
            } else {
                view.showError(jsonObj.getString("RESP_MSG"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }
}

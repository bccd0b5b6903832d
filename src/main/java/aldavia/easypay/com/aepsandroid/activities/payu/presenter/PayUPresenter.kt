/*
 * Presenter for the customer-details screen: it fetches a customer's basic details and submits
 * edited details with a referral code, each as one JSON request through VolleyJsonRequest. Both
 * request methods check connectivity, show a progress dialog, build an EPCoreEntity whose header
 * carries agent identity read from Preference, and hand a shared callback object to requestForMVP.
 * The callbacks close the dialog and route the reply to the view as success data, an
 * already-exists notice or an error message. The view and its activity are fixed at construction
 * and used for every dialog, toast, preference read and URL lookup.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList

import org.json.JSONObject

class PayUPresenter(view: PayUContract.View) : PayUContract.Presenter {
    private var view: PayUContract.View
    /**
     * Activity taken from the view once in init; it is the Context for dialogs, toasts, preference
     * reads, URL lookup and the Volley singleton.
     */
    private var mContext: AppCompatActivity
    private val TAG = "PayUPresenter"
    /**
     * Sends an empty DATA object, so the request carries only the header fields; the reply arrives
     * in previewDetailsCallback.
     */
    override fun getBasicDetails() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val gsonObject = JsonObject()
            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            // AGENT_ID, AID and MID are all filled from the same preference key; mobile comes from
            // a separate one.
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject

            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "fetch-customer-details")
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, previewDetailsCallback, false)
        } else {
            // Offline: no request is sent and the user sees a short toast; no view method is
            // called.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Serializes the list with a fresh Gson into a JSON array under basicDetails, next to
     * referCode; an empty list is sent as []. The reply arrives in addDetailsCallback.
     */
    override fun addBasicDetails(previewDetailsResponse: ArrayList<PreviewDetailsResponse.DATA.BasicDetails>, referCode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonArray: JsonArray = Gson().toJsonTree(previewDetailsResponse).getAsJsonArray()
            val gsonObject = JsonObject()
            gsonObject.add("basicDetails", jsonArray)
            gsonObject.addProperty("referCode", referCode)
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject
            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "add-customer-details")
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, addDetailsCallback, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One instance is shared by every addBasicDetails call; it reads view only when invoked, so
     * being created before init runs does no harm.
     */
    private val addDetailsCallback= object : VolleyJsonRequest.OnJsonResponse {
        @Override
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // Only RESP_CODE 300 counts as success; any other code shows DATA.statusMessage, and
            // org.json throws JSONException if RESP_CODE, DATA or statusMessage is missing.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.PreviewDetailsSubmittedSuccess()
            }
            else {
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        @Override
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }


    /*
     * Getting Preview Details
     * */
    private val previewDetailsCallback = object: VolleyJsonRequest.OnJsonResponse{
        // Three outcomes: 300 parses the whole reply into PreviewDetailsResponse with the
        // application Gson, 351 reports an existing record using the top-level RESP_MSG, and
        // anything else shows DATA.statusMessage.
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val previewDetailsResponse: PreviewDetailsResponse = AEPSApplication.getGson().fromJson(
                        jsonObj.toString(), PreviewDetailsResponse::class.java)
                view.setPreviewDetailsData(previewDetailsResponse)
            } else if(jsonObj.getInt("RESP_CODE") == 351){
                view.alreadyExist(jsonObj.getString("RESP_MSG"))
            } else {
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Log.d("aaaaaaaaaa","aaaaaaaaaaaa")
            Utils.hideProgressDialogApp()
            // An error callback with code 351 is treated like a 351 reply, so the view hears
            // alreadyExist from either path.
            if (code==351){
                view.alreadyExist(message)
            }
            else{
                view.showError(message)
            }

        }
    }

    /**
     * Runs after the property initializers above; view and mContext are set here, before any
     * request method can be called.
     */
    init {
        this.view = view
        mContext = view.getViewActivity()
    }
}

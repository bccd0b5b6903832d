/*
 * Sends a PAN to the server for agent KYC authentication and hands the reply back to a
 * PanContract.PanView. ValidatePan checks connectivity and builds a JSON body wrapped in an
 * EPCoreEntity with a default header. It posts the body through the shared VolleyJsonRequest. The
 * reply arrives later in the panValidateResponse callback, which parses it with Gson and either
 * passes the model to the view or shows an error. The request and the callback both use the view
 * and activity captured at construction.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PanContract
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyLog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class PanValidationPresenter(view: PanContract.PanView) : PanContract.PanPresenter {
    private var view: PanContract.PanView = view
    /**
     * Taken once from the view at construction and used as the Context for preferences, strings,
     * toasts and the network singleton.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    override fun ValidatePan(pan: String) {
        // When offline, only a toast is shown and the view gets no callback, so a screen waiting
        // on setPanResponse or showError stays unchanged.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            try {
                val header = EPCoreEntity.EPHeader()
                val jsonObject = JsonObject()
                jsonObject.addProperty("userId", "")
                jsonObject.addProperty("screenName", "test")
                jsonObject.addProperty("appVersion", Utils.getAppVersionName(mContext))
                // The mobile number and agent master id come from stored preferences, so they
                // reflect whatever was saved earlier in the app.
                jsonObject.addProperty("mobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
                jsonObject.addProperty("CN", "")
                Log.e("gagsgs", Preference.getStringPreference(mContext, "KALJWIUAUD"))
                jsonObject.addProperty("agentMstId", Preference.getStringPreference(mContext, "PREF_AGENTMSTID"))
                jsonObject.addProperty("pan", pan)
                // The envelope pairs a freshly built EPHeader, with no fields set here, with the
                // JSON body as DATA.
                val entityCoreRequest = EPCoreEntity<JsonObject>()
                entityCoreRequest.HEADER = header
                entityCoreRequest.DATA = jsonObject
                // The call is asynchronous and the result arrives in panValidateResponse. That
                // property is initialised during construction, so it is already set by the time
                // any method can run, even though it is declared below.
                VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-agentKycPanAuthenticationV2"), entityCoreRequest, panValidateResponse, false)
            } catch (e: JSONException) {
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(mContext, mContext.getString(R.string.internet_not_available),
                        FancyToast.ERROR)
            }
        } else {
            Utils.showToast(mContext, mContext.getString(R.string.internet_not_available),
                    FancyToast.ERROR)
        }
    }

    /**
     * Handling callback from PAN verification API
     */
    private val panValidateResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            try {
                val panValidateResponse = Gson().fromJson<PanValidateResponse>(jsonObj.toString(), PanValidateResponse::class.java)
                // The code is compared as text, so only the exact string "300" reaches
                // setPanResponse. Every other value goes to showError.
                if (panValidateResponse.RESPCODE.equals("300")) {
                    view.setPanResponse(panValidateResponse)
                } else {
                    // A missing message falls back to "Unknown Error", so the view always receives
                    // a non-null string.
                    view.showError(panValidateResponse.RESPMSG ?: "Unknown Error")
                }
            } catch (e: JsonSyntaxException) {
                // Only JSON that Gson cannot map is caught here. It is logged and reported with
                // the same generic message.
                Log.e(VolleyLog.TAG, "JsonSyntaxException", e)
                view.showError("Unknown Error")
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // Transport failures pass the message through unchanged, and the numeric code is not
            // used.
            view.showError(message)
        }
    }
}

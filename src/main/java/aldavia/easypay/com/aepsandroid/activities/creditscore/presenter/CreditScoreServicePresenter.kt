/*
 * Sends two network requests for a credit-score screen and routes their JSON replies back to the
 * view. Each public method first checks connectivity, shows a progress dialog, and builds an
 * EPCoreEntity with a header and a JsonObject body. It then hands that entity to VolleyJsonRequest
 * along with a URL looked up by key. The response listeners hide the dialog and pick a view
 * callback from RESP_CODE. The presenter keeps the view, plus the activity taken from it at
 * construction, so the view must already supply its activity when the presenter is built.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.creditscore.contract.CreditScoreContractInterface
import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONException
import org.json.JSONObject

class CreditScoreServicePresenter(private var view: CreditScoreContractInterface.View) : CreditScoreContractInterface.Presenter {
    /**
     * Captured once at construction; every request, preference read and toast in this class uses
     * this activity.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    private val TAG = "UPIQRServicePresenter"

    override fun getCreditScore(source: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            // The body carries the stored AID value plus fixed userId and screenName values. The
            // header is left at its defaults, unlike getWalletBalance, which fills UDID, AID and
            // REQUEST_ID.
            val mQuoteObject = JsonObject()
            mQuoteObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            mQuoteObject.addProperty("userId", "")
            mQuoteObject.addProperty("screenName", "test")
            val header = EPCoreEntity.EPHeader()
            val reqEntity = EPCoreEntity<Any>()
            reqEntity.DATA = mQuoteObject
            reqEntity.HEADER = header

            // The reply is handled by the creditScoreResponse listener declared below.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "agent-checkCreditScore"),
                reqEntity,
                creditScoreResponse, false
            )

        } else {
            // Offline path: no request is sent; the dialog is hidden and a short toast is shown
            // instead.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Shared listener for getCreditScore replies. Both callbacks hide the progress dialog first,
     * so it does not stay up after a reply or an error.
     */
    private val creditScoreResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }

        @Throws(JSONException::class)
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            // On 202, DATA.objectData is parsed as a CreditScoreRegistrationResponse and passed to
            // callCheckScoreActivity. On 200, the whole reply is parsed as a CreditScoreResponse
            // for callCreditScore. Any other code, e.g. 500, shows DATA.statusMessage. A missing
            // key makes the getters throw JSONException, which this method declares.
            if (jsonObj.getInt("RESP_CODE") == 202){
                val jsonObject: JSONObject?=jsonObj.getJSONObject("DATA").getJSONObject("objectData")
                // The TypeToken gives Gson the target type for the nested object.
                val type = object : TypeToken<CreditScoreRegistrationResponse>() {}.getType()
                val response = AEPSApplication.gson.fromJson<CreditScoreRegistrationResponse>(jsonObject.toString(), type)
                Log.d(TAG, "responseReceived: "+response)
                view.callCheckScoreActivity(response)
            }else if (jsonObj.getInt("RESP_CODE") == 200){
                val response = AEPSApplication.gson.fromJson<CreditScoreResponse>(jsonObj.toString(), CreditScoreResponse::class.java)
                view.callCreditScore(response)
            }else{
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

    }

    /**
     * Fetches the agent's working balance, with the header and body filled from stored
     * preferences, including the agent's mobile number.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getWalletBalance() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val header = EPCoreEntity.EPHeader()
            header.UDID=Preference.getStringPreference(mContext,"LJRAKLIQUSUQ")
            header.AID=Preference.getStringPreference(mContext,"IUSIEFU23IA")
            header.REQUEST_ID=Preference.getIntPreference(mContext,"REQUEST_ID")


            val mQuoteObject = JsonObject()
            mQuoteObject.addProperty(
                "userId",
                Preference.getStringPreference(
                    mContext,
                    "QKUEIUADE"
                )
            )
            mQuoteObject.addProperty(
                "screenName",
                Preference.getStringPreference(mContext, "AIU@UALDK")
            )
            mQuoteObject.addProperty(
                "MobileNo",
                Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            )

            val reqEntity = EPCoreEntity<Any>()

            reqEntity.HEADER = header
            reqEntity.DATA = mQuoteObject


            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrl(
                        mContext,
                        "agentWorkingBalance"
                    ), reqEntity, object :
                        VolleyJsonRequest.OnJsonResponse {
                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(message)
                        }

                        @Throws(JSONException::class)
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            // Only 300 counts as success here: DATA.effectiveBalance is turned
                            // into a string (e.g. 1500.5 becomes "1500.5"), saved under a
                            // preference key so later reads can get it, and then shown. Any other
                            // code shows "Response :" followed by the number, e.g. "Response
                            // :404".
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                val effectiveBalance =
                                    jsonObj.getJSONObject("DATA")
                                        .get("effectiveBalance").toString()
                                Preference.savePreference(
                                    view.getViewActivity(),
                                    "ULAKLJRAEA",
                                    effectiveBalance
                                )
                                view.setWalletBalance(effectiveBalance)
                            } else {
                                view.showError("Response :" + jsonObj.getInt("RESP_CODE"))
                            }
                        }
                    }, true
                )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}

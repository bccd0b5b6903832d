/*
 * Presenter for wallet top-up: one method requests a load of a given amount with its fee and
 * payable total, the other checks the status of an earlier load by client transaction id. Both
 * follow the same sequence of connectivity check, progress dialog, EPCoreEntity request with agent
 * identity from Preference, and an inline callback that parses RESP_CODE 300 replies into a model
 * for the view or shows DATA.statusMessage otherwise. The status-check error path differs by
 * waiting two seconds before closing the dialog and reporting.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadBalanceResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadStatusCheck
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class WalletPresenter(view: PayUContract.WalletView) : PayUContract.WalletPresenter {
    private var view: PayUContract.WalletView
    private var mContext: AppCompatActivity
    private val TAG = "WalletPresenter"
    /**
     * Amounts travel as strings exactly as the view formatted them; nothing here computes or
     * checks that payableAmount equals amount plus fee.
     */
    override fun getLoadBalance(amount: String?, percentageAmount: String, payableAmount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val gsonObject = JsonObject()
            // The same amount is sent twice, as amount and loadAmount; a null amount becomes
            // JsonNull in both fields.
            gsonObject.addProperty("amount", amount)
            gsonObject.addProperty("loadAmount", amount)
            // percentageAmount is sent under the key convenieneFee, spelled as the code has it.
            gsonObject.addProperty("convenieneFee", percentageAmount)
            gsonObject.addProperty("payableAmount", payableAmount)
            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            // AGENT_ID, AID and MID all take one preference value; only mobile comes from
            // PREF_AGENT_MOBILE.
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject
            // The endpoint key is passed to URLProvider exactly as written.
            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "laodWallet")
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, object : VolleyJsonRequest.OnJsonResponse {
                @Override
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // On 300 the whole reply, not only DATA, is deserialized into
                    // LoadBalanceResponse for the view.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val loadBalanceResponse: LoadBalanceResponse = AEPSApplication.getGson().fromJson(
                                jsonObj.toString(), LoadBalanceResponse::class.java)
                        view.setLoadBalanceResponse(loadBalanceResponse)
                    } else {
                        view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }
                }

                @Override
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends only clientTxnId in DATA; a null id is added as JsonNull rather than left out.
     */
    override fun LoadStatusCheck(clientTxnId: String?) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val gsonObject = JsonObject()
            gsonObject.addProperty("clientTxnId", clientTxnId)

            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject
            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "loadStatusCheck")
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, object : VolleyJsonRequest.OnJsonResponse {
                @Override
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Status replies follow the same rule: 300 parses into LoadStatusCheck, other
                    // codes show DATA.statusMessage.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val loadStatusCheck: LoadStatusCheck = AEPSApplication.getGson().fromJson(jsonObj.toString(), LoadStatusCheck::class.java)
                        view.setLoadBalanceStatusResponse(loadStatusCheck)
                    } else {
                        view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }
                }

                @Override
                override fun errorReceived(code: Int, message: String) {
                    // The Handler is bound to the calling thread's Looper; after 2000 ms it closes
                    // the dialog and shows the error, so the progress dialog stays up two seconds
                    // longer on this path.
                    Handler().postDelayed({
                        Utils.hideProgressDialogApp()
                        view.showError(message)
                    }, 2000)
                }
            }, false)
        } else {
            // Offline: nothing is sent and only a toast appears; the view gets no callback.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * view and mContext are assigned here, before any request method can be called.
     */
    init {
        this.view = view
        mContext = view.getViewActivity()
    }
}

/*
 * Presenter that loads two date-ranged listings for the same view: a transaction history and an
 * account statement. Each method checks connectivity, shows a progress dialog, sends fromDate,
 * toDate and the filter inside an EPCoreEntity carrying agent identity from Preference, and passes
 * an inline callback to requestForMVP. The two methods build the same request body and differ only
 * in the endpoint key and in the response class the reply is parsed into. Every callback path
 * closes the dialog before handing data or an error message to the view.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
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

class TransactionHistoryPresenter(view: PayUContract.TransactionHistoryView) : PayUContract.TransactionHistoryPresenter {
    /**
     * Set once in init; the callbacks read it when a reply arrives, so every request reports to
     * this same view.
     */
    private var view: PayUContract.TransactionHistoryView
    private var mContext: AppCompatActivity
    private val TAG = "PayUPresenter"
    /**
     * Dates and filter are passed through as strings without checking or formatting; whatever the
     * view supplies is what the server receives.
     */
    override fun getTransactionHistory(fromDate: String, toDate: String, filterType: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val gsonObject = JsonObject()
            gsonObject.addProperty("fromDate", fromDate)
            gsonObject.addProperty("toDate", toDate)
            // The filterType parameter is sent under the key historyType.
            gsonObject.addProperty("historyType", filterType)

            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            // All three identity fields share one preference value; mobile is read from
            // PREF_AGENT_MOBILE.
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject

            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "getTxnHistory")
            // A new anonymous callback is made per call, so overlapping requests each update the
            // view from their own reply.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, object : VolleyJsonRequest.OnJsonResponse {
                @Override
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Only RESP_CODE 300 is parsed, and the whole reply, not just DATA, is
                    // deserialized into TransactionHistoryResponse.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val transactionHistoryResponse: TransactionHistoryResponse = AEPSApplication.getGson().fromJson(
                                jsonObj.toString(), TransactionHistoryResponse::class.java)
                        view.setTransactionHistoryResponse(transactionHistoryResponse)
                    } else {
                        // Non-300 replies are expected to carry DATA.statusMessage; org.json
                        // throws JSONException if either is absent.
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
            // Offline path sends nothing and only shows a toast; the view gets no callback.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same body and header as getTransactionHistory; only the endpoint key getPayuStatement and
     * the AccountLedgerResponse parse differ.
     */
    override fun getAccountLedger(fromDate: String, toDate: String, filterType: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val gsonObject = JsonObject()
            gsonObject.addProperty("fromDate", fromDate)
            gsonObject.addProperty("toDate", toDate)
            gsonObject.addProperty("historyType", filterType)

            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.HEADER = epHeader
            epRequest.DATA = gsonObject

            val URL: String = URLProvider.getInstance().getUrlForMvp(mContext, "getPayuStatement")
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URL, epRequest, object : VolleyJsonRequest.OnJsonResponse {
                @Override
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Same success rule as the history request: RESP_CODE 300 parses, every other
                    // code shows the server's status message.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val accountLedgerResponse: AccountLedgerResponse = AEPSApplication.getGson().fromJson(
                                jsonObj.toString(), AccountLedgerResponse::class.java)
                        view.setAccountLedgerResponse(accountLedgerResponse)
                    } else {
                        view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }
                }

                @Override
                override fun errorReceived(code: Int, message: String) {
                    // Error callbacks skip parsing and pass the message to the view; the code
                    // argument is not used.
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
     * The activity is taken from the view once, so every later call uses the activity that existed
     * at construction.
     */
    init {
        this.view = view
        mContext = view.getViewActivity()
    }
}

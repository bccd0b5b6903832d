/*
 * Asks the server for the status of a loan lead for a given user id and gives the view one of two
 * ApplicationStatus values plus a string. The request body holds the user id and the fixed lender
 * code. The header holds a timestamp and values from preferences, and the request is posted to a
 * URL looked up by key. Code 300 yields NORMAL_Y with a web view URL from DATA. Any other code
 * yields NORMAL_R with a message from DATA, and a request error also yields NORMAL_R with the
 * helper's message. Every path, including no network, hides the app progress dialog, so a dialog
 * opened before the call closes whatever the outcome.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.presenter

import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class FlexiLoanStatusPresenter(private var view: FlexiContractInterface.FlexiLoanStatusView) :
    FlexiContractInterface.FlexiLoanStatusPresenter {

    /**
     * The activity is fetched from the view at construction and used as the Context for
     * connectivity, preferences and the request helper.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    override fun checkLoanStatus(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", id)
            // Unlike the pre-lead summary request, this body also sends the lender code.
            data.addProperty("lenderCode", "FlexiLoan")

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = data
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-lead-status-flexi"),
                    requestObj,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            // With {"RESP_CODE":300,"DATA":{"FLEXI_WEBVIEW_URL":u}} the view
                            // receives NORMAL_Y and u. For other codes, RESP_MSG is read from
                            // inside DATA rather than from the top level, and getJSONObject or
                            // getString throws if DATA or that key is absent.
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                view.onStatusCheck(
                                    ApplicationStatus.NORMAL_Y,
                                    jsonObj.getJSONObject("DATA").getString("FLEXI_WEBVIEW_URL"),
                                )
                            } else view.onStatusCheck(
                                ApplicationStatus.NORMAL_R,
                                jsonObj.getJSONObject("DATA").getString("RESP_MSG")
                            )
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            // Request errors map to NORMAL_R as well, so the view tells a
                            // transport failure from a server rejection only by the message text.
                            view.onStatusCheck(ApplicationStatus.NORMAL_R, message)
                        }
                    }, true
                )
        } else {
            // The dialog is hidden even though no request was made, which keeps the dismissal the
            // same on every path.
            Utils.hideProgressDialogApp()
            view.showNoInternet()
        }
    }
}

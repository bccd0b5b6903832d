/*
 * Checks whether the current user already has a FlexiLoan lead and routes them. getDeDup shows a
 * progress dialog, builds an EPCoreEntity with a header and a lenderCode payload, and posts it
 * through VolleyJsonRequest. The callback hides the dialog, parses the reply into
 * DeDupResponseFlexi, and then does one of three things: it calls onNewLead, calls onError, or
 * calls handleResponse. handleResponse opens FlexiLoanActivity with extras that choose its
 * starting screen. When the device is offline nothing is sent and neither callback runs.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.flexi.activity.FlexiLoanActivity
import aldavia.easypay.com.aepsandroid.activities.flexi.model.DeDupResponseFlexi
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class DeDupeFlowHandlerFlexi {

    /**
     * Maps the lead flags to a screen index. If lEADCREATION is "N", additionalBusinessInfo "N"
     * gives 0 and anything else gives 1. Otherwise REDIRECTION "N" or "R" gives 2 and any other
     * value gives 3. For example, lEADCREATION "Y" with REDIRECTION "R" gives 2.
     */
    private fun handleResponse(mActivity: AppCompatActivity, data: DeDupResponseFlexi.DATA) {
        if (data.isNewLead == "Y") {
            return
        }
        val userId = data.userId.toString()
        val intent = Intent(mActivity, FlexiLoanActivity::class.java)
        intent.putExtra("USER_ID", userId)
        var currentFragment = 0
        currentFragment = if (data.lEADCREATION == "N") {
            if (data.additionalBusinessInfo == "N") {
                0
            } else {
                1
            }
        } else {
            if (data.REDIRECTION == "N" || data.REDIRECTION == "R") {
                2
            } else {
                3
            }
        }

        intent.putExtra("LEAD_ID", data.easyPayLeadId)
        // FlexiLoanActivity.nextFragment reads this index: 0 loan amount or enquiry, 1 preview, 2
        // status, 3 webview.
        intent.putExtra("CURRENT_FRAGMENT", currentFragment)
        intent.putExtra("LEADAPPLICATION_STATUS", data.applicationStatus)
        intent.putExtra("REJECTION_REASON", data.REASON)
        intent.putExtra("FLEXI_WEBVIEW_URL", data.flexiWebviewUrl)
        intent.putExtra("REDIRECTION_FLAG", data.REDIRECTION)
        mActivity.startActivity(intent)
    }

    fun getDeDup(mContext: AppCompatActivity, onNewLead: () -> Unit, onError: (error: String) -> Unit) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val dataObj = JsonObject()

            dataObj.addProperty("lenderCode", "FlexiLoan")

            var entity: EPCoreEntity<Any?> = EPCoreEntity()
            entity.DATA = dataObj
            entity.HEADER = header

            VolleyJsonRequest
                .getInstance(mContext)
                .request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-user-dedupe-detail-flexi"), entity, object : VolleyJsonRequest.OnJsonResponse {

                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // The whole JSON reply is parsed by Gson into DeDupResponseFlexi.
                        val res = AEPSApplication.gson.fromJson(jsonObj.toString(), DeDupResponseFlexi::class.java)

                        // Only code 300 counts as a usable reply. Any other code, such as 200,
                        // reaches onError as "Response : 200".
                        when (res.rESPCODE) {
                            300 -> {
                                //response handle, duplicate found
                                if (res.dATA?.isNewLead == "N") {
                                    // The safe-call comparison is false when dATA is null, so this
                                    // !! is only reached with non-null data. A null dATA falls
                                    // through to onNewLead.
                                    handleResponse(mContext, res.dATA!!)
                                } else
                                //show form to proceed
                                    onNewLead()
                            }
                            else -> {
                                onError("Response : ${res.rESPCODE}")
                            }
                        }
                    }

                    // Transport failures hide the dialog first and then pass the message straight
                    // to onError.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        onError(message)
                    }


                }, true);
        }
    }

}

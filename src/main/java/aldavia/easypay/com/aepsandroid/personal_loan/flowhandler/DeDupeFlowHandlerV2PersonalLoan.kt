/*
 * Asks the lending backend whether the current user already has a lead, then takes a new-lead or
 * an existing-lead path. getDeDup checks connectivity and shows a progress dialog. It then posts a
 * request with the lender code and a fixed version code, and hides the dialog on either reply or
 * error. A reply code of 300 with isNewLead "N" counts as an existing lead. Any other 300 reply
 * counts as new, and any other code is an error. Existing leads go to the caller's onOldLead if
 * one is given, otherwise to handleResponse.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.flowhandler

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.personal_loan.activities.HomeLoanLeadSubmitActivity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.json.JSONObject

class DeDupeFlowHandlerV2PersonalLoan {

    /**
     * Fallback for existing leads when getDeDup receives no onOldLead. Only stage LEAD_CREATED
     * opens the lead submit screen; any other stage, including null, shows a toast and leaves the
     * user where they are.
     */
    private fun handleResponse(activity: AppCompatActivity, data: DeDupResponse.DATA) {
        // Within this class the only caller passes isNewLead "N", so this guard never fires from
        // getDeDup.
        if (data.isNewLead == "Y")
            return //ignore here

        data.userId

        when (data.rECENTSTAGE) {
            "LEAD_CREATED" -> {
                activity.startActivity(
                    Intent(
                        activity, HomeLoanLeadSubmitActivity::class.java
                    )
                )
            }
            else -> {
                Toast.makeText(activity, "Unmentioned stage", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * For each reply that parses, exactly one outcome runs: onNewLead, onError, onOldLead or
     * handleResponse. The caller decides how an existing lead is handled by passing or omitting
     * onOldLead.
     */
    fun getDeDup(
        mContext: AppCompatActivity,
        onNewLead: () -> Unit,
        onError: (error: String) -> Unit,
        onOldLead: ((DeDupResponse.DATA) -> Unit)? = null
    ) {
        // With no network the method returns at once. No progress dialog is shown and onError
        // fires.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            // AID and MID are both filled from the same stored preference key.
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val objDATA = JsonObject()
            objDATA.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            // versionCode is sent as a fixed literal, not read from the app's build information.
            objDATA.addProperty("versionCode", 278)

            val objRequest = EPCoreEntity<JsonObject>()
            objRequest.DATA = objDATA
            objRequest.HEADER = header

            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrlForMvp(
                        mContext,
                        "lending-platform-get-user-dedupe-v2"
                    ),
                    objRequest,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // The dialog is hidden before parsing, so it closes whichever callback
                            // follows.
                            Utils.hideProgressDialogApp()
                            val deDupResponse: DeDupResponse =
                                AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    DeDupResponse::class.java
                                )
                            // A null code or any code other than 300 goes to onError. For example,
                            // 200 yields "Response : 200" and null yields "Response : null".
                            if (deDupResponse.rESPCODE != null && deDupResponse.rESPCODE == 300) {
                                val data = deDupResponse.dATA
                                // A 300 reply with no DATA, or with isNewLead other than "N" (such
                                // as "Y" or null), is treated as a new lead.
                                if (data != null && data.isNewLead == "N") {
                                    if (onOldLead == null)
                                        handleResponse(mContext, data)
                                    else
                                        onOldLead(data)

                                } else {
                                    onNewLead()
                                }
                            } else {
                                onError("Response : " + deDupResponse.rESPCODE)
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            onError(message)
                        }
                    },
                    true
                )
        } else {
            onError("No internet connection")
        }
    }
}

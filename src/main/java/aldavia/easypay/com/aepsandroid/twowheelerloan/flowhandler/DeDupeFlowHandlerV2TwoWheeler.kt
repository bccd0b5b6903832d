/*
 * Asks the lending backend whether the current user already has a two-wheeler loan lead, then
 * routes on the answer. getDeDup shows a progress dialog and posts the lender code and a fixed
 * version code. It hides the dialog on success and on error. A 300 response marking the lead as
 * existing goes to the caller's onOldLead, or to handleResponse when none is given; handleResponse
 * opens TwoWheelerJourneyHomeActivity according to the recorded stage. Other 300 responses call
 * onNewLead, while other codes and transport errors call onError.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.flowhandler

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmatePreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity

import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class DeDupeFlowHandlerV2TwoWheeler {

    private fun handleResponse(activity: AppCompatActivity, data: DeDupResponse.DATA) {
        // From getDeDup this only runs with isNewLead "N", so the early return matters only if the
        // method is reached another way.
        if (data.isNewLead == "Y") {
            return
        }
        val userId = data.userId.toString()
        val recentStage = data.rECENTSTAGE
        when (recentStage) {
            "BUSINESS_INFO" -> {
                // Both flags must be "Y". For example, BASIC_INFO "Y" with BUSINESS_INFO "N"
                // launches nothing and shows no message.
                if (data.bASICINFO == "Y" && data.bUSINESSINFO == "Y") {
                    Intent(activity, TwoWheelerJourneyHomeActivity::class.java).apply {
                        putExtra(
                            "ARGUMENTS", TwoWheelerJourneyHomeActivity.Arguments(
                                userId,
                                -1
                            )
                        )
                    }.run {
                        activity.startActivity(this)
                    }
                }
            }
            "LEAD_CREATION" -> {
                // Only sanction offer "N" or "P" opens the home screen, with 3 as the second
                // argument. Any other value, such as "Y" or null, leaves the user on the current
                // screen.
                if (data.sANCTIONOFFER == "N" || data.sANCTIONOFFER == "P") {
                    Intent(activity, TwoWheelerJourneyHomeActivity::class.java).apply {
                        putExtra(
                            "ARGUMENTS", TwoWheelerJourneyHomeActivity.Arguments(
                                userId,
                                3
                            )
                        )
                    }.run {
                        activity.startActivity(this)
                        // Only the preview screen is closed after the launch, so pressing back
                        // from home never returns to it. Other callers stay on the back stack.
                        if (activity is ArthmatePreviewDetailsActivity) {
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                // Any other stage, including a null one, ends here.
                Toast.makeText(activity,  "Unmentioned stage",Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * mContext is used for the dialog, the preferences and the request. Through handleResponse, it
     * is also the activity that starts the next screen.
     */
    fun getDeDup(
        mContext: AppCompatActivity, onNewLead: () -> Unit, onError: (String) -> Unit,
        onOldLead: ((data: DeDupResponse.DATA) -> Unit)? = null
    ) {
        // When no network is reported, the method returns without showing a dialog or calling any
        // callback.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(
                    R.string.processing_pls_wait_for_while
                )
            )
            val ePHeader = EPCoreEntity.EPHeader()
            ePHeader.apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }
            val dataObj = JsonObject().apply {
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                // The version code is a fixed literal, so it does not follow the installed app's
                // version.
                addProperty("versionCode", 278)
            }
            val ePCoreEntity = EPCoreEntity<Any>()
            ePCoreEntity.apply {
                DATA = dataObj
                HEADER = ePHeader
            }
            VolleyJsonRequest.getInstance(mContext)!!.request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-user-dedupe-v2"
                ),
                ePCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The dialog is dismissed first in both callbacks, so it closes before any
                        // branch starts a screen or reports an error.
                        Utils.hideProgressDialogApp()
                        val response = AEPSApplication.gson.fromJson(jsonObj.toString(), DeDupResponse::class.java)
                        // Only 300 counts as success. For example, a 200 response calls
                        // onError("Response : 200").
                        if (response.rESPCODE == 300) {
                            val data = response.dATA
                            // A null DATA or any isNewLead value other than "N", null included,
                            // falls through to onNewLead.
                            if (data?.isNewLead == "N") {
                                // Without a caller-supplied handler, route the existing lead ourselves
                                if (onOldLead == null) {
                                    handleResponse(mContext, data)
                                } else {
                                    onOldLead(data)
                                }
                            } else {
                                onNewLead.invoke()
                            }
                        } else {
                            onError("Response : " + response.rESPCODE)
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        onError(message)
                    }
                }, true
            )
        }
    }

}

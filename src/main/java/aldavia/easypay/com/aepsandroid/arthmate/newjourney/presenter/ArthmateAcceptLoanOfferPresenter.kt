/*
 * Fetches a user's loan summary for the accept-loan screen. getDisbursalDetails shows a progress
 * dialog and posts the user id with the lender code and version code. It then parses the whole
 * reply into GetLoanSummaryData with the application's Gson. The dialog is hidden in both the
 * success and error callbacks before the view is told anything. RESP_CODE 300 leads to
 * showLoanDetails and everything else to showError tagged "AcceptLoanOffer"; when there is no
 * network the method returns without calling the view.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateAcceptLoanOfferPresenter(private val view: ArthmateJourneyContractInterface.ArthmateAcceptLoanView) : ArthmateJourneyContractInterface.ArthmateAcceptLoanPresenter {

    private val mContext : Context= view.getContext()

    override fun getDisbursalDetails(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Each callback below must call hideProgressDialogApp to match this, otherwise the
            // dialog stays on screen.
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))

            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // Unlike the Aadhaar requests, no UDID or request id is set in this header.
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val requestData = JsonObject()
            requestData.addProperty("userId", userId)
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode", 278)

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = requestData
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-loan-details"), entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The dialog is hidden before parsing, so an exception from Gson still
                        // leaves it closed.
                        Utils.hideProgressDialogApp()

                        // The reply is turned back into a string and reparsed so the view receives
                        // a typed object rather than raw JSON.
                        val loanSummaryData: GetLoanSummaryData = AEPSApplication.getGson().fromJson(jsonObj.toString(), GetLoanSummaryData::class.java)

                        // A missing response code is treated as a failure
                        if(loanSummaryData.RESP_CODE == 300){
                            view.showLoanDetails(loanSummaryData)
                        }else{
                            // The message is read from the raw JSON, not the parsed object;
                            // getString throws if RESP_MSG is missing.
                            view.showError(jsonObj.getString("RESP_MSG"),"AcceptLoanOffer")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()

                        // Transport failures use the same tag as server rejections, so the view
                        // can tell them apart only by the message.
                        view.showError(message,"AcceptLoanOffer")
                    }

                }, false
            )
        }
    }
}

/*
 * Loads a user's e-mandate details and confirms the mandate, passing the parsed responses to the
 * view. Each method checks connectivity and shows the progress dialog. It then posts an
 * EPCoreEntity through VolleyJsonRequest, with userId, lender code and version in DATA, and each
 * callback hides the dialog first. Confirming also sends location and IP address, and it pulls a
 * raw requestDataNode out of the response for the view to use as a deep link. When offline,
 * neither method sends or shows anything.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import com.google.gson.JsonObject
import org.json.JSONObject

class ArthmateEMandatePresenter(private val view : ArthmateJourneyContractInterface.ArthmateEMandateView)
    : ArthmateJourneyContractInterface.ArthmateEMandatePresenter {
    private val mContext = view.getViewActivity()

    /**
     * The header here carries only AID and MID. The response is parsed into
     * GetEModrateDetailsResponse and handed to the view whole when RESP_CODE is 300.
     */
    override fun getEMandateDetails(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val requestData = JsonObject()
            requestData.addProperty("userId", userId)
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode", 278)

            val requestEntity = EPCoreEntity<JsonObject>()
            requestEntity.DATA = requestData
            requestEntity.HEADER = mHeader

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(this.mContext, "lending-platform-get-emandate-details"),
                requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Hidden before parsing, so the dialog is gone even if fromJson throws on
                        // an unexpected body.
                        Utils.hideProgressDialogApp()
                        val jsonResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            GetEModrateDetailsResponse::class.java
                        )
                        if (jsonResponse.rESPCODE == 300) {
                            view.onGetEMandateDetails(jsonResponse)
                        } else
                            view.showError("Response : " + jsonResponse.rESPCODE,"EMandateDetails")
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "EMandateDetails")
                    }
                },
                showInternetMsg = false
            )
        }
    }

    override fun confirmMandate(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val requestData = JsonObject()
            requestData.addProperty("userId", userId)
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode", 278)
            // userLatLng may be null; the ?. call then yields null, which Gson's addProperty
            // stores as a JSON null instead of leaving the field out.
            requestData.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            requestData.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            requestData.addProperty("ipAddress", Utils.getIPAddress(mContext))

            val requestEntity = EPCoreEntity<JsonObject>()
            requestEntity.DATA = requestData
            requestEntity.HEADER = mHeader
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrlForMvp(this.mContext, "lending-platform-confirm-enach-details-v2"),
                requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val jsonResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            ConfirmENACHDetailsResponse::class.java
                        )
                        // This stays empty unless the response's DATA holds requestDataNode. The
                        // node is read from the raw JSON, not from the parsed model, and passed on
                        // as its JSON text.
                        var mDeepLink: String = ""
                        // optJSONObject returns null when DATA is missing or is not an object, and
                        // the == true comparison turns that null into false, so this check cannot
                        // throw.
                        if (jsonObj.optJSONObject("DATA")?.has("requestDataNode") == true) {
                            mDeepLink =
                                jsonObj.getJSONObject("DATA").getJSONObject("requestDataNode")
                                    .toString()
                        }
                        Utils.printFullLog(mDeepLink)
                        // Success is judged by the parsed code. The error text, however, reads
                        // RESP_CODE from the raw JSON with getInt, which throws if the field is
                        // missing.
                        if (jsonResponse.rESPCODE == 300)
                            view.onConfirmMandate(jsonResponse, mDeepLink)
                        else
                            view.showError(
                                "Response : " + jsonObj.getInt("RESP_CODE"),
                                "ConfirmEMandate"
                            )
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "ConfirmEMandate")
                    }
                },
                showInternetMsg = false
            )
        }
    }
}

/*
 * Runs the two-step Aadhaar OTP exchange for the view. generateAadhaarOtp asks the server to send
 * an OTP and hands back a request id, which the view must pass, with the OTP the user typed, to
 * validateAadhaarOtp. Both methods first check connectivity. They then build an EPCoreEntity whose
 * header comes from stored preferences and whose data carries the user id, Aadhaar number, lender
 * code and version code, and post it through VolleyJsonRequest. Results come back only through
 * view callbacks: RESP_CODE 300 is success, and any other code or any transport error goes to
 * onOtpFail tagged "GENERATE" or "VALIDATE" so the view can tell which step failed.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateAadhaarPresenter(private val view: ArthmateJourneyContractInterface.ArthmateAadhaarView) : ArthmateJourneyContractInterface.ArthmateAadhaarPresenter {

    /**
     * Read once when the presenter is built, so the view must already be able to supply a context
     * at that point.
     */
    private val mContext:Context=view.getContext()

    override fun generateAadhaarOtp(aadhaar: String, userID: String) {

        // When offline, no request is built and the view only gets showNoInternet.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestData = JsonObject()
            requestData.addProperty("userId", userID)
            requestData.addProperty("aadhaar_no", aadhaar)
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            // The version code is fixed at 278 in both requests.
            requestData.addProperty("versionCode", 278)

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = requestData
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-generate-aadhaar-otp"), entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        // org.json's getInt throws if RESP_CODE is absent or not numeric, so such
                        // a reply reaches neither view callback.
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        // 300 is the only success code; for example, a reply with RESP_CODE 200
                        // goes to onOtpFail with its RESP_MSG.
                        if(responseCode == 300){

                            // The view must keep the requestId from DATA and send it back in
                            // validateAadhaarOtp; aadhaar and userID are passed back so the view
                            // need not hold them itself.
                            view.onOtpGenerate(jsonObj.getJSONObject("DATA").getString("requestId"), jsonObj.getString("RESP_MSG"), aadhaar, userID)
                        }else{

                            view.onOtpFail(jsonObj.getString("RESP_MSG"),"GENERATE")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {

                        // Transport errors share the failure path with server rejections; the
                        // error code is dropped and only the message reaches the view.
                        view.onOtpFail(message,"GENERATE")
                    }

                }, true
            )
        }else{
            view.showNoInternet()
        }
    }

    override fun validateAadhaarOtp(otp: String, otpReqId: String, aadhaar: String, userID: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            // Only the validation request stamps a request id, taken from the current time in
            // milliseconds.
            header.REQUEST_ID = System.currentTimeMillis()

            val requestData = JsonObject()
            requestData.addProperty("userId", userID)
            requestData.addProperty("aadhaar_no", aadhaar)
            // Ties this OTP to the request id returned through onOtpGenerate.
            requestData.addProperty("requestId", otpReqId)
            requestData.addProperty("otp", otp)
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode", 278)

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = requestData
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-validate-aadhaar-detail-v2"), entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        val responseCode = jsonObj.getInt("RESP_CODE")

                        if (responseCode == 300) {

                            view.onAadhaarSuccess(jsonObj.getString("RESP_MSG"))
                        }else{

                            view.onOtpFail(jsonObj.getString("RESP_MSG"),"VALIDATE")
                        }

                    }

                    override fun errorReceived(code: Int, message: String) {

                        view.onOtpFail(message,"VALIDATE")
                    }

                }, true
            )
        }else{
            view.showNoInternet()
        }
    }
}

/*
 * Drives an Aadhaar OTP check in two calls. generateAadhaarOtp asks the lending platform for an
 * OTP and hands the returned requestId to the view, and validateAadhaarOtp later sends that
 * requestId with the OTP. Both wrap a Gson JsonObject in an EPCoreEntity whose header holds a
 * timestamp and stored preference values, then post it through VolleyJsonRequest to a URL looked
 * up by name. Server rejections and transport errors both end in onOtpFail.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class AadhaarActivityPresenter(private val view: ArthmateContractInterface.AadharView) : ArthmateContractInterface.AadharPresenter {
    private val mContext: AppCompatActivity

    init {
        // The activity is captured once and used as the context for connectivity checks,
        // preferences, Volley and toasts.
        mContext = view.getViewActivity()
    }

    override fun generateAadhaarOtp(aadhar: String, userID: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val `object` = JsonObject()
            `object`.addProperty("userId", userID)
            `object`.addProperty("aadhaar_no", aadhar)

            val header = EPCoreEntity.EPHeader()

            // The request id is the current time in milliseconds.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            header.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val request = EPCoreEntity<Any>()
            request.setDATA(`object`)
            request.setHEADER(header)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-generate-aadhaar-otp"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Only RESP_CODE 300 counts as success, and any other code shows RESP_MSG as a
                    // failure. getInt and getJSONObject throw JSONException when a key is missing.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The requestId, the Aadhaar number and the user id are handed back, and
                        // validateAadhaarOtp takes that requestId as otpReqId.
                        view.onOtpGenerate(jsonObj.getJSONObject("DATA").getString("requestId"), jsonObj.getString("RESP_MSG"), aadhar, userID)
                    } else {
                        view.onOtpFail(jsonObj.getString("RESP_MSG"))
                    }
                }

                // The error code is ignored; only the message reaches the view.
                override fun errorReceived(code: Int, message: String) {

                    view.onOtpFail(message)
                }
            }, true)

        } else {
            // Offline, the toast and showNoInternet both fire and no request is sent.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    override fun validateAadhaarOtp(otp: String, otpReqId: String, aadhar: String, userID: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val `object` = JsonObject()
            `object`.addProperty("userId", userID)
            `object`.addProperty("aadhaar_no", aadhar)
            `object`.addProperty("requestId", otpReqId)
            `object`.addProperty("otp", otp)

            val header = EPCoreEntity.EPHeader()

            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            header.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val request = EPCoreEntity<Any>()
            request.setDATA(`object`)
            request.setHEADER(header)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-validate-aadhaar-detail"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Success here reads only RESP_MSG; no DATA field is used.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onAadhaarSuccess(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.onOtpFail(jsonObj.getString("RESP_MSG"))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.onOtpFail(message)
                }
            }, true)

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

}

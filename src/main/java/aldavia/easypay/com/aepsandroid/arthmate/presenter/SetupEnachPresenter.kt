/*
 * Runs the three network calls behind e-mandate setup: fetching a user's mandate details,
 * requesting an OTP, and confirming the mandate with that OTP. Each call first checks connectivity
 * and shows a progress dialog. It then wraps a JSON body and a header in an EPCoreEntity and posts
 * it through VolleyJsonRequest to an endpoint that URLProvider resolves from a key. In each
 * callback the dialog is hidden first, then the result goes to the view only when RESP_CODE is
 * 300; any other code, or a transport error, is sent to showError instead.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.contract.SetupEnachContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.json.JSONObject

class SetupEnachPresenter(private val view: SetupEnachContractInterface.View) : SetupEnachContractInterface.Presenter
{

    // Read once at construction; this activity serves as the Context for connectivity checks,
    // dialogs, preferences, URL lookup and the Volley queue, so the presenter keeps a reference to
    // it for as long as the presenter lives.
    private val mContext: AppCompatActivity = view.getViewActivity()

    override fun getEMandateDetails(userId: String) {

        // When offline the method returns without showing a dialog or calling the view, so the
        // screen gets no feedback from it.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val epHeader = EPCoreEntity.EPHeader()
            // AID and MID are both filled from the same stored preference key, so they always
            // carry the same value.
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setMID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epCoreEntity = EPCoreEntity<Any>()
            val jsonObjectReq = JsonObject()

            jsonObjectReq.addProperty("userId",userId)

            epCoreEntity.setDATA(jsonObjectReq)
            epCoreEntity.setHEADER(epHeader)


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,
                "lending-platform-get-emandate-details"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    Utils.hideProgressDialogApp()
                    // The whole body is parsed with Gson, so the outcome depends on the parsed
                    // rESPCODE; for example, a body with RESP_CODE 200 leads to
                    // showError("Response : 200").
                    val getEModrateDetailsResponse = AEPSApplication.gson.fromJson(jsonObj.toString(),
                        GetEModrateDetailsResponse::class.java)

                    if(getEModrateDetailsResponse.rESPCODE == 300){
                        view.onGetEMandateDetails(getEModrateDetailsResponse)
                    }else{
                        view.showError("Response : "+getEModrateDetailsResponse.rESPCODE)
                    }
                 }

                // Also hides the dialog, so the progress indicator is cleared on both the success
                // path and the failure path; the message is forwarded unchanged.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, false)
        }
    }

    override fun generateOtpToVerifyLoan( userId: String, mobile: String, eventCode: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setMID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epCoreEntity = EPCoreEntity<Any>()
            val jsonObjectReq = JsonObject()

            jsonObjectReq.addProperty("userId",userId)
            jsonObjectReq.addProperty("mobile",mobile)
            jsonObjectReq.addProperty("eventCode",eventCode)

            epCoreEntity.setDATA(jsonObjectReq)
            epCoreEntity.setHEADER(epHeader)


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,
                "lending-platform-generate-enach-otp"), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    Utils.hideProgressDialogApp()

                    // Unlike the other two calls, this one reads RESP_CODE straight from the raw
                    // JSONObject and hands that object to the view; getInt throws a JSONException
                    // if the key is absent or not numeric.
                    if(jsonObj.getInt("RESP_CODE") == 300){
                        view.onGenerateOtpToVerifyLoan(jsonObj)
                    }else{
                        view.showError("Response : "+jsonObj.getInt("RESP_CODE"))
                    }

                 }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, false)
        }
    }

    override fun getConfirmEnachDetailsWithOtpVerification(userId: String, mobile: String, eventCode: String, otp: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setMID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epCoreEntity = EPCoreEntity<Any>()
            val jsonObjectReq = JsonObject()

            jsonObjectReq.addProperty("userId",userId)
            jsonObjectReq.addProperty("mobile",mobile)
            jsonObjectReq.addProperty("eventCode",eventCode)
            // The OTP is sent along with the same userId, mobile and eventCode fields used when
            // generating it.
            jsonObjectReq.addProperty("otp",otp)

            epCoreEntity.setDATA(jsonObjectReq)
            epCoreEntity.setHEADER(epHeader)


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,
                "lending-platform-confirm-enach-details"), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    Utils.hideProgressDialogApp()

                    val continueProcessResponse = AEPSApplication.gson.fromJson(jsonObj.toString(),
                        ConfirmENACHDetailsResponse::class.java)

                    if(continueProcessResponse.rESPCODE == 300){
                        view.onConfirmEnachDetailsWithOtpVerification(continueProcessResponse)
                    }else{
                        // The message reads the code from the raw JSON rather than from the parsed
                        // object, but both come from the same RESP_CODE field.
                        view.showError("Response : "+jsonObj.getInt("RESP_CODE"))
                    }

                 }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, false)
        }
    }

}

/*
 * Sends lending-platform agreement requests for one view and passes the results back to it: saving
 * user consent, generating an OTP, fetching the EMI sanction letter and confirming two kinds of
 * OTP. Each method follows the same path. It checks connectivity, builds an EPCoreEntity whose
 * HEADER is an EPHeader filled from stored preferences and whose DATA is a JsonObject body, and
 * posts it through VolleyJsonRequest to a URL looked up by endpoint key. The callback then routes
 * the result to the view. The only shared state is the view and the Context taken from it at
 * construction. Every method that opens a progress dialog closes it in both the success and error
 * callbacks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateAgreementContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * One presenter serves a single view for its whole life, and every network result is sent back to
 * that view.
 */
class ArthmateAgreementPresenter(val view : ArthmateAgreementContractInterface.View) : ArthmateAgreementContractInterface.Presenter{
    /**
     * Calling view.getViewActivity() during construction means the view must already return a
     * usable activity before the presenter is created. This Context is then reused for
     * connectivity checks, preference reads, URL lookup and string resources.
     */
    private val mContext: Context = view.getViewActivity()

    /**
     * Sends the consent text together with the enum's valueText as its type. Every error from this
     * call is tagged "SaveUserConsent" so the view can tell which request failed.
     */
    override fun getSaveUserConsent(key: ConsentKeyEnum, text: String) {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            val body = JsonObject()
            body.addProperty("consentText" ,text)
            body.addProperty("consentType" ,key.valueText)

            val data = EPCoreEntity.EPHeader()
            // The request id is the wall-clock time in milliseconds. Among these calls, only
            // consent saving sets a request id.
            data.setREQUEST_ID(System.currentTimeMillis())
            data.setAID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            data.setMID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            // UDID is set only in this header and not in the other requests.
            data.setUDID(Preference.getStringPreference(mContext,"LJRAKLIQUSUQ"))


            val request = EPCoreEntity<JsonObject>()
            request.DATA = body
            request.HEADER = data

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-save-user-consent"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Only RESP_CODE 300 counts as success. org.json's getInt throws if RESP_CODE
                    // is missing or not numeric, so that case reaches neither view callback.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onSaveUserConsent()
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"SaveUserConsent")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"SaveUserConsent")
                }
            },true)
        }else{
            // When offline, no request is sent. The view gets both the error text and the
            // showNoInternet signal.
            view.showError(mContext.getString(R.string.internet_not_available),"SaveUserConsent")
            view.showNoInternet()
        }
    }

    /**
     * Opens a blocking progress dialog before posting userId, mobile and eventCode. On success,
     * the raw response JSON goes straight to the view, with no model parsing.
     */
    override fun generateOtpToVerifyLoan(userId: String, mobile: String, eventCode: String) {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val data = EPCoreEntity.EPHeader()
            data.setAID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            data.setMID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))

            val body = JsonObject()
            body.addProperty("userId", userId)
            body.addProperty("mobile", mobile)
            body.addProperty("eventCode", eventCode)

            val request = EPCoreEntity<JsonObject>()
            request.DATA = body
            request.HEADER = data


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-generate-enach-otp"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The dialog is hidden first, before any branch or parse, so it closes
                    // whatever the response holds.
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onGenerateOtpToVerifyLoan(jsonObj)
                    } else {
                        // Only the numeric code is shown, never the server message. For example,
                        // RESP_CODE 500 appears as "Response : 500".
                        view.showError("Response : ${jsonObj.getInt("RESP_CODE")}")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            },false)
        }else{
            view.showError(mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }

    }

    override fun getAgreementPdfLink(userId: String) {
    }

    /**
     * Posts only userId, with a header that carries just AID. Unlike the OTP calls, this request
     * shows no progress dialog.
     */
    override fun generateEMISanctionLetter(userId: String) {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            val body = JsonObject()
            body.addProperty("userId", userId)

            val data = EPCoreEntity.EPHeader()
            data.setAID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))

            val request = EPCoreEntity<JsonObject>()
            request.DATA = body
            request.HEADER = data


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-e-agreement"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The whole response is converted back to a string and parsed by Gson into
                    // EmiSanctionLetterResponse, and success is then judged on its rESPCODE field.
                    val arthMateFeeDetail = AEPSApplication.getGson()
                        .fromJson(jsonObj.toString(), EmiSanctionLetterResponse::class.java)
                    if (arthMateFeeDetail.rESPCODE == 300) {
                        view.onGenerateEMISanctionLetter(arthMateFeeDetail)
                    } else {
                        // A fixed message replaces whatever the server returned, and it is tagged
                        // "Agreement" for the view.
                        view.showError("Document preview failed, Please try again by clicking download button","Agreement")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"Agreement")
                }
            },true)
        }else{
            // When offline, this path shows a short toast instead of showError, then calls
            // showNoInternet.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Confirms the OTP against the e-NACH details endpoint. Both server outcomes reach the view
     * through onConfirmAgreementOtpVerification with the parsed response plus "SUCCESS" or
     * "FAILED", so the view gets the response body even on failure. Only transport errors go to
     * showError.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getConfirmAgreementOtpVerification(
        userId: String,
        mobile: String,
        eventCode: String,
        otp: String
    ) {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val data = EPCoreEntity.EPHeader()
            data.setAID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            data.setMID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))

            val body = JsonObject()
            body.addProperty("userId", userId)
            body.addProperty("mobile", mobile)
            body.addProperty("eventCode", eventCode)
            body.addProperty("otp", otp)

            val request = EPCoreEntity<JsonObject>()
            request.DATA = body
            request.HEADER = data


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-enach-details"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Hiding the dialog before the Gson parse means the dialog is already gone
                    // even if parsing throws.
                    Utils.hideProgressDialogApp()
                    val arthMateFeeDetail = AEPSApplication.getGson()
                        .fromJson(jsonObj.toString(), ConfirmENACHDetailsResponse::class.java)
                    // The status string is derived only from rESPCODE. A value of 300 gives
                    // "SUCCESS", and anything else, for example 301, gives "FAILED".
                    if (arthMateFeeDetail.rESPCODE == 300) {
                        view.onConfirmAgreementOtpVerification(arthMateFeeDetail,"SUCCESS")

                    } else {
                        view.onConfirmAgreementOtpVerification(arthMateFeeDetail,"FAILED")

                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            },false)
        }else{
            view.showError(mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }
    }

    /**
     * Builds the same body as the agreement confirmation: userId, mobile, eventCode and otp. It
     * posts to the "lending-platform-confirm-e-agreement" key and reports through the same
     * onConfirmAgreementOtpVerification callback with "SUCCESS" or "FAILED".
     */
    override fun getConfirmSanctionOtpVerification(
        userId: String,
        mobile: String,
        eventCode: String,
        otp: String
    ) {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val data = EPCoreEntity.EPHeader()
            data.setAID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))
            data.setMID(Preference.getStringPreference(mContext,"IUSIEFU23IA"))

            val body = JsonObject()
            body.addProperty("userId", userId)
            body.addProperty("mobile", mobile)
            body.addProperty("eventCode", eventCode)
            body.addProperty("otp", otp)

            val request = EPCoreEntity<JsonObject>()
            request.DATA = body
            request.HEADER = data


            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-e-agreement"), request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The dialog opened above is closed here before parsing, matching the order
                    // used in the other OTP callbacks.
                    Utils.hideProgressDialogApp()
                    val arthMateFeeDetail = AEPSApplication.getGson()
                        .fromJson(jsonObj.toString(), ConfirmENACHDetailsResponse::class.java)
                    if (arthMateFeeDetail.rESPCODE == 300) {
                        view.onConfirmAgreementOtpVerification(arthMateFeeDetail,"SUCCESS")

                    } else {
                        view.onConfirmAgreementOtpVerification(arthMateFeeDetail,"FAILED")

                    }
                }

                // Network or transport failures skip the status callback and show the library's
                // message instead.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            },false)
        }else{
            // When offline, the dialog is never opened, so nothing needs hiding. The view gets the
            // error and the no-internet signal.
            view.showError(mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }

    }

}

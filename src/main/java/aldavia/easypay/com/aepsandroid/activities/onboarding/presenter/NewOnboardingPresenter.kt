/*
 * Drives the network side of an agent onboarding screen: sending and checking an OTP, loading
 * occupation choices, saving basic agent details, validating a PAN, and setting, verifying or
 * resetting an MPIN. Every public method follows the same path: check connectivity, build a
 * default EPHeader and a Gson JsonObject body, wrap both in an EPCoreEntity, post it through the
 * shared VolleyJsonRequest to a path resolved by URLProvider, and pass the parsed reply to one
 * view callback. A reply counts as success only when RESP_CODE is exactly 300; any other code
 * shows a generic toast, and an error callback shows an alert that closes the activity. State
 * shared between calls lives in Preference, which this class reads but never writes.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.presenter

import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentData
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the view in the constructor; the view must already be able to return its activity, because
 * init asks for it at once.
 */
class NewOnboardingPresenter(_view: NewOnBoardingInterface.View) :
    NewOnBoardingInterface.Presenter {
    /**
     * Receives every successful result; each request method reports to exactly one callback on it.
     */
    private val view: NewOnBoardingInterface.View
    /**
     * Activity used as the Context for connectivity, preferences, URLs and Volley, and as the host
     * for toasts and alerts. The error handlers call finish() on it, so the presenter lives and
     * dies with this activity.
     */
    private val mContext: AppCompatActivity

    init {
        this.view = _view
        this.mContext = view.getViewActivity()
    }

    /**
     * Requests an OTP for the given mobile number from generalv2/agent-sendotpV2. When the
     * connectivity check returns false the method just returns, so nothing is sent and the view
     * hears nothing back.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getNewOnBoardingOtp(mobile: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // A fresh default header is made for each request; only getVerifyMpin changes a field
            // on it.
            val header = EPCoreEntity.EPHeader()

            // Only mobile carries caller data; the other keys are sent with fixed empty strings or
            // the literal "test", the same set most requests here use.
            val dataObj = JsonObject()
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("mobile", mobile)
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("AID", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")

            // This HEADER plus DATA envelope is the shape every request in this class posts.
            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            // The listener's two methods are the only way a result reaches the view or the user;
            // the trailing true is the flag value most calls here pass.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/agent-sendotpV2"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    // Declared because getInt below throws JSONException when RESP_CODE is absent
                    // or not a number.
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Example: RESP_CODE 300 deserializes the whole reply into SendOtpResponse
                        // and calls view.otpReceived; a reply with 200 or 500 falls to the toast
                        // and the view is not told.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: SendOtpResponse =
                                Gson().fromJson<SendOtpResponse>(
                                    jsonObj.toString(),
                                    SendOtpResponse::class.java
                                )
                            view.otpReceived(response)
                        } else {
                            // The server's own text in jsonObj is not shown; the user sees only
                            // this generic short toast.
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // The lambda runs when the alert is dismissed and finishes the activity, so
                    // any request error ends the onboarding screen.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }

    /**
     * Checks the OTP for the mobile number at generalv2/agent-verifyotp; the body repeats the
     * send-OTP keys and adds otp.
     */
    @Throws(InternetNotAvailableException::class)
    override fun verifyOtp(mobileNo: String, otp: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()

            val dataObj = JsonObject()
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("AID", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")
            dataObj.addProperty("mobile", mobileNo)
            dataObj.addProperty("otp", otp)

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/agent-verifyotp"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Same success rule as the OTP send: only exactly 300 parses into
                        // VerifyOtpResponse and reaches view.VerifyOtp.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: VerifyOtpResponse =
                                Gson().fromJson<VerifyOtpResponse>(
                                    jsonObj.toString(),
                                    VerifyOtpResponse::class.java
                                )
                            view.VerifyOtp(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Unlike the reset-MPIN handler, every error message here closes the screen.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }


    override fun getOccupationType() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()

            val dataObj = JsonObject()
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("AID", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")
            dataObj.addProperty("mobile", "")
            // controlCategory chooses which list the server returns; every other key in this body
            // is a fixed value.
            dataObj.addProperty("controlCategory", "Occupation")

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            // This call passes false as the trailing flag, the only request in this class that
            // does not pass true.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/get-corcontroldtl"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {

                            val response: OccupationTypeResponse = Gson().fromJson<OccupationTypeResponse>(
                                jsonObj.toString(),
                                OccupationTypeResponse::class.java
                            )
                            // The parsed list goes to view.OccupationTypeResponse; an empty or
                            // failed list never reaches the view.
                            view.OccupationTypeResponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, false
            )
        }
    }


    /**
     * Posts the agent's profile to generalv2/save-agentdetail. Most values come from agentData;
     * isDist, status, tdsApplicable, kycProcessType and pagename, plus the empty agentMstId and
     * refralCode, are the same on every call.
     */
    override fun getSaveAgentBasicDetailsResponse(agentData: AgentData) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()

            val dataObj = JsonObject()
            dataObj.addProperty("screenName", "test")
            // The same agentData.mobile fills both mobile here and primaryContactNo below.
            dataObj.addProperty("mobile", agentData.mobile)
            dataObj.addProperty("agentMstId", "")
            dataObj.addProperty("firstName", agentData.firstName)
            dataObj.addProperty("panNo", agentData.panNo)
            dataObj.addProperty("panRemarks", agentData.firstName)
            // A Boolean passed to addProperty is sent as a JSON true or false, not as a string.
            dataObj.addProperty("isDist", false)
            dataObj.addProperty("status", "0")
            dataObj.addProperty("agentShopeType", agentData.agentShopeType)
            dataObj.addProperty("primaryEmail", agentData.primaryEmail)
            dataObj.addProperty("occupationType", agentData.occupationType)
            dataObj.addProperty("primaryContactNo", agentData.mobile)
            dataObj.addProperty("tdsApplicable", true)
            dataObj.addProperty("kycProcessType", "mannual")
            dataObj.addProperty("pagename", "epMoney")
            dataObj.addProperty("refralCode", "")
            dataObj.addProperty("agentMstDob", agentData.agentMstDob)
            dataObj.addProperty("gender", agentData.gender)
            dataObj.addProperty("shopName", agentData.shopName)


            // toJsonTree nests addressDetails as structured JSON inside the body, not as a quoted
            // string.
            dataObj.add(
                "addressDetails", Gson().toJsonTree(agentData.addressDetails)
            )


            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/save-agentdetail"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: SaveAgentBasicDetailsResponse =
                                Gson().fromJson<SaveAgentBasicDetailsResponse>(
                                    jsonObj.toString(),
                                    SaveAgentBasicDetailsResponse::class.java
                                )
                            // On 300 the saved-agent reply is passed to
                            // view.SaveAgentBasicDetailsResponse; any other code shows only the
                            // toast.
                            view.SaveAgentBasicDetailsResponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }


    /**
     * Validates a PAN at generalv2/agent-agentKycPanAuthenticationV2. The mobileNumber and
     * agentMstId values are read from stored preferences, so those entries must already be written
     * before this call.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getPanValidate(mobileNo: String, pan: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()

            val dataObj = JsonObject()
            dataObj.addProperty("userId", "")
            dataObj.addProperty("screenName", "test")
            // appVersion carries the installed app's version name as Utils reports it.
            dataObj.addProperty("appVersion", Utils.getAppVersionName(mContext))
            dataObj.addProperty(
                "mobileNumber",
                Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            )
            dataObj.addProperty("CN", "")
            Log.e("gagsgs",Preference.getStringPreference(mContext, "KALJWIUAUD"))
            // agentMstId comes from the PREF_AGENTMSTID preference, not from the caller.
            dataObj.addProperty("agentMstId", Preference.getStringPreference(mContext, "PREF_AGENTMSTID"))
            dataObj.addProperty("pan", pan)

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/agent-agentKycPanAuthenticationV2"),
                request, object : VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: PanValidateResponse =
                                Gson().fromJson<PanValidateResponse>(
                                    jsonObj.toString(),
                                    PanValidateResponse::class.java
                                )
                            // Only a 300 reply is parsed into PanValidateResponse and passed to
                            // view.PanValidateResponse.
                            view.PanValidateResponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }

    /**
     * Sets a new MPIN at generalv2/set-mpin. The value read into agentId goes in AID, and the
     * stored agent mobile fills both primaryContactNo and mobile, so this must run after those
     * preferences are written.
     */
    override fun getMpin(mpin: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val agentId: String = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            Log.e("ageeentID",agentId)
            val dataObj = JsonObject()
            // The agent id travels in the body's AID key; the header is left at its defaults.
            dataObj.addProperty("AID", agentId)
            dataObj.addProperty("primaryContactNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObj.addProperty("mpin", mpin)
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("mobile",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/set-mpin"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: SetMpinresponse = Gson().fromJson<SetMpinresponse>(
                                jsonObj.toString(),
                                SetMpinresponse::class.java
                            )
                            // A successful set is reported through view.SetMpinresponse.
                            view.SetMpinresponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }

    /**
     * Verifies an MPIN at generalv2/verify-mpin. It sends the same AID and mobile values as
     * getMpin and adds the caller's udid and deviceDtl.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getVerifyMpin(mpin: String, udid: String, deviceDtl: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val agentId: String = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            // The header's AID is cleared explicitly, while the stored agent id still goes in the
            // body's AID key.
            header.AID=""
            Log.e("agentIddd",agentId.toString())

            val dataObj = JsonObject()
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")
            dataObj.addProperty("AID", agentId)
            dataObj.addProperty("primaryContactNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObj.addProperty("mpin", mpin)
            dataObj.addProperty("mobile",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            // UDID and deviceDtl are passed through unchanged from the caller.
            dataObj.addProperty("UDID",udid)
            dataObj.addProperty("deviceDtl",deviceDtl)


            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/verify-mpin"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: VerifyMpinResponse =
                                Gson().fromJson<VerifyMpinResponse>(
                                    jsonObj.toString(),
                                    VerifyMpinResponse::class.java
                                )
                            // Success goes to view.VerifyMpinresponse.
                            view.VerifyMpinresponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            mContext, message.toString()
                        ) { mContext.finish() }
                    }
                }, true
            )
        }
    }

    /**
     * Resets the MPIN at generalv2/forgot-mpin with a body identical to getMpin's. Only the
     * endpoint, the view callback and the error handling differ, and the reply is parsed with the
     * same SetMpinresponse type.
     */
    override fun getResetMpin(mpin: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val agentId: String = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            Log.e("ageeentID",agentId)
            val dataObj = JsonObject()
            dataObj.addProperty("AID", agentId)
            dataObj.addProperty("primaryContactNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObj.addProperty("mpin", mpin)
            dataObj.addProperty("userId", "")
            dataObj.addProperty("imei", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("mobile",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = dataObj

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/forgot-mpin"), request, object :
                    VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val response: SetMpinresponse = Gson().fromJson<SetMpinresponse>(
                                jsonObj.toString(),
                                SetMpinresponse::class.java
                            )
                            // The callback name differs from getMpin's, so the view can tell a
                            // reset apart from a first-time set.
                            view.GetResetMpinResponse(response)
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Matches only this exact, case-sensitive server message. For it the
                        // screen stays open and view.clearMpin lets the user choose a different
                        // MPIN. Any other wording, even one space or character off, falls to the
                        // alert that closes the activity.
                        if (message.equals("New MPIN cannot be the same as previous. Choose a different MPIN.")){
                            view.clearMpin(message)
                        }else {
                            // message is passed as is here, where the other handlers call toString
                            // on it; both give the same String.
                            Utils.showAlert(
                                mContext, message
                            ) { mContext.finish() }
                        }
                    }
                }, true
            )
        }
    }
}

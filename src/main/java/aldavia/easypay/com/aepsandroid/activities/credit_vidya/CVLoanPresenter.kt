/*
 * Drives the CV loan screen by posting JSON requests to agent-credit endpoints and turning the
 * replies into calls on the view. Each method first checks connectivity, wraps a payload in an
 * EPCoreEntity with a fresh EPHeader, and sends it through the VolleyJsonRequest singleton. Every
 * response handler treats RESP_CODE 300 as success. getDedupeDetails picks the registration or
 * webview journey, and callCVRegistration fills the view with personal details.
 * callSubmitDetailsAPI posts details of that same type and, on success, chains into callBureauAPI,
 * which hands a web view URL to the view.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.BureauWebViewResponse
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVLoanDisbursalStatusResp
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.DedupeDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Keeps the view, a status string and a Context for its whole life; the response handlers use the
 * Context after the reply arrives, for toasts, string resources and preferences.
 */
class CVLoanPresenter : CVLoanContract.CVLoanPresenter {

    private var view: CVLoanContract.CVLoanView
    /**
     * Set only by the constructor; inside getDedupeDetails a local status with the same name
     * shadows it.
     */
    private var status: String
    private var mContext: Context

    /**
     * Only stores the three arguments; no request is sent until one of the presenter methods is
     * called.
     */
    constructor(_view: CVLoanContract.CVLoanView, status: String, context: Context) {
        view = _view
        this.mContext = context
        this.status = status
    }

    /**
     * Reads the PAN from the saved agent approval record, asks the server whether the agent
     * already has a loan, and reports the chosen journey through view.trackJourney.
     */
    override fun getDedupeDetails() {
        val agentStatusCheck = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)

        // Gson returns null here when the stored string is null or empty, which takes the toast
        // branch below.
        val agentStatusCheckResponse = AEPSApplication.gson.fromJson(agentStatusCheck, AgentStatusCheckResponse::class.java)
        var pan = ""
        // When parsing gives null, a toast is shown but execution continues and the request is
        // still sent, with pan keeping its initial value.
        if (agentStatusCheckResponse == null) {
            Toast.makeText(mContext, mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
        } else pan = agentStatusCheckResponse.dATA.objectData.panCardNo

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            // Starting value; every branch below that does not find a finished or fully submitted
            // loan leaves or resets it to registration.
            var journey = "registration"
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            payLoad.addProperty("panNumber", pan)

            // Every request in this presenter gets the same header: REQUEST_ID from the current
            // time in milliseconds, empty ST and OP, and AID and UDID read from Preference.
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            // The response handler captures journey and assigns it, so the last value it sets is
            // what trackJourney receives.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_getCreditPrevLoanCheck"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        // getInt throws when RESP_CODE is missing or not numeric, which lands in
                        // the catch below and shows the generic error.
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        if (responseCode == 300) {
                            if (jsonObj.has("DATA")) {
                                val dataObj = jsonObj.getJSONObject("DATA")

                                // DATA is reparsed with the shared Gson instance into the dedupe
                                // model whose fields drive the decision below.
                                val dedupeDetailsResponse = AEPSApplication.gson.fromJson(dataObj.toString(), DedupeDetailsResponse::class.java)
                                if (dedupeDetailsResponse != null) {

                                    val status = dedupeDetailsResponse.status
                                    // A null status, or one whose toInt() is not 200, counts as no
                                    // usable dedupe result, so registration is kept.
                                    if (status == null || status.toInt() != 200) {
                                        journey = "registration"
                                    } else {
                                        // Without a loanId the flags are not looked at and the
                                        // journey is registration.
                                        if (dedupeDetailsResponse.loanId != null) {
                                            val registerFlag = dedupeDetailsResponse.registerFlag
                                            val sendApplicationDtlFlag = dedupeDetailsResponse.sendApplicationDtlFlag
                                            val webviewURLFlag = dedupeDetailsResponse.webviewUrlFlag
                                            val disbursalSuccess = dedupeDetailsResponse.disbursalSuccess

                                            // The flags are compared with == true, so a null flag
                                            // counts as false. Example: status 200, a loanId,
                                            // disbursalSuccess false, registerFlag true and
                                            // sendApplicationDtlFlag false gives registration;
                                            // with sendApplicationDtlFlag true it gives webview.
                                            if (disbursalSuccess == true) {
                                                journey = "webview"
                                            } else {
                                                if (registerFlag == true) {
                                                    if (sendApplicationDtlFlag == true) {
                                                        journey = "webview"
                                                    } else {
                                                        journey = "registration"
                                                    }
                                                } else journey = "registration"
                                            }
                                        } else
                                            journey = "registration"
                                    }

                                }
                            }
                            // Reached only for RESP_CODE 300, even when DATA is missing or parses
                            // to null, and then journey stays "registration". For any other
                            // RESP_CODE the server's RESP_MSG is shown.
                            view.trackJourney(journey)
                        } else {
                            // getString throws when RESP_MSG is missing, and the catch then shows
                            // the generic error instead of the server text.
                            view.showError(jsonObj.getString("RESP_MSG"))
                        }


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }

                }

                // Failures reported through errorReceived finish the screen here, as in
                // callCVRegistration and callBureauAPI, while the dues, status and submit requests
                // only show the message.
                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    view.showErrorAndFinish(errorMsg)
                }
            }, true)
        } else {
            // With no network nothing is sent; the user sees a short toast and the view is told
            // through showNoInternet.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun getLoanDues() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // This payload carries no AID, so the agent is identified only by the header's AID and
            // UDID, and loanId is sent empty.
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("loanId", "")

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_AgentDues"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        if (responseCode == 300 && jsonObj.has("DATA")) {
                            val dataObj = jsonObj.getJSONObject("DATA")


                        }


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }

                }

                // A failed dues request keeps the screen open and only shows the message.
                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    view.showError(errorMsg)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun getLoanStatus() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_getAgentCreditStatusCheck"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        if (responseCode == 300 && jsonObj.has("DATA")) {
                            val dataObj = jsonObj.getJSONObject("DATA")


                            val disbursalStatusResp = AEPSApplication.gson.fromJson(dataObj.getString("loanData").toString(), CVLoanDisbursalStatusResp::class.java)


                        }


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }

                }

                // A failed status request keeps the screen open and only shows the message.
                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    view.showError(errorMsg)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun callCVRegistration() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // The mobile number is read from the PREF_AGENT_MOBILE preference at request time, not
            // cached.
            payLoad.addProperty("mobileNo",Preference.getStringPreference(mContext,"PREF_AGENT_MOBILE"))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_registerAgent"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val responseCode = jsonObj.getInt("RESP_CODE")
                        // Assigned only inside the DATA branch; with RESP_CODE 300 and no DATA the
                        // view receives no call at all.
                        var personalDetailsResponse: CVPersonalDetailsResponse? = null
                        if (responseCode == 300) {
                            if (jsonObj.has("DATA")) {
                                // Failures while parsing DATA or filling the view are logged and
                                // the generic error is shown.
                                try {
                                    val dataObj = jsonObj.getJSONObject("DATA")
                                    personalDetailsResponse = AEPSApplication.gson.fromJson(dataObj.toString(), CVPersonalDetailsResponse::class.java)
                                    view.setDetailsToView(personalDetailsResponse)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    view.showError(mContext.getResources().getString(R.string.error_occured))
                                }

                            }
                        } else {
                            // Any RESP_CODE other than 300 shows the server's RESP_MSG and leaves
                            // the view's fields untouched.
                            view.showError(jsonObj.getString("RESP_MSG"))
                        }


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }

                }

                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    // A failed registration request finishes the screen through
                    // showErrorAndFinish.
                    view.showErrorAndFinish(errorMsg)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    fun callBureauAPI() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_getCreditWebView"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        if (responseCode == 300) {
                            // getJSONObject throws when DATA is absent. Every exception in this
                            // handler is logged and the generic error is shown.
                            val dataObj = jsonObj.getJSONObject("DATA")
                            val bureauWebViewResponse = AEPSApplication.gson.fromJson(dataObj.toString(), BureauWebViewResponse::class.java)
                            // Gson leaves webviewUrl null when DATA has no such key, which the
                            // check below handles.
                            var webViewUrl = bureauWebViewResponse.webviewUrl

                            // A null URL results in no view call, so the screen stays as it is
                            // with no message.
                            if (webViewUrl != null) {
                                view.showWebView(webViewUrl)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }
                }

                // A failed bureau request finishes the screen, the same as registration.
                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    view.showErrorAndFinish(errorMsg)
                }
            }, true)
        } else {
            // Offline, only the toast is shown here; showNoInternet is not called, unlike in the
            // contract methods.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the details into the payload under the server's field names, e.g. email goes out as
     * personalEmailId and monthlyIncome as netMonthlyIncome, with employmentType fixed to
     * selfEmployed.
     */
    override fun callSubmitDetailsAPI(personalDetailsResponse: CVPersonalDetailsResponse) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val payLoad = JsonObject()
            payLoad.addProperty("userId", "")
            payLoad.addProperty("screenName", "test")
            payLoad.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // Gson's JsonObject.addProperty stores a null value as JSON null, so empty fields are
            // sent as null rather than left out.
            payLoad.addProperty("loanId", personalDetailsResponse.loanId)
            payLoad.addProperty("firstName", personalDetailsResponse.firstName)
            payLoad.addProperty("lastName", personalDetailsResponse.lastName)
            payLoad.addProperty("personalEmailId", personalDetailsResponse.email)
            payLoad.addProperty("gender", personalDetailsResponse.gender)
            payLoad.addProperty("dob", personalDetailsResponse.dob)
            payLoad.addProperty("panNumber", personalDetailsResponse.panNumber)

            payLoad.addProperty("currentAddress", personalDetailsResponse.currentAddress)
            payLoad.addProperty("currentAddressCity", personalDetailsResponse.currentAddressCity)
            payLoad.addProperty("currentAddressDistrict", personalDetailsResponse.currentAddressDistrict)
            payLoad.addProperty("currentAddressState", personalDetailsResponse.currentAddressState)
            payLoad.addProperty("currentAddressPincode", personalDetailsResponse.currentAddressPincode)

            payLoad.addProperty("netMonthlyIncome", personalDetailsResponse.monthlyIncome)
            payLoad.addProperty("desiredLoanAmount", personalDetailsResponse.desiredLoanAmount)
            // Sent as a fixed value for every submit; nothing in the passed details can change it.
            payLoad.addProperty("employmentType", "selfEmployed")


            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            epHeader.setOP("")
            epHeader.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(payLoad)
            epCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-credit_sendAgentAppDtl"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val responseCode = jsonObj.getInt("RESP_CODE")

                        // Only RESP_CODE 300 with DATA moves on to the bureau request; a 300
                        // without DATA matches neither branch and the view gets no call.
                        if (responseCode == 300 && jsonObj.has("DATA")) {
                            val dataObj = jsonObj.getJSONObject("DATA")

                            // The bureau request starts from inside this handler, so a web view
                            // URL can only be requested after the details were accepted.
                            callBureauAPI()
                        } else if (responseCode != 300) {
                            // For any non-300 code the server's RESP_MSG is shown and no bureau
                            // request is made.
                            view.showError(jsonObj.getString("RESP_MSG"))
                        }
                    } catch (ex: Exception) {
                        // Parse failures here are logged and the generic error is shown, so the
                        // bureau request is skipped.
                        ex.printStackTrace()
                        view.showError(mContext.getResources().getString(R.string.error_occured))
                    }
                }

                // A failed submit keeps the screen open and only shows the message, so the details
                // can be sent again.
                override fun errorReceived(errorCode: Int, errorMsg: String) {
                    view.showError(errorMsg)
                }
            }, true)
        } else {
            // As in callBureauAPI, offline only shows the toast and does not call showNoInternet.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}

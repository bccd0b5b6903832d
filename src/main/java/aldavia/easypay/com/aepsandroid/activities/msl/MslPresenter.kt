/*
 * Presenter for the MSL screens that sends each screen action to a server endpoint and reports the
 * outcome back to the view. Each public method follows the same path. It checks connectivity,
 * builds a JsonObject body and an EPHeader from stored preferences, and wraps both in an
 * EPCoreEntity. It then hands that entity to VolleyJsonRequest.requestForMVP together with an
 * endpoint name resolved by URLProvider. Reply callbacks parse the JSON with the shared Gson
 * instance into a typed response and pick a view method by RESP_CODE, while parse failures and
 * request errors go to an error method on the view. The only state held is the view, the context
 * and the reused promotion video callback, and the class itself enforces no call order.
 */
package aldavia.easypay.com.aepsandroid.activities.msl

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.BusinessAddress
import aldavia.easypay.com.aepsandroid.activities.msl.model.FinanceBasicInfo
import aldavia.easypay.com.aepsandroid.activities.msl.model.LoanRequest
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationProcessingResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationSuccessResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslLeadCreate
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslUserBankDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever.Companion.isNetworkConnected
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The view receives every result. mContext serves connectivity checks, preferences, string
 * resources, toasts and the Volley singleton. Both are kept for the presenter's lifetime, so a
 * reply that arrives late still calls into the same view instance.
 */
class MslPresenter(
    private var view: MslContract.MslView,
    private var mContext: Context
) : MslContract.MslPresenter {


    /**
     * Posts the common three-field body to get-user-status. On success nothing reaches the view. A
     * request error is shown with the GET_STATUS tag, and the screen stays open.
     */
    override fun getStatus() {
        if (isNetworkConnected(mContext)) {
            // checkUser, createLead, createApplication, getBank, addBank and getWebViewUrl start
            // their body with this same set of userId, screenName and AID. Here AID is read from
            // the same preference key as the header's AID.
            val dataObject = JsonObject()
            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epHeader = EPCoreEntity.EPHeader()
            // REQUEST_ID is the current time in milliseconds, so calls made at least a millisecond
            // apart carry different IDs. UDID comes from a second stored preference key.
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            // The final true is passed by every method here except getPromotionVideos. That method
            // passes false and shows and hides its own progress dialog instead.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-user-status"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // the status response is not used
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "GET_STATUS")
                    }
                }, true
            )
        } else {
            // When offline, no request is built at all. The toast is shown and the view is told
            // through showNoInternet.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Asks check-user where the user stands and routes the reply to one of four view screens. The
     * route depends on the RESP_CODE nested inside DATA. Only a request error, not a parse error,
     * ends the screen.
     */
    override fun checkUser() {
        if (isNetworkConnected(mContext)) {

            val dataObject = JsonObject()
            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "check-user"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // The outer RESP_CODE must be 300 and DATA must be present. Any other
                            // reply, for example an outer 301, falls through silently with no view
                            // call.
                            if (jsonObj.getInt("RESP_CODE") == 300 && jsonObj.has("DATA")) {
                                val jsonObjectData = jsonObj.getJSONObject("DATA")
                                // The inner code is read up to three times with getInt. A DATA
                                // object without RESP_CODE makes getInt throw JSONException, which
                                // the catch below turns into an error message. Trace of an
                                // example: an inner code of 204 goes to showProcessing, while an
                                // inner code of 201 skips this branch and reaches
                                // setUserResponseToView.
                                if (jsonObjectData.getInt("RESP_CODE") == 203 || jsonObjectData.getInt("RESP_CODE") == 204 || jsonObjectData.getInt("RESP_CODE") == 205) {
                                    if (jsonObjectData.getInt("RESP_CODE") == 203) {
                                        // The whole reply, not just DATA, is parsed, so each
                                        // response class models the outer envelope. The code
                                        // passed to the view is the parsed DATA field RESPCODE,
                                        // which is null if DATA did not map onto that class.
                                        val objectSet = AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationCreationResponse::class.java
                                        )
                                        // This is the same view call that getWebViewUrl makes on
                                        // its own 300 reply.
                                        view.showMslWebView(objectSet, objectSet.DATA?.RESPCODE)
                                    } else if (jsonObjectData.getInt("RESP_CODE") == 204) {
                                        val objectSet = AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationProcessingResponse::class.java
                                        )
                                        view.showProcessing(objectSet, objectSet.DATA?.RESPCODE)
                                    } else if (jsonObjectData.getInt("RESP_CODE") == 205) {
                                        val objectSet = AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationSuccessResponse::class.java
                                        )
                                        view.showLoanApproved(objectSet, objectSet.DATA?.RESPCODE)
                                    }
                                } else {
                                    // Every inner code other than 203, 204 and 205 lands here and
                                    // is parsed as a plain check-user response.
                                    val objectSet = AEPSApplication.gson.fromJson(
                                        jsonObj.toString(),
                                        MslCheckUserResponse::class.java
                                    )
                                    view.setUserResponseToView(objectSet, objectSet.DATA?.RESPCODE)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showError(
                                mContext.resources.getString(R.string.error_occured),
                                "CHECK_USER"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Unlike the parse failure above, a failed request closes the screen
                        // through showErrorAndFinish.
                        view.showErrorAndFinish(message)
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Registers a lead by posting the user's personal, address, business, loan and finance details
     * to register-user. The nested model objects are embedded as JSON trees.
     */
    override fun createLead(mslLeadCreate: MslLeadCreate) {
        // Reads the agent status stored as JSON text. Gson returns null when the stored string is
        // null, and that case leads to the toast below.
        val agentStatus = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS),
            AgentStatusCheckResponse::class.java
        )
        // The null case only shows a long toast. The method does not return, so the connectivity
        // check and the request below still run.
        if (agentStatus == null) {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
        } else {
            agentStatus.dATA.objectData.panCardNo
        }

        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            // Each nested object becomes a JsonElement tree. A null nested object becomes
            // JsonNull, so its key is still added with a null value. address is serialized by its
            // runtime class, while the other three use an explicit TypeToken type.
            var addressJson = AEPSApplication.gson.toJsonTree(mslLeadCreate.address)
            var businessAddressJson = AEPSApplication.gson.toJsonTree(mslLeadCreate.businessAddress, object : TypeToken<BusinessAddress>() {}.type)
            var loanRequestJson = AEPSApplication.gson.toJsonTree(mslLeadCreate.loanRequest, object : TypeToken<LoanRequest>() {}.type)
            var financeBasicInfoJson = AEPSApplication.gson.toJsonTree(mslLeadCreate.financeBasicInfo, object : TypeToken<FinanceBasicInfo>() {}.type)

            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            // With addProperty, a null String value is stored as JSON null rather than dropping
            // the key.
            dataObject.addProperty("name", mslLeadCreate.name)
            dataObject.addProperty("email", mslLeadCreate.email)
            dataObject.addProperty("panNumber", mslLeadCreate.panNumber)
            dataObject.addProperty("dob", mslLeadCreate.dob)
            dataObject.addProperty("gender", mslLeadCreate.gender)
            dataObject.addProperty("mobile", mslLeadCreate.mobile)
            dataObject.addProperty("residentType", mslLeadCreate.residentType)
            // add attaches each tree under its key. The server therefore receives nested objects,
            // not strings of JSON.
            dataObject.add("address", addressJson)
            dataObject.add("businessAddress", businessAddressJson)
            dataObject.add("loanRequest", loanRequestJson)
            dataObject.add("financeBasicInfo", financeBasicInfoJson)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            // The header carries the same fields as the other requests that send the common
            // three-field body.
            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "register-user"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // A 300 reply with DATA is parsed back into MslLeadCreate and passed
                            // on with a fixed code of 300, whatever DATA holds. Any other reply
                            // gives no view call, and parse failures show an error.
                            if (jsonObj.getInt("RESP_CODE") == 300 && jsonObj.has("DATA")) {
                                val jsonObjectData = jsonObj.getJSONObject("DATA")

                                    val objectSet = AEPSApplication.gson.fromJson(
                                        jsonObj.toString(),
                                        MslLeadCreate::class.java
                                    )
                                    // The reply is shown on the same view method that checkUser
                                    // uses for its default case. The code argument here is the
                                    // literal 300.
                                    view.setUserResponseToView(objectSet, 300)
                            }
                        } catch (e: Exception) {
                            // A reply that Gson cannot map onto MslLeadCreate ends up here, as
                            // does a missing RESP_CODE.
                            e.printStackTrace()
                            view.showError(
                                mContext.resources.getString(R.string.error_occured),
                                "CREATE_LEAD"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {

                        // A request error keeps the screen open and reports the server message
                        // under the CREATE_LEAD tag.
                        view.showError(message, "CREATE_LEAD")
                    }
                }, true
            )
        } else {
            // When offline this method only toasts and does not call showNoInternet, unlike most
            // methods here.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Asks create-application to start an application. The view always gets a result string
     * together with a response object. A request error sends a null object, so the view must
     * accept null here.
     */
    override fun createApplication() {
        if (isNetworkConnected(mContext)) {

            val dataObject = JsonObject()
            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "create-application"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // Only the outer code is checked here, with no inner DATA check. A
                            // non-300 reply makes no view call.
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                val objectSet = AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    MslApplicationResponse::class.java
                                )
                                view.showApplication("success", objectSet)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showError(
                                mContext.resources.getString(R.string.error_occured),
                                "CREATE_APPLICATION"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The server message and code are not passed on. The view sees only the
                        // fail marker and a null object.
                        view.showApplication("fail", null)
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Fetches the user's bank account from get-bank-acc. On a 300 reply the view receives the
     * parsed bank details.
     */
    override fun getBank() {
        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-bank-acc"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            "responseReceived: $jsonObj"
                            // The numeric code read here is forwarded as the view's code argument,
                            // so the view always receives 300 from this path.
                            var responseCode = jsonObj.getInt("RESP_CODE")
                            if (responseCode == 300) {
                                val objectSet = AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    MslUserBankDetailsResponse::class.java
                                )
                                "responseReceivedBank: $objectSet"
                                // This is the same view method used by checkUser and createLead,
                                // now with a bank details object. The view must tell the cases
                                // apart by the object's type.
                                view.setUserResponseToView(objectSet, responseCode)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A missing RESP_CODE or a Gson failure shows a generic message
                            // without closing the screen.
                            view.showError(mContext.resources.getString(R.string.error_occured), "GET_BANK")
                        }

                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "GET_BANK")
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends an account number and IFSC code to add-bank-acc, alongside the common three-field
     * body. Neither value is checked here before sending.
     */
    override fun addBank(accNo: String, ifscCode: String) {
        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            // The server field names differ from the parameter names: ifscCode is sent as ifsc and
            // accNo as accountNumber.
            dataObject.addProperty("ifsc", ifscCode)
            dataObject.addProperty("accountNumber", accNo)
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "add-bank-acc"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            "responseReceived: $jsonObj"

                            // Every reply, whatever its RESP_CODE, goes raw to showProcessing with
                            // a code of 0. The view has to read the JSONObject itself to tell
                            // success from failure.
                            view.showProcessing(jsonObj, 0)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showError(mContext.resources.getString(R.string.error_occured), "ADD_BANK")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "ADD_BANK")
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Requests the URL for the MSL web view from get-webview-url, with bankAccOpenFlag set to
     * true. On success the view opens the web flow. Parse failures and request errors both close
     * the screen.
     */
    override fun getWebViewUrl() {
        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", "")
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            // The flag is added as a JSON boolean, not as a string.
            dataObject.addProperty("bankAccOpenFlag", true);

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-webview-url"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            var responseCode = jsonObj.getInt("RESP_CODE")
                            // Only the outer code is checked here, unlike the 203 path in
                            // checkUser that leads to the same view call. A non-300 reply leaves
                            // the screen as it was.
                            if (responseCode == 300) {
                                val objectSet = AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    MslApplicationCreationResponse::class.java
                                )
                                view.showMslWebView(objectSet, objectSet.DATA?.RESPCODE)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Both this branch and the request error path close the screen. The
                            // offline branch below only toasts.
                            view.showErrorAndFinish(mContext.resources.getString(R.string.error_occured))
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showErrorAndFinish(message)
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * This callback is created once per presenter and reused by every getPromotionVideos call.
     * Both of its paths hide the app progress dialog first, so the dialog opened by
     * getPromotionVideos closes whether the request succeeds, is rejected or fails to parse.
     */
    private val promotionVideosResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                Utils.hideProgressDialogApp()

                try {
                // A non-300 reply shows the server's RESP_MSG. If RESP_MSG is missing, getString
                // throws, and the catch shows the generic message instead.
                if (jsonObj.getInt("RESP_CODE") == 300) {

                    val objectSet = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        PromotionVideoResponse::class.java
                    )

                    // The parsed list goes to the view only on 300. The dialog has already been
                    // hidden by the time this runs.
                    view.setPromotionVideoList(objectSet)
                } else
                    view.showError(jsonObj.getString("RESP_MSG"), "PROMO_VIDEO")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This path is reached after the dialog was hidden above, so no dialog stays
                    // open.
                    view.showError(mContext.resources.getString(R.string.error_occured), "PROMO_VIDEO")
                }
            }

            override fun errorReceived(code: Int, message: String) {
                Utils.hideProgressDialogApp()
                view.showError(message, "PROMO_VIDEO")
            }
        }
    /**
     * Loads promotion videos for category ALL from get-promotion-video. The result is delivered
     * through the shared promotionVideosResponse callback.
     */
    override fun getPromotionVideos() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog is opened before the request is built. It is closed only by
            // promotionVideosResponse, so it stays up until the server replies or Volley reports
            // an error.
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val dataObject = JsonObject()
            dataObject.addProperty("CATEGORY", "ALL")
            val epCoreHeaderEntity: EPCoreEntity.EPHeader =
                EPCoreEntity.EPHeader()
            // Only AID is set on this header. REQUEST_ID, ST, OP and UDID keep whatever defaults
            // EPHeader gives them.
            epCoreHeaderEntity.AID =
                Preference.getStringPreference(
                    mContext, "IUSIEFU23IA"
                )
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = dataObject
            epCoreEntity.HEADER = epCoreHeaderEntity
            VolleyJsonRequest.getInstance(mContext)
                .requestForMVP(
                    URLProvider.getInstance().getUrlForMvp(
                        mContext,
                        "get-promotion-video"
                    ), epCoreEntity, promotionVideosResponse, false
                )
        } else {
            // The offline branch hides the app progress dialog and toasts. The view itself is not
            // told.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Fetches lending offers from lending-platform-get-all-lending-offer. The from argument does
     * not change the request. It only decides how failures are reported and is passed through to
     * the view on success.
     */
    override fun getAllLenders(from: String) {
        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            // Pincode and bureau score are fixed literals; the mobile is the agent's. None depends
            // on the from argument.
            dataObject.addProperty("pincode", "411038")
            dataObject.addProperty("mobile", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            dataObject.addProperty("bureauScore", "600")
            // appVersion is sent as a JSON number, while pincode and bureauScore are sent as
            // strings.
            dataObject.addProperty("appVersion", 278)

            val epHeader = EPCoreEntity.EPHeader()
            // AID and MID are both filled from the same preference key, so they always carry the
            // same value.
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-all-lending-offer"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        try {
                            "responseReceived: $jsonObj"
                            var responseCode = jsonObj.getInt("RESP_CODE")
                            if (responseCode == 300) {
                                val objectSet = AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    AllLendersResponse::class.java
                                )
                                "responseReceivedBank: $objectSet"
                                // from is passed through unchanged, so the view can tell which
                                // caller asked for the offers.
                                view.setLendersToView(objectSet, responseCode, from)
                            } else {
                                // When from equals all, a failure calls NoLenderFound. With any
                                // other value the generic error is shown instead. For example, a
                                // reply with RESP_CODE 400 and from set to all produces
                                // NoLenderFound and no error message.
                                if(from=="all") view.NoLenderFound() else view.showError(mContext.resources.getString(R.string.error_occured), "GET_BANK")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure follows the same from rule as a non-300 reply. This
                            // time the message is always the generic error string.
                            if(from=="all") view.NoLenderFound() else view.showError(mContext.resources.getString(R.string.error_occured), "GET_BANK")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // For request errors the same rule applies. When from is not all, the
                        // server message is shown rather than the generic string.
                        if(from=="all") view.NoLenderFound() else view.showError(message, "GET_BANK")
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Saves the chosen lender code with lending-platform-save-lead-details. The header uses the
     * same AID and MID pair as getAllLenders.
     */
    override fun saveLeadDetails(lead: String) {
        if (isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            dataObject.addProperty("lenderCode", lead)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val dbEntity = EPCoreEntity<JsonObject>()
            dbEntity.DATA = dataObject
            dbEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-lead-details"),
                dbEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        try {
                            "responseReceived: $jsonObj"
                            var responseCode = jsonObj.getInt("RESP_CODE")
                            if (responseCode == 300) {
                                // The view gets back the same lead string that was sent, not any
                                // data from the reply. A non-300 reply gives no view call.
                                view.setLeadDetails(lead)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A missing RESP_CODE shows the generic message. The screen stays
                            // open.
                            view.showError(mContext.resources.getString(R.string.error_occured), "GET_BANK")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "GET_BANK")
                    }
                }, true
            )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }
}

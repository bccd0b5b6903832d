/*
 * Sends the two-wheeler loan journey's server calls and reports each outcome back to the view
 * passed in at construction. Each public method checks connectivity, builds a JsonObject body that
 * carries lenderCode and versionCode 278, wraps it with an EPHeader filled from stored preferences
 * into an EPCoreEntity, and posts it through the shared VolleyJsonRequest to a URL looked up by
 * key. Replies are judged by RESP_CODE: 300 goes to the matching success callback, and any other
 * code or a transport error goes to showError or showErrorAndFinish. Besides the view and its
 * activity, no state is kept between calls.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.twowheelerloan.contract.TwoWheelerJourneyContract

import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Presenter for the two-wheeler loan journey which implements its contract
 */
class TwoWheelerPresenter constructor(homeView: TwoWheelerJourneyContract.HomeView) :
        TwoWheelerJourneyContract.TwoWheelerPresenter {


    /**
     * Every outcome callback goes to this view, which stays fixed for the presenter's lifetime.
     */
    private var view = homeView
    /**
     * The activity is captured once at construction and serves as the Context for connectivity
     * checks, preferences, dialogs, toasts and VolleyJsonRequest lookups.
     */
    private var mContext = homeView.getViewActivity()


    /**
     * Posts a user enquiry and, on code 300, passes the response and its userId to
     * onCreateUserEnquiry. Any other code or a transport error ends the screen through
     * showErrorAndFinish. When offline, the method returns without any feedback.
     */
    override fun createUserEnquiry() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The progress dialog opened here is closed in both callbacks, so each reply path
            // needs its hideProgressDialogApp call.
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
            // This header sets only AID and MID. Unlike the other calls, it carries no REQUEST_ID
            // or UDID.
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            // MID is read from the same preference key as AID, so both fields carry one value.
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val json = JsonObject()
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-create-user-enquiry-v2"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Unlike the other calls, the whole reply is parsed before the code is
                    // checked, and the code comes from the parsed rESPCODE field.
                    val response = AEPSApplication.gson.fromJson(jsonObj.toString(), CreateUserEnquiryResponse::class.java)
                    if (response.rESPCODE == 300) {
                        // userId is asserted non-null, so a 300 reply without one throws here, and
                        // the dialog below is then never hidden.
                        view.onCreateUserEnquiry(response, response.dATA.userId!!)
                    } else {
                        // A non-300 reply shows only its numeric code; for example, code 500
                        // yields the text Response : 500.
                        view.showErrorAndFinish("Response : " + response.rESPCODE)
                    }
                    // Runs after the view callback on both branches.
                    Utils.hideProgressDialogApp()

                }

                override fun errorReceived(errorCode: Int, message: String) {
                    // A transport failure closes the dialog first, then ends the screen with the
                    // error message.
                    Utils.hideProgressDialogApp()
                    view.showErrorAndFinish(message)
                }
            }, false, false)
        }
    }

    /**
     * Fetches master data of the given type and hands the parsed DATA to onCoreControlData.
     * Failures are reported through showError without ending the screen.
     */
    override fun getCoreControl(key: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val json = JsonObject()
            // key is sent unchanged as MasterDataType, so callers choose the data set through it.
            json.addProperty("MasterDataType", key)
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            // METADATA
            val epHeader = EPCoreEntity.EPHeader()
            // A fresh millisecond timestamp serves as the request id for each call.
            epHeader.REQUEST_ID = System.currentTimeMillis()
            // ST and OP are sent as empty strings here, while the later calls leave them unset.
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            // UDID comes from a different stored preference than AID and MID.
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-get-core-control-details"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // RESP_CODE is read from the raw JSON first. org.json's getInt throws if the
                    // field is missing or not numeric, and the full parse below runs only for 300.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val response = AEPSApplication.gson.fromJson(jsonObj.toString(), CoreControlResponse::class.java)
                        // A 300 reply with null DATA reaches neither callback, so the view gets no
                        // signal at all.
                        response.dATA?.let { data->
                            view.onCoreControlData(data)
                        }
                    } else {
                        // The error text is the server's RESP_MSG, and the second argument is a
                        // fixed tag string passed as is.
                        view.showError(jsonObj.getString("RESP_MSG"), "PROMO_VIDEO")
                    }
                }

                override fun errorReceived(errorCode: Int, message: String) {
                    view.showError(message, "GET CORE CONTROLS")
                }
            }, true, false)
        } else {
            // When offline, a toast is shown and the view is also told separately, so both forms
            // of feedback appear.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Posts the loan details for userId. email and brandList are not sent; they are carried
     * through the closure to onUpdateOtherDetails on success.
     */
    override fun updateOtherDetails(
            userId: String,
            expectedLoanAmount: String,
            vehicleBrand: String,
            annualIncome: String,
            email: String,
            brandList : List<SelectorData>
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The stored agent status reply is kept as a JSON string and re-parsed here on each
            // call.
            val stringPreference = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)
            val agentsStatus = AEPSApplication.gson.fromJson(stringPreference, AgentStatusCheckResponse::class.java)
            val json = JsonObject()
            json.addProperty("userId", userId)
            // tenure comes from the stored agent status, not from the caller. An absent stored
            // string, or a missing dATA, objectData or openLeadFor2Wheeler, throws
            // NullPointerException before any request is sent.
            json.addProperty("tenure", agentsStatus.dATA!!.objectData!!.openLeadFor2Wheeler!!.tenure)
            // Amount, brand and income are sent as the strings the caller passes, with no parsing
            // or checks here.
            json.addProperty("expectedLoanAmount", expectedLoanAmount)
            json.addProperty("vehicleBrand", vehicleBrand)
            json.addProperty("annualIncome", annualIncome)
            // loanPurpose is a fixed constant, so every update is filed under the two-wheeler
            // purpose.
            json.addProperty("loanPurpose", "PersonalLoanPurpose.2Wheeler")
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            // METADATA
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-update-other-details"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The success text passed on is the server's RESP_MSG. email and brandList
                        // are the values given when the call was made.
                        view.onUpdateOtherDetails(jsonObj.getString("RESP_MSG"), email,brandList)
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }
                }

                override fun errorReceived(errorCode: Int, message: String) {
                    view.showError(message, "PROMO_VIDEO")
                }
            }, true, false)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Requests the pre-lead summary for the given user id and passes the parsed DATA to
     * onPreleadSummary.
     */
    override fun getPreLeadSummary(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val json = JsonObject()
            json.addProperty("userId", id)
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            // METADATA
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-get-prelead-summary"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val response = AEPSApplication.gson.fromJson(jsonObj.toString(), PreLeadSummaryDataResponse::class.java)
                        // DATA is asserted non-null, so a 300 reply without it throws inside the
                        // callback instead of reaching showError.
                        view.onPreleadSummary(response.DATA!!)
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }
                }

                override fun errorReceived(errorCode: Int, message: String) {
                    view.showError(message, "PROMO_VIDEO")
                }
            }, true, false)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }
    /**
     * Records the consent text under the enum's valueText. On 300, the same key is returned to
     * onConsentResponse, so the view receives which consent succeeded.
     */
    override fun saveUserConsent(key: ConsentKeyEnum, text: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val json = JsonObject()
            json.addProperty("consentText", text)
            json.addProperty("consentType", key.valueText)
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            // METADATA
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader
            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            // Sent through requestForMVP rather than request, with both trailing flags false.
            volleyJsonRequest.requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-save-user-consent"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onConsentResponse(key)
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }
                }

                override fun errorReceived(errorCode: Int, message: String) {
                    // Both server and transport failures use the CONSENT tag here.
                    view.showError(message, "CONSENT")
                }
            }, false, false)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Confirms the summary for the given user id. On 300, the server's RESP_MSG goes to
     * onLeadCreated as the confirmation text.
     */
    override fun createLeadConfirm(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val json = JsonObject()
            json.addProperty("userId", id)
            json.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            json.addProperty("versionCode", 278)

            // METADATA
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = json
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            // Like saveUserConsent, this uses requestForMVP, but with the first trailing flag set
            // to true.
            volleyJsonRequest.requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-confirm-summary-detail-v2"),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onLeadCreated(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }
                }

                override fun errorReceived(errorCode: Int, message: String) {
                    view.showError(message, "PROMO_VIDEO")
                }
            }, true, false)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }
}

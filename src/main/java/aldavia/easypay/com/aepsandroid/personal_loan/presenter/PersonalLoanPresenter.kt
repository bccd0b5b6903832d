/*
 * Builds lending-platform requests for a loan journey and passes each outcome back to a
 * PersonalLoanJourneyContract.HomeView. Each public method follows the same path: check
 * connectivity, fill a JsonObject DATA and an EPCoreEntity.EPHeader from stored preferences,
 * resolve the endpoint URL by name through URLProvider, send through VolleyJsonRequest, then call
 * back the view. The only shared state is the activity taken from the view at construction. A
 * RESP_CODE of 300 is the only value routed to a success callback; any other code, or a transport
 * error, goes to showError or showErrorAndFinish.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.presenter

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
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract
import aldavia.easypay.com.aepsandroid.personal_loan.model.HomeLoanGetCoreControllerDtl

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Presenter half of the contract; it keeps no journey data itself, so ids, amounts and selections
 * arrive as arguments or are read from preferences at call time.
 */
class PersonalLoanPresenter(private val view: PersonalLoanJourneyContract.HomeView) : PersonalLoanJourneyContract.PersonalLoanPresenter {

    /**
     * Read once, when the presenter is built, so the view must already be able to return its
     * activity; every Toast, string lookup, preference read and Volley call uses this activity.
     */
    private val mContext: AppCompatActivity = view.getViewActivity()

    /**
     * Opens the enquiry and hands the returned userId to the view; that id is the kind of value
     * the later summary and confirm calls take as their argument.
     */
    override fun createUserEnquiry() {
        if(ConnectivityReviever.isNetworkConnected(mContext)){
            // The progress dialog is shown before the request and hidden on both the success and
            // the error path, so each branch below must keep its hide call.
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
            var header = EPCoreEntity.EPHeader()
            header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")

            // Unlike the other requests, this header sets only AID and MID, with no REQUEST_ID or
            // UDID.
            var data = JsonObject()
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)
            var requestBody= EPCoreEntity<JsonObject>()
            requestBody.DATA=data
            requestBody.HEADER=header
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"lending-platform-create-user-enquiry-v2"), requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {
                    // The whole body is mapped into CreateUserEnquiryResponse before the code is
                    // checked, so the status is read from the typed field rather than from
                    // RESP_CODE in the raw JSON.
                    var data=AEPSApplication.gson.fromJson(jsonObj.toString(), CreateUserEnquiryResponse::class.java)

                    // Any code other than 300 ends the screen through showErrorAndFinish instead
                    // of the showError used by the other methods.
                    if(data.rESPCODE==300){
                        view.onCreateUserEnquiry(data,data.dATA.userId)
                    }
                    else{
                        view.showErrorAndFinish("Response : "+data.rESPCODE)
                    }
                    // On success the dialog is hidden only after the view callback returns, so the
                    // view handles the result while the dialog is still up.
                    Utils.hideProgressDialogApp()
                }

                // The transport error message goes straight to the view, which then closes the
                // screen.
                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    Utils.hideProgressDialogApp()
                    view.showErrorAndFinish(errorMessage)
                }

            },false)
        }
    }

    /**
     * Asks for master data of a single type, named by key, sent as a plain string in
     * MasterDataType; compare coreControllerDtl, which sends an array of types.
     */
    override fun getCoreControl(key: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            var data = JsonObject()
            data.addProperty("MasterDataType", key)
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)

            var header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id, so every call sends a new
            // value.
            header.REQUEST_ID=System.currentTimeMillis()
            header.ST=""
            header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP=""
            header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")



            var requestBody= EPCoreEntity<JsonObject>()
            requestBody.DATA=data
            requestBody.HEADER=header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details");
            VolleyJsonRequest.getInstance(mContext).request(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {
                    // getInt throws a JSONException if the body has no RESP_CODE, so a reply
                    // without that field never reaches either branch.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        var data = AEPSApplication.gson.fromJson(jsonObj.toString(), CoreControlResponse::class.java).dATA
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "PROMO_VIDEO")
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage, "GET CORE CONTROLS")
                }

            },true)
        }else{
            // When offline the user sees a short Toast and the view also gets showNoInternet, so
            // the view can change its own state as well.
            Toast.makeText(mContext,mContext.getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends the two-wheeler details for userId; email and brandList are not sent and are only
     * passed back to the view on success.
     */
    override fun updateOtherDetails(userId: String, expectedLoanAmount: String, vehicleBrand: String, annualIncome: String, email: String,brandList:List<SelectorData>) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Reads the cached agent status JSON; it must already be stored, because a null string
            // gives a null object and the next lines would then throw before any request is sent.
            var responseData = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)
            var agentResponse = AEPSApplication.gson.fromJson(responseData, AgentStatusCheckResponse::class.java)

            var data = JsonObject()
            data.addProperty("userId", userId)
            // The tenure comes from the cached agent status, not from the caller, and the not-null
            // assertion throws if openLeadFor2Wheeler is absent from that status.
            data.addProperty("tenure", agentResponse.dATA.objectData.openLeadFor2Wheeler!!.tenure)
            data.addProperty("expectedLoanAmount", expectedLoanAmount)
            data.addProperty("vehicleBrand", vehicleBrand)
            data.addProperty("annualIncome", annualIncome)
            // The loan purpose is fixed here, so every call through this method sends the same
            // purpose whatever the caller's inputs are.
            data.addProperty("loanPurpose", "PersonalLoanPurpose.2Wheeler")
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)

            var header = EPCoreEntity.EPHeader()
            header.REQUEST_ID=System.currentTimeMillis()
            header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            var requestBody = EPCoreEntity<JsonObject>()
            requestBody.DATA = data
            requestBody.HEADER = header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-other-details");
            VolleyJsonRequest.getInstance(mContext).request(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // RESP_MSG is sent to the view along with the caller's own email and
                        // brandList, so the next screen gets them without asking the server again.
                        view.onUpdateOtherDetails(jsonObj.getString("RESP_MSG"),email,brandList)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage,"PROMO_VIDEO")
                }

            } , true)


        } else {
            Toast.makeText(mContext, mContext.getString((R.string.internet_not_available)), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }



    /**
     * Fetches the pre-lead summary for the given user id and passes its DATA section to the view.
     */
    override fun getPreLeadSummary(id: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

             var data = JsonObject()

            data.addProperty("userId", id)
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)

            var header = EPCoreEntity.EPHeader()
                header.REQUEST_ID=System.currentTimeMillis()
                header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            var requestBody= EPCoreEntity<JsonObject>()
                requestBody.DATA=data
                requestBody.HEADER=header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-prelead-summary");
            VolleyJsonRequest.getInstance(mContext).request(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {

                    if(jsonObj.getInt("RESP_CODE")==300){
                        var data=AEPSApplication.gson.fromJson(jsonObj.toString(), PreLeadSummaryDataResponse::class.java)
                        // The not-null assertion throws if a success reply has no DATA, so a 300
                        // response must always carry DATA.
                        view.onPreleadSummary(data.DATA!!)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }

                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage,"PROMO_VIDEO")
                }

            } , true)


        }else{
            Toast.makeText(mContext,mContext.getString((R.string.internet_not_available)),Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * Records one consent; the enum's valueText goes in as consentType and the caller's text is
     * sent unchanged as consentText.
     */
    override fun saveUserConsent(key: ConsentKeyEnum, text: String) {

        if(ConnectivityReviever.isNetworkConnected(mContext)){

            var data = JsonObject()
            data.addProperty("consentText", text)
            // The same key is sent back on success, so the view can tell which consent was saved
            // when several are saved one after another.
            data.addProperty("consentType", key.valueText)
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)

            var header = EPCoreEntity.EPHeader()
                header.REQUEST_ID=System.currentTimeMillis()
                header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            var requestBody= EPCoreEntity<JsonObject>()
            requestBody.DATA=data
            requestBody.HEADER=header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-user-consent");
            VolleyJsonRequest.getInstance(mContext).requestForMVP(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {

                    if(jsonObj.getInt("RESP_CODE")==300){
                        // Only the enum is sent back to the view; the server's message is dropped
                        // on success.
                        view.onConsentResponse(key)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }

                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage,"CONSENT")
                }

            } , false)


        }else{
            Toast.makeText(mContext,mContext.getString((R.string.internet_not_available)),Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Confirms the summary for the given user and creates the lead; on success the view gets
     * RESP_MSG through onLeadCreated.
     */
    override fun createLeadConfirm(id: String) {

        if(ConnectivityReviever.isNetworkConnected(mContext)){

            var data = JsonObject()

            data.addProperty("userId", id)
            data.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            data.addProperty("versionCode",278)
            // The amount is read from stored preferences under HOUSING_LOAN_AMOUNT rather than
            // passed in, so an earlier step must have saved it, or the value sent may be missing.
            data.addProperty("requiredAmount",SharedPreferenceApp.getStringPreference(mContext,AppConstants.UI.HOUSING_LOAN_AMOUNT))

            var header = EPCoreEntity.EPHeader()
                header.REQUEST_ID=System.currentTimeMillis()
                header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            var requestBody= EPCoreEntity<JsonObject>()
                requestBody.DATA=data
                requestBody.HEADER=header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-summary-detail-v2");
            VolleyJsonRequest.getInstance(mContext).requestForMVP(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {

                    if(jsonObj.getInt("RESP_CODE")==300){
                        // Here RESP_MSG from the success reply is the text passed to
                        // onLeadCreated.
                        view.onLeadCreated(jsonObj.getString("RESP_MSG"))
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }

                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage,"PROMO_VIDEO")
                }

            } , true)


        }else{
            Toast.makeText(mContext,mContext.getString((R.string.internet_not_available)),Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }

    }

    /**
     * Gets several master data lists in one call and passes the typed result to the view; it sends
     * no lenderCode or versionCode, unlike the other requests here.
     */
    override fun coreControllerDtl() {
        if(ConnectivityReviever.isNetworkConnected(mContext)){

            var data = JsonObject()

            // Each string names one master data list to return, so adding a list means adding its
            // name here and a matching field to HomeLoanGetCoreControllerDtl.
            val dataArray = JsonArray().apply {
                add("EmploymentType")
                add("ABHL.LoanAmtRange")
                add("ABHL.LoanPurpose")
                add("ObligationType")
            }
            // MasterDataType is sent as a JSON array here, while getCoreControl sends it as a
            // single string to the same endpoint name.
            data.add("MasterDataType", dataArray)

            var header = EPCoreEntity.EPHeader()
            header.REQUEST_ID=System.currentTimeMillis()
            header.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            var requestBody= EPCoreEntity<JsonObject>()
            requestBody.DATA=data
            requestBody.HEADER=header
            var urlForMvp = URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details");
            VolleyJsonRequest.getInstance(mContext).requestForMVP(urlForMvp, requestBody, object : VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(jsonObj: JSONObject) {

                    if(jsonObj.getInt("RESP_CODE")==300){
                        // The full response is mapped, not only DATA, so the view receives the
                        // wrapper with its code and message as well.
                        var data=AEPSApplication.gson.fromJson(jsonObj.toString(), HomeLoanGetCoreControllerDtl::class.java)
                        view.coreControlResponse(data)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }

                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage,"PROMO_VIDEO")
                }

            } , true)


        }else{
            // Same offline handling as the other methods: a Toast with the no-internet text, then
            // showNoInternet on the view.
            Toast.makeText(mContext,mContext.getString((R.string.internet_not_available)),Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

}

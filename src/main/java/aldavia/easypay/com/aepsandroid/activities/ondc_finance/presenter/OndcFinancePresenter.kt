/*
 * Backs the loan and complaint screens as the presenter for one view. Each method builds an
 * envelope whose header carries stored identifiers and whose data holds the call's arguments,
 * sends it through the shared VolleyJsonRequest to a named endpoint, and answers through an
 * anonymous callback. A body with RESP_CODE 300 is parsed by Gson into the matching model and
 * passed to one view method; other codes mostly show a short "error" toast. Transport errors
 * mostly show an alert whose dismissal finishes the activity. All but the dedupe call first check
 * connectivity and send nothing when offline; the methods share no state beyond the view and its
 * activity, so they can be called in any order.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.CheckUserStatusResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssuesStatusFeedbackReponsse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PdfurlResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.RepaymentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SaveConsentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no fields besides the view and the activity taken from it, so each call's outcome reaches
 * the view only through that call's own anonymous callback.
 */
class OndcFinancePresenter(private val view: OndcFinanceInterface.View) : OndcFinanceInterface.Presenter {

    /**
     * Resolved once, when the presenter is built, so the view must already be able to return its
     * activity at that point. It is the context for preferences, the request queue, toasts and
     * alerts, and it is the activity finished when most error alerts are dismissed.
     */
    private val mContext: AppCompatActivity = view.getViewActivity()

    /**
     * Unlike most methods here, both a transport error and any code other than 300 end in
     * NoOfferFound, so the view has a single "nothing to show" path instead of an alert or toast.
     * Offline, nothing is sent and no view method runs.
     */
    override fun getSoftApprovalOffers() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The same stored value fills both AID and MID, as in every method here that sets
            // them; this call also puts the agent mobile, read from a second preference, into the
            // header.
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = JsonObject()

            val header = EPCoreEntity.EPHeader()
            header.AID = aid
            header.MID = aid
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val req = EPCoreEntity<JsonObject>()
            req.HEADER = header
            req.DATA = request

            // The endpoint is looked up by name through URLProvider; the data object sent here is
            // empty, so only the header carries values for this request.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-lending-get-approved-offers"),
                req,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        view?.NoOfferFound()

                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        // getInt throws JSONException when RESP_CODE is absent or not a number, so
                        // such a body reaches neither branch. A body with RESP_CODE 300 becomes a
                        // GetLoanOffer; 200 or 500 falls through to NoOfferFound.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            // The whole response, RESP_CODE included, is turned back into text and
                            // parsed by Gson, so fields the body lacks are simply left unset in
                            // the model.
                            val response = gson.fromJson<GetLoanOffer>(jsonObj.toString(),
                                GetLoanOffer::class.java)
                            view?.GetSoftApprovalResponse(response)
                        }else{
                            view?.NoOfferFound()
                        }
                    }

                },
                true, false
            )

        }
    }

    /**
     * Sends consentType unchanged as the only data field. On code 300 the parsed
     * ConsentDataResponse goes to GetConsentResponse; saveConsent accepts a list of the same
     * ConsentDataResponse.DATA type.
     */
    override fun getConsent(consentType: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)){
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AID = aid
            header.MID = aid

            val data = JsonObject()
            data.addProperty("consentType", consentType)

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-get-consent-details"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    // A transport error shows the server or network message in an alert, and
                    // dismissing it finishes the activity, so the user leaves the screen instead
                    // of retrying in place.
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<ConsentDataResponse>(jsonObj.toString(),
                                ConsentDataResponse::class.java)

                            view?.GetConsentResponse(response)
                        }else{
                            // Any code other than 300 shows only a short toast with the literal
                            // text "error"; no view method is called in this case.
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }

    /**
     * Sends the consent items back with consentType fixed to "Consent.ONDCSummary", whatever type
     * getConsent was called with, and a userId read from another preference key. Unlike the offer
     * and dedupe calls, the header carries no mobile.
     */
    override fun saveConsent(list: ArrayList<ConsentDataResponse.DATA>) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AID = aid
            header.MID = aid

            val jsonObject = JsonObject()
            jsonObject.addProperty("userId",Preference.getStringPreference(mContext, "QKUEIUADE"))
            jsonObject.addProperty("consentType","Consent.ONDCSummary")
            val jsonArr = JsonArray()
            // Each item is serialized by Gson into a tree and appended in list order. An empty
            // list sends an empty consentText array, and equal items are each sent; three items
            // give a three-element array.
            for (item in list) {
                jsonArr.add(Gson().toJsonTree(item))
            }
            jsonObject.add("consentText",jsonArr)

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = jsonObject

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-save-user-consent"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    // As with the consent fetch, a failed save ends the screen once the alert is
                    // dismissed.
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<SaveConsentResponse>(jsonObj.toString(),
                                SaveConsentResponse::class.java)

                            // GetSaveConsent takes no arguments, so the view learns only that the
                            // save came back with code 300.
                            view?.GetSaveConsent()
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }
    }

    /**
     * This method has no connectivity pre-check. Instead the request sits inside a try, and an
     * InternetNotAvailableException reaching the catch shows the internet-not-available string as
     * an error toast. userselectId is the only data field, and the header also carries the agent
     * mobile.
     */
    override fun callONDCDedupeApi(userselectId: String) {
        try {

            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val jsonObject = JsonObject()
            jsonObject.addProperty("userselectId", userselectId)

            val header = EPCoreEntity.EPHeader()
            header.AID = aid
            header.MID = aid
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")


            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = jsonObject


            // This is the only request in the class whose final flag is true rather than false;
            // what the two flags change is decided inside VolleyJsonRequest.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-lending-user-dedupe"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    // A failed dedupe logs and shows the error message as a toast. The activity
                    // stays open.
                    override fun errorReceived(code: Int, message: String) {
                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                        Utils.showToast(mContext, message, FancyToast.ERROR)

                    }

                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        // A non-300 code shows the generic "error" toast.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            // On code 300 the body becomes an ONDCDedupeResponse and is handed to
                            // GetDedupeResponse.
                            val response = gson.fromJson<ONDCDedupeResponse>(jsonObj.toString(),
                                ONDCDedupeResponse::class.java)

                            view?.GetDedupeResponse(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                true, true
            )
        } catch (e: JSONException){

        } catch (e : InternetNotAvailableException) {
            // The message comes from the app's string resources, so its text follows the device
            // locale.
            Utils.showToast(mContext, mContext.getString(R.string.internet_not_available),FancyToast.ERROR)

        }
    }

    /**
     * Sends the chosen amount for a selected enquiry. On code 300 the parsed ConfromAmountResponse
     * goes to GetConfirmAmountResponse; a transport error closes the activity after the alert.
     */
    override fun confirmLoanAmount(selectedEnquiryId: String, enquiryId: String, amount: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)){
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = ""
            header.AID = aid
            header.MID = aid

            val data = JsonObject()
            // selectedEnquiryId is sent as userSelectEnqId and enquiryId as userEnqId. Callers must
            // pass the arguments in that order.
            data.addProperty("userSelectEnqId", selectedEnquiryId)
            data.addProperty("userEnqId",enquiryId)
            // addProperty with a String writes a JSON string, so an amount of "25000" goes out as
            // "25000" rather than the number 25000. No parsing or range check happens here; any
            // formatting or validation has to be done before this call.
            data.addProperty("userSelectedAmt",amount)

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-confirm-loan-amount"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<ConfromAmountResponse>(jsonObj.toString(),
                                ConfromAmountResponse::class.java)

                            view?.GetConfirmAmountResponse(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }

    /**
     * The annotation only declares the exception for Java callers. The body checks connectivity
     * itself and returns without sending when offline. The data object is empty, so only the
     * header carries values.
     */
    @Throws(InternetNotAvailableException::class)
    override fun userStatusChk() {
        if (ConnectivityReviever.isNetworkConnected(mContext)){

            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = ""
            header.AID = aid
            header.MID = aid

            val data = JsonObject()

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-check-user-status"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        // A transport error ends the screen once the alert is dismissed, the same
                        // path as the other status and detail calls.
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<CheckUserStatusResponse>(jsonObj.toString(),
                                CheckUserStatusResponse::class.java)

                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }
    }

    /**
     * Loads the user's loans with an empty data object. On code 300 the LoanDashBoardModel goes to
     * GetDashBoardDetails; a failed load closes the activity after the alert, so the dashboard
     * never stays open half-filled by this call.
     */
    override fun dashBoardDetails() {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = ""
            header.AID = aid
            header.MID = aid

            val data = JsonObject()

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-get-user-loans"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<LoanDashBoardModel>(jsonObj.toString(),
                                LoanDashBoardModel::class.java)

                            // The view receives the whole parsed model; picking out individual
                            // loans is left to GetDashBoardDetails.
                            view?.GetDashBoardDetails(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }
    }

    /**
     * Sends loanId as the only data field, with a header carrying just AID and MID. On code 300
     * the parsed PdfurlResponse goes to GetPdfResponse.
     */
    override fun  getPdfUrl(loanId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()

            header.AID = aid
            header.MID = aid

            val data = JsonObject()
            data.addProperty("loanId",loanId)

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-get-loan-documents"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<PdfurlResponse>(jsonObj.toString(),
                                PdfurlResponse::class.java)

                            view?.GetPdfResponse(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }

    /**
     * Fills more header fields than any other call here: the app version is read through the
     * application instance rather than the activity, three amounts are fixed at 0.0, and UDID
     * comes from a further preference key. The data object is empty. On code 300 the
     * ONDCGetAccDetailResponse goes to GetBankdetailResponse.
     */
    override fun getBankDetailDataApi() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            val header = EPCoreEntity.EPHeader()
            val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            header.AID = aid
            header.MID = aid
            header.APP_VERSION = Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info")
            header.CUSTOMER_CHARGE = 0.0
            header.PAYABLE_AMOUNT = 0.0
            // REQUEST_ID is the current epoch time in milliseconds when the envelope is built, so
            // its value changes between calls only as the clock advances.
            header.REQUEST_ID = System.currentTimeMillis()
            header.TXN_AMOUNT = 0.0
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val request = EPCoreEntity<JsonObject>()
            request.setHEADER(header)
            request.setDATA(data)
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "ondc-get-user-existing-bank-data"),
                request, object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {
                        // The alert's dismiss action finishes the activity, so a failed
                        // bank-detail fetch leaves the screen.
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }
                    }

                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<ONDCGetAccDetailResponse>(jsonObj.toString(),
                                ONDCGetAccDetailResponse::class.java)

                            view?.GetBankdetailResponse(response)

                        } else {
                            Toast.makeText(
                                mContext, "error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                },
                true,
                false
            )
        }

    }


    // Get issue categories list

    override fun getIssueCategories() {
        // Categories are requested with a header whose AID and MID are not set and with an empty
        // data object. On code 300 the parsed IssueCategories goes to GetIssueResponse; other
        // codes only toast.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()

            val request = JsonObject()
            val req = EPCoreEntity<JsonObject>()
            req.setHEADER(header)
            req.setDATA(request)


            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-finance-issue-categories"),
                req,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(errorCode: Int, message: String) {
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }

                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300){
                            // Gson infers the model type from the class argument here, so no
                            // explicit type parameter is needed.
                            val response = Gson().fromJson(jsonObj.toString(), IssueCategories::class.java)

                            view?.GetIssueResponse(response)

                        }else{

                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }
                    }
                }, true, false
            )
        }
    }


    /**
     * Seven caller values become data fields, while status and complainant_action are both fixed
     * to "OPEN" and complainant_short_desc to "Complaint created", so every submission carries
     * these same opening values. The header holds only AID and MID.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getIssueSubmit(loanID:String,issueId: String, catgories: String, subCategories: String, shortDesc: String, longDesc: String, images: JsonArray) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val anid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()

            header.AID = anid
            header.MID = anid

            val data = JsonObject()
            data.addProperty("loanId",loanID)
            data.addProperty("issue_id", issueId)
            data.addProperty("category", catgories)
            data.addProperty("sub_category", subCategories)
            data.addProperty("short_desc", shortDesc)
            data.addProperty("long_desc", longDesc)
            data.addProperty("additional_desc_file","https://interfac-app/igm/additonal-desc/user/desc.txt")
            // The images array is added as given; an empty array is still sent, as [], under
            // "images".
            data.add("images", images);
            data.addProperty("status","OPEN")
            data.addProperty("complainant_action","OPEN")
            data.addProperty("complainant_short_desc","Complaint created")

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "mobileapp/common/document/multipart/send-request-finance-issue-v2"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        // A failed submission shows the message and, once the alert is dismissed,
                        // closes the activity, so any text the user typed on that screen is left
                        // behind.
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<SendIssueDetails>(jsonObj.toString(), SendIssueDetails::class.java)

                            // On code 300 the parsed SendIssueDetails goes to
                            // GetIssueSubmitResponse; other codes only show the "error" toast and
                            // the view is not told.
                            view?.GetIssueSubmitResponse(response)

                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }
    }



    /**
     * loanId, repaymentType and amount are all sent as JSON strings, so an amount of "1500"
     * arrives as "1500". On code 300 the parsed RepaymentResponse goes to GetRepaymentresponse.
     */
    override fun getRepaymentLink(loanID: String, repaymentType: String, amount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val anid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()

            header.AID = anid
            header.MID = anid

            val request = JsonObject()
            val req = EPCoreEntity<JsonObject>()
            req.setHEADER(header)
            req.setDATA(request)
            // These properties are added to the data object after it has been set on the envelope
            // but before the request is sent.
            request.addProperty("loanId",loanID)
            request.addProperty("repaymentType",repaymentType)
            request.addProperty("amount",amount)

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-repayment-link"),
                req,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<RepaymentResponse>(jsonObj.toString(),
                                RepaymentResponse::class.java)

                            view?.GetRepaymentresponse(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }


    /**
     * Requests the issue list with an empty data object, so only the header's AID and MID carry
     * values. On code 300 the parsed IssueList goes to GetIssueList.
     */
    override fun getIssueList() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val anid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()

            header.AID = anid
            header.MID = anid

            val data = JsonObject()

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-issue-list"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        // As in most calls here, the error alert ends the screen on dismissal
                        // rather than leaving an empty list shown.
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<IssueList>(jsonObj.toString(),
                                IssueList::class.java)

                            view?.GetIssueList(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }

    /**
     * Sends loanId as the only data field, added after the object is set on the envelope. On code
     * 300 the parsed PaymentHistoryResponse goes to GetPaymentHistory.
     */
    override fun getPaymentHistory(loanID:String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val anid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()

            header.AID = anid
            header.MID = anid

            val request = JsonObject()

            val requestEntity = EPCoreEntity<JsonObject>()
            requestEntity.HEADER = header
            requestEntity.DATA = request

            request.addProperty("loanId",loanID)

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-user-loan-paymentdetails"),
                requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        // A failed history fetch shows the message and closes the activity once
                        // the alert is dismissed.
                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val response = gson.fromJson<PaymentHistoryResponse>(jsonObj.toString(),
                                PaymentHistoryResponse::class.java)

                            view?.GetPaymentHistory(response)
                        }else{
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()
                        }

                    }

                },
                true, false
            )

        }

    }

    /**
     * Sends issue_id and rating, both as JSON strings, so a rating of "5" goes out as "5"; nothing
     * here checks its range. On code 300 the parsed IssuesStatusFeedbackReponsse goes to
     * GetCloseIssueStsResponse.
     */
    override fun getIssueFeedBackStatus(issue_id: String, rating: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val anid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()

            header.AID = anid
            header.MID = anid

            val data = JsonObject()

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = data
            // The two fields are added after the data object is set on the envelope but before the
            // request is sent.
            data.addProperty("issue_id", issue_id)
            data.addProperty("rating", rating)

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "sendRequestToCloseIssueStatus"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, message: String) {

                        Utils.showAlert(mContext, message) {
                            mContext.finish()
                        }


                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val gson = Gson()
                            val closeIssueResponse = gson.fromJson<IssuesStatusFeedbackReponsse>(jsonObj.toString(),
                                IssuesStatusFeedbackReponsse::class.java)

                            view?.GetCloseIssueStsResponse(closeIssueResponse)

                        }else{
                            // A non-300 code here also only toasts "error", so the view is not
                            // told whether the close request was refused.
                            Toast.makeText(mContext,"error",Toast.LENGTH_SHORT).show()

                        }

                    }

                },
                true, false
            )

        }

    }


}

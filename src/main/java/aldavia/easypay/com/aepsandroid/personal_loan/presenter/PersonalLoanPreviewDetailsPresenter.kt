/*
 * Presenter for the loan preview screen; it sends the screen's actions to the server and passes
 * the replies back to the view. Each of its three calls first checks connectivity. It then builds
 * a JSON payload and wraps it in an EPCoreEntity with a header holding a per-call request id and
 * identifiers read from stored preferences. The request goes out through the shared
 * VolleyJsonRequest to an endpoint that URLProvider looks up by name. Replies are parsed from
 * RESP_CODE, where 300 means success, and handed to view callbacks.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class PersonalLoanPreviewDetailsPresenter: PersonalLoanJourneyContract.PersonalLoanPreviewDetailsPresenter {

    /**
     * The activity taken from the view. It serves as the context for the connectivity check,
     * preference reads, URL lookup, the Volley instance and toasts.
     */
    private var mContext: AppCompatActivity

    private var view: PersonalLoanJourneyContract.PersonalLoanPreviewDetailsView

    /**
     * getViewActivity is called once here, so the view must already have its activity when the
     * presenter is built; the presenter keeps that activity for as long as it lives.
     */
    constructor (view: PersonalLoanJourneyContract.PersonalLoanPreviewDetailsView){
        this.view = view
        mContext = view.getViewActivity()
    }

    /**
     * Sends the consent text with key.valueText as its type. Only failures reach the view; a
     * RESP_CODE of 300 triggers no callback at all.
     */
    override fun saveUserConsent(key: ConsentKeyEnum, text: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            var params = JsonObject()
            params.addProperty("consentText", text)
            params.addProperty("consentType", key.valueText)
            params.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            params.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            // The request id is the current epoch time in milliseconds, read anew on each call.
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val  epData = EPCoreEntity<JsonObject>()
            epData.DATA = params
            epData.HEADER = header

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            // The endpoint is resolved by name through URLProvider, and the reply arrives
            // asynchronously in one of the two callbacks below.
            volleyJsonRequest.request(URLProvider.getInstance()
                    .getUrlForMvp(mContext, "lending-platform-save-user-consent"), epData ,object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    // Any code other than 300 shows RESP_MSG. getInt and getString throw
                    // JSONException if the reply lacks either key.
                    if (jsonObj.getInt("RESP_CODE") != 300){
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }

                }

                override fun errorReceived(resp_code: Int, respMsg: String) {
                    // Network or server errors reported by VolleyJsonRequest go to the view with
                    // the same consent tag.
                    view.showError(respMsg, "CONSENT")
                }

            }, true)

        } else {
            // When offline, no request is built and the view alone handles the message.
            view.showNoInternet()
        }
    }

    /**
     * Sends only the version code in DATA, so the user is identified solely by the header fields.
     */
    override fun getProfileDetails() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            var params = JsonObject()
            params.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val  epData = EPCoreEntity<JsonObject>()
            epData.DATA = params
            epData.HEADER = header

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-user-profile-data"), epData ,object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    if (jsonObj.getInt("RESP_CODE") == 300){
                        // The whole reply is parsed again with the shared Gson into
                        // PreLeadSummaryDataResponse. The `!!` throws if a success reply carries
                        // no DATA.
                        val response = AEPSApplication.getGson().fromJson(jsonObj.toString(), PreLeadSummaryDataResponse::class.java)
                        view.onPreleadSummary(response.DATA!!)
                    }else{
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }
                }

                override fun errorReceived(resp_code: Int, respMsg: String) {
                    view.showError(respMsg, "PROMO_VIDEO")
                }
            }, true)

        } else {
            // Unlike saveUserConsent, this method shows a toast here as well as calling
            // showNoInternet.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * All nine values are forwarded as strings exactly as given, with no checks here.
     * requiredAmount is sent under the key expectedLoanAmount.
     */
    override fun updateOtherDetails(mobile: String, email: String, pincode: String, firstName: String, lastName: String, requiredAmount: String, loanPurpose: String, employmentType: String, obligationActive: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            var params = JsonObject()
            params.addProperty("mobile", mobile)
            params.addProperty("email", email)
            params.addProperty("pincode", pincode)
            params.addProperty("firstName", firstName)
            params.addProperty("lastName", lastName)
            params.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            params.addProperty("versionCode", 278)
            params.addProperty("expectedLoanAmount", requiredAmount)
            params.addProperty("loanPurpose", loanPurpose)
            params.addProperty("employmentType", employmentType)
            params.addProperty("obligationActive", obligationActive)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val  epData = EPCoreEntity<JsonObject>()
            epData.DATA = params
            epData.HEADER = header

            val volleyJsonRequest = VolleyJsonRequest.getInstance(mContext)
            volleyJsonRequest.request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-summary-detail-v2"), epData ,object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    if (jsonObj.getInt("RESP_CODE") == 300){
                        // On success, the server's RESP_MSG is handed to onUpdate rather than a
                        // parsed object.
                        view.onUpdate(jsonObj.getString("RESP_MSG"))
                    }else{
                        view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                    }

                }

                override fun errorReceived(resp_code: Int, respMsg: String) {
                    view.showError(respMsg, "PROMO_VIDEO")
                }

            }, true)

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

}

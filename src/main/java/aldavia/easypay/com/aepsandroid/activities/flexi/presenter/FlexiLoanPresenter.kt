/*
 * Sends two requests for a lending flow through the shared Volley-based JSON helper and reports
 * the outcome to a view defined by FlexiContractInterface. Each method first checks connectivity,
 * then builds an EPCoreEntity envelope whose header holds values read from stored preferences and
 * whose DATA is a small Gson JsonObject. It posts the envelope to a URL looked up by key from
 * URLProvider. A response code of 300 counts as success: createUserEnquiry then opens the loan
 * amount screen with the returned user id, and getPreLeadSummary hands the parsed summary to the
 * view. Any other code, a request error or a missing network goes to the view's error or
 * no-internet callbacks.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.model.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class FlexiLoanPresenter(private val view: FlexiContractInterface.FlexiLoanView) :
    FlexiContractInterface.FlexiLoanPresenter {

    /**
     * The activity is taken from the view once, at construction, and serves as the Context for
     * connectivity checks, preferences, strings, dialogs and the request helper.
     */
    private val mContext: AppCompatActivity = view.getViewActivity()

    override fun createUserEnquiry() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The progress dialog is shown before the request, and both callbacks hide it, so
            // every response path closes it.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val epHeader = EPCoreEntity.EPHeader()

            // Header values are read from stored preferences by key.
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val jsonObject = JsonObject()
            // The request body holds only the fixed lender code.
            jsonObject.addProperty("lenderCode", "FlexiLoan")

            val epCoreEntity = EPCoreEntity<JsonObject>()

            epCoreEntity.DATA = jsonObject
            epCoreEntity.HEADER = epHeader

            val volleyJsonRequest: VolleyJsonRequest = VolleyJsonRequest.getInstance(mContext)

            // The URL is resolved by key through URLProvider on each call.
            val url = URLProvider.getInstance()
                .getUrlForMvp(mContext, "lending-platform-create-user-enquiry-flexi")

            volleyJsonRequest.request(url, epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // The whole JSON is parsed again with the app's shared Gson into
                    // CreateUserEnquiryResponse.
                    val commonListData =
                        AEPSApplication.gson.fromJson(jsonObj.toString(), CreateUserEnquiryResponse::class.java)
                    // Only code 300 counts as success. A null code fails the comparison and falls
                    // to the error branch, which shows "Response : null".
                    if (commonListData.rESPCODE != null && commonListData.rESPCODE == 300)
                        // userId is passed through toString, so the view gets a String whatever
                        // type DATA holds it as.
                        view.showLoanAmountFragment(
                            mContext.getString(R.string.apply_business_loan),
                            commonListData.dATA!!.userId.toString()
                        )
                    else view.showError("Response : " + commonListData.rESPCODE)
                }

                // The helper's message is shown as it is; the code argument is not used.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, true)
        } else {
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun getPreLeadSummary(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", id)

            val header = EPCoreEntity.EPHeader()
            // REQUEST_ID is the current time in milliseconds.
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // This header also carries UDID, which createUserEnquiry's header does not set.
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = data
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance()
                        .getUrlForMvp(mContext, "lending-platform-get-prelead-summary-flexi"),
                    requestObj,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // The code is read straight from the raw JSONObject, and org.json's
                            // getInt throws if RESP_CODE is absent.
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                val response = AEPSApplication.gson
                                    .fromJson(jsonObj.toString(), PreSummaryResponse::class.java)
                                // Only a successful response is parsed into PreSummaryResponse.
                                view.onPreLeadSummary(response.dATA!!)
                            } else view.showError(jsonObj.getString("RESP_MSG"), "CONSENT")
                        }

                        override fun errorReceived(code: Int, message: String) {
                            // The error message is passed as both arguments, unlike the "CONSENT"
                            // tag used for non-300 responses.
                            view.showError(message, message)
                        }
                    }, true
                )

        } else {
            view.showNoInternet()
        }
    }
}

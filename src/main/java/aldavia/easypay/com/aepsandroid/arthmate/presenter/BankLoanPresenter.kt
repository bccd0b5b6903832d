/*
 * Backs the bank loan screen by sending loan, disbursal, summary, document and banner requests and
 * passing the results to the view. Each loan call builds a JSON body from its arguments plus the
 * lender code and a fixed versionCode, and wraps it with a header whose aid and mid come from one
 * stored preference. The body is posted through the shared VolleyJsonRequest to a named endpoint.
 * Replies are parsed with the application's Gson and reach the view only when the response code is
 * 300; any other code, and any transport error, goes to view.showError. Every call except
 * getBannerImages shows the progress dialog before sending and hides it first thing in both
 * callbacks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.BankLoanDisburseContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Holds no state per request, so calls may overlap; replies reach the view in whatever order the
 * network returns them.
 */
class BankLoanPresenter(private var view: BankLoanDisburseContractInterface.View):BankLoanDisburseContractInterface.Presenter {
    /**
     * Read once at construction, so the view's activity must already exist when the presenter is
     * created; all preferences, strings, dialogs and requests use this context.
     */
    private var mContext = view.getViewActivity()
    /**
     * Kept as a field so every banner request shares one listener. A RESP_CODE of 300 parses the
     * whole body into BannerImagesResponse; any other code reports an empty message tagged
     * "BANNER". JSONObject.getInt throws if RESP_CODE is absent.
     */
    private val bannerResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val bannerResponse: BannerImagesResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), BannerImagesResponse::class.java)
                view.setBannerList(bannerResponse)
            } else {
                view.showError(message = "", code = "BANNER")
            }
        }

        // Transport failures keep the network message but use the same "BANNER" tag as a bad
        // response code.
        override fun errorReceived(code: Int, message: String) {
            view.showError(message = message, code = "BANNER")
        }
    }

    /**
     * Sends tenure and loanAmount as strings, unchanged, to the sanction-calculation endpoint.
     * When offline nothing happens: no dialog appears, no callback runs and the view is not told.
     */
    override fun getLoanCalculationByTenureOrAmount(userId: String, tenure: String, loanAmount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            // aid and mid are both filled from the same preference key.
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("tenure", tenure)
            jsonObject.addProperty("loanAmount", loanAmount)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            // The literal 278 is written into every request body in this class, so changing it
            // means editing each method.
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            // The final argument is the parameter that getBannerImages names isLoaderRequired; the
            // calculation and create calls pass false.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-sanction-loan-calculation"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Hidden before parsing, so the dialog is dismissed even if Gson throws on a
                    // malformed body.
                    Utils.hideProgressDialogApp()
                    val loanData: BankLoanResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), BankLoanResponse::class.java)
                    // Example: a RESP_CODE of 300 calls showLoanDetails, while 400 calls showError
                    // with "Response : 400" and the default code.
                    if (loanData.rESPCODE == 300) {
                        view.showLoanDetails(loanData)
                    } else {
                        view.showError(message = "Response : "+loanData.rESPCODE)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    // Every loan callback in this class uses the tag "GET CORE CONTROLS", so the
                    // view cannot tell from the code alone which call failed.
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, false)
        }
    }

    /**
     * Hits the same endpoint as getLoanCalculationByTenureOrAmount but leaves out tenure and
     * loanAmount. The reply is handled the same way, through showLoanDetails.
     */
    override fun getLoanCalculationBySanctionAmount(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-sanction-loan-calculation"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    val loanData: BankLoanResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), BankLoanResponse::class.java)
                    if (loanData.rESPCODE == 300) {
                        view.showLoanDetails(loanData)
                    } else {
                        // Passes the text positionally, so the view's default code applies, as
                        // with the named-argument call in the tenure variant.
                        view.showError("Response : "+loanData.rESPCODE)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, false)
        }
    }

    /**
     * Posts to the create-loan endpoint with the same fields as the tenure calculation.
     */
    override fun createLoanByTenureOrLoanAmount(userId: String, tenure: String, loanAmount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("tenure", tenure)
            jsonObject.addProperty("loanAmount", loanAmount)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-create-loan"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // The raw JSONObject goes to the view without parsing or a response-code
                    // check, so onCreateLoanResponse must judge success itself.
                    view.onCreateLoanResponse(responseDetails = jsonObj)
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, false)
        }
    }

    /**
     * Fetches disbursement details for the user. Unlike the calculation and create calls, it
     * passes true as the final request argument.
     */
    override fun getLoanDisbursalDetails(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-disbursement-details"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Success depends on the rESPCODE field of LoanDisbursalResponse being 300;
                    // the view receives the parsed model, not the raw JSON.
                    val loanDisbursalData: LoanDisbursalResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), LoanDisbursalResponse::class.java)
                    if (loanDisbursalData.rESPCODE == 300) {
                        view.onLoanDisbursalResponse(loanDisbursalData)
                    } else {
                        view.showError("Response : "+loanDisbursalData.rESPCODE)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, true)
        }
    }

    /**
     * Fetches loan details from the loan-details endpoint and passes true as the final argument,
     * like the disbursal call.
     */
    override fun getLoanSummaryDetails(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-loan-details"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // This model exposes its code as RESP_CODE rather than rESPCODE, so the
                    // success check reads a differently named field.
                    val loanSummaryData: GetLoanSummaryData = AEPSApplication.gson.fromJson(jsonObj.toString(), GetLoanSummaryData::class.java)
                    if (loanSummaryData.RESP_CODE == 300) {
                        view.onLoanSummaryResponse(loanSummaryData)
                    } else {
                        view.showError("Response : "+loanSummaryData.RESP_CODE)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, true)
        }
    }

    /**
     * Sends documentType to the server unchanged; no check or mapping is done here.
     */
    override fun getUserDocDetails(userId: String, documentType: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mEntity = EPCoreEntity<Any?>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("documentType", documentType)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            mEntity.setDATA(jsonObject)
            mEntity.setHEADER(mHeader)
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-user-doc-details"), mEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // On code 300 the parsed GetUserDocDetailsResponse goes to
                    // onUserDocDetailsResponse; otherwise only the numeric code reaches the view.
                    val docData: GetUserDocDetailsResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), GetUserDocDetailsResponse::class.java)
                    if (docData.rESPCODE == 300) {
                        view.onUserDocDetailsResponse(docData)
                    } else {
                        view.showError("Response : "+docData.rESPCODE)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message = message, code = "GET CORE CONTROLS")
                }

            }, true)
        }
    }

    /**
     * Requests promotion banners with CATEGORY "ALL" and sends the reply to the shared
     * bannerResponse listener. It shows no progress dialog.
     */
    override fun getBannerImages() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val cEntity = JsonObject()
            cEntity.addProperty("CATEGORY", "ALL")
            cEntity.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            cEntity.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            // Only aid is set here; the loan calls also set mid from the same preference.
            header.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any?>()
            entity.setDATA(cEntity)
            entity.setHEADER(header)
            // isLoaderRequired is passed by name as false.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-banner"), entity, bannerResponse, isLoaderRequired = false)
        } else {
            // The only method that tells the user when the network is missing: it hides any open
            // progress dialog and shows a short toast, and sends no request.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}

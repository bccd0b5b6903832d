/*
 * Presenter for the home dashboard: each public method checks connectivity, builds an EPCoreEntity
 * with a header and a JSON data block from stored preferences, and posts it through
 * VolleyJsonRequest. Success responses (RESP_CODE 300) are parsed with the shared Gson into
 * response models and handed to the view; failures give the view empty models, a default value or
 * an error tag. Some calls trigger others from their callbacks: wallet balance leads to the last
 * payments, business insights to today's commission, and a failed loan lookup to banners and then
 * promotion videos. Several responses are cached in SharedPreferenceApp, and later callbacks read
 * those caches before deciding whether to hit the network again.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPHomeContractInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BusinessInsightsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPaymentResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.LoanDetailsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * Keeps the view it reports to and reads its activity once for every context-dependent call. Most
 * request methods show a toast and return when there is no network, so no callback fires in that
 * case.
 */
class MVPHomePresenter constructor(private var view: MVPHomeContractInterface.View) : MVPHomeContractInterface.Presenter {

    /**
     * Set in init and never reassigned; it is the context for preferences, progress dialogs,
     * toasts and the Volley singleton. A presenter therefore stays bound to the activity the view
     * returned at construction.
     */
    private lateinit var mContext: AppCompatActivity

    /**
     * Runs before the callback properties below are initialised, but all of it finishes inside the
     * constructor, so those listeners exist before any request method can be called.
     */
    init {
        mContext = view.getViewActivity()
    }

    /**
     * Fetches the working balance, stores it, shows it, and then always starts the last-payments
     * request, so the dashboard list loads after the balance whether the balance call succeeds or
     * fails.
     */
    override fun getWalletBalance() {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            var isShow = true
            // When the IS_SWIP_REFRESH flag is set, the method opens no progress dialog of its own
            // and passes false as the request's last argument. Otherwise it shows the dialog and
            // passes true.
            if (SharedPreferenceApp.getBooleanPreference(mContext, "IS_SWIP_REFRESH")) {
                isShow = false
            } else {
                isShow = true
                Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            }

            // This header carries only UDID, aid and REQUEST_ID. The stored int REQUEST_ID is
            // widened to Long to fit the header field.
            val ePHeader = EPCoreEntity.EPHeader()
            ePHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            ePHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            ePHeader.REQUEST_ID = Preference.getIntPreference(mContext, "REQUEST_ID").toLong()

            // userId, screenName and MobileNo come straight from stored preferences; if a key is
            // missing, the body holds whatever Preference returns for it.
            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(mContext, "AIU@UALDK"))
            data.addProperty("MobileNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = ePHeader
            epCoreEntity.DATA = data

            // The anonymous listener is built on each call instead of being shared, because the
            // wallet callback needs no state beyond the view.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "agentWorkingBalance"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    // Called before RESP_CODE is checked, so the last three payments are requested
                    // even when the balance response is a failure.
                    getLastPayments("3")

                    // Only 300 counts as success. The balance is read as DATA.effectiveBalance and
                    // turned into a string with toString, so a numeric 1250.5 becomes "1250.5".
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val wallet = jsonObj.getJSONObject("DATA")["effectiveBalance"].toString()
                        // The balance string is saved under ULAKLJRAEA before the view sees it, so
                        // other screens can read the last known balance.
                        Preference.savePreference(view.getViewActivity(), "ULAKLJRAEA", wallet.toString())
                        view.setWalletBalance(wallet)
                    } else {
                        // For any other code the view gets the numeric code as text, for example
                        // "Response :301", tagged "wallet".
                        view.showError("Response :" + jsonObj.getInt("RESP_CODE"), "wallet")
                    }
                }

                // On a network or parse error, the view gets the message with the upper-case
                // "WALLET" tag, and the chain still continues to last payments.
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message, "WALLET")
                    getLastPayments("3")
                }

            }, isShow)

        } else {
            // Closes any dialog left open by an earlier call before showing the offline toast.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Requests the latest noofTransaction payments; getWalletBalance passes "3". The result
     * reaches the view only through lastPaymentResponse.
     */
    override fun getLastPayments(noofTransaction: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // limitCount is sent as the string given by the caller, not as a number.
            data.addProperty("limitCount", noofTransaction)

            // The same stored value under IUSIEFU23IA fills AGENT_ID, AID, epAgentId and
            // epPartnerId. The amount fields are zeroed because no money moves in this request.
            val eph = EPCoreEntity.EPHeader()
            eph.setAGENT_ID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAPP_VERSION(Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info"))
            eph.setCUSTOMER_CHARGE(0.0)
            eph.setPAYABLE_AMOUNT(0.0)
            eph.setREQUEST_ID(Preference.getIntPreference(mContext, "REQUEST_ID").toLong())
            eph.setTXN_AMOUNT(0.0)
            eph.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            eph.totalPrice = 0.0
            eph.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // The last argument is false, and the shared lastPaymentResponse listener handles the
            // result.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "txn/agent-agentLastnTransaction"), epCore, lastPaymentResponse, false)

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for transaction analysis between fromDate and toDate, passed through unchanged as
     * strings. The result goes through transactionDetailsAnalysisResponse, which also shows the
     * MSL banner.
     */
    override fun getTransactionDetailsAnalysis(fromDate: String, toDate: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            data.addProperty("fromDate", fromDate)
            data.addProperty("toDate", toDate)

            val eph = EPCoreEntity.EPHeader()
            eph.setAGENT_ID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAPP_VERSION(Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info"))
            eph.setCUSTOMER_CHARGE(0.0)
            eph.setPAYABLE_AMOUNT(0.0)
            eph.setREQUEST_ID(Preference.getIntPreference(mContext, "REQUEST_ID").toLong())
            eph.setTXN_AMOUNT(0.0)
            eph.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            eph.totalPrice = 0.0
            eph.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // The header is built the same way as in getLastPayments; only the endpoint and the
            // date fields in data differ.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "txn/agent-agentTxnDtlAnalysis"),
                    epCore, transactionDetailsAnalysisResponse, false)

        } else {
            // Unlike getLastPayments, the offline branch here also hides the progress dialog.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads passbook rows for a date range; the response is parsed into AllTransactionData and
     * passed to setPassbookData.
     */
    override fun getTransactionDetailList(fromDate: String, toDate: String, filter: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val ePHeader = EPCoreEntity.EPHeader()
            ePHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            ePHeader.CUSTOMER_CHARGE = 0.0
            ePHeader.op = "AEPS"
            ePHeader.PAYABLE_AMOUNT = 0.0
            // This request alone uses the current time in milliseconds as REQUEST_ID instead of
            // the stored counter, and it sets op and st to "AEPS".
            ePHeader.REQUEST_ID = System.currentTimeMillis()
            ePHeader.st = "AEPS"
            ePHeader.TXN_AMOUNT = 0.0
            ePHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            ePHeader.totalPrice = 0.0

            val data = JsonObject()
            // userId, amount, OP and ST are sent empty, and paging always starts at row 0.
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("amount", "")
            data.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            data.addProperty("TRANSACTION_FROMDT", fromDate)
            data.addProperty("TRANSACTION_TODT", toDate)
            data.addProperty("start", 0)
            data.addProperty("OP", "")
            data.addProperty("ST", "")
            // Both branches send the filter as TXN_STATUS. A non-empty filter asks for 3 rows and
            // an empty one for 5, so filter "" gives TXN_STATUS "" with length 5.
            if (filter != "") {
                data.addProperty("TXN_STATUS", filter)
                data.addProperty("length", 3)
            } else {
                data.addProperty("TXN_STATUS", filter)
                data.addProperty("length", 5)
            }

            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = ePHeader
            epCoreEntity.DATA = data

            // The listener is inline and has no RESP_CODE check: any body that arrives is parsed
            // and handed to the view.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "general/agent-getallaepsTransaction"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // A TypeToken gives Gson the full type, although AllTransactionData is not
                    // generic here.
                    val type = object : TypeToken<AllTransactionData>() {
                    }.type
                    val data: AllTransactionData = AEPSApplication.gson.fromJson(jsonObj.toString(), type)
                    view.setPassbookData(data)
                }

                // On error the dialog is closed but setPassbookData is not called, so the view
                // keeps whatever it showed before.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                }

            }, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests business-insight figures; businessInsightsResponse then always starts
     * getTodaysCommission, so commission loads after insights.
     */
    override fun getBusinessInsights() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val eph = EPCoreEntity.EPHeader()
            eph.setAGENT_ID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAPP_VERSION(Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info"))
            eph.setREQUEST_ID(Preference.getIntPreference(mContext, "REQUEST_ID").toLong())
            eph.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            eph.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // The header here has no amount fields, unlike the last-payments and analysis headers.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "txn/agent-businessIntelligent"), epCore, businessInsightsResponse, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Requests the commission for today's date; it is normally reached through
     * businessInsightsResponse, not straight from the view.
     */
    override fun getTodaysCommission() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // The date is formatted as yyyy-MM-dd, for example 2024-03-05 style, by
            // Utils.getCurrentDate.
            data.addProperty("currentDate", Utils.getCurrentDate("yyyy-MM-dd"))

            val eph = EPCoreEntity.EPHeader()
            eph.setAGENT_ID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAPP_VERSION(Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info"))
            eph.setREQUEST_ID(Preference.getIntPreference(mContext, "REQUEST_ID").toLong())
            eph.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            eph.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "txn/agent-agentCommission"), epCore, commissionResponse, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Lets the view close the shared progress dialog through the presenter.
     */
    override fun hideLoader() {
        Utils.hideProgressDialogApp()
    }

    /**
     * Requests loan details dated today. On any failure, loanDetailsResponse falls back to banner
     * images, which in turn lead to promotion videos.
     */
    override fun getLoanDetails() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // The date key is createdDate here, while the commission request uses currentDate.
            data.addProperty("createdDate", Utils.getCurrentDate("yyyy-MM-dd"))

            val eph = EPCoreEntity.EPHeader()
            eph.setAGENT_ID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            eph.setAPP_VERSION(Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info"))
            eph.setREQUEST_ID(Preference.getIntPreference(mContext, "REQUEST_ID").toLong())
            eph.setUDID(Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            eph.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // The loan result is handled by the shared loanDetailsResponse listener.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "txn/agent-getAgentLoanDetails"), epCore, loanDetailsResponse, false)


        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches promotion banners from the URL set used by getUrlForMvp and sends them through
     * requestForMVP instead of request.
     */
    override fun getBannerImages() {/*----------------- CALL BANNER IMAGES API ---------------*/
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            // CATEGORY "ALL" asks for every banner category.
            data.addProperty("CATEGORY", "ALL")

            val eph = EPCoreEntity.EPHeader()
            // The header carries only AID; none of the device or version fields used elsewhere are
            // sent.
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // bannerResponse caches the body and then loads promotion videos, from the cache or
            // the network.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-banner")
                    , epCore, bannerResponse, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same envelope as getBannerImages with a different endpoint; promotionVideosResponse caches
     * and shows the result.
     */
    override fun getPromotionVideos() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("CATEGORY", "ALL")

            val eph = EPCoreEntity.EPHeader()
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-video"),
                    epCore, promotionVideosResponse, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches lending offers and passes the caller's from tag back unchanged to setLendersToView,
     * so the view can tell which screen asked.
     */
    override fun getAllLenders(from: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            // pincode, bureauScore and appVersion are fixed literals, not read from preferences;
            // only the mobile number comes from the stored agent data.
            data.addProperty("pincode","411038")
            data.addProperty("mobile",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            data.addProperty("bureauScore","600")
            data.addProperty("appVersion",278)


            val eph = EPCoreEntity.EPHeader()
            eph.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            // mid gets the same stored value as AID.
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val epCore = EPCoreEntity<Any>()
            epCore.DATA = data
            epCore.HEADER = eph

            // This is the only MVP request that passes true as the last argument.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-all-lending-offer")
                    , epCore,object :VolleyJsonRequest.OnJsonResponse{

                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // getInt throws when RESP_CODE is missing; the surrounding try sends
                            // that case, like any parse failure, to NoLenderFound.
                            val respCode = jsonObj.getInt("RESP_CODE")
                            // Only 300 is parsed into AllLendersResponse; the code goes to the
                            // view along with the parsed response.
                            if (respCode == 300) {

                                val response: AllLendersResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), AllLendersResponse::class.java)
                                view.setLendersToView(response,respCode,from)
                            } else if (respCode == 200) {
                                view.NoLenderFound()
                            } else {
                                view.NoLenderFound()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            view.NoLenderFound()
                        }
                    }

                    // Network errors also end in NoLenderFound, so the view always gets a lenders
                    // result or a not-found signal once a request is sent.
                    override fun errorReceived(code: Int, message: String) {
                        view.NoLenderFound()
                    }

            }, true)

        } else {
            // The offline branch shows only the toast and does not touch the progress dialog.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the last-payments result. The view always gets a DashPaymentResponse, either parsed
     * or newly made and empty, so it can render the list area in every case.
     */
    private val lastPaymentResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {

            /*----------------- SAVE LAST TXN RESPONSE IN SHARED PREF ---------------*/
            SharedPreferenceApp.savePreference(mContext, AppConstants.UI.AGENT_LAST_N_PAYMENTS, jsonObj.toString())

            // The raw body is cached under AGENT_LAST_N_PAYMENTS before the code check, so a
            // failure body also replaces the cached copy.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val response: DashPaymentResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), DashPaymentResponse::class.java)
                view.setLastTransactionPayment(response)
            } else {
                // A default DashPaymentResponse stands for an empty result on any non-300 code.
                val response = DashPaymentResponse()
                view.setLastTransactionPayment(response)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            val response = DashPaymentResponse()
            view.setLastTransactionPayment(response)
        }

    }
    /**
     * Handles the analysis result; it closes the dialog and shows the MSL banner first on both
     * success and error, so those steps never depend on the data.
     */
    private val transactionDetailsAnalysisResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            view.showMslBanner()

            /*----------------- SHOW TANSACTION DETAILS ANALYSIS GRAPH ---------------*/
            SharedPreferenceApp.savePreference(mContext, AppConstants.UI.AGENT_TRANSACTION_DETAILS_ANALYSIS, jsonObj.toString())
            // The body is cached under AGENT_TRANSACTION_DETAILS_ANALYSIS whatever its code; only
            // a 300 is parsed, and anything else gives an empty graph model.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val response: TransactionDetailsGraphResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), TransactionDetailsGraphResponse::class.java)
                view.setTransactionDetailsGraph(response)
            } else {
                val response = TransactionDetailsGraphResponse()
                view.setTransactionDetailsGraph(response)
            }
        }

        // On error nothing is cached, and the view gets an empty graph.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()

            view.showMslBanner()

            val response = TransactionDetailsGraphResponse()
            view.setTransactionDetailsGraph(response)
        }

    }
    /**
     * Handles the insights result and chains the commission request before it parses, so
     * commission is fetched even if parsing throws afterwards.
     */
    private val businessInsightsResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            getTodaysCommission()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val response: BusinessInsightsResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), BusinessInsightsResponse::class.java)
                view.setBusinessInsights(response)
            } else {
                // A default BusinessInsightsResponse stands for no data on any non-300 code.
                val response = BusinessInsightsResponse()
                view.setBusinessInsights(response)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            getTodaysCommission()
            val response = BusinessInsightsResponse()
            view.setBusinessInsights(response)
        }

    }
    /**
     * Passes commission text to the view; every failing path gives "0.00", so the view always
     * receives a string.
     */
    private val commissionResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // DATA.agentCommission is turned into a string with toString, so a number 12.5
                // becomes "12.5", not "12.50".
                val commission = jsonObj.getJSONObject("DATA")["agentCommission"].toString()
                view.setCommission(commission)
            } else {
                view.setCommission("0.00")
            }
        }

        override fun errorReceived(code: Int, message: String) {
            view.setCommission("0.00")
        }

    }
    /**
     * Handles the loan result. A success shows the loan details; any failure shows an error tagged
     * "LOAN" and then shows banners instead.
     */
    private val loanDetailsResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val response: LoanDetailsResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), LoanDetailsResponse::class.java)
                view.setLoanDetails(response)
            } else {
                // RESP_MSG is read with getString, which requires the key to be present in a
                // failure body.
                view.showError(jsonObj.getString("RESP_MSG"), "LOAN")
                // The cached banner body is parsed first; only when that yields null (Gson returns
                // null for null or empty input) is getBannerImages called, which also leads to the
                // promotion videos.
                val bannerImages1 = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_BANNER_IMAGES)
                var response1: BannerImagesResponse? = null
                response1 = AEPSApplication.gson.fromJson(bannerImages1, BannerImagesResponse::class.java)
                // response1 is declared nullable so that this null check on the Gson result
                // compiles.
                if (response1 == null) {
                    getBannerImages()
                } else {
                    view.setBannerList(response1)
                }
            }
        }

        // Same fallback as a failing code, but the view gets Volley's error message instead of
        // RESP_MSG.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message, "LOAN")
            /*----------------- SHOW OFFLINE BANNER IMAGES ---------------*/
            val bannerImages1 = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_BANNER_IMAGES)
            var response1: BannerImagesResponse? = null
            response1 = AEPSApplication.gson.fromJson(bannerImages1, BannerImagesResponse::class.java)
            if (response1 == null) {
                getBannerImages()
            } else {
                view.setBannerList(response1)
            }
        }

    }
    /**
     * Handles the banner result: it caches the raw body, makes sure promotion videos are shown or
     * requested, then shows the banners or an error.
     */
    private val bannerResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {

            /*----------------- SAVE BANNER RESPONSE IN SHARED PREF ---------------*/
            SharedPreferenceApp.savePreference(mContext, AppConstants.UI.AGENT_BANNER_IMAGES, jsonObj.toString())

            // The video cache is checked before the banner code, so videos load even when the
            // banner response is a failure.
            val promotionVideos = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
            val response = AEPSApplication.gson.fromJson(promotionVideos, PromotionVideoResponse::class.java)
            if (response == null)
                getPromotionVideos()
            else
                view.setPromotionVideoList(response)

            // Because the body was cached before this check, a non-300 body becomes the cached
            // banner data that loanDetailsResponse may later parse.
            val respCode = jsonObj.getInt("RESP_CODE")
            if (respCode == 300) {
                val response1: BannerImagesResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), BannerImagesResponse::class.java)
                view.setBannerList(response1)
            } else {
                // A failure shows RESP_MSG in a dialog and sends an empty message tagged "BANNER"
                // to showError.
                view.setErrorDialog(jsonObj.getString("RESP_MSG"))
                view.showError("", "BANNER")
            }
        }

        // On a network error nothing is cached; the same video fallback runs after the error is
        // shown.
        override fun errorReceived(code: Int, message: String) {
            view.showError(message, "BANNER")
            val promotionVideos = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
            val response = AEPSApplication.gson.fromJson(promotionVideos, PromotionVideoResponse::class.java)
            if (response == null)
                getPromotionVideos()
            else
                view.setPromotionVideoList(response)
        }

    }
    /**
     * Handles the promotion-video result. setBarData runs first on both success and error, so it
     * is the last step of the banner and video chain.
     */
    private val promotionVideosResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            view.setBarData()
            /*----------------- SAVE PROMOTION VIDEO RESPONSE IN SHARED PREF ---------------*/
            SharedPreferenceApp.savePreference(mContext, AppConstants.UI.AGENT_PROMOTION_VIDEOS, jsonObj.toString())
            // Only 300 is parsed into PromotionVideoResponse; other codes show RESP_MSG in a
            // dialog and tag the error "PROMO_VIDEO".
            val respCode = jsonObj.getInt("RESP_CODE")
            if (respCode == 300) {
                val response: PromotionVideoResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), PromotionVideoResponse::class.java)
                view.setPromotionVideoList(response)
            } else {
                view.setErrorDialog(jsonObj.getString("RESP_MSG"))
                view.showError("", "PROMO_VIDEO")
            }
        }

        // On a network error nothing is cached, so the next banner response will find no cached
        // videos and request them again.
        override fun errorReceived(code: Int, message: String) {
            view.setBarData()
            view.showError(message, "PROMO_VIDEO")
        }

    }
}

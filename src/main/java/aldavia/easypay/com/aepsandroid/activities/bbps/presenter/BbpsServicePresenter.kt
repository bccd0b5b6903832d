/*
 * Runs the BBPS bill-payment screens: it loads biller categories, states, billers, biller details,
 * fetched bills, payments, complaints, wallet balance, banners and the passbook, and hands each
 * result to the contract view. Each public method first checks connectivity, then usually shows
 * the progress dialog. It builds an EPCoreEntity from an EPHeader and a Gson JsonObject body,
 * filled from stored preferences and the method's arguments, and sends it through
 * VolleyJsonRequest with one of the listener fields. The listeners hide the dialog and treat
 * status 300 as success. On success they parse the reply with the shared gson and pass the model
 * to the view; otherwise they show the reply's message. The usual order is categories, states,
 * billers, biller details, bill fetch, then billPayment, with directBillPayment paying straight
 * from biller details; a banner reply also loads the categories, from the stored copy or from the
 * network.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.contract.BbpsContractInterface
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AEPSApplication.Companion.gson
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.Utils.hideProgressDialogApp
import aldavia.easypay.com.aepsandroid.common.Utils.showProgressDialogApp
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity.EPHeader
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.location.Address
import android.location.Geocoder
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

/**
 * Built with the view it reports to; all network replies come back to that same view through the
 * listener fields declared before the init block.
 */
class BbpsServicePresenter(_view: BbpsContractInterface.View) : BbpsContractInterface.Presenter {
    /**
     * Contract view that every listener and inline callback reports to; assigned once in init and
     * never replaced.
     */
    private  var view: BbpsContractInterface.View

    /**
     * Activity taken from the view in init, used as the context for preferences, progress dialogs,
     * toasts, string resources, URL lookup and the request queue.
     */
    private var mContext: AppCompatActivity

    /**
     * Listener for getServiceTypeList; every outcome ends with view.setPassbook, including network
     * errors, so the passbook step always follows the category request.
     */
    private val billerCategoryResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                Log.d("billerCat", jsonObj.toString())
                // Only a 300 category reply is stored. bannerResponse later reads this same
                // preference.
                if (jsonObj.getInt("status") == 300) {
                    SharedPreferenceApp.savePreference(
                        mContext,
                        AppConstants.UI.GET_BILLER_CATEGORY,
                        jsonObj.toString()
                    )
                    // The reply is parsed from its full JSON text, so the ServiceTypeResponse
                    // model must match the whole reply, not only a data part.
                    val response: ServiceTypeResponse =
                        gson.fromJson(jsonObj.toString(), ServiceTypeResponse::class.java)
                    view!!.setServiceTypeList(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
                // Sits outside the if/else, so a non-300 reply shows its message dialog and still
                // goes on to setPassbook.
                view!!.setPassbook()
            }

            // Transport failure: the message from the request layer goes to showError rather than
            // to the error dialog used for server-side refusals.
            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
                view!!.setPassbook()
            }
        }

    /**
     * Listener for getStateList; a 300 reply becomes a StateResponse for setStateList, any other
     * status shows the reply's "message" in the error dialog.
     */
    private val stateResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                Log.d("billerCat", jsonObj.toString())
                if (jsonObj.getInt("status") == 300) {
                    val response: StateResponse =
                        gson.fromJson(jsonObj.toString(), StateResponse::class.java)
                    view!!.setStateList(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
            }
        }
    /**
     * Listener for getBillerList; same pattern as stateResponse, parsing a BillerListResponse for
     * setBillerList.
     */
    private val billerResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                Log.d("billerCat", jsonObj.toString())
                if (jsonObj.getInt("status") == 300) {
                    val response: BillerListResponse =
                        gson.fromJson(jsonObj.toString(), BillerListResponse::class.java)
                    view!!.setBillerList(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
            }
        }
    /**
     * Listener for getBillerDetails; the parsed BillerDetailsResponse is what directBillPayment
     * later receives back from the screen.
     */
    private val billerDetailsResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                Log.d("billerCat", jsonObj.toString())
                if (jsonObj.getInt("status") == 300) {
                    val response: BillerDetailsResponse =
                        gson.fromJson(jsonObj.toString(), BillerDetailsResponse::class.java)
                    // With status 300 but no objectData the view gets no call at all; the progress
                    // dialog has already been hidden above.
                    if (response.objectData != null) {
                        view!!.setBillerDetails(response)
                    }

                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
            }
        }
    /**
     * Listener for getFetchBillerDetails; each of its three outcomes (success, refused reply,
     * transport error) logs one analytics event on the BBPS screen with the current time.
     */
    private val billerFetchDetailsResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                if (jsonObj.getInt("status") == 300) {
                    // This ViewBillerResponse is the object billPayment takes as its first
                    // argument, so its objectData fields become the payment request.
                    val response: ViewBillerResponse =
                        gson.fromJson(jsonObj.toString(), ViewBillerResponse::class.java)
                    view!!.setFetchBillerDetails(response)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext!!,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_FETCH
                    )
                } else {
                    // A refused fetch is parsed as BillPaymentResponse only to read its message,
                    // which both the error dialog and the analytics label use.
                    val response: BillPaymentResponse =
                        gson.fromJson(jsonObj.toString(), BillPaymentResponse::class.java)
                    view!!.setErrorDialog(response.message)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_FETCH_ERROR + response.message,
                    )
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
                Utils.trackFirebaseAnalyticsEvent(
                    mContext!!,
                    "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                    FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                    FIREBASE_EVENT.SCREEN_VIEW,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    FIREBASE_CLICK_NAME.BBPS_BILL_FETCH_ERROR + message
                )
            }
        }
    /**
     * Listener for billPayment; it accepts replies shaped either with status/message or with
     * RESP_CODE/RESP_MSG.
     */
    private val billPaymentResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                val status: Int
                val message: String
                // Which shape is used depends only on whether a "status" key exists. For example
                // {"RESP_CODE":"300","RESP_MSG":"ok"} gives status 300 and counts as success. A
                // RESP_CODE that is not an integer string makes toInt throw NumberFormatException.
                if (jsonObj.has("status")) {
                    status = jsonObj.getInt("status")
                    message = jsonObj.getString("message")
                } else {
                    status = jsonObj.getString("RESP_CODE").toInt()
                    message = jsonObj.getString("RESP_MSG")
                }
                // Only 300 reaches setBillPaymentResponse; every other code shows the chosen
                // message in the error dialog and logs the payment-error label.
                if (status == 300) {
                    val response: BillPaymentResponse =
                        gson.fromJson(jsonObj.toString(), BillPaymentResponse::class.java)
                    view!!.setBillPaymentResponse(response)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext!!,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_FETCH_PAYMENT_SUCCESS
                    )
                } else {
                    view!!.setErrorDialog(message)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext!!,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_FETCH_PAYMENT_ERROR + message
                    )
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
                Utils.trackFirebaseAnalyticsEvent(
                    mContext!!,
                    "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                    FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                    FIREBASE_EVENT.SCREEN_VIEW,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    FIREBASE_CLICK_NAME.BBPS_BILL_FETCH_PAYMENT_ERROR + message
                )
            }
        }
    /**
     * Listener for directBillPayment. Unlike billPaymentResponse, both branches pass the parsed
     * BillPaymentResponse to setBillPaymentResponse, so the view must judge success from the reply
     * itself. Only the analytics label differs between the branches.
     */
    private val directBillPaymentResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                if (jsonObj.getInt("status") == 300) {
                    val response: BillPaymentResponse =
                        gson.fromJson(jsonObj.toString(), BillPaymentResponse::class.java)
                    view!!.setBillPaymentResponse(response)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext!!,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_PAYMENT_SUCCESS
                    )
                } else {
                    // A refused payment is shown through the same view call as a success, not
                    // through the error dialog.
                    val response: BillPaymentResponse =
                        gson.fromJson(jsonObj.toString(), BillPaymentResponse::class.java)
                    view!!.setBillPaymentResponse(response)
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext!!,
                        "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                        FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                        FIREBASE_EVENT.SCREEN_VIEW,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.BBPS_BILL_PAYMENT_ERROR + response.message
                    )
                }
            }

            // Transport errors still go to showError, so only server replies reach
            // setBillPaymentResponse.
            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
                Utils.trackFirebaseAnalyticsEvent(
                    mContext!!,
                    "BBPS", FIREBASE_EVENT.SCREEN_VIEW,
                    FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                    FIREBASE_EVENT.SCREEN_VIEW,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    FIREBASE_CLICK_NAME.BBPS_BILL_PAYMENT_ERROR + message
                )
            }
        }
    /**
     * Listener for getComplaintList; a 300 reply is parsed as ComplainResponse for
     * setComplaintList.
     */
    private val getComplaintResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                Log.d("billerCat", jsonObj.toString())
                if (jsonObj.getInt("status") == 300) {
                    val response: ComplainResponse =
                        gson.fromJson(jsonObj.toString(), ComplainResponse::class.java)
                    view!!.setComplaintList(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
            }
        }
    /**
     * Listener for getCheckComplaintStatus; a 300 reply is parsed as ComplaintStatusResponse for
     * setComplaintStatus.
     */
    private val getCheckComplaintStatusResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                hideProgressDialogApp()
                if (jsonObj.getInt("status") == 300) {
                    val response: ComplaintStatusResponse =
                        gson.fromJson(jsonObj.toString(), ComplaintStatusResponse::class.java)
                    view!!.setComplaintStatus(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("message"))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                hideProgressDialogApp()
                view!!.showError(message)
            }
        }
    /**
     * Listener for getBannerImages. The whole reply is stored before its code is checked, so
     * refused replies are stored too. This reply uses RESP_CODE/RESP_MSG instead of
     * status/message. It does not hide the progress dialog, and getBannerImages does not show one.
     */
    private val bannerResponse =
        object : OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                SharedPreferenceApp.savePreference(
                    mContext,
                    AppConstants.UI.AGENT_PROMOTION_BANNER,
                    jsonObj.toString()
                )
                // Success hands the banners to the view. Either way the code then goes on to the
                // category lookup below, so a banner failure does not block the category list.
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    val response: BannerImagesResponse =
                        gson.fromJson(jsonObj.toString(), BannerImagesResponse::class.java)
                    view!!.setBannerList(response)
                } else {
                    view!!.setErrorDialog(jsonObj.getString("RESP_MSG"))
                }
                // use the cached biller categories, fetching them when none are stored
                val stringPreference: String = SharedPreferenceApp.getStringPreference(
                    mContext,
                    AppConstants.UI.GET_BILLER_CATEGORY
                )
                val response: ServiceTypeResponse? =
                    gson.fromJson(stringPreference, ServiceTypeResponse::class.java)
                if (response == null) {
                    // getServiceTypeList stores the category reply only on status 300, so after
                    // one successful load later banner replies use the stored copy instead of a
                    // new request.
                    getServiceTypeList()
                } else {
                    view.setServiceTypeList(response)
                }
            }

            // A failed banner request still loads the categories the same way as a successful one,
            // so the category list appears on either path.
            override fun errorReceived(code: Int, message: String) {
                view!!.showError(message)
                // use the cached biller categories, fetching them when none are stored
                val stringPreference: String = SharedPreferenceApp.getStringPreference(
                    mContext,
                    AppConstants.UI.GET_BILLER_CATEGORY
                )
                val response: ServiceTypeResponse? =
                    gson.fromJson(stringPreference, ServiceTypeResponse::class.java)
                if (response == null) {
                    getServiceTypeList()
                } else {
                    view.setServiceTypeList(response)
                }
            }
        }

    /**
     * Requests the agent's working balance with its own header fields (UDID, AID, REQUEST_ID)
     * instead of the epAgentId/epPartnerId pair used by the BBPS calls. It handles the reply in an
     * inline listener, and its last request argument is true where every other call here passes
     * false.
     */
    override fun getWalletBalance() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(mContext!!, mContext!!.getString(R.string.processing_pls_wait_for_while))
            val header = EPHeader()
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // REQUEST_ID is stored as an int and widened to Long for the header.
            header.REQUEST_ID = Preference.getIntPreference(mContext, "REQUEST_ID").toLong()
            val body = JsonObject()
            body.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            body.addProperty("screenName", Preference.getStringPreference(mContext, "AIU@UALDK"))
            body.addProperty("MobileNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = body
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "agentWorkingBalance"), entity,
                object : OnJsonResponse{
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // The balance is read with get().toString(), so a number or a string in
                        // effectiveBalance both become text; 1520.5 becomes "1520.5". It is stored
                        // and then shown.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val balance = jsonObj.getJSONObject("DATA").get("effectiveBalance").toString()

                            Preference.savePreference(
                                view.getViewActivity(),
                                "ULAKLJRAEA",
                                balance
                            )
                            view.setWalletBalance(balance)

                        } else {
                            // A refused reply shows only its code, for example "Response :301",
                            // not a server message.
                            view.showError("Response :" + jsonObj.getInt("RESP_CODE"))
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message)
                    }

                }, true
            )
        } else {
            // The offline branch closes any open progress dialog before the toast; no request is
            // made and the view gets no balance.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext,mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs after the listener properties above are built. Those listeners read view and mContext
     * only when a reply arrives, and by then this block has set both.
     */
    init {
        this.view = _view
        mContext = _view.getViewActivity()
    }

    /**
     * Loads biller categories through requestForMVP and the MVP URL table, unlike the state and
     * biller calls, which use request and getUrl; billerCategoryResponse handles the reply.
     */
    override fun getServiceTypeList() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // When the IS_SWIP_REFRESH flag is set the progress dialog is skipped; the listener
            // still calls hideProgressDialogApp.
            if (!SharedPreferenceApp.getBooleanPreference(
                    mContext,
                    "IS_SWIP_REFRESH"
                )
            ) {
                showProgressDialogApp(
                    mContext,
                    mContext!!.getString(R.string.processing_pls_wait_for_while)
                )
            }
            // The same stored value fills epAgentId, epPartnerId and agentCode in the body and
            // both ids in the header; this body layout repeats in the state, biller, detail and
            // fetch requests.
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty(
                "agentCode",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )

            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-biller-category"),
                entity, billerCategoryResponse, false
            )

        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext!!,mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads states for one category; category_id is sent as categoryCode, and stateResponse passes
     * the result to setStateList.
     */
    override fun getStateList(category_id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(mContext!!,mContext!!.getString(R.string.processing_pls_wait_for_while))
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("categoryCode", category_id)
            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-get-states-by-category"), entity, stateResponse, false)
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads billers for a category within one coverage state; both arguments are sent as given,
     * with no check for empty values.
     */
    override fun getBillerList(category_id: String, statecode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(mContext, mContext!!.getString(R.string.processing_pls_wait_for_while))
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA") )
            body.addProperty("categoryCode", category_id)
            body.addProperty("coverageState", statecode)
            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-get-biller-list"), entity, billerResponse, false)
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads one biller's details, including the customer parameters the screen later fills in and
     * passes to getFetchBillerDetails or directBillPayment.
     */
    override fun getBillerDetails(category_id: String, billercode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(mContext, mContext!!.getString(R.string.processing_pls_wait_for_while))
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty("agentCode", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("categoryCode", category_id)
            body.addProperty("epBillerCode", billercode)

            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-get-biller-details"),
                entity, billerDetailsResponse, false
            )
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext, mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks the server to fetch the bill for the filled-in customer parameters. The op and st
     * arguments go into the header, and the reply reaches setFetchBillerDetails as a
     * ViewBillerResponse.
     */
    override fun getFetchBillerDetails(
        billerDetails: ArrayList<CustomerParams>,
        category_id: String,
        billerCodestr: String,
        op: String,
        st: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext!! )) {
            showProgressDialogApp(mContext!!, mContext!!.getString(R.string.processing_pls_wait_for_while))
            // The agent's Aadhaar and PAN numbers come from the stored agent-status reply. When
            // parsing it yields null, an error is shown but the request is still sent with both
            // fields empty.
            val stringPreference: String = SharedPreferenceApp.getStringPreference(
                mContext,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val response: AgentStatusCheckResponse? =
                gson.fromJson(stringPreference, AgentStatusCheckResponse::class.java)
            val aadhaarNumber: String
            val panNumber: String
            if (response == null) {
                view!!.showError(mContext!!.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                aadhaarNumber = ""
                panNumber = ""
            } else {
                aadhaarNumber = response.dATA.objectData.proofNumber
                panNumber = response.dATA.objectData.panCardNo
            }
            val customerParamsArray = JsonArray()
            // Each CustomerParams becomes a {paramKey, paramName, paramValue} object in list
            // order; displayOrder is not sent here, unlike in billPayment.
            for (i in billerDetails.indices) {
                val item = JsonObject()
                item.addProperty("paramKey", billerDetails.get(i)!!.paramKey)
                item.addProperty("paramName", billerDetails.get(i)!!.paramName)
                item.addProperty("paramValue", billerDetails.get(i)!!.paramValue)
                customerParamsArray!!.add(item)
            }
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty(
                "agentCode",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            body.addProperty("categoryCode", category_id)
            body.addProperty("epBillerCode", billerCodestr)
            body.addProperty("epAgentMobileNumber",Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            body.addProperty("epAgentAadhaarNumber", aadhaarNumber)
            body.addProperty("epAgentPanNumber", panNumber)
            // Postal code, coordinates and email are fixed literals in this request, while
            // billPayment derives postal code and coordinates from the stored location.
            body.addProperty("epAgentPostalCode", "411002")
            body.addProperty("epAgentGeocodeLatitude", "27.2046")
            body.addProperty("epAgentGeocodeLongitude", "77.4977")
            body.addProperty("epAgentEmail", "technical@company.example")
            body.add("customerParams", customerParamsArray)
            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // OP and ST come from the caller, not from the biller details stored on the screen.
            header.OP = op
            header.ST = st
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header
            // The reply goes to billerFetchDetailsResponse, which also logs the fetch analytics
            // events.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-fetch-bill-detail"), entity,
                billerFetchDetailsResponse, false
            )
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext, mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pays a bill that was fetched first. Amount (as the screen left it), refId, approvalRefNum,
     * customer name and both param lists come from the fetch reply, not from billerDetails.
     */
    override fun billPayment(
        billerDetailsResponsemain: ViewBillerResponse,
        billerDetails: ArrayList<CustomerParams>,
        category_id: String,
        billerCodestr: String,
        op: String,
        st: String
    ) {
        // The first argument is the fetch reply; the billerDetails list is not read by this
        // method, because the parameters come from the fetch reply.
        if (ConnectivityReviever.isNetworkConnected(mContext!!)) {
            showProgressDialogApp(
                mContext!!,
                mContext!!.getString(R.string.processing_pls_wait_for_while)
            )
            // postal code of the agent's current location
            val geocoder = Geocoder(mContext, Locale.getDefault())
            // Asks the geocoder for at most one address and takes its postal code. Without a stored
            // location, an address or a reachable geocoder, the postal code is sent empty, as in
            // directBillPayment.
            val addresses: List<Address>? = try {
                AEPSApplication.getUserLatLng()?.let { geocoder.getFromLocation(it.latitude, it.longitude, 1) }
            } catch (e: IOException) {
                null
            }
            val postalCode: String = addresses?.firstOrNull()?.postalCode ?: ""

            // Same agent-status lookup as in getFetchBillerDetails: a missing record shows an
            // error but still sends the payment with empty Aadhaar and PAN fields.
            val stringPreference: String = SharedPreferenceApp.getStringPreference(
                mContext, AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val response: AgentStatusCheckResponse? =
                gson.fromJson(stringPreference, AgentStatusCheckResponse::class.java)
            val aadhaarNumber: String
            val panNumber: String
            if (response == null) {
                view!!.showError(mContext!!.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                aadhaarNumber = ""
                panNumber = ""
            } else {
                aadhaarNumber = response.dATA.objectData.proofNumber
                panNumber = response.dATA.objectData.panCardNo
            }
            // The order id is built by Utils.getBbpsOrderId from a stored value that is also sent
            // as epAgentKey below.
            val bbpsOrderId: String = Utils.getBbpsOrderId(
                Preference.getStringPreference(mContext, "KALJWIUAUD")
            )
            val customerParamsArray = JsonArray()
            val billDetailsArray = JsonArray()

            // Customer params are copied from the fetch reply with displayOrder included, so the
            // server gets them as it returned them.
            for (i in billerDetailsResponsemain.objectData.customerParams.indices) {
                val item = JsonObject()
                item.addProperty("paramKey", billerDetailsResponsemain.objectData.customerParams.get(i).paramKey)
                item.addProperty("paramName", billerDetailsResponsemain.objectData.customerParams.get(i).paramName)
                item.addProperty("paramValue", billerDetailsResponsemain.objectData.customerParams.get(i).paramValue)
                item.addProperty("displayOrder", billerDetailsResponsemain.objectData.customerParams.get(i).displayOrder)
                customerParamsArray.add(item)
            }
            // Bill details from the fetch reply are sent as plain name/value pairs in reply order.
            for (i in billerDetailsResponsemain.objectData.billDetails.indices) {
                val item = JsonObject()
                item.addProperty(
                    "name",
                    billerDetailsResponsemain.objectData.billDetails.get(i).name
                )
                item.addProperty(
                    "value",
                    billerDetailsResponsemain.objectData.billDetails.get(i).value
                )
                billDetailsArray.add(item)
            }
            val body = JsonObject()
            body.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            body.addProperty(
                "epAgentKey",
                Preference.getStringPreference(mContext, "KALJWIUAUD")
            )
            body.addProperty("categoryCode", category_id)
            body.addProperty("epBillerCode", billerCodestr)
            body.addProperty("refId", billerDetailsResponsemain.objectData.refId)
            body.addProperty(
                "approvalRefNum",
                billerDetailsResponsemain.objectData.approvalRefNum
            )
            body.addProperty("epAgentMobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            body.addProperty("epAgentAadhaarNumber", aadhaarNumber)
            body.addProperty("epAgentPanNumber", panNumber)
            body.addProperty("epAgentPostalCode", postalCode)
            // With no stored location, null?.latitude.toString() gives the text "null", so the
            // field is never empty; the same holds for longitude.
            body.addProperty(
                "epAgentGeocodeLatitude",
                AEPSApplication.getUserLatLng()?.latitude.toString()
            )
            body.addProperty(
                "epAgentGeocodeLongitude",
                AEPSApplication.getUserLatLng()?.longitude.toString()
            )
            // txnAmount is copied as text into the body and parsed again as a Double for the
            // header, so both carry the same amount.
            body.addProperty("txnAmount", billerDetailsResponsemain.objectData.txnAmount)
            body.addProperty("ORDER_ID", bbpsOrderId)
            body.addProperty("PAYMENT_ID", "")
            body.addProperty(
                "serviceNumber",
                billerDetailsResponsemain.objectData.serviceNumber
            )
            // The fetch reply's serviceNumber is sent twice, as serviceNumber and as CN.
            body.addProperty(
                "CN",
                billerDetailsResponsemain.objectData.serviceNumber
            )
            body.addProperty(
                "mobileNumber",
                billerDetailsResponsemain.objectData.mobileNumber
            )
            body.addProperty(
                "customerName",
                billerDetailsResponsemain.objectData.customerName
            )
            body.add("customerParams", customerParamsArray)
            body.add("billDetails", billDetailsArray)
            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP = op
            header.ST = st
            header.TXN_AMOUNT =
                billerDetailsResponsemain.objectData.txnAmount.toDouble()
            header.AID= Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = body
            entity.HEADER = header

            // The entity is already built, but nothing is sent when the amount is below 10. The
            // dialog is hidden and the error dialog shown: "9.99" is refused, while "10" and
            // "10.00" are sent.
            if (billerDetailsResponsemain.objectData.txnAmount.toDouble() < 10) {
                hideProgressDialogApp()
                view!!.setErrorDialog("Amount should be greater than ₹ 10")
            } else {
                VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-pay-bill"), entity,
                    billPaymentResponse, false
                )
            }
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Pays without a fetch step. Amount, service number and mobile number are taken from the
     * customer params the screen collected, and OP and ST come from the biller details.
     */
    override fun directBillPayment(
        billerDetailsResponsemain: BillerDetailsResponse,
        billerDetails: ArrayList<CustomerParams>,
        category_id: String,
        billerCodestr: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext!!)) {
            // Filled only after the amount check passes, so a refused amount builds no request
            // body.
            val jsonObject=JsonObject()
            // Same agent-status lookup as the other payment paths; a missing record shows an error
            // and the checks continue with empty Aadhaar and PAN fields.
            val stringPreference: String = SharedPreferenceApp.getStringPreference(
                mContext,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val response: AgentStatusCheckResponse? =
                gson.fromJson(stringPreference, AgentStatusCheckResponse::class.java)
            val aadhaarNumber: String
            val panNumber: String
            if (response == null) {
                view!!.showError(mContext!!.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                aadhaarNumber = ""
                panNumber = ""
            } else {
                aadhaarNumber =
                    response.dATA.objectData.proofNumber
                panNumber = response.dATA.objectData.panCardNo
            }
            val bbpsOrderId: String = Utils.getBbpsOrderId(
                Preference.getStringPreference(mContext, "KALJWIUAUD")
            )
            val customerParamsArray = JsonArray()
            var amount = ""
            var serviceNumber = ""
            var mobileNumber = ""
            // Each param is matched against three keys: EP_TXN_AMOUNT gives the amount, the
            // biller's serviceNumberCustomerParam gives serviceNumber, and its
            // customerMobileCustomerParam gives mobileNumber. If serviceNumberCustomerParam is
            // "K1" and a param has key "K1" and value "123", serviceNumber becomes "123". When
            // keys repeat, the last matching param wins.
            for (i in billerDetails.indices) {
                if (billerDetails[i]!!
                        .paramKey == "EP_TXN_AMOUNT"
                ) {
                    amount = billerDetails[i]!!.paramValue
                }
                if (billerDetails[i]!!.paramKey == billerDetailsResponsemain.objectData
                        .billerDetail?.serviceNumberCustomerParam
                ) {
                    serviceNumber = billerDetails[i]!!.paramValue
                }
                if (billerDetails[i]!!.paramKey == billerDetailsResponsemain.objectData
                        .billerDetail?.customerMobileCustomerParam
                ) {
                    mobileNumber = billerDetails[i]!!.paramValue
                }
                val item = JsonObject()
                item.addProperty("paramKey", billerDetails[i]!!.paramKey)
                item.addProperty("paramName", billerDetails[i]!!.paramName)
                item.addProperty("paramValue", billerDetails[i]!!.paramValue)
                // Every param, including the amount param, is also sent unchanged in
                // customerParams.
                customerParamsArray!!.add(item)
            }
            // This check runs before the progress dialog appears, so a refused amount shows only
            // the error. With no EP_TXN_AMOUNT param or a non-numeric one, the amount error is
            // shown. For example, "9.5" is refused and "10" is sent.
            if ((amount.toFloatOrNull() ?: 0f) < 10) {
                view!!.showError(mContext!!.getString(R.string.enter_amount_greater_10))
            } else {
                showProgressDialogApp(
                    mContext,
                    mContext!!.getString(R.string.processing_pls_wait_for_while)
                )
                jsonObject.addProperty("epAgentId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
                jsonObject.addProperty("epPartnerId", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
                jsonObject.addProperty("userId", "")
                jsonObject.addProperty("screenName", "test")
                jsonObject.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
                jsonObject.addProperty(
                    "epAgentKey",
                    Preference.getStringPreference(mContext, "KALJWIUAUD")
                )
                jsonObject.addProperty("categoryCode", category_id)
                jsonObject.addProperty("epBillerCode", billerCodestr)
                jsonObject.addProperty(
                    "epAgentMobileNumber",
                    Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
                )
                jsonObject.addProperty("epAgentAadhaarNumber", aadhaarNumber)
                jsonObject.addProperty("epAgentPanNumber", panNumber)
                // Postal code and customer name are sent empty on this path, since no fetch reply
                // or geocoder lookup supplies them.
                jsonObject.addProperty("epAgentPostalCode", "")
                jsonObject.addProperty(
                    "epAgentGeocodeLatitude",
                    AEPSApplication.getUserLatLng()?.latitude.toString()
                )
                jsonObject.addProperty(
                    "epAgentGeocodeLongitude",
                    AEPSApplication.getUserLatLng()?.longitude.toString()
                )
                jsonObject.addProperty("txnAmount", amount)
                jsonObject.addProperty("ORDER_ID", bbpsOrderId)
                jsonObject.addProperty("PAYMENT_ID", "")
                jsonObject.addProperty("serviceNumber", serviceNumber)
                jsonObject.addProperty("CN", serviceNumber)
                jsonObject.addProperty("mobileNumber", mobileNumber)
                jsonObject.addProperty("customerName", "")
                jsonObject.add("customerParams", customerParamsArray)
                val header = EPHeader()
                header.epAgentId =  Preference.getStringPreference(mContext, "IUSIEFU23IA")
                header.epPartnerId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                // OP and ST come from billerDetail and are null when billerDetail is missing.
                header.OP =
                    billerDetailsResponsemain.objectData.billerDetail?.OP
                header.ST =
                    billerDetailsResponsemain.objectData.billerDetail?.ST
                // The amount already passed toFloatOrNull and is at least 10 here, so this parse
                // does not fail.
                header.TXN_AMOUNT = amount.toDouble()
                header.AID=  Preference.getStringPreference(mContext, "IUSIEFU23IA")
                val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
                entity.DATA = jsonObject
                entity.HEADER = header
                // Uses the same pay-bill endpoint as billPayment, but replies go to
                // directBillPaymentResponse, which sends refusals to setBillPaymentResponse too.
                VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-pay-bill"),
                    entity, directBillPaymentResponse, false
                )
            }
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Checks one complaint; the body carries only complainId, spelled that way, and the header
     * carries the two agent ids.
     */
    override fun getCheckComplaintStatus(complaintId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(
                mContext,
                mContext!!.getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPHeader()
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId  = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val body = JsonObject()
            body.addProperty("complainId", complaintId)
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = body
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/get-complain-status-check"),
                entity, getCheckComplaintStatusResponse, false
            )
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Lists complaints with a header only; no DATA body is set on the entity.
     */
    override fun getComplaintList() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            showProgressDialogApp(
                mContext,
                mContext!!.getString(R.string.processing_pls_wait_for_while)
            )
            val header = EPHeader()
            header.epAgentId =  Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =  Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "txn/get-complain-deposition-list"), entity,
                getComplaintResponse, false
            )
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Loads the passbook for a date range. The header uses fixed zero amounts, OP and ST "AEPS"
     * and the current time in milliseconds as REQUEST_ID. The dialog is skipped while
     * IS_SWIP_REFRESH is set.
     */
    override fun getTransactionDetailList(fromDate: String, toDate: String, filter: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            if(!SharedPreferenceApp.getBooleanPreference(mContext,"IS_SWIP_REFRESH")){
                showProgressDialogApp(mContext, mContext!!.getString(R.string.processing_pls_wait_for_while))
            }
            val header = EPHeader()
            header.AID =  Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.CUSTOMER_CHARGE = (0.0).toDouble()
            header.OP = "AEPS"
            header.PAYABLE_AMOUNT = (0.0).toDouble()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "AEPS"
            header.TXN_AMOUNT = (0.0).toDouble()
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.totalPrice = (0.0).toDouble()

            val `object` = JsonObject()
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "test")
            `object`.addProperty("amount", "")
            `object`.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            `object`.addProperty("TRANSACTION_FROMDT", fromDate)
            `object`.addProperty("TRANSACTION_TODT", toDate)
            `object`.addProperty("start", 0)
            `object`.addProperty("OP", "")
            `object`.addProperty("ST", "")
            // Both branches send the filter as TXN_STATUS; only the page length differs: a
            // non-empty filter asks for 3 rows, an empty one for 5, always from start 0.
            if (filter != "") {
                `object`.addProperty("TXN_STATUS", filter)
                `object`.addProperty("length", 3)
            } else {
                `object`.addProperty("TXN_STATUS", filter)
                `object`.addProperty("length", 5)
            }
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "general/agent-getallaepsTransaction"),
                entity,
                object : OnJsonResponse{
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // The reply is stored and parsed with no status check, so any reply the
                        // request layer delivers becomes the stored passbook and reaches
                        // setPassbookData.
                        SharedPreferenceApp.savePreference(
                            mContext,
                            AppConstants.UI.GET_ALL_AEPS_TRANSACTION,
                            jsonObj.toString()
                        )
                        // The TypeToken gives Gson the AllTransactionData type for parsing the
                        // full reply text.
                        val type: Type = object : TypeToken<AllTransactionData>() {}.type
                        val data : AllTransactionData = AEPSApplication.gson.fromJson(jsonObj.toString(), type)
                        view.setPassbookData(data)
                    }

                    // A transport error only closes the dialog; the view is not told and no error
                    // is shown.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()

                    }

                }, false
            )
        } else {
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Requests promotion banners for CATEGORY "ALL" through requestForMVP with no progress dialog;
     * bannerResponse stores the reply and then loads the categories.
     */
    override fun getBannerImages() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("CATEGORY", "ALL")
            val header = EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.DATA = jsonObject
            entity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance()
                    .getUrlForMvp(mContext, "get-promotion-banner"), entity,
                bannerResponse, false
            )
        } else {
            // Offline, the banner request and the category load it would trigger are both skipped;
            // only the toast appears.
            hideProgressDialogApp()
            Toast.makeText(mContext,
                mContext!!.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/*
 * Turns requests from the view into network calls and sends the parsed replies back to the
 * contract view. Each public method first checks connectivity. It then builds an EPCoreEntity that
 * pairs an EPHeader filled from stored preferences with a Gson JsonObject body, and hands it to
 * the shared VolleyJsonRequest instance along with an endpoint name that URLProvider resolves.
 * Replies arrive through OnJsonResponse callbacks: a top-level RESP_CODE of 300 counts as success,
 * the body is parsed with the application's Gson instance, and the matching view method is called,
 * while other codes and transport errors go to the view's error methods. The activity is read from
 * the view once at construction and reused by every call for preferences, strings, toasts and
 * progress dialogs. When offline, each method shows a toast, and four of the six also call
 * view.showNoInternet.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationProcessingResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationSuccessResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanApprovalOffers
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity.EPHeader
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateServicePresenter(private var view: ArthmateContractInterface.View) :
    ArthmateContractInterface.Presenter {
    /**
     * Captured once when the presenter is built, so every later request, toast and dialog uses
     * this same activity even if the view would return a different one later.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    @Throws(InternetNotAvailableException::class)
    override fun getWalletBalance() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog shown here is hidden in both callbacks below, so every reply path,
            // success or failure, clears it.
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val header = EPHeader()
            header.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // The request id comes from a stored int preference, while getStatus, checkUser and
            // createApplication stamp theirs with the current time in milliseconds.
            header.requesT_ID = Preference.getIntPreference(mContext, "REQUEST_ID")
            val jsonObject = JsonObject()
            // The body carries user id, screen name and mobile number, all read from preferences
            // at call time, so changed preferences affect the next request without rebuilding the
            // presenter.
            jsonObject.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            jsonObject.addProperty(
                "screenName",
                Preference.getStringPreference(mContext, "AIU@UALDK")
            )
            jsonObject.addProperty(
                "MobileNo",
                Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            )
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.header = header
            epCoreEntity.data = jsonObject
            // Only this method uses getUrl with request; every other call in the class pairs
            // getUrlForMvp with requestForMVP.
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrl(
                        mContext,
                        "agentWorkingBalance"
                    ), epCoreEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                val dataObj = jsonObj.getJSONObject("DATA")
                                // get(...).toString() turns a numeric or string value into text
                                // alike, so a DATA value of 1250.5 is stored and shown as
                                // "1250.5".
                                val effectiveBalance = dataObj.get("effectiveBalance").toString()
                                // The balance is saved before the view is updated, so anything
                                // reading the stored value afterwards sees the same figure the
                                // view shows.
                                Preference.savePreference(
                                    view.getViewActivity(),
                                    "ULAKLJRAEA", effectiveBalance
                                )
                                view.setWalletBalance(effectiveBalance)
                            } else {
                                // Any other code is shown raw; a reply with RESP_CODE 301 shows
                                // "Response :301".
                                view.showError("Response :" + jsonObj.getInt("RESP_CODE"))
                            }
                        }

                        override fun errorReceived(code: Int, msg: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(msg)
                        }
                    }, true)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getStatus() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonObject = JsonObject()
            // userId is sent empty and screenName fixed to "test"; the only per-agent values are
            // the AID in the body and the header fields.
            jsonObject.addProperty("userId", "")
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            val epHeader = EPHeader()
            // Using the current time in milliseconds gives each status call a distinct request id,
            // for example two calls a second apart differ by about 1000.
            epHeader.requesT_ID = System.currentTimeMillis()
            epHeader.st = ""
            epHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.op = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epcoreEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            epcoreEntity.data = jsonObject
            epcoreEntity.header = epHeader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-user-status"), epcoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                    }

                    override fun errorReceived(code: Int, msg: String) {
                        // The "GET_STATUS" tag lets the view tell this failure apart from errors
                        // raised by the other requests.
                        view.showError(msg,"GET_STATUS")
                    }
                }, true
            )
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.showNoInternet()
        }
    }

    override fun checkUser() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonObject = JsonObject()
            // The body and header are built the same way as in getStatus and createApplication;
            // only the endpoint and the reply handling differ.
            jsonObject.addProperty("userId", "")
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            val epHeader = EPHeader()
            epHeader.requesT_ID = System.currentTimeMillis()
            epHeader.st = ""
            epHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.op = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epcoreEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            epcoreEntity.data = jsonObject
            epcoreEntity.header = epHeader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "check-user"), epcoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // Routing needs both an outer 300 and a DATA object. Otherwise the
                            // view gets a generic error tagged "CHECK_USER".
                            if (jsonObj.getInt("RESP_CODE") == 300 && jsonObj.has("DATA")) {

                                // The inner DATA object carries its own RESP_CODE, separate from
                                // the top-level 300 checked above.
                                val jsonObject = jsonObj.getJSONObject("DATA")
                                // Inner codes 203, 204 and 205 each lead to their own screen
                                if (jsonObject.getInt("RESP_CODE") != 203
                                    && jsonObject.getInt("RESP_CODE") != 204
                                    && jsonObject.getInt("RESP_CODE") != 205) {
                                    // The whole reply, not just DATA, is parsed into the model; an
                                    // inner code of 200, for example, lands here and goes to
                                    // setUserResponseToView with that code. The !! throws if DATA
                                    // did not map, and the catch below turns that into the
                                    // CHECK_USER error.
                                    val checkUserResponse = aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                        jsonObj.toString(),
                                        MslCheckUserResponse::class.java
                                    )
                                    view.setUserResponseToView(
                                        checkUserResponse,
                                        checkUserResponse.DATA!!.RESPCODE
                                    )
                                } else {

                                    if (jsonObject.getInt("RESP_CODE") == 203) {
                                        // Each special inner code parses the same full reply into
                                        // its own model type before calling its view method, so
                                        // the view gets both the typed object and the code.
                                        val checkUserResponse = aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationCreationResponse::class.java
                                        )

                                        view.showMslWebView(
                                            checkUserResponse,
                                            checkUserResponse.DATA!!.RESPCODE
                                        )


                                    } else if (jsonObject.getInt("RESP_CODE") == 204) {
                                        val checkUserResponse = aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationProcessingResponse::class.java
                                        )

                                        view.showProcessing(
                                            checkUserResponse,
                                            checkUserResponse.DATA!!.RESPCODE
                                        )


                                    } else if (jsonObject.getInt("RESP_CODE") == 205) {
                                        val checkUserResponse = aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                            jsonObj.toString(),
                                            MslApplicationSuccessResponse::class.java
                                        )

                                        view.showLoanApproved(
                                            checkUserResponse,
                                            checkUserResponse.DATA!!.RESPCODE
                                        )


                                    }


                                }


                            } else {
                                view.showError(
                                    mContext.getResources()
                                        .getString(R.string.error_occured), "CHECK_USER"
                                )
                            }
                        } catch (e: Exception) {
                            // Any failure in the block above, such as a missing RESP_CODE key, a
                            // Gson mapping error or a null DATA, ends here with the same
                            // CHECK_USER message as a non-300 reply.
                            e.printStackTrace()
                            view.showError(
                                mContext.getResources()
                                    .getString(R.string.error_occured), "CHECK_USER"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, msg: String) {
                        // A transport error here goes to showErrorAndFinish, while the other
                        // requests report transport errors through showError or showApplication.
                        view.showErrorAndFinish(msg)
                    }
                }, true
            )
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.showNoInternet()
        }
    }

    /**
     * The score is sent as text, so 712.0 goes out as "712.0".
     */
    override fun getPreApprovalOffers(bureauScore: Double) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val header = EPHeader()
            // aid and mid are both filled from the same preference key; unlike the other requests,
            // no udid or request id is set.
            header.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val jsonObject = JsonObject()
            // The lender name is fixed, so this call only ever asks for offers from that one
            // lender.
            jsonObject.addProperty("LENDER", "arthmate")
            jsonObject.addProperty("BUREAU_SCORE", bureauScore.toString())
            val entity = EPCoreEntity<Any>()
            entity.header = header
            entity.data = jsonObject
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance()
                    .getUrlForMvp(
                        mContext,
                        "lending-platform-get-pre-approval-offers"
                    ), entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // The reply is mapped into GetLoanApprovalOffers first, and success is
                        // judged from its responseCode field rather than from the raw JSON.
                        val getLoanApprovalOffers =
                            aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                GetLoanApprovalOffers::class.java
                            )
                        if (getLoanApprovalOffers.responseCode == 300) {


                            view.showLoanApprovalOffers(
                                getLoanApprovalOffers,
                                getLoanApprovalOffers.responseCode
                            )
                        } else {
                            // A mapped code of 400, for example, shows "Response : 400".
                            view.showError("Response : " + getLoanApprovalOffers.responseCode)
                        }


                    }

                    override fun errorReceived(code: Int, msg: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(msg)

                    }
                }, true
            )
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.showNoInternet()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun createApplication() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", "")
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            val epHeader = EPHeader()
            epHeader.requesT_ID = System.currentTimeMillis()
            epHeader.st = ""
            epHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.op = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val epcoreEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            epcoreEntity.data = jsonObject
            epcoreEntity.header = epHeader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "create-application"), epcoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        try {
                            // Only the top-level code is checked; unlike checkUser, no inner DATA
                            // code changes the outcome.
                            if (jsonObj.getInt("RESP_CODE") == 300 ) {
                                val checkUserResponse = aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    MslApplicationResponse::class.java
                                )
                                // The view receives "success" with a parsed model, or "fail" with
                                // null both here on non-300 codes and on transport errors, so
                                // showApplication must accept a null response.
                                view.showApplication("success",checkUserResponse)
                            } else {
                                view.showApplication("fail",null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Parsing or JSON failures are reported as an error tagged
                            // "CREATE_APPLICATION" instead of as a "fail" result.
                            view.showError(
                                mContext.getResources()
                                    .getString(R.string.error_occured),"CREATE_APPLICATION"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, msg: String) {
                        view.showApplication("fail",null)
                    }
                }, true
            )
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.showNoInternet()
        }
    }

    override fun getPromotionVideos() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val jsonObject = JsonObject()
            // Category "ALL" asks for every promotion video rather than one group.
            jsonObject.addProperty("CATEGORY", "ALL")
            val header = EPHeader()
            // The header carries only the AID; no udid, request id or other fields are set for
            // this endpoint.
            header.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.data = jsonObject
            epCoreEntity.header = header
            // The reply goes to the shared promotionVideosResponse listener, and the last argument
            // is false here, whereas every other request in this class passes true.
            VolleyJsonRequest.getInstance(mContext)
                .requestForMVP(
                    URLProvider.getInstance().getUrlForMvp(
                        mContext,
                        "get-promotion-video"
                    ), epCoreEntity,
                    promotionVideosResponse, false
                )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A single listener object is created with the presenter and reused by every
     * getPromotionVideos call; it is a property initialised during construction, so it exists
     * before any method can run.
     */
    private val promotionVideosResponse: VolleyJsonRequest.OnJsonResponse = object :
        VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // The dialog shown by getPromotionVideos is hidden first, whatever the outcome.
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val promotionVideoResponse: PromotionVideoResponse =
                    aldavia.easypay.com.aepsandroid.common.AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        PromotionVideoResponse::class.java)
                view.setPromotionVideoList(promotionVideoResponse)
            } else {
                // On a non-300 code, the server's own RESP_MSG text is shown; org.json's getString
                // throws if that key is missing.
                view.showError(jsonObj.getString("RESP_MSG"), "PROMO_VIDEO")
            }
        }

        override fun errorReceived(code: Int, msg: String) {
            Utils.hideProgressDialogApp()
            // Transport errors use the same "PROMO_VIDEO" tag as server-side failures, so the view
            // can handle both the same way.
            view.showError(msg, "PROMO_VIDEO")
        }
    }
}

/*
 * Drives the digital-gold screens: each presenter method builds an EPCoreEntity request (an
 * EPHeader plus a JsonObject body filled mostly from stored preferences), sends it through the
 * shared VolleyJsonRequest instance, parses the JSON reply with the application Gson and hands the
 * result to the view. Registration is a chain: isUserRegistered either goes straight to
 * view.callRatesProcedure or passes through getAddressForCurrentAgent, the addressResponse
 * callback and userRegistration, which then calls callRatesProcedure as well. Banner loading
 * chains into promotion videos, which come from a cached preference value when it parses and from
 * the server otherwise. A RESP_CODE of 300 counts as success for the calls here; the address
 * lookup instead checks a status of 200 inside its data. The banner, video and address callbacks
 * are single objects held in fields and reused for every request of their kind.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.BuyGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.DGTransactionsResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.GoldLockerResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.InvoiceResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.RatesResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.SellGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.AddressResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.Toast

import com.google.gson.JsonObject

import java.util.Timer

import org.json.JSONObject

/**
 * Holds the view and the Activity for its whole life and uses the Activity as the Context for
 * preferences, resources, toasts, dialogs and the Volley singleton. Each method except
 * getAddressForCurrentAgent checks ConnectivityReviever before building a request and shows a
 * short "internet not available" toast instead when offline, so nothing is sent and the view gets
 * no callback in that case.
 */
class DigiGoldPresenter(private var view: DigiGoldContract.DigiGoldView, private var mContext: Activity) : DigiGoldContract.DigiGoldPresenter {

    /**
     * Check the current user is registered with digi gold platform, if not then get the pincode from sever api
     */
    override fun isUserRegistered() {

        // Offline callers get only the toast in the else branch; the registration flow does not
        // continue and no view method is called.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The AID value comes from the preference stored under IUSIEFU23IA and is written both
            // here in the body and in the header below.
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            val epHeader = EPCoreEntity.EPHeader()
            // Uses the current time in milliseconds as the request id, so two requests built in
            // the same millisecond would share an id.
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader

            // The endpoint name is turned into a full URL by URLProvider.getUrlForMvp. The
            // callback chooses the next step of registration, so the rates flow starts only after
            // this reply arrives.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "is-agent-registered"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        // getInt and getString throw JSONException when RESP_CODE or RESPONSE is
                        // missing; the catch below turns that into the generic error string.
                        val RespCode = jsonObj.getInt("RESP_CODE")
                        val resp = jsonObj.getString("RESPONSE")
                        // A RESPONSE of "SUCCESS" means the agent is already registered and rates
                        // load at once. Any other RESPONSE under code 300 starts the address
                        // lookup so the agent can be registered. With any other code, neither
                        // branch runs and the view is not told.
                        if (RespCode == 300) {
                            when {
                                (resp == "SUCCESS") -> view.callRatesProcedure()
                                else -> getAddressForCurrentAgent()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                // The error message is shown first in every case. Only error code 350 whose
                // message contains "User Not Registered" goes on to the address lookup, so the
                // registration chain can also start from the error path.
                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                    if(errorCode == 350 && errorMessage.contains("User Not Registered")){
                        getAddressForCurrentAgent()
                    }
                }
            }, true)
        } else {
            // Same offline handling as the other methods: a toast and nothing else.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches the current agent's addresses to find the pincode for registration
     */
    private fun getAddressForCurrentAgent(){
        // Unlike the other headers here, this one takes udid from Utils.getUDID rather than from a
        // preference and also sets AGENT_ID. REQUEST_ID is again the current millisecond time.
        val header = EPCoreEntity.EPHeader()
        header.REQUEST_ID = System.currentTimeMillis()
        header.udid = Utils.getUDID(mContext)
        header.AGENT_ID = Preference.getStringPreference(mContext, "KALJWIUAUD")
        header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

        // userId and agentId come from the preferences stored under QKUEIUADE and KALJWIUAUD; the
        // same KALJWIUAUD value also fills the header AGENT_ID.
        val requestJSON = JsonObject()
        requestJSON.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
        requestJSON.addProperty("agentId", Preference.getStringPreference(mContext, "KALJWIUAUD"))
        requestJSON.addProperty("screenName", "test")

        val requestEntity = EPCoreEntity<JsonObject>()
        requestEntity.header = header
        requestEntity.data = requestJSON

        // This is the only call resolved with getUrl instead of getUrlForMvp. Its reply goes to
        // the shared addressResponse callback, which picks a pincode and calls userRegistration.
        // There is no connectivity check here; the callers reach this only from inside network
        // callbacks.
        VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrl(mContext, "generalv2/agent-getAgentAddresses"), requestEntity, addressResponse, true)
    }

    var pincode = ""
    /**
     * Registers the user to digi gold platform with pincode
     */
    fun userRegistration(pincode: String) {
        // Called from addressResponse with the pincode it found. On success it continues the same
        // flow as an already registered agent by calling view.callRatesProcedure.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            data.addProperty("mobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            // The stored agent name is trimmed so that leading or trailing spaces are not sent as
            // part of userName.
            data.addProperty("userName", Preference.getStringPreference(mContext, "PREF_AGENT_NAME").trim())
            // Uses the parameter, which is the pincode chosen from the agent's Permanent address.
            data.addProperty("pincode", pincode)
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // AGENT_ID is set here but not in the isUserRegistered header; both read the same
            // KALJWIUAUD preference that getAddressForCurrentAgent uses.
            epHeader.AGENT_ID = Preference.getStringPreference(mContext, "KALJWIUAUD")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "register-agent"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val RespCode = jsonObj.getInt("RESP_CODE")
                        // Code 300 means registration succeeded and the rates flow can start. Any
                        // other code shows the server's RESP_MSG text.
                        if (RespCode == 300) {
                            view.callRatesProcedure()
                        } else {
                            // getString throws if RESP_MSG is absent, which lands in the catch and
                            // shows the generic error instead.
                            view.showError(jsonObj.getString("RESP_MSG"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * this method calls the gold rates api
     */
    override fun getGoldRates() {
        Handler()
        Timer()

        // Rates are fetched once per call through getLiveRates.
        getLiveRates()
    }

    /**
     * Requests the current gold rate. On success the view receives the rate data together with its
     * blockId as a string; buyGold and sellGold take a blockId parameter and send it with the
     * order.
     */
    private fun getLiveRates(){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "digi-get-rate"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {

                        // The whole reply is converted back to a string and parsed into
                        // RatesResponse. Parsing errors and number conversion errors are caught
                        // below and shown as the generic error.
                        val goldRates = AEPSApplication.getGson().fromJson(jsonObj.toString(), RatesResponse::class.java)
                        // rESPCODE is converted with toInt() before comparing with 300, so a
                        // non-numeric code throws and reaches the catch rather than the else
                        // branch.
                        if (goldRates != null && goldRates.rESPCODE.toInt() == 300) {
                            // blockId.toString() turns the value into text for the second
                            // argument; for example a blockId of 42 is passed as "42".
                            view.setDetailsToFragmentView(goldRates.dATA, goldRates.dATA.blockId.toString())
                        } else {
                            view.showError(goldRates.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls the buy gold api
     */
    override fun buyGold(buyGoldResponse: BuyGoldResponse.DATA, blockId: String?) {
        // Places a buy order from the summary the view built. The header marks it with OP DIGIGOLD
        // and ST DIGIGOLDBUY and carries the amount, while the body carries rate, quantity,
        // amount, blockId and a generated order id.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            data.addProperty("mobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            // lockPrice is the rate from the summary, presumably the rate received from
            // getLiveRates, so the order is placed at the price that was shown.
            data.addProperty("lockPrice", buyGoldResponse.rate)
            // The "gm" unit suffix is stripped so only the number is sent, for example "1.5gm"
            // becomes "1.5". A null quantity throws at the !! before any request is sent.
            data.addProperty("quantity", buyGoldResponse.quantity!!.replace("gm", ""))
            data.addProperty("metalType", "gold")
            data.addProperty("amount", buyGoldResponse.totalAmount)
            data.addProperty("blockId", blockId)
            // The order id is "EPDGB" followed by the KALJWIUAUD preference value and the current
            // time in milliseconds; for an agent value "A12" and time 123456 it is
            // "EPDGBA12123456".
            data.addProperty("ORDER_ID", "EPDGB" + Preference.getStringPreference(mContext, "KALJWIUAUD") + "${Utils.getCurrentTimeMilli()}")

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = "DIGIGOLD"
            epHeader.ST = "DIGIGOLDBUY"
            // totalAmount must be a numeric string: "2500.50" becomes 2500.5 for both txN_AMOUNT
            // and PAYABLE_AMOUNT. A null value throws at the !! and a non-numeric one throws
            // NumberFormatException, in both cases before the request is built.
            epHeader.txN_AMOUNT = buyGoldResponse.totalAmount!!.toDouble()
            epHeader.PAYABLE_AMOUNT = buyGoldResponse.totalAmount!!.toDouble()
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "buy"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        // The local value shadows the buyGoldResponse parameter, so inside this
                        // callback the name refers to the parsed server reply, not to the summary
                        // that was sent.
                        val buyGoldResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), BuyGoldResponse::class.java)
                        if (buyGoldResponse != null && buyGoldResponse.rESPCODE.toInt() == 300) {
                            // Unlike most calls here, the whole response object is passed rather
                            // than its dATA, tagged with "BUY".
                            view.setDetailsToFragmentView(buyGoldResponse, "BUY")
                        } else {
                            view.showError(buyGoldResponse.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls the sell gold api
     */
    override fun sellGold(buySummary: BuyGoldResponse.DATA, blockId: String?) {
        // Mirrors buyGold with ST DIGIGOLDSELL. Two differences: the body carries no AID, and
        // quantity is sent exactly as held in the summary, without removing "gm".
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("mobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            data.addProperty("lockPrice", buySummary.rate)
            data.addProperty("metalType", "gold")
            data.addProperty("quantity", buySummary.quantity)
            data.addProperty("amount", buySummary.totalAmount)
            data.addProperty("blockId", blockId)
            // The sell order id uses the prefix "EPDGS" in place of "EPDGB", with the same agent
            // value and millisecond suffix.
            data.addProperty("ORDER_ID", "EPDGS" + Preference.getStringPreference(mContext, "KALJWIUAUD") + "${Utils.getCurrentTimeMilli()}")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = "DIGIGOLD"
            epHeader.ST = "DIGIGOLDSELL"
            // The same numeric rule applies as in buyGold: totalAmount must parse as a Double and
            // must not be null, or the method throws before sending.
            epHeader.txN_AMOUNT = buySummary.totalAmount!!.toDouble()
            epHeader.PAYABLE_AMOUNT = buySummary.totalAmount!!.toDouble()
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "sell"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {

                    try {
                        val sellGoldResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), SellGoldResponse::class.java)
                        if (sellGoldResponse != null && sellGoldResponse.rESPCODE.toInt() == 300) {
                            // The full SellGoldResponse is passed to the view with the tag "SELL".
                            view.setDetailsToFragmentView(sellGoldResponse, "SELL")
                        } else {
                            view.showError(sellGoldResponse.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gets the All Transactions by type buy/sell
     */
    override fun getTransactionsByType(transType: String) {
        // Fetches the transaction list filtered by transType, which is sent unchanged. The result
        // reaches the view tagged "transaction".
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            // transType is not case-normalised here, unlike getTransactionDetails, which
            // uppercases its type.
            data.addProperty("transactionType", transType)
            data.addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-transactions"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val transactionsResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), DGTransactionsResponse::class.java)
                        if (transactionsResponse != null && transactionsResponse.rESPCODE.toInt() == 300) {
                            // Only the dATA part of the parsed reply is handed on; the response
                            // code and message are dropped once the check has passed.
                            view.setDetailsToFragmentView(transactionsResponse.dATA, "transaction")
                        } else {
                            view.showError(transactionsResponse.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Gets the transaction details
     */
    override fun getTransactionDetails(transactionDetails: DGTransactionsResponse.DATA, transactionType: String) {
        // Looks up one transaction from the list by its merchantTransactionId. The same id is then
        // passed to the view as the second argument so the details can be tied back to the entry
        // that was tapped.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            // addProperty accepts the id as is; if merchantTransactionId is null, Gson stores it
            // as a JSON null.
            data.addProperty("transactionId", transactionDetails.merchantTransactionId)
            // The type is uppercased before sending, for example "buy" becomes "BUY".
            data.addProperty("transactionType", transactionType.uppercase())
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-transaction-detail"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val transactionDetailResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), TransactionDetailsResponse::class.java)
                        if (transactionDetailResponse != null && transactionDetailResponse.rESPCODE.toInt() == 300) {
                            // merchantTransactionId.toString() gives the text "null" if the id is
                            // null, rather than throwing.
                            view.setDetailsToFragmentView(transactionDetailResponse.dATA, transactionDetails.merchantTransactionId.toString())
                        } else {
                            view.showError(transactionDetailResponse.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Gets the gold locker (portfolio) details
     */
    @Throws(InternetNotAvailableException::class)
    override fun getLockerDetails() {
        // Fetches the portfolio balance and passes its data to the view tagged "LOCKER".
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-portfolio"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val lockerDetails = AEPSApplication.getGson().fromJson(jsonObj.toString(), GoldLockerResponse::class.java)
                        if (lockerDetails != null && lockerDetails.rESPCODE.toInt() == 300) {
                            // Only a 300 code shows the locker; any other code shows RESP_MSG.
                            view.setDetailsToFragmentView(lockerDetails.dATA, "LOCKER")
                        } else {
                            view.showError(lockerDetails.rESPMSG)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                        // When the locker reply cannot be parsed, the generic error is shown and
                        // the rates flow is started through view.callRatesProcedure, so the screen
                        // still moves on to rates.
                        view.callRatesProcedure()

                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls the banner images api to get the list
     */
    override fun getBannerImages() {
        // Requests promotion banners for category ALL. Its reply goes to bannerResponse, which
        // then loads promotion videos, so calling this method is enough to fill both lists.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("CATEGORY", "ALL")
            val epHeader = EPCoreEntity.EPHeader()

            // This header carries only AID; REQUEST_ID, udid, OP and ST are left at whatever
            // EPHeader sets by default.
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader

            // Passes false as the last argument where the buy, sell and registration calls pass
            // true; the shared bannerResponse object handles the reply.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-banner"), epRequest, bannerResponse, false)
        } else {
            // The offline branch also hides the app progress dialog, so a dialog opened before
            // this call does not stay on screen.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Gets the Invoice/receipt details
     */
    override fun getInvoiceDetails(merchantTransId: String) {
        // Fetches the invoice for a merchant transaction id. The data reaches the view with an
        // empty tag, which sets it apart from the other setDetailsToFragmentView calls.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            // transactionId is the caller's merchant transaction id, sent without changes.
            data.addProperty("transactionId", merchantTransId)
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = ""
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP = ""
            epHeader.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-invoice-detail"), epRequest, object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    try {
                        val invoiceResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), InvoiceResponse::class.java)
                        if (invoiceResponse != null && invoiceResponse.rESPCODE.toInt() == 300) {
                            view.setDetailsToFragmentView(invoiceResponse.dATA, "")
                        } else {
                            view.showError(invoiceResponse.rESPMSG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(mContext.resources.getString(R.string.error_occured))
                    }
                }

                override fun errorReceived(errorCode: Int, errorMessage: String) {
                    view.showError(errorMessage)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the banner reply and then always moves on to promotion videos, whether the banner
     * call succeeded, returned another code or failed.
     */
    private val bannerResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RespCode = jsonObj.getInt("RESP_CODE")
            // Banners are set only for code 300; any other code skips them silently and goes on to
            // the videos.
            if (RespCode == 300) {
                val bannerImageResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), BannerImagesResponse::class.java)
                view.setBannerList(bannerImageResponse)
            }
            // Promotion videos are read from the app preference stored under
            // AGENT_PROMOTION_VIDEOS and parsed with Gson, so a previously saved list is used
            // without another request.
            val response : String = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
            val promotionVideoResponse = AEPSApplication.getGson().fromJson(response, PromotionVideoResponse::class.java)

            // When parsing the cached value gives null, the videos are requested from the server;
            // otherwise the cached list goes straight to the view.
            if(promotionVideoResponse == null) {
                getPromotionVideos()
            } else {
                view.setPromotionVideoList(promotionVideoResponse)

            }

        }

        // On a banner error no banner list is set, but the same cache-or-fetch step for promotion
        // videos still runs, so the videos load regardless of the banner outcome.
        override fun errorReceived(errorCode: Int, errorMessage: String) {
            val response : String = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
            val promotionVideoResponse = AEPSApplication.getGson().fromJson(response, PromotionVideoResponse::class.java)

            if(promotionVideoResponse == null) {
                getPromotionVideos()
            } else {
                view.setPromotionVideoList(promotionVideoResponse)

            }

        }
    }

    /**
     * Calls the promotion videos api to get the list
     */
    override fun getPromotionVideos() {
        // Requests promotion videos for category ALL. It is called from bannerResponse when no
        // cached list parses, and it can also be called directly through the presenter contract.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("CATEGORY","ALL")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val epRequest = EPCoreEntity<JsonObject>()
            epRequest.data = data
            epRequest.header = epHeader
            // The reply goes to promotionVideosResponse. This method does not write the result
            // back to the AGENT_PROMOTION_VIDEOS preference.
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-video"), epRequest, promotionVideosResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shared callback for the video request; it is created once and reused by every
     * getPromotionVideos call.
     */
    private val promotionVideosResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RespCode = jsonObj.getInt("RESP_CODE")
            // Only code 300 gives a video list to the view; other codes leave it unchanged and
            // show nothing.
            if (RespCode == 300) {
                val bannerImageResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), PromotionVideoResponse::class.java)
                view.setPromotionVideoList(bannerImageResponse)
            }
        }

        // The error path only hides the progress dialog; no message is shown to the user.
        override fun errorReceived(errorCode: Int, errorMessage: String) {
            Utils.hideProgressDialogApp()
        }
    }

    /**
     * Shared callback for the address lookup, and the step that links isUserRegistered to
     * userRegistration.
     */
    private val addressResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // The progress dialog is hidden first so that it closes on every outcome of this
            // reply, including the alert and error cases below.
            Utils.hideProgressDialogApp()
            val agentResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), AddressResponse::class.java)

            // Success here is a status of 200 inside dATA, not the RESP_CODE 300 checked
            // elsewhere.
            if (agentResponse != null && agentResponse.dATA.status == 200) {
                var pincode = ""
                // Scans every address and keeps the pincode of the last Permanent entry whose
                // pincode is not empty; empty pincodes never replace an earlier one. For entries
                // Permanent "110001", Permanent "" and Permanent "560001", the result is "560001".
                for(response in agentResponse.dATA.objectData){
                    if (response.addressTypeName == "Permanent"){
                        if (response.pincode.isNotEmpty()){
                            pincode = response.pincode
                        }
                    }
                }
                // Registration goes ahead only when a non-empty pincode was found; otherwise the
                // view shows "Pincode not available" and the flow stops.
                if(pincode.isNotEmpty()){
                    userRegistration(pincode)
                }
                else
                    view.showError("Pincode not available")
            } else {
                // A null parse result or any status other than 200 shows a fixed alert, and
                // registration is not attempted.
                Utils.showAlert(mContext, "Problem in getting address data")
            }
        }

        // Network errors hide the dialog and show the error message in an alert, and registration
        // is not attempted.
        override fun errorReceived(errorCode: Int, errorMessage: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(mContext, errorMessage)
        }
    }


}

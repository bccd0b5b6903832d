/*
 * Builds and sends two PhonePe-related requests through VolleyJsonRequest and reports the results
 * back to the SDKlessContract view. getPhonepeUrl fills an EPCoreEntity with a header drawn from
 * stored preferences and a body holding the amount, a new order id, the target app package and the
 * selected subscription plans. It posts this to the "phonepe_pay_request" URL and, on RESP_CODE
 * 300, hands a parsed PayApiResponse to view.FetchdataPhonepe. getPhonepeStatuscheck sends an
 * order reference to "phonepe_status_check" and hands a parsed PhonepeStatusCheckResponse to
 * view.FetchPhonepeStatuscheck. Both methods return without any callback when offline, and on a
 * network error they show an alert whose dismissal gives the view an empty PayApiResponse.
 */
package aldavia.easypay.com.aepsandroid.activities.phonepe.model

import aldavia.easypay.com.aepsandroid.activities.phonepe.PayApiResponse
import aldavia.easypay.com.aepsandroid.activities.phonepe.contract_sdkless.SDKlessContract
import aldavia.easypay.com.aepsandroid.activities.phonepe.view.HoldOnActivity
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.json.JSONObject

class SdklessPresenterr(private val view: SDKlessContract.View) :
    SDKlessContract.Presenter {
    /**
     * Taken from the view once at construction and reused for the connectivity check, the Volley
     * instance, URL lookup and alerts.
     */
    private val mContext: AppCompatActivity
    /**
     * Assigned only after a status check returns RESP_CODE 300, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response_statusCheck: PhonepeStatusCheckResponse

    /**
     * Set by each getPhonepeUrl call and passed back to the view from that call's response and
     * error callbacks.
     */
    private  var orderId:String=""
    private var deliveryAddress:String=""
    private var isForBasicPlan:Boolean=false
    init {
        mContext = view.getViewActivity()
    }

    override fun getPhonepeUrl(
        packageName: String,
        subscriptionList: List<Subscription>,
        amount: String,
        deliveryAddress: String,
        verifyPromocodeResponse: VerifyPromocodeResponse?
    ) {
        // When offline the method returns without calling the view, so any waiting screen gets no
        // result from here.
        if (!ConnectivityReviever.isNetworkConnected(mContext)) return
        val header = EPCoreEntity.EPHeader()
        val inputObj = JsonObject()

        header.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
        // The header amounts are all zero; the real amount travels in the body as the amount
        // string.
        header.CUSTOMER_CHARGE = 0.0
        header.PAYABLE_AMOUNT = 0.0
        header.REQUEST_ID = Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
        header.TXN_AMOUNT = 0.0
        header.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
        header.totalPrice = 0.0

        inputObj.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE"))
        inputObj.addProperty("screenName", "test")
        inputObj.addProperty("amount", amount)
        inputObj.addProperty("name", Preference.getStringPreference(view.getViewActivity(), "SYRIADSKJF"))
        inputObj.addProperty("description", "AEPS_ONBOARDING_FEES")
        // The id is "MT" followed by Utils.getUniqueOrderId(), and the same value is sent as
        // orderId and later returned to the view.
        orderId = "MT" + Utils.getUniqueOrderId()
        Log.e("rfid", orderId)
          inputObj.addProperty("orderId", orderId)
        inputObj.addProperty("email", "technical@company.example")
        inputObj.addProperty("phone", Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE"))
        inputObj.addProperty("deviceType", "ANDROID")
        inputObj.addProperty("deviceOS", "ANDROID")
        inputObj.addProperty("targetApp",packageName)
        inputObj.addProperty("type", "UPI_INTENT")
        inputObj.addProperty("name", "SampleMerchant")
        inputObj.addProperty("agentCode", Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))
        inputObj.addProperty("agentId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
        val jsonArray = JsonArray()
        isForBasicPlan=false
        // Only subscriptions with defaultSelect set are serialized; if none are selected,
        // additionalInfo is sent as an empty array text.
        for (subscription in subscriptionList) {
            if (subscription.defaultSelect) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("subscriptionId", subscription.subscriptionId)
                jsonObject.addProperty("createdDt", subscription.createdDt)
                jsonObject.addProperty("updatedDt", subscription.updatedDt)
                jsonObject.addProperty("status", subscription.status)
                jsonObject.addProperty("createdby", subscription.createdby)
                jsonObject.addProperty("updatedby", subscription.updatedby)
                jsonObject.addProperty("featureName", subscription.featureName)
                jsonObject.addProperty("planPrice", subscription.planPrice)
                jsonObject.addProperty("planName", subscription.planName)
                jsonObject.addProperty("defaultSelect", subscription.defaultSelect)
                jsonObject.addProperty("planType", subscription.planType)
                jsonObject.addProperty("deliveryAddress", deliveryAddress)
                // Kotlin evaluates && before ||, so a BASIC plan enters this block even when
                // verifyPromocodeResponse is null, while BASIC2 needs a non-null response; with a
                // null response the promo fields are added as JSON nulls.
                if (subscription.planType == "BASIC" || subscription.planType=="BASIC2" && verifyPromocodeResponse != null) {
                    jsonObject.addProperty("payableAmount", amount)
                    jsonObject.addProperty("promocode", verifyPromocodeResponse?.dATA?.promoCode)
                    jsonObject.addProperty(
                        "discountAmount",
                        verifyPromocodeResponse?.dATA?.discountAmount
                    )
                    jsonObject.addProperty(
                        "promocodeId",
                        verifyPromocodeResponse?.dATA?.id
                    )

                }
                jsonArray.add(jsonObject)
            }
        }
        // The array is stored as its string form, so the server receives additionalInfo as JSON
        // text, not as a nested array.
        inputObj.addProperty("additionalInfo", jsonArray.toString())

        val epCoreEntity = EPCoreEntity<JsonObject?>()
        epCoreEntity.HEADER = header
        epCoreEntity.DATA = inputObj

        VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"phonepe_pay_request"), epCoreEntity , object: VolleyJsonRequest.OnJsonResponse
        {
            override fun responseReceived(jsonObj: JSONObject)
            {
                // The status is marked as fetched before the code check, so HoldOnActivity sees
                // the fetch as finished even for a non-300 reply.
                HoldOnActivity.CURRENT_STATUS = HoldOnActivity.STATUS.DATA_FETCHED
                // Any RESP_CODE other than 300 ends here without calling the view; a missing
                // RESP_CODE makes getInt throw JSONException.
                if(jsonObj.getInt("RESP_CODE")==300)
                {
                    val responseBdmt: PayApiResponse = Gson().fromJson(jsonObj.toString(), PayApiResponse::class.java)
                    view.FetchdataPhonepe(responseBdmt,orderId,packageName)

                    Log.e("payapi_response",responseBdmt.toString())

                }
            }
            override fun errorReceived(code: Int, message: String)
            {
                HoldOnActivity.CURRENT_STATUS = HoldOnActivity.STATUS.DATA_FETCHED
                // After the alert is dismissed the view gets an empty PayApiResponse with the
                // current orderId, so it can leave its waiting state.
                Utils.showAlert(mContext,message.toString(),{ _ ->
                    view.FetchdataPhonepe(PayApiResponse(),orderId,packageName)
                })
            }

        },false)

    }

    override fun getPhonepeStatuscheck(orderId: String) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) return
        // Unlike the pay request, this header is left unfilled; only orderRefId is sent in the
        // body.
        val header = EPCoreEntity.EPHeader()
        val inputObj = JsonObject()

        inputObj.addProperty("orderRefId", orderId);
        Log.e("orderiddd",orderId)
        val epCoreEntity = EPCoreEntity<JsonObject?>()
        epCoreEntity.HEADER = header
        epCoreEntity.DATA = inputObj

        VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"phonepe_status_check"), epCoreEntity , object: VolleyJsonRequest.OnJsonResponse
        {
            override fun responseReceived(jsonObj: JSONObject)
            {
                // As in the pay request, a non-300 code produces no callback to the view.
                if(jsonObj.getInt("RESP_CODE")==300)
                {
                    val responseBdmt: PhonepeStatusCheckResponse = Gson().fromJson(jsonObj.toString(), PhonepeStatusCheckResponse::class.java)
                    response_statusCheck=responseBdmt
                    view.FetchPhonepeStatuscheck(responseBdmt,orderId)
                    Log.e("fetchtstatus_check",responseBdmt.toString())
                }
            }
            override fun errorReceived(code: Int, message: String)
            {
                // The error path reports through FetchdataPhonepe with empty order id and package,
                // not through FetchPhonepeStatuscheck.
                Utils.showAlert(mContext,message.toString(),{ _ ->
                    view.FetchdataPhonepe(PayApiResponse(),"","")
                })
            }

        })

    }
}

/*
 * Fetches a wallet balance, an operator list and per-operator plans for a view, and posts a
 * subscription request. Each public method first checks connectivity, then fills an EPCoreEntity
 * with a header and a JsonObject body and sends it through the shared VolleyJsonRequest with a
 * callback. Each callback either parses the response and passes it to the view, or reports an
 * error. The view and its activity are captured at construction, and creating the presenter at
 * once starts the balance request. Lists go to the view, while the subscription result is shown
 * only as a toast.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.contract.ContractInterface
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Operator
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Plans
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import java.util.ArrayList

import org.json.JSONObject

/**
 * Holds no state besides the view and its activity. Each request reads its header values from
 * Preference when it runs, so it uses whatever is stored at that moment.
 */
class OttSubscriptionPresenter(_view: ContractInterface.View) : ContractInterface.Presenter {

    private var view: ContractInterface.View = _view
    /**
     * Read once during construction, so getViewActivity must already return a usable activity when
     * the presenter is created. Every toast, preference read and request then uses this same
     * instance.
     */
    private var mContext: AppCompatActivity = _view.getViewActivity()

    /**
     * Runs before any caller can use the presenter, so the balance request, or the offline toast,
     * fires on construction without the view asking for it.
     */
    init {
        getWalletBalance()
    }

    /**
     * Sends the stored user identity to the agentWorkingBalance endpoint. On code 300 it caches
     * the balance and shows it; other codes and transport errors go to view.showError.
     */
    override fun getWalletBalance() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            //region request params
            val header = EPCoreEntity.EPHeader()
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // Unlike the other requests, the request id here is a stored integer widened to Long,
            // not the current time.
            header.REQUEST_ID = Preference.getIntPreference(mContext, "REQUEST_ID").toLong()

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(mContext, "AIU@UALDK"))
            data.addProperty("MobileNo", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = data
            //endregion

            VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "agentWorkingBalance"),
                    entity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // RESP_CODE must be present and numeric, or getInt throws. 300 is the
                            // only code treated as success.
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                // Using get(...).toString() accepts a number or a string, so an
                                // effectiveBalance of 1250.5 is stored and shown as "1250.5".
                                val balance = jsonObj.getJSONObject("DATA").get("effectiveBalance").toString()
                                // The balance is cached before the view is updated, so later reads
                                // of this preference see the new value.
                                Preference.savePreference(view.getViewActivity(), "ULAKLJRAEA", balance)
                                view.setWalletBalance(balance)
                            } else {
                                // For code 301 the view shows "Response :301". DATA is not read on
                                // this path.
                                view.showError("Response :" + jsonObj.getInt("RESP_CODE"))
                            }
                        }

                        // Reached for failures reported by the request client. Only the message is
                        // passed on, and the code argument is not used.
                        override fun errorReceived(code: Int, message: String) {
                            view.showError(message)
                        }
                    },
                    true)
        } else {
            // When offline, only a toast appears, and the view gets no callback from this method.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches operators using a fixed body and a time-based request id, and turns each DATA entry
     * into an Operator.
     */
    override fun getOperatorList() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")

            val header = EPCoreEntity.EPHeader()
            // This is a millisecond timestamp, so two requests started in the same millisecond
            // carry the same id.
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "OTTSUBSCRIPTION"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP = "OTTSUBSCRIPTION"
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = data
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "general/agent-getOttOperatorList"),
                    entity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // Any exception from a missing key or from the view call is caught and
                            // reported as the generic error string. So one malformed entry
                            // discards the whole list.
                            try {
                                val jsonArray = jsonObj.getJSONArray("DATA")
                                val list = ArrayList<Operator>()
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    list.add(Operator(jsonObject.getString("operator_name"),
                                            jsonObject.getString("operator_id"),
                                            jsonObject.getString("operator_code"),
                                            jsonObject.optString("operator_image"),
                                            jsonObject.getJSONObject("channels")))
                                }
                                // Called once with the complete list, which is empty when DATA is
                                // an empty array.
                                view.setOperatorList(list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                view.showError(mContext.resources.getString(R.string.error_occured))
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            view.showError(message)
                        }
                    },
                    true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            // Of the four request methods, only this one also calls view.showNoInternet besides
            // showing the toast.
            view.showNoInternet()
        }
    }

    /**
     * Requests the plans for one operator_code and passes them to view.setPlansList. The code is
     * sent as given, without checks.
     */
    override fun getPackageList(operator_code: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("operator_code", operator_code)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "OTTSUBSCRIPTION"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP = "OTTSUBSCRIPTION"
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = data
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "general/agent-getOttPlansDetails"),
                    entity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // There is no catch here. A missing DATA array, a missing plan field
                            // or a missing top-level CHANNELS object makes the getter throw
                            // JSONException out of this callback.
                            val jsonArray = jsonObj.getJSONArray("DATA")
                            val list = ArrayList<Plans>()
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                // channels come from the response level, shared by all plans
                                list.add(Plans(jsonObject.getString("plan_id"),
                                        jsonObject.getString("planCode"),
                                        jsonObject.getString("duration"),
                                        jsonObject.getString("amount"),
                                        jsonObj.getJSONObject("CHANNELS")))
                            }
                            // An empty DATA array still results in a call with an empty list.
                            view.setPlansList(list)
                        }

                        override fun errorReceived(code: Int, message: String) {
                            view.showError(message)
                        }
                    },
                    true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the subscription request. Success is judged only by RESP_CODE and reported by toast,
     * not through the view.
     */
    @Throws(InternetNotAvailableException::class)
    override fun subscribeChannel() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // request is sent with fixed sample values
            val data = JsonObject()
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("TXN_AMOUNT", "0.0")
            data.addProperty("mobile_no", "1234567890")
            data.addProperty("plan_id", "2")
            data.addProperty("operator_code", "1182")
            data.addProperty("partner_request_id", "1703012115")
            data.addProperty("customer_email", "abc@fake.com")
            data.addProperty("ORDER_ID", "1311515411911")
            data.addProperty("PAYMENT_ID", "170312115")
            data.addProperty("plan_name", "Yearly: 2 Month \u20B9555")
            data.addProperty("channels", "channelsJsonObj")

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "OTTSUBSCRIPTION"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP = "OTTSUBSCRIPTION"
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.TXN_AMOUNT = 0.0
            header.totalPrice = 0.0

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = data
            entity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                    URLProvider.getInstance().getUrl(mContext, "txn/ott-getOttSubscription"),
                    entity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            jsonObj.getJSONObject("DATA")
                            // getString coerces numbers, so a numeric RESP_CODE of 300 equals
                            // "300" here, the same success value that getWalletBalance checks with
                            // getInt.
                            if (jsonObj.getString("RESP_CODE") == "300") {
                                mContext.toast("Channel Subscribed successfully!!")
                            } else {
                                // Any other code expects DATA to carry a MESSAGE string to show.
                                // If it is missing, getString throws out of the callback.
                                mContext.toast(jsonObj.getJSONObject("DATA").getString("MESSAGE"))
                            }
                        }

                        // Transport failures go to the view, while response codes only produce
                        // toasts.
                        override fun errorReceived(code: Int, message: String) {
                            view.showError(message)
                        }
                    },
                    true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

}

/*
 * Presenter for a mobile prepaid recharge screen. Each public method first checks connectivity,
 * builds an EPCoreEntity whose header is filled from stored preferences and whose data is a JSON
 * body, and posts it through the VolleyJsonRequest singleton to an endpoint URL from URLProvider.
 * Responses arrive later on an OnJsonResponse callback. A matching status is parsed with Gson into
 * a response model and passed back to the view, while most other statuses produce no callback at
 * all. Transport errors show an alert through Utils.showAlert. When offline, every method returns
 * without sending anything or telling the view.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.Calendar

import org.json.JSONObject

class MVPRechargePresenter(_view: MVPRechargeInterface.View) : MVPRechargeInterface.Presenter {

    /**
     * The view is kept for result callbacks, and mContext is taken from it once at construction.
     * That same activity serves as the context for every preference read, request and alert, and
     * two error paths finish it.
     */
    private var view: MVPRechargeInterface.View = _view
    private var mContext: AppCompatActivity = view.getViewActivity()
    private val currentTime = Calendar.getInstance().time



    /**
     * Posts the mobile number with type "mobile" to the location-register endpoint. Only status
     * 300 reaches view.FetchLocationRegister; any other status leaves the view without a callback.
     */
    override fun getLocationRegister(mobile_no: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            // agenT_ID, epAgentId and epPartnerId are all read from the same preference key, so
            // they carry one stored value; op is a fixed string rather than a caller's choice.
            header.agenT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epAgentId = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.op = "PAYSP_AIRTEL11_BBPS"

            val data = JsonObject()
            data.addProperty("mobileNumber", mobile_no)
            data.addProperty("type", "mobile")

            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrlForMvp(mContext, "paysprint-prepaid-fetch-location-register"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // JSONObject.getInt throws JSONException when "status" is absent or not
                        // numeric, so a response without it never reaches the view.
                        if (jsonObj.getInt("status") == 300) {
                            // The whole response is turned back into a string and re-parsed by
                            // Gson, so the model's field names must match the response keys or
                            // those fields stay at their defaults.
                            val locationRegisterResponse = Gson().fromJson(
                                jsonObj.toString(), FetchLocationRegisterResponse::class.java
                            )
                            view.FetchLocationRegister(locationRegisterResponse)
                            Log.e("fetchtolocation", locationRegisterResponse.toString())

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Here a transport error closes the screen: the activity is finished from
                        // the alert's callback.
                        Utils.showAlert(mContext, message){ mContext.finish() }
                    }
                },
                true
            )
        }
    }

    /**
     * Requests the operator list with a body holding only screenName. Status 300 goes to
     * view.FetchOperator; any other status shows a short "error" toast, which is the only non-300
     * feedback among these lookups.
     */
    override fun getOperatorList() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.agenT_ID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epAgentId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.op = "PAYSP_AIRTEL11_BBPS"

            val data = JsonObject()
            data.addProperty("screenName", "test")

            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrlForMvp(mContext, "paysprint-prepaid-fetch-operator-list"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("status") == 300) {
                            val simOperatorResponse = Gson().fromJson(
                                jsonObj.toString(),
                                SimOperatorResponse::class.java
                            )
                            view.FetchOperator(simOperatorResponse)

                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The alert callback is empty, so the activity stays open after an
                        // operator-list error.
                        Utils.showAlert(mContext, message) {}
                    }
                },
                true
            )
        }
    }

    /**
     * Checks a bill payment by order id and biller code. The parsed result is only logged and
     * never passed to the view. The header carries no agenT_ID or op, unlike the lookups.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getStatusEnquiry(epBillerCode: String, epOrderId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.epAgentId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")


            val data = JsonObject()
            data.addProperty("epOrderId", epOrderId)
            data.addProperty("epBillerCode", epBillerCode)


            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "bill-pay-status-check"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Success is read from RESP_CODE rather than status. A response lacking
                        // that key makes getInt throw JSONException inside the callback.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val statusResponse = Gson().fromJson(
                                jsonObj.toString(),
                                StatusEnquiryResponse::class.java
                            )
                            Log.e("statusEnquiry", statusResponse.toString())

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(mContext, message) {}
                    }
                },
                true
            )
        }
    }

    /**
     * Sends operator name, circle (the location argument) and biller code to the plan-list
     * endpoint. Status 300 delivers a GetOperatorDetailResponse to view.GetOperatorDetails.
     */
    override fun get_Operator_Details(
        serviceProviderName: String,
        location: String,
        epBillerCode: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.agenT_ID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epAgentId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.op = "PAYSP_AIRTEL11_BBPS"

            val data = JsonObject()
            data.addProperty("op", serviceProviderName)
            data.addProperty("circle", location)
            data.addProperty("epBillerCode", epBillerCode)

            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "paysprint-prepaid-planList"),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("status") == 300) {
                            val getOperatorDetail = Gson().fromJson(
                                jsonObj.toString(), GetOperatorDetailResponse::class.java
                            )
                            view.GetOperatorDetails(getOperatorDetail)
                            Log.e("getOperatorDetails", getOperatorDetail.toString())

                        }

                    }

                    override fun errorReceived(code: Int, message: String) {
                        // As with the location lookup, an error finishes the activity once the
                        // alert is dismissed.
                        Utils.showAlert(mContext, message){ mContext.finish() }
                    }
                },
                true
            )
        }
    }

    /**
     * Submits the recharge payment. It reads the stored agent status JSON and stops with an error
     * if that JSON does not parse to an object. Otherwise it takes the Aadhaar proof number and
     * PAN from it and builds the order id, header and data body. The request goes to
     * txn/agent-bbps-pay-bill through getUrl rather than getUrlForMvp.
     */
    override fun get_rechargeDone(
        mobile_no: String,
        txnAmount: String,
        validity: String,
        planName: String,
        circle: String,
        operatorID: String,
        epBillerCode: String,
        customerName: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val json_data = SharedPreferenceApp.getStringPreference(
                mContext,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            // These default to empty strings until they are read from the stored agent status.
            var adharCardNo = ""
            var panCardNo = ""
            // Gson returns null for null or empty input, which is the case the check below
            // handles.
            val agentStatusRequest: AgentStatusCheckResponse? = AEPSApplication.Companion.gson.fromJson(
                json_data,
                AgentStatusCheckResponse::class.java
            )

            // Without stored agent status, a generic error goes to the view and the method returns
            // before any request is built, so no payment is sent.
            if (agentStatusRequest == null) {
                view.showError(mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                return
            } else {
                adharCardNo = agentStatusRequest.dATA.objectData.proofNumber
                panCardNo = agentStatusRequest.dATA.objectData.panCardNo

            }
            // The order id is "RE" followed by Utils.getRechargeUniqueOrderId(), and it is sent in
            // the body as ORDER_ID.
            val orderId = "RE"+Utils.getRechargeUniqueOrderId()

            val header = EPCoreEntity.EPHeader()
            header.epAgentId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // Unlike the lookups, op carries the biller code the caller chose.
            header.op = epBillerCode
            header.setAPP_VERSION(
                Preference.getNormalStringPreference(
                    mContext,
                    "app_version_info"
                )
            )
            header.customeR_CHARGE = 0.00
            header.payablE_AMOUNT = 0.00
            // The request id is the current time in milliseconds, so it depends on the device
            // clock.
            header.requesT_ID = System.currentTimeMillis()
            header.st = "TALKTIME"
            header.txN_AMOUNT = txnAmount.toDouble()
            header.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")
            header.totalPrice = txnAmount.toDouble()

            // customerParams goes as an empty array. billDetails holds one name/value pair, e.g.
            // [{"name":"Mobile Number","value":"9876543210"}].
            val customer_params = JsonArray()
            val bill_details = JsonArray()
            val bill_details_object = JsonObject()
            bill_details_object.addProperty("name", "Mobile Number")
            bill_details_object.addProperty("value", mobile_no)
            bill_details.add(bill_details_object)

            val data = JsonObject()
            // epAgentId, epPartnerId and epAgentKey in the body all repeat the single stored
            // preference value used in the header.
            data.addProperty(
                "epAgentId",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            data.addProperty(
                "epPartnerId",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mContext, "LJRAKLIQUSUQ"))
            data.addProperty(
                "epAgentKey",
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            )
            data.addProperty("categoryCode", "BBPS_MOBILE_PREPAID")
            data.addProperty("epBillerCode", epBillerCode)
            data.addProperty("refId","")
            data.addProperty("approvalRefNum","")
            data.addProperty("validity", validity)
            // epAgentMobileNumber and mobileNumber are both set from the mobile_no argument.
            data.addProperty("epAgentMobileNumber", mobile_no)
            data.addProperty("epAgentAadhaarNumber", adharCardNo)
            data.addProperty("epAgentPanNumber", panCardNo)
            data.addProperty("epAgentPostalCode", "")
            data.addProperty("epAgentGeocodeLatitude", "")
            data.addProperty("epAgentGeocodeLongitude", "")
            // txnAmount goes into the body as the original string, while the header carries the
            // parsed double.
            data.addProperty("txnAmount", txnAmount)
            data.addProperty("ORDER_ID", orderId)
            data.addProperty("PAYMENT_ID","")
            data.addProperty("serviceNumber", "48593892098")
            data.addProperty("CN", "48593892098")
            data.addProperty("mobileNumber", mobile_no)
            data.addProperty("customerName", customerName)
            data.add("billDetails", bill_details)
            data.add("customerParams", customer_params)
            data.addProperty("epAgentEmail", "android@mail.example")
            data.addProperty("planName", planName)
            data.addProperty("circle", circle)
            data.addProperty("operator", operatorID)

            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(mContext, "txn/agent-bbps-pay-bill"),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Statuses 300, 301 and 302 each parse a GetRechargeDone and pass it to
                        // view.DoRecharge, so the view must tell the outcomes apart from the model
                        // itself. Any other status is dropped without a callback.
                        if (jsonObj.getInt("status") == 300) {
                            val rechargeDone = Gson().fromJson(
                                jsonObj.toString(),
                                GetRechargeDone::class.java
                            )
                            view.DoRecharge(rechargeDone)
                            Log.e("getRechargeDone", rechargeDone.toString())


                        } else if (jsonObj.getInt("status") == 301) {
                            Log.e("into301","301")
                            val rechargeDone = Gson().fromJson(
                                jsonObj.toString(),
                                GetRechargeDone::class.java
                            )
                            view.DoRecharge(rechargeDone)

                        } else if (jsonObj.getInt("status") == 302) {
                            Log.e("into301","302")
                            val rechargeDone = Gson().fromJson(
                                jsonObj.toString(),
                                GetRechargeDone::class.java
                            )
                            view.DoRecharge(rechargeDone)

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Payment transport errors only show the message; the screen stays open.
                        Utils.showAlert(mContext, message) {}
                    }
                },
                true
            )
        }
    }

    /**
     * Requests recharge history with an empty data object. Status 300 delivers a RechargeHistory
     * to view.GetRechargeHistory.
     */
    override fun get_rechargeHistory() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.epAgentId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.agenT_ID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.epPartnerId =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.op = "PAYSP_AIRTEL11_BBPS"

            val data = JsonObject()

            val entity: EPCoreEntity<Any> = EPCoreEntity()
            entity.header = header
            entity.data = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "paysprint-prepaid-history"),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("status") == 300) {
                            val rechargeHistory = Gson().fromJson(
                                jsonObj.toString(),
                                RechargeHistory::class.java
                            )
                            view.GetRechargeHistory(rechargeHistory)
                            Log.e("getRechargeHistory", rechargeHistory.toString())

                        }

                    }

                    override fun errorReceived(code: Int, message: String) {
                        // A history error shows an alert and leaves the activity running.
                        Utils.showAlert(mContext, message) {}
                    }
                },
                true
            )
        }
    }


}

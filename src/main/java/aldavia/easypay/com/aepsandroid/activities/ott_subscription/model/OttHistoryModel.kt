/*
 * Holds one OTT subscription record from a transaction history response, with Gson filling each
 * property from the JSON key named in its SerializedName annotation.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin gives the class a no-argument
 * constructor and any key missing from the JSON leaves its property null. Amounts, charges and
 * dates arrive as strings. Some keys differ from their property names, such as subscribed_date
 * into subscriptionDate and subs_end_date into expiryDate, so a property can be renamed but its
 * annotation string must stay. partner_req_id and partner_request_id are separate keys with
 * separate properties.
 */
data class OttHistoryModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("req_order_id")
    var reqOrderId: String? = null,
    @SerializedName("op_trans_id")
    var opTransId: String? = null,
    @SerializedName("partner_req_id")
    var partnerReqId: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("commission")
    var commission: String? = null,
    @SerializedName("charge")
    var charge: String? = null,
    @SerializedName("aid")
    var aid: String? = null,
    @SerializedName("txn_amount")
    var txnAmount: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("plan_id")
    var planId: String? = null,
    @SerializedName("plan_dur")
    var planDur: String? = null,
    @SerializedName("operator_code")
    var operatorCode: String? = null,
    @SerializedName("operator_name")
    var operatorName: String? = null,
    @SerializedName("operator_image")
    var operatorImage: String? = null,
    @SerializedName("subscribed_date")
    var subscriptionDate: String? = null,
    @SerializedName("partner_request_id")
    var partnerRequestId: String? = null,
    @SerializedName("customer_email")
    var customerEmail: String? = null,
    @SerializedName("payment_id")
    var paymentId: String? = null,
    @SerializedName("plan_name")
    var planName: String? = null,
    @SerializedName("channels")
    var channels: String? = null,
    @SerializedName("res_order_id")
    var resOrderId: String? = null,
    @SerializedName("subs_end_date")
    var expiryDate: String? = null

) : Comparable<OttHistoryModel> {
    override fun compareTo(other: OttHistoryModel): Int {
        return 0
    }
}

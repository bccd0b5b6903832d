/*
 * Models the JSON reply to an eNACH confirmation call as nested Kotlin data classes that Gson
 * fills by the keys in each SerializedName annotation. The outer class carries the status fields
 * and one DATA payload, and DATA in turn holds the plan, the subscriber details and a
 * RequestDataNode of features and consumer data. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and keys missing from the JSON keep those defaults
 * rather than turning into nulls. All nested types implement Serializable, which Java
 * serialization of the outer object needs for each object it reaches.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level envelope whose Kotlin names are the upper-case JSON keys with the first letter lowered
 * and underscores dropped, so RESP_CODE becomes rESPCODE. RESP_CODE is read as an Int that stays 0
 * when absent, and DATA defaults to an empty DATA instance, so callers reading dATA fields get
 * empty strings and zeros rather than a null when the payload is missing.
 */
data class ConfirmENACHDetailsResponse(
    @SerializedName("DATA")
    val dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    val rEQUESTID: String = "",
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = "",
    @SerializedName("UDID")
    val uDID: String = ""
) : Serializable {
    /**
     * Fields typed Any, such as checkoutStatus, umrn and the instalment dates, take whatever JSON
     * type arrives: Gson gives a String for text, a Double for any number, a Boolean, a map, a
     * list or null, and they are "" only when the key is absent, so readers must check the runtime
     * type. Only requestDataNode and subscriptionProvider are var, so they alone can be changed
     * after parsing; requestDataNode also carries Jackson's JsonProperty alongside Gson's
     * annotation.
     */
    data class DATA(
        @SerializedName("arthmateLoanId")
        val arthmateLoanId: String = "",
        @SerializedName("bankAuthLink")
        val bankAuthLink: String = "",
        @SerializedName("checkoutStatus")
        val checkoutStatus: Any = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("emiAmount")
        val emiAmount: Double = 0.0,
        @SerializedName("expiresOnDate")
        val expiresOnDate: String = "",
        @SerializedName("frequency")
        val frequency: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("lenderSubscriptionId")
        val lenderSubscriptionId: String = "",
        @SerializedName("modeOfPayment")
        val modeOfPayment: Any = "",
        @SerializedName("nextInstalmentDate")
        val nextInstalmentDate: Any = "",
        @SerializedName("planId")
        val planId: PlanId = PlanId(),
        @SerializedName("previousInstalmentDate")
        val previousInstalmentDate: Any = "",
        @SerializedName("redirectionUrl")
        val redirectionUrl: String = "",
        @SerializedName("startsOnDate")
        val startsOnDate: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("subscriptionId")
        val subscriptionId: String = "",
        @SerializedName("umrn")
        val umrn: Any = "",
        @SerializedName("userEmail")
        val userEmail: String = "",
        @SerializedName("userName")
        val userName: String = "",
        @SerializedName("userPhone")
        val userPhone: String = "",
        @SerializedName("userid")
        val userid: Int = 0,
        @JsonProperty
        @SerializedName("requestDataNode")
        var requestDataNode: RequestDataNode? = RequestDataNode(),
        @SerializedName("subscriptionProvider")
        var subscriptionProvider: String? = null,
    ) : Serializable {
        // Plan details nested under the planId key; amount, intervals and maxCycles are held as
        // Strings, so they must be parsed before any arithmetic, while id and userId are Ints
        // defaulting to 0.
        data class PlanId(
            @SerializedName("amount")
            val amount: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("intervalType")
            val intervalType: String = "",
            @SerializedName("intervals")
            val intervals: String = "",
            @SerializedName("loanId")
            val loanId: String = "",
            @SerializedName("maxCycles")
            val maxCycles: String = "",
            @SerializedName("planId")
            val planId: String = "",
            @SerializedName("planName")
            val planName: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("userId")
            val userId: Int = 0
        ) : Serializable

        // Both children are nullable vars that default to fresh empty instances, so an absent key
        // still gives an object to fill, while an explicit JSON null leaves the field null and
        // callers must null-check.
        data class RequestDataNode(
            @SerializedName("features")
            var features: Features? = Features(),
            @SerializedName("consumerData")
            var consumerData: ConsumerData? = ConsumerData()
        ) : Serializable {
            /**
             * Holds consumer, account and debit-mandate values as nullable Strings, so dates,
             * amounts and maxAmount are neither parsed nor checked here; a null means the key was
             * absent or null. items is a non-null mutable list that stays empty when the key is
             * absent, and customStyle defaults to a CustomStyle whose colours are all null.
             */
            data class ConsumerData(
                @SerializedName("deviceId")
                var deviceId: String? = null,
                @SerializedName("token")
                var token: String? = null,
                @SerializedName("returnUrl")
                var returnUrl: String? = null,
                @SerializedName("redirectOnClose")
                var redirectOnClose: String? = null,
                @SerializedName("responseHandler")
                var responseHandler: String? = null,
                @SerializedName("paymentMode")
                var paymentMode: String? = null,
                @SerializedName("merchantLogoUrl")
                var merchantLogoUrl: String? = null,
                @SerializedName("merchantId")
                var merchantId: String? = null,
                @SerializedName("consumerId")
                var consumerId: String? = null,
                @SerializedName("consumerMobileNo")
                var consumerMobileNo: String? = null,
                @SerializedName("consumerEmailId")
                var consumerEmailId: String? = null,
                @SerializedName("txnId")
                var txnId: String? = null,
                @SerializedName("txnType")
                var txnType: String? = null,
                @SerializedName("txnSubType")
                var txnSubType: String? = null,
                @SerializedName("items")
                var items: ArrayList<Items> = arrayListOf(),
                @SerializedName("accountNo")
                var accountNo: String? = null,
                @SerializedName("accountType")
                var accountType: String? = null,
                @SerializedName("accountHolderName")
                var accountHolderName: String? = null,
                @SerializedName("ifscCode")
                var ifscCode: String? = null,
                @SerializedName("debitStartDate")
                var debitStartDate: String? = null,
                @SerializedName("debitEndDate")
                var debitEndDate: String? = null,
                @SerializedName("maxAmount")
                var maxAmount: String? = null,
                @SerializedName("amountType")
                var amountType: String? = null,
                @SerializedName("frequency")
                var frequency: String? = null,
                @SerializedName("customStyle")
                var customStyle: CustomStyle? = CustomStyle(),
            ) : Serializable {
                // One line item, where amount and comAmt stay as Strings exactly as the JSON sends
                // them.
                data class Items(
                    @SerializedName("itemId")
                    var itemId: String? = null,
                    @SerializedName("amount")
                    var amount: String? = null,
                    @SerializedName("comAmt")
                    var comAmt: String? = null,
                ) : Serializable

                // The Kotlin names drop the underscores, but SerializedName keeps the upper-snake
                // JSON keys, so BUTTON_COLOR_CODE_1 maps to BUTTONCOLORCODE1; every colour is null
                // until the JSON supplies it.
                data class CustomStyle(
                    @SerializedName("PRIMARY_COLOR_CODE")
                    var PRIMARYCOLORCODE: String? = null,
                    @SerializedName("SECONDARY_COLOR_CODE")
                    var SECONDARYCOLORCODE: String? = null,
                    @SerializedName("BUTTON_COLOR_CODE_1")
                    var BUTTONCOLORCODE1: String? = null,
                    @SerializedName("BUTTON_COLOR_CODE_2")
                    var BUTTONCOLORCODE2: String? = null,
                ) : Serializable
            }

            /**
             * Each flag is a nullable Boolean defaulting to null, so a flag the JSON left out
             * stays apart from one it set to false, and a reader has to pick how to treat null.
             */
            data class Features(
                @SerializedName("enableNewWindowFlow")
                var enableNewWindowFlow: Boolean? = null,
                @SerializedName("showPGResponseMsg")
                var showPGResponseMsg: Boolean? = null,
                @SerializedName("enableAbortResponse")
                var enableAbortResponse: Boolean? = null,
                @SerializedName("enableExpressPay")
                var enableExpressPay: Boolean? = null,
                @SerializedName("enableMerTxnDetails")
                var enableMerTxnDetails: Boolean? = null,
                @SerializedName("siDetailsAtMerchantEnd")
                var siDetailsAtMerchantEnd: Boolean? = null,
                @SerializedName("enableSI")
                var enableSI: Boolean? = null,
            ) : Serializable
        }
    }
}

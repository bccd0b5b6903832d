/*
 * Describes a JSON response read with Gson: an outer object holding a response code, message,
 * request id and UDID, which wraps a DATA object, which in turn holds a Values object of string
 * fields. Each @SerializedName ties a JSON key to a property whose Kotlin name may differ, so
 * RESP_CODE fills RESPCODE. Every constructor parameter has a default, so each class can be built
 * with no arguments.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * REQUESTID defaults to 0 rather than null, unlike the other nullable fields here, and data starts
 * as an empty DATA instead of null.
 */
data class PayUUserDetails(
    @SerializedName("RESP_CODE")
    var RESPCODE: String? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    @SerializedName("DATA")
    var data: DATA = DATA(),

    @SerializedName("REQUEST_ID")
    var REQUESTID: Long? = 0,

    @SerializedName("UDID")
    var UDID: String? = null
) {
    /**
     * listData starts as an empty list and values as an empty Values. The amount here is a Long,
     * separate from the String amount inside Values.
     */
    data class DATA(
        @SerializedName("status")
        var status: Long? = null,

        @SerializedName("statusLine")
        var statusLine: String? = null,

        @SerializedName("statusMessage")
        var statusMessage: String? = null,

        @SerializedName("objectData")
        var objectData: String? = null,

        @SerializedName("messageList")
        var messageList: String? = null,

        @SerializedName("listData")
        var listData: ArrayList<String> = ArrayList(),

        @SerializedName("values")
        var values: Values? = Values(),

        @SerializedName("amount")
        var amount: Long? = null
    ) {
        /**
         * hash and isProduction are non-null Strings that start empty; every other field is a
         * nullable String that starts as null.
         */
        data class Values(
            @SerializedName("amount")
            var amount: String? = null,

            @SerializedName("phone")
            var phone: String? = null,

            @SerializedName("furl")
            var furl: String? = null,

            @SerializedName("action")
            var action: String? = null,

            @SerializedName("surl")
            var surl: String? = null,

            @SerializedName("productinfo")
            var productinfo: String? = null,

            @SerializedName("udf1")
            var udf1: String? = null,

            @SerializedName("udf2")
            var udf2: String? = null,

            @SerializedName("key")
            var key: String? = null,

            @SerializedName("email")
            var email: String? = null,

            @SerializedName("hash")
            var hash: String = "",

            @SerializedName("txnid")
            var txnid: String? = null,

            @SerializedName("isProduction")
            var isProduction: String = "",

            @SerializedName("keySalt")
            var keySalt: String? = null
        )
    }
}

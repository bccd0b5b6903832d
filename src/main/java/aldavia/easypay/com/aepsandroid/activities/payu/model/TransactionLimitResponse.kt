/*
 * Gson model of a transaction-limit response: a status envelope whose DATA list holds keyed
 * groups, each holding keyed Value entries with a ValueLimit of default maximum, default minimum
 * and set value. Every class is Serializable, so the whole tree can be written with Java
 * serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionLimitResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,
    @SerializedName("UDID")
    var UDID: String? = null
): Serializable {
    /**
     * A keyed group of limit entries; isSelected has no JSON annotation and starts as false.
     */
    data class DATA(
        @SerializedName("value")
        var value: ArrayList<Value> = ArrayList(),
        @SerializedName("key")
        var key: String? = null,
        var isSelected: Boolean? = false
    ): Serializable {
        /**
         * One named limit entry, with its own isSelected flag defaulting to false.
         */
        data class Value(
            @SerializedName("displayName")
            var displayName: String? = null,
            @SerializedName("value")
            var value: ValueLimit? = ValueLimit(),
            @SerializedName("key")
            var key: String? = null,
            var isSelected: Boolean? = false
        ): Serializable {
            /**
             * The limits are kept as strings, so callers must parse them before comparing amounts.
             */
            data class ValueLimit(
                @SerializedName("defaultMax")
                var defaultMax: String? = null,
                @SerializedName("defaultMin")
                var defaultMin: String? = null,
                @SerializedName("setValue")
                var setValue: String? = null
            ): Serializable
        }
    }
}

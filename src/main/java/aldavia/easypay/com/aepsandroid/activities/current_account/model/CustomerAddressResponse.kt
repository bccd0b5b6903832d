/*
 * Describes the JSON body of a customer-address reply for Gson: a numeric code, status and message
 * at top level, plus the address nested under the "DATA" key. Each property is bound to its JSON
 * key by @SerializedName, not by its Kotlin name.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

data class CustomerAddressResponse(@SerializedName("RESP_CODE") var RESPCODE: Int = 0,
                                   @SerializedName("RESPONSE") var RESPONSE: String = "",
                                   @SerializedName("RESP_MSG") var RESPMSG: String = "",
                                   @SerializedName("DATA") var dATA: DATA = DATA()) {

    /**
     * Holds the address as three free-text lines plus city, state, country and pincode, each
     * defaulting to an empty string.
     */
    data class DATA(
            @SerializedName("ADDRESS_L1") var ADDRESSL1: String = "",
            @SerializedName("ADDRESS_L2") var ADDRESSL2: String = "",
            @SerializedName("ADDRESS_L3") var ADDRESSL3: String = "",
            @SerializedName("ADDRESS_CITY") var ADDRESSCITY: String = "",
            @SerializedName("ADDRESS_STATE") var ADDRESSSTATE: String = "",
            @SerializedName("ADDRESS_COUNTRY") var ADDRESSCOUNTRY: String = "",
            @SerializedName("ADDRESS_PINCODE") var ADDRESSPINCODE: String = ""
    )
}

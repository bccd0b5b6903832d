/*
 * Holds the Gson-parsed reply to a bank lookup by IFSC: a numeric code, two strings and a DATA
 * list of bank entries.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * DATA starts as an empty list, so a reply without that key gives zero entries rather than null.
 */
class GetBankDetailFromIFSCResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList()
) {
    /**
     * Each entry carries bank, branch, city, state, IFSC and address strings; any key the server
     * omits stays null.
     */
    data class DATA( @SerializedName("bankName")
                     var bankName: String? =null,

                     @SerializedName("cityName")
                     var cityName: String? = null,

                     @SerializedName("stateName")
                     var stateName: String? = null,

                     @SerializedName("branchName")
                     var branchName: String? = null,

                     @SerializedName("ifscCode")
                     var ifscCode: String? = null,

                     @SerializedName("address")
                     var address: String? = null

    )
}

/*
 * Maps the Gson reply for a balance-info request onto Kotlin fields, with the annotations binding
 * the upper-case JSON keys.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class IciciMicroAtmBalanceInfoResponse(
        @SerializedName("DATA")
        var dATA: DATA = DATA(),
        @SerializedName("RESP_CODE")
        var rESPCODE: String = "",
        @SerializedName("RESP_MSG")
        var rESPMSG: String = "",
        @SerializedName("RESPONSE")
        var rESPONSE: String = "") {
    /**
     * Every parameter has a default, so an absent key leaves an empty string instead of null.
     */
    data class DATA(
            @SerializedName("RetailerTxnId")
            var retailerTxnId: String = ""
    )
}

/*
 * Maps a charge-lookup JSON reply for Gson, turning its uppercase keys into properties and
 * CHRG_LIST into a list of CHRGLIST entries. Every parameter has a default, so any key missing
 * from the reply leaves an empty list, a zero or an empty string.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Because TXN_AMOUNT and REQUEST_ID are integer types, Gson fails to parse a reply that gives them
 * a fractional number.
 */
data class CustomerChargeResponse(@SerializedName("CHRG_LIST")
                                  var cHRGLIST: ArrayList<CHRGLIST> = ArrayList(),
                                  @SerializedName("REQUEST_ID")
                                  var rEQUESTID: Long = 0,
                                  @SerializedName("RESP_CODE")
                                  var rESPCODE: String = "",
                                  @SerializedName("RESP_MSG")
                                  var rESPMSG: String = "",
                                  @SerializedName("RESPONSE")
                                  var rESPONSE: String = "",
                                  @SerializedName("TXN_AMOUNT")
                                  var tXNAMOUNT: Int = 0,
                                  @SerializedName("UDID")
                                  var uDID: String = "") {
    /**
     * Each charge may carry its value twice, as a Double from CHRG_VALUE and an Int from
     * chrgValue. Gson fills each property only from its own key.
     */
    data class CHRGLIST(@SerializedName("CHRG_MODE")
                        var cHRGMODE: String = "",
                        @SerializedName("CHRG_NOTE")
                        var cHRGNOTE: String = "",
                        @SerializedName("CHRG_VALUE")
                        var cHRGVALUE: Double = 0.0,
                        @SerializedName("chrgValue")
                        var chrgValue: Int = 0)

}

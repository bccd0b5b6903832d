/*
 * Gson model of a wallet-load charges reply. It carries the response status fields, the
 * transaction amount and a list of charge entries, each with a mode, a note and a value.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class LoadWalletChargesResponse(
    @SerializedName("CHRG_LIST")
    var cHRGLIST: List<CHRGLIST> = listOf(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("TXN_AMOUNT")
    var tXNAMOUNT: Double = 0.0,
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * One charge entry. Gson treats CHRG_VALUE and chrgValue as two separate keys, so each fills
     * its own field, and a key that is absent leaves its field at 0.0.
     */
    data class CHRGLIST(
        @SerializedName("CHRG_MODE")
        var cHRGMODE: String = "",
        @SerializedName("CHRG_NOTE")
        var cHRGNOTE: String = "",
        @SerializedName("CHRG_VALUE")
        var cHRGVALUE: Double = 0.0,
        @SerializedName("chrgValue")
        var chrgValue: Double = 0.0
    )
}

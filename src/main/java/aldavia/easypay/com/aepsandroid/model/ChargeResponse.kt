/*
 * Holds a charge quote that Gson fills from uppercase JSON keys: the beneficiary bank name, the
 * individual charges, the IMPS and NEFT disabled flags, the totals and the payable amount. Every
 * parameter has a default, so Kotlin generates a no-arg constructor and any key missing from the
 * JSON keeps its default.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class ChargeResponse(
    @SerializedName("BENE_BANKNAME")
    var bENEBANKNAME: String = "",
    @SerializedName("CHRG_LIST")
    var cHRGLIST: ArrayList<CHRGLIST> = arrayListOf(),
    @SerializedName("IMPS_DISABLED")
    var iMPSDISABLED: Boolean = false,
    @SerializedName("NEFT_DISABLED")
    var nEFTDISABLED: Boolean = false,
    @SerializedName("PAYABLE_AMOUNT")
    var pAYABLEAMOUNT: Double = 0.0,
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,
    @SerializedName("TOTAL_CHRGAMOUNT")
    var tOTALCHRGAMOUNT: Double = 0.0,
    @SerializedName("TOTAL_CUSTCHARGE")
    var tOTALCUSTCHARGE: Double = 0.0,
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * One charge entry; its JSON keys are camelCase, unlike the outer ones.
     */
    data class CHRGLIST(
        @SerializedName("chrgMode")
        var chrgMode: String = "",
        @SerializedName("chrgName")
        var chrgName: String = "",
        @SerializedName("chrgNote")
        var chrgNote: String = "",
        @SerializedName("chrgValue")
        var chrgValue: Double = 0.0
    )
}

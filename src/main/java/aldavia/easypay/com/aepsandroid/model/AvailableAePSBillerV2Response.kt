/*
 * Gson model for an AePS biller-availability reply: SerializedName maps the upper-case JSON keys
 * onto the outer fields, and the nested DATA object carries per-service approval and 2FA flags.
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * dATA defaults to a fresh DATA instance, so a reply with no DATA key still gives a non-null
 * object whose flags read false and whose strings are empty.
 */
data class AvailableAePSBillerV2Response(
    @SerializedName("RESP_CODE")
    var rESPCODE: Int? = 0,
    @SerializedName("RESPONSE")
    var rESPONSE: String? = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String? = "",
    @SerializedName("DATA")
    var dATA: DATA? = DATA()
) {
    /**
     * Most flags are nullable Booleans defaulting to false. isSpinNWinShow is the one non-nullable
     * flag, and it is read from the JSON key isSpinWinshow. isAepsRoutingBiller is read as a
     * String, not a Boolean.
     */
    data class DATA(
        @SerializedName("OP")
        var OP: String? = "",
        @SerializedName("yblAepsApproved")
        var yblAepsApproved: Boolean? = false,
        @SerializedName("nsdlAepsApproved")
        var nsdlAepsApproved: Boolean? = false,
        @SerializedName("nsdl2FA")
        var nsdl2FA: Boolean? = false,
        @SerializedName("fingPay2FA")
        var fingPay2FA: Boolean? = false,
        @SerializedName("fingPayOnboarding")
        var fingPayOnboarding: Boolean? = false,
        @SerializedName("figPayaepsApproval")
        var figPayaepsApproval: Boolean? = false,
        @SerializedName("is2FAEnabale")
        var is2FAEnabale: Boolean? = false,
        @SerializedName("figPayEkyc")
        var figPayEkyc: Boolean? = false,
        @SerializedName("fingPayAadharPay2FA")
        var fingPayAadharPay2FA: Boolean? = false,
        @SerializedName("isAepsRouting")
        var isAepsRouting: Boolean? = false,
        @SerializedName("isAepsRoutingBiller")
        var isAepsRoutingBiller: String? = "",
        @SerializedName("isBalnceInfo")
        var isBalnceInfo: Boolean? = false,
        @SerializedName("isSpinWinshow")
        var isSpinNWinShow: Boolean = false,
        @SerializedName("childnsdl2FA")
        var childnsdl2FA: Boolean? = false,
        @SerializedName("childfingPay2FA")
        var childfingPay2FA: Boolean? = false,
        @SerializedName("childfingPayAadharPay2FA")
        var childfingPayAadharPay2FA: Boolean? = false,
    )
}

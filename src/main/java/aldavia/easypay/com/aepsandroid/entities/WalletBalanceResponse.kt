/*
 * Holds a Gson-parsed wallet balance reply: the top level carries the request id, reply code,
 * message and UDID, and nested DATA keeps one balance record per wallet under its own JSON key.
 * Every field has a default, so a reply missing a key still parses with zero or empty values.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class WalletBalanceResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    data class DATA(

        @SerializedName("aeps")
        var aeps: Aeps = Aeps(),

        @SerializedName("finoAeps")
        var finoAeps: FinoAeps = FinoAeps(),

        @SerializedName("iciciAEPS")
        var iciciAEPS: IciciAEPS = IciciAEPS(),

        @SerializedName("mainWallet")
        var mainWallet: MainWallet = MainWallet(),

        @SerializedName("microAtm")
        var microAtm: MicroAtm = MicroAtm(),

        @SerializedName("iciciYbl")
        var iciciAndYblAeps: IciciYblAeps = IciciYblAeps(),
    ) {
        /**
         * Each record gets a missing key's default; for example {"CurrentBalance": 120.5} leaves
         * withDrawalAmount at 0.0.
         */
        data class Aeps(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0,
            @SerializedName("withDrawalAmount")
            var withDrawalAmount: Double = 0.0
        )

        data class FinoAeps(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0,
            @SerializedName("withDrawalAmount")
            var withDrawalAmount: Double = 0.0
        )

        data class IciciAEPS(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0,
            @SerializedName("withDrawalAmount")
            var withDrawalAmount: Double = 0.0
        )

        data class IciciYblAeps(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0,
            @SerializedName("withDrawalAmount")
            var withDrawalAmount: Double = 0.0
        )

        /**
         * Unlike the other records, the main wallet has no withdrawal amount.
         */
        data class MainWallet(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0
        )

        data class MicroAtm(
            @SerializedName("CurrentBalance")
            var currentBalance: Double = 0.0,
            @SerializedName("withDrawalAmount")
            var withDrawalAmount: Double = 0.0
        )
    }
}

/*
 * Maps a JSON reply through Gson's SerializedName keys into a status record with a nested DATA
 * payload. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON keeps its default.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class SpinWinShowResponse(
    @SerializedName("RESP_CODE") var rESPCODE: String = "",
    @SerializedName("RESPONSE") var rESPONSE: String = "",
    @SerializedName("RESP_MSG") var rESPMSG: String = "",
    @SerializedName("DATA") val dATA: DATA = DATA(),
) {
    /**
     * The flag fields are strings rather than booleans. The counts and remaining days default to
     * 0.
     */
    data class DATA(
        @SerializedName("isSpinWinShow") var isSpinWinShow: Boolean = false,
        @SerializedName("agentCode") var agentCode: String = "",
        @SerializedName("jackpotFlag") var jackpotFlag: String = "",
        @SerializedName("doubleDamakaFlag") var doubleDamakaFlag: String = "",
        @SerializedName("showJackpotFlag") var showJackpotFlag: String = "",
        @SerializedName("showDoubleDamakaFlag") var showDoubleDamakaFlag: String = "",
        @SerializedName("freeSpinCount") var freeSpinCount: Int = 0,
        @SerializedName("paidSpinCount") var paidSpinCount: Int = 0,
        @SerializedName("remainingDays") var remainingDays: Int = 0,
        @SerializedName("remaining_spin_amount") var remainingSpinAmount: Int = 0,
        @SerializedName("spinUrl") var spinUrl: String = "",
        @SerializedName("spinGifUrl") var spinGifUrl: String = ""
    )
}

/*
 * Models a JSON response that Gson fills by matching each SerializedName key: an outer envelope of
 * request id, numeric response code and message strings, plus a nested DATA record of account,
 * bank, loan, plan, schedule and user fields. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor, so keys missing from the JSON keep their
 * defaults instead of being left unset.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

/**
 * A DATA object absent from the JSON still yields an empty DATA(), so callers can read dATA fields
 * without a null check.
 */
data class GetEModrateDetailsResponse(
        @SerializedName("DATA")
        val dATA: DATA = DATA(),
        @SerializedName("REQUEST_ID")
        val rEQUESTID: String = "",
        @SerializedName("RESP_CODE")
        val rESPCODE: Int = 0,
        @SerializedName("RESP_MSG")
        val rESPMSG: String = "",
        @SerializedName("RESPONSE")
        val rESPONSE: String = "",
        @SerializedName("UDID")
        val uDID: String = ""
) {
    /**
     * The tenure property maps the key loanTenure. Amounts are Doubles, and startsOn and expiresOn
     * stay unparsed strings.
     */
    data class DATA(
            @SerializedName("accountHolderName")
            val accountHolderName: String = "",
            @SerializedName("accountNumber")
            val accountNumber: String = "",
            @SerializedName("accountType")
            val accountType: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("emiAmount")
            val emiAmount: Double = 0.0,
            @SerializedName("epLoanId")
            val epLoanId: String = "",
            @SerializedName("expiresOn")
            val expiresOn: String = "",
            @SerializedName("frequency")
            val frequency: String = "",
            @SerializedName("ifsc")
            val ifsc: String = "",
            @SerializedName("lenderLoanId")
            val lenderLoanId: String = "",
            @SerializedName("maxAmount")
            val maxAmount: Double = 0.0,
            @SerializedName("maxCycles")
            val maxCycles: Int = 0,
            @SerializedName("planId")
            val planId: String = "",
            @SerializedName("planName")
            val planName: String = "",
            @SerializedName("startsOn")
            val startsOn: String = "",
            @SerializedName("userEmail")
            val userEmail: String = "",
            @SerializedName("userId")
            val userId: Int = 0,
            @SerializedName("userName")
            val userName: String = "",
            @SerializedName("userPhone")
            val userPhone: String = "",
            @SerializedName("loanTenure")
            val tenure: Int = 0
    )
}

/*
 * Gson model for a loan disbursal reply: an envelope with a numeric code, a message and a response
 * text, with the loan figures nested under DATA. Each JSON key maps through SerializedName onto
 * the property names as they stand. Every parameter has a default, so a key missing from the JSON
 * keeps zero, an empty string or an empty LoanData.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class LoanDisbursalResponse(
    @SerializedName("DATA")
    val dATA: LoanData = LoanData(),
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = ""
) {
    /**
     * Holds the loan terms, the disbursal result and the document links. A zero amount can also
     * mean the key was absent.
     */
    data class LoanData(
        @SerializedName("principalAmount")
        val principalAmount: Double = 0.0,
        @SerializedName("interestRate")
        val interestRate: Double = 0.0,
        @SerializedName("tenure")
        val tenure: Int = 0,
        @SerializedName("emiAmount")
        val emiAmount: Double = 0.0,
        @SerializedName("totalPayableAmount")
        val totalPayableAmount: Double = 0.0,
        @SerializedName("transactionId")
        val transactionId: String = "",
        @SerializedName("aadhaarNumber")
        val aadhaarNumber: String = "",
        @SerializedName("bankName")
        val bankName: String = "",
        @SerializedName("disbAmount")
        val disbAmount: Double = 0.0,
        @SerializedName("utrDateAndTime")
        val utrDateAndTime: String = "",
        @SerializedName("repaymentScheduleUrl")
        val repaymentScheduleUrl: String = "",
        @SerializedName("sanctionLetterUrl")
        val sanctionLetterUrl: String = ""
    )
}

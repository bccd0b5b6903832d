/*
 * Gson model for loan disbursal status: offer terms, next task, revision flag and status strings.
 * Every field defaults to null, so missing JSON keys stay null, and Serializable lets it travel in
 * an Intent or Bundle.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CVLoanDisbursalStatusResp(
    @SerializedName("loanAmount")
    var loanAmount: Int? = null,
    @SerializedName("interest")
    var interest: Double? = null,
    @SerializedName("tenure")
    var tenure: Int? = null,
    @SerializedName("emi")
    var emi: Int? = null,
    @SerializedName("nextTask")
    var nextTask: String? = null,
    @SerializedName("offerRevisedFlag")
    var offerRevisedFlag: Boolean? = null,
    @SerializedName("opsStatus")
    var opsStatus: String? = null,
    @SerializedName("loanStatus")
    var loanStatus: String? = null
): Serializable

package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * The agent's own settlement bank account ("agentBankDetail" in the agent details), cached as
 * JSON under the BANKDETAILS preference.
 */
data class AgentBankDetail(
    @SerializedName("bankDetailId") var bankDetailId: Int = 0,
    @SerializedName("bankHolderName") var bankHolderName: String = "",
    @SerializedName("bankName") var bankName: String = "",
    @SerializedName("accountNo") var accountNo: String = "",
    @SerializedName("ifsc") var ifsc: String = ""
)

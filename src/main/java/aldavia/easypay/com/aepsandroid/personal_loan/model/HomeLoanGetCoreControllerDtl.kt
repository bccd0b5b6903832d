package aldavia.easypay.com.aepsandroid.personal_loan.model

import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import com.google.gson.annotations.SerializedName

/**
 * Reply of lending-platform-get-core-control-details asked for several master lists at once:
 * DATA holds one SelectorData list per MasterDataType requested.
 */
data class HomeLoanGetCoreControllerDtl(
    @SerializedName("RESP_CODE") var RESPCODE: Int = 0,
    @SerializedName("RESP_MSG") var RESPMSG: String = "",
    @SerializedName("DATA") var data: Data = Data()
) {
    data class Data(
        @SerializedName("EmploymentType") var employmentType: List<SelectorData> = listOf(),
        @SerializedName("ABHL.LoanAmtRange") var loanAmtRange: List<SelectorData> = listOf(),
        @SerializedName("ABHL.LoanPurpose") var loanPurpose: List<SelectorData> = listOf(),
        @SerializedName("ObligationType") var obligationType: List<SelectorData> = listOf()
    )
}

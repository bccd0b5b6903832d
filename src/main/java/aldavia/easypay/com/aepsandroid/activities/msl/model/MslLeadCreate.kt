/*
 * Builds a lead-creation request body that Gson writes as JSON, with keys matching the property
 * names and nested sections for addresses, loan and finance details.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

/**
 * dob is a Long, so the date goes out as a number, not text, and the four nested sections start as
 * empty instances that callers can fill without null checks.
 */
data class MslLeadCreate(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("panNumber")
    var panNumber: String? = null,

    @SerializedName("dob")
    var dob: Long? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("residentType")
    var residentType: String? = null,

    @SerializedName("address")
    var address: Address? = Address(),

    @SerializedName("businessAddress")
    var businessAddress: BusinessAddress? = BusinessAddress(),

    @SerializedName("loanRequest")
    var loanRequest: LoanRequest? = LoanRequest(),

    @SerializedName("financeBasicInfo")
    var financeBasicInfo: FinanceBasicInfo? = FinanceBasicInfo()
)

/*
 * Models a dedupe-check reply parsed by Gson: a status code and message, the loan id, and boolean
 * flags for registering, sending application details, opening a web view and disbursal success.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the payload's capitalized and snake_case keys to camelCase properties; any
 * missing key leaves its property null.
 */
data class DedupeDetailsResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("loanId")
    var loanId: String? = null,
    @SerializedName("RegisterFlag")
    var registerFlag: Boolean? = null,
    @SerializedName("SendApplicationDtlFlag")
    var sendApplicationDtlFlag: Boolean? = null,
    @SerializedName("WebviewUrlFlag")
    var webviewUrlFlag: Boolean? = null,
    @SerializedName("disbursal_success")
    var disbursalSuccess: Boolean? = null,
    @SerializedName("statusMessage")
    var statusMessage: String? = null
)

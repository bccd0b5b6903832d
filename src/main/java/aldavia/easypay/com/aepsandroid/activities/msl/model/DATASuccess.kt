/*
 * Holds a Gson-parsed response with the same status keys plus loan amount, tenure and rate, all
 * three kept as strings, so callers must parse them before any arithmetic.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DATASuccess(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("loanAmt")
    var loanAmt: String? = null,
    @SerializedName("loanTenure")
    var loanTenure: String? = null,
    @SerializedName("loanRoi")
    var loanRoi: String? = null
):Serializable

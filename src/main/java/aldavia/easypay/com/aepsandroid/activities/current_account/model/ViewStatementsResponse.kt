/*
 * Gson model for a statement response whose DATA carries the statement PDF as a string. Missing
 * keys stay null, except dATA, which starts as an empty DATA.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

data class ViewStatementsResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int?=null,
    @SerializedName("RESPONSE")
    var RESPONSE: String?=null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String?=null,
    @SerializedName("DATA")
    var dATA: DATA?=DATA()
) {
    data class DATA(
        @SerializedName("STATEMENT_PDF")
        var statementPdf: String?=null
    )
}

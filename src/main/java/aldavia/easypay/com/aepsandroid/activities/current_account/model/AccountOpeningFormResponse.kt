/*
 * Gson fills this class from a JSON reply, mapping each upper-case key onto a property. Every
 * constructor parameter has a default, so Kotlin gives the class a no-argument constructor, and a
 * key missing from the reply keeps its default.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

data class AccountOpeningFormResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,

    @SerializedName("RESPONSE")
    var RESPONSE: String = "",

    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",

    @SerializedName("DATA")
    var dATA: DATA = DATA(),

    @SerializedName("REQUEST_ID")
    var REQUESTID: String = "",

    @SerializedName("UDID")
    var UDID: String = ""
) {

    /**
     * Holds the object under DATA. Its refno, response and aofpdf strings stay empty when absent.
     */
    data class DATA(

        @SerializedName("refno")
        var refno: String = "",

        @SerializedName("response")
        var response: String = "",

        @SerializedName("aofpdf")
        var aofpdf: String = ""

    )
}

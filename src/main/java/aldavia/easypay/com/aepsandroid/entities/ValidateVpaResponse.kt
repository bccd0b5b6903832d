/*
 * Holds a JSON response parsed with Gson: upper-case top-level keys map to camel-style properties,
 * and DATA nests a status, a message and objectData with a name and a timer value. Every parameter
 * has a default, so Kotlin emits a no-arg constructor and a key absent from the JSON keeps its
 * default.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class ValidateVpaResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * Fields typed Any accept any JSON shape; Gson fills them with maps, lists, strings, numbers
     * or booleans.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        /**
         * upicollecttimerminute stays a String, so callers must parse it before using it as a
         * number.
         */
        data class ObjectData(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("upicollecttimerminute")
            var upicollecttimerminute: String = ""
        )
    }
}

/*
 * Holds a JSON reply that Gson fills through the SerializedName keys: top-level code, response and
 * message strings wrap a DATA block of status fields, whose objectData carries name, dob,
 * aadhaarlinked and gender.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor; a reply lacking DATA then
 * keeps an empty DATA(), while an explicit JSON null sets it to null.
 */
data class PanValidateResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: String? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: DATA? = DATA()
) {
    data class DATA(
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("statusLine")
        var statusLine: String? = null,
        @SerializedName("statusMessage")
        var statusMessage: String? = null,
        @SerializedName("objectData")
        var objectData: ObjectData? = ObjectData(),
        @SerializedName("paging")
        var paging: String? = null,
        @SerializedName("addMessage")
        var addMessage: String? = null
    ) {
        /**
         * Same rule for objectData: absent means empty ObjectData() with null fields.
         */
        data class ObjectData(
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("dob")
            var dob: String? = null,
            @SerializedName("aadhaarlinked")
            var aadhaarlinked: String? = null,
            @SerializedName("gender")
            var gender: String? = null
        )
    }
}

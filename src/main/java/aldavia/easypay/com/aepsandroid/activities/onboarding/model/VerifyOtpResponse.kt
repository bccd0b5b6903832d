/*
 * Models a JSON reply that Gson maps by the SerializedName keys: a top-level response code and
 * messages wrap a DATA block of status fields, which in turn wraps an object holding one agent id.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance built without arguments starts with empty nested
 * objects rather than null.
 */
data class VerifyOtpResponse (
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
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
        var addMessage: ArrayList<String> = arrayListOf()
        ) {
        data class ObjectData(
            @SerializedName("AGENT_ID")
            var AGENTID: Int? = null
            )
        }
    }

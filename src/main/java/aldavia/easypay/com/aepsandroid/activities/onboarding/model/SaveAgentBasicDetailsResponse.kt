/*
 * Models the JSON reply to saving an agent's basic details, read through Gson's SerializedName
 * keys: response codes and a message sit at the top, and a DATA block carries status details,
 * paging, extra messages and an ObjectData holding the agent code.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

data class SaveAgentBasicDetailsResponse(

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
        var addMessage: ArrayList<String> = arrayListOf()

    ) {
        /**
         * Only AGENT_CODE is mapped here, so Gson skips any other keys inside objectData.
         */
        data class ObjectData(

            @SerializedName("AGENT_CODE")
            var AGENTCODE: String? = null

        )
    }
}

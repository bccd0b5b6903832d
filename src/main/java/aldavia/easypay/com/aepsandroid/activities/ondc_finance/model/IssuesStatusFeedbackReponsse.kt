/*
 * Maps a JSON reply whose status is nested at DATA.message.ack.status. Each nested level defaults
 * to a new empty instance.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class IssuesStatusFeedbackReponsse(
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
        @SerializedName("message")
        var message: Message? = Message()
    )

    data class Message(
        @SerializedName("ack")
        var ack: Ack? = Ack()
    )

    /**
     * Holds the acknowledgement status as a raw string. It stays null unless the JSON supplies it.
     */
    data class Ack(
        @SerializedName("status")
        var status: String? = null
    )
}

/*
 * Gson model for a complaint status reply: status and message wrap one ObjectData.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName

data class ComplaintStatusResponse(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData()

) {
    /**
     * Complaint id, status text and reason each default to an empty string when the JSON omits
     * them.
     */
    data class ObjectData(

        @SerializedName("complaintId")
        var complaintId: String = "",

        @SerializedName("complainStatus")
        var complainStatus: String = "",

        @SerializedName("responseReason")
        var responseReason: String = ""
    )
}

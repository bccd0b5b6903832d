/*
 * Gson model for a biller list reply: a status code and message wrap one ObjectData holding agent
 * and partner ids, a category code and the billers.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON stay empty, zero or an empty list instead of null.
 */
data class BillerListResponse(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData()
) {
    data class ObjectData(
        @SerializedName("epAgentId")
        var epAgentId: String = "",

        @SerializedName("epPartnerId")
        var epPartnerId: String = "",

        @SerializedName("categoryCode")
        var categoryCode: String = "",

        @SerializedName("billerList")
        var billerList: java.util.ArrayList<BillerList> = java.util.ArrayList()
    ) {
        /**
         * The JSON key billerImage is read into imageURL, so the Kotlin name differs from the wire
         * name.
         */
        data class BillerList(
            @SerializedName("epBillerCode")
            var epBillerCode: String = "",

            @SerializedName("billerName")
            var billerName: String = "",

            @SerializedName("billerImage")
            var imageURL: String = ""
        )
    }
}

/*
 * Holds a JSON reply that Gson decodes by matching the SerializedName keys, not the property
 * names, with the link nested at dATA.objectData.webLink.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives each class a no-argument constructor and keys
 * absent from the reply stay zero or empty.
 */
data class VideoKycDataResponse(

    @SerializedName("DATA")
    var dATA: DATA = DATA(),

    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,

    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",

    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",

    @SerializedName("RESPONSE")
    var rESPONSE: String = "",

    @SerializedName("UDID")
    var uDID: String = ""

) {

    data class DATA(

        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),

        @SerializedName("status")
        var status: Int = 0,

        @SerializedName("statusLine")
        var statusLine: String = "",

        @SerializedName("statusMessage")
        var statusMessage: String = ""

    ) {

        /**
         * An empty webLink here means the reply held no link or an empty one.
         */
        data class ObjectData(

            @SerializedName("webLink")
            var webLink: String = ""

        )

    }

}

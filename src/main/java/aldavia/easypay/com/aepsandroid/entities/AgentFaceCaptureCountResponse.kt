/*
 * Models a JSON reply that Gson fills field by field through the SerializedName keys, nesting a
 * count under DATA and then objectData.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can then build
 * the object, and any key missing from the JSON keeps its empty or zero default.
 */
data class AgentFaceCaptureCountResponse(@SerializedName("DATA")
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
                                         var uDID: String = "") {
    data class DATA(@SerializedName("objectData")
                    var objectData: ObjectData = ObjectData(),
                    @SerializedName("status")
                    var status: Int = 0) {
        /**
         * A missing remainingCount key reads as 0.
         */
        data class ObjectData(@SerializedName("remainingCount")
                              var remainingCount: Int = 0)
    }
}

/*
 * Maps a credit score JSON response onto a three-level object tree: an envelope holding a DATA
 * block, which holds an ObjectData record. Gson fills the properties by the keys in the
 * SerializedName annotations. Because every constructor parameter has a default, Kotlin generates
 * a no-argument constructor. With it, any key missing from the JSON keeps its empty-string or zero
 * default instead of being left null. All three types implement Serializable, so the whole tree
 * can go through Java serialization; a nested type without it would throw
 * NotSerializableException.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names do not match the JSON keys (RESPCODE for RESP_CODE, dATA for DATA). Renaming a
 * property leaves parsing unchanged, but editing an annotation value breaks it.
 */
class CreditScoreResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: String = "",
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Long = 0L,
    @SerializedName("UDID")
    var UDID: String = ""
) : Serializable {
    /**
     * This status is separate from the envelope's RESP_CODE, so a caller reads the two
     * independently.
     */
    data class DATA(
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = "",
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: String = "",
        @SerializedName("addMessage")
        var addMessage: String = ""
    ) : Serializable {
        /**
         * Both creditScore and creditXmlReport arrive as raw strings, so any numeric score or XML
         * parsing happens outside this record.
         */
        data class ObjectData(
            @SerializedName("createdDt")
            var createdDt: String = "",
            @SerializedName("updatedDt")
            var updatedDt: String = "",
            @SerializedName("createdBy")
            var createdBy: String = "",
            @SerializedName("updatedBy")
            var updatedBy: String = "",
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("versionNo")
            var versionNo: String = "",
            @SerializedName("olderStatus")
            var olderStatus: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("agentCode")
            var agentCode: String = "",
            @SerializedName("creditScore")
            var creditScore: String = "",
            @SerializedName("creditXmlReport")
            var creditXmlReport: String = "",
            @SerializedName("stgOneHitId")
            var stgOneHitId: String = "",
            @SerializedName("stgTwoHitId")
            var stgTwoHitId: String = "",
            @SerializedName("updatedByName")
            var updatedByName: String = "",
            @SerializedName("createdByName")
            var createdByName: String = ""
        ) : Serializable
    }
}

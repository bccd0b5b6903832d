package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response for a KYC document upload. Every constructor parameter has a default, so Kotlin
 * gives each class a no-arg constructor. Gson uses it, and keys absent from the JSON keep these
 * defaults.
 */
class KycDocumentUploadResponse {
    /**
     * Declared val, yet Gson still fills it by reflection. A missing key leaves 0.
     */
    @SerializedName("status")
    val status: Int = 0


    /**
     * Missing "object" keeps the empty ObjectData. An explicit JSON null sets it to null, so
     * callers must null-check.
     */
    @SerializedName("object")
    var objectData: ObjectData?= ObjectData()


    /**
     * An explicit JSON null still lands in the non-null String and Any fields, because Gson
     * bypasses Kotlin's null checks. channelPartnerMstId has no annotation, so it is matched by
     * its property name under Gson's default naming.
     */
    data class ObjectData(
        @SerializedName("status")
        var status: Int = 0,

        @SerializedName("createdBy")
        var createdBy: Int = 0,

        @SerializedName("createdDt")
        var createdDt: String="",

        @SerializedName("updatedBy")
        var updatedBy: Int = 0,

        @SerializedName("updatedDt")
        var updatedDt: String = "",

        @SerializedName("versionNo")
        var versionNo: Int = 0,

        @SerializedName("olderStatus")
        var olderStatus: Any = Any(),

        @SerializedName("createdByName")
        var createdByName: String = "",

        @SerializedName("updatedByName")
        var updatedByName: String = "",

        val channelPartnerMstId: ChannelPartnerMstId? = null,
        @SerializedName("createdDtSort")
        var createdDtSort: Any? = Any(),
        @SerializedName("updatedDtSort")
        var updatedDtSort: Any? = Any()
    ) {

        // The Any-typed name fields take whatever JSON shape arrives, for example a map, list,
        // string or double.
        data class ChannelPartnerMstId(
            @SerializedName("status")
            var status: Int = 0,

            @SerializedName("createdBy")
            var createdBy: Int = 0,

            @SerializedName("createdDt")
            var createdDt: String = "",

            @SerializedName("updatedBy")
            var updatedBy: Int = 0,

            @SerializedName("updatedDt")
            var updatedDt: String= "",

            @SerializedName("versionNo")
            var versionNo: Int = 0,

            @SerializedName("olderStatus")
            var olderStatus: Any = Any(),

            @SerializedName("createdByName")
            var createdByName: Any = Any(),

            @SerializedName("updatedByName")
            var updatedByName: Any = Any(),

        ) {
            /**
             * Its Any fields default to bare Any() placeholders until the JSON supplies a value.
             */
            data class ModelType(
                @SerializedName("controlDtlCode")
                var controlDtlCode: String = "",
                @SerializedName("controlDtlId")
                var controlDtlId: Int = 0,
                @SerializedName("controlDtlName")
                var controlDtlName: String = "",
                @SerializedName("controlDtlParent")
                var controlDtlParent: Any = Any(),
                @SerializedName("controlDtlRefId")
                var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                @SerializedName("controlDtlSeq")
                var controlDtlSeq: Int = 0,
                @SerializedName("createdBy")
                var createdBy: Any = Any(),
                @SerializedName("createdByName")
                var createdByName: Any = Any(),
                @SerializedName("createdDt")
                var createdDt: Any = Any(),
                @SerializedName("olderStatus")
                var olderStatus: Any = Any(),
                @SerializedName("status")
                var status: Int = 0,
                @SerializedName("updatedBy")
                var updatedBy: Any = Any(),
                @SerializedName("updatedByName")
                var updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                var updatedDt: Any = Any(),
                @SerializedName("versionNo")
                var versionNo: Int = 0
            ){
                /**
                 * When controlDtlRefId is missing from the JSON, this default instance is used
                 * instead of null.
                 */
                data class ControlDtlRefId(
                    @SerializedName("controlCategory")
                    var controlCategory: String = "",
                    @SerializedName("controlId")
                    var controlId: Int = 0,
                    @SerializedName("createdBy")
                    var createdBy: Any = Any(),
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: Any = Any(),
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("updatedBy")
                    var updatedBy: Any = Any(),
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: Any = Any(),
                    @SerializedName("versionNo")
                    var versionNo: Int = 0
                )
            }
        }
    }

}

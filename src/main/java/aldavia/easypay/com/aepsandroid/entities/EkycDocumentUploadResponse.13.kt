package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses it,
 * so JSON keys that are absent keep these defaults. An explicit JSON null still overwrites the
 * field with null despite the non-null type.
 */
data class EkycDocumentUploadResponse(
    @SerializedName("created_by")
    var createdBy: Int = 0,
    @SerializedName("created_dt")
    var createdDt: String = "",
    @SerializedName("dor_id")
    var dorId: Int = 0,
    @SerializedName("olderStatus")
    var olderStatus: String = "",
    @SerializedName("directorName")
    var directorName: String = "",
    @SerializedName("directorPhoto")
    var directorPhoto: String = "",
    @SerializedName("shopImageOutside")
    var shopImageOutside: String = "",
    @SerializedName("shopImageInside")
    var shopImageInside: String = "",
    @SerializedName("pancardImage")
    var pancardImage: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("updated_by")
    var updatedBy: Int = 0,
    @SerializedName("updated_dt")
    var updatedDt: String = "",
    @SerializedName("version_no")
    var versionNo: Int = 0
)
{
    /**
     * Nested classes here are static, not inner, so Gson can build them without an outer instance.
     * The outer class has no field of this type; the nesting only scopes the name.
     */
    data class DATA(
        @SerializedName("status")
        var status: Int = 0
    )
    {
        /**
         * olderStatus is Any here but String in the outer class. With Any, Gson accepts whatever
         * JSON shape arrives, giving a map, list, String, Boolean or Double.
         */
        data class ObjectData(
            @SerializedName("createdBy")
            var createdBy: Int = 0,
            @SerializedName("createdByName")
            var createdByName: String = "",
            @SerializedName("createdDt")
            var createdDt: String = "",
            @SerializedName("olderStatus")
            var olderStatus: Any = Any(),
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("updatedBy")
            var updatedBy: Int = 0,
            @SerializedName("updatedByName")
            var updatedByName: String = "",
            @SerializedName("updatedDt")
            var updatedDt: String = "",
            @SerializedName("versionNo")
            var versionNo: Int = 0
        )
        {
            /**
             * Fields typed Any keep a bare Any() when the key is absent. A JSON number read into
             * them arrives as Double, so 5 becomes 5.0.
             */
            data class ChannelPartnerMstId(
                @SerializedName("createdBy")
                var createdBy: Int = 0,
                @SerializedName("createdByName")
                var createdByName: Any = Any(),
                @SerializedName("createdDt")
                var createdDt: String = "",
                @SerializedName("olderStatus")
                var olderStatus: Any = Any(),
                @SerializedName("status")
                var status: Int = 0,
                @SerializedName("updatedBy")
                var updatedBy: Int = 0,
                @SerializedName("updatedByName")
                var updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                var updatedDt: String = "",
                @SerializedName("versionNo")
                var versionNo: Int = 0
            )
            {
                /**
                 * This is the only reference between these nested types: controlDtlRefId holds a
                 * ControlDtlRefId and defaults to an all-default instance.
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
                )
                {
                    // createdBy and updatedBy are Any here but Int in the outer classes, so this
                    // level also accepts non-numeric values.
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

    data class EkycATTCHDATA(
        @SerializedName("attch_id")
        var attachId: String = "",
        @SerializedName("attch_type")
        var attchType: String = "",
        @SerializedName("attch_path")
        var attchPath: String = "",
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("attch_category")
        var attchCategory: String = "",
        @SerializedName("created_by")
        var createdBy: String = "",
        @SerializedName("created_dt")
        var createdDt: String = "",
        @SerializedName("olderStatus")
        var olderStatus: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("updated_by")
        var updatedBy: String = "",
        @SerializedName("updated_dt")
        var updatedDt: String = "",
        @SerializedName("version_no")
        var versionNo: String = ""
    )
}

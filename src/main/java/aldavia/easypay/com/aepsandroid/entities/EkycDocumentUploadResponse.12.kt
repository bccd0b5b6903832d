package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class EkycDocumentUploadResponse(
    @field:SerializedName("data")
    val `data`: DATA,
) {
    /**
     * This status is read separately from objectData.status. Either one is 0 when its key is
     * absent.
     */
    data class DATA(
        @field:SerializedName("objectdata")
        val objectData: ObjectData,
        @field:SerializedName("status")
        val status: Int,
    ) {
        /**
         * olderStatus is typed Any and can still come back null from the JSON, even though the
         * type is non-null.
         */
        data class ObjectData(
            @field:SerializedName("channelPartnerMstId")
            val channelPartnerMstId: ChannelPartnerMstId,
            @field:SerializedName("createdBy")
            val createdBy: Int,
            @field:SerializedName("createdByName")
            val createdByName: String,
            @field:SerializedName("createdDt")
            val createdDt: String,
            @field:SerializedName("olderStatus")
            val olderStatus: Any,
            @field:SerializedName("status")
            val status: Int,
            @field:SerializedName("updatedBy")
            val updatedBy: Int,
            @field:SerializedName("updatedByName")
            val updatedByName: String,
            @field:SerializedName("updatedDt")
            val updatedDt: String,
            @field:SerializedName("versionNo")
            val versionNo: Int,
        ) {
            /**
             * Here createdByName and updatedByName are typed Any, unlike the String pair on
             * ObjectData, so their JSON values may have any shape or be null.
             */
            data class ChannelPartnerMstId(
                @field:SerializedName("cpSchemeType")
                val cpSchemeType: CpSchemeType,
                @field:SerializedName("modelType")
                val modelType: ModelType,
                @field:SerializedName("createdBy")
                val createdBy: Int,
                @field:SerializedName("createdByName")
                val createdByName: Any,
                @field:SerializedName("createdDt")
                val createdDt: String,
                @field:SerializedName("olderStatus")
                val olderStatus: Any,
                @field:SerializedName("status")
                val status: Int,
                @field:SerializedName("updatedBy")
                val updatedBy: Int,
                @field:SerializedName("updatedByName")
                val updatedByName: Any,
                @field:SerializedName("updatedDt")
                val updatedDt: String,
                @field:SerializedName("versionNo")
                val versionNo: Int,
            ) {
                /**
                 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson
                 * calls it. A key missing from the JSON keeps its default here instead of turning
                 * into null or 0. Fields typed Any hold whatever Gson builds for that JSON value:
                 * a map, list, string, Double, boolean or null. The Any() default is a bare
                 * placeholder object, not null.
                 */
                data class CpSchemeType(
                    @field:SerializedName("controlDtlCode")
                    val controlDtlCode: String = "",
                    @field:SerializedName("controlDtlId")
                    val controlDtlId: Int = 0,
                    @field:SerializedName("controlDtlName")
                    val controlDtlName: String = "",
                    @field:SerializedName("controlDtlParent")
                    val controlDtlParent: Any = Any(),
                    @field:SerializedName("controlDtlRefId")
                    val controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @field:SerializedName("controlDtlSeq")
                    val controlDtlSeq: Int = 0,
                    @field:SerializedName("createdBy")
                    val createdBy: Any = Any(),
                    @field:SerializedName("createdByName")
                    val createdByName: Any = Any(),
                    @field:SerializedName("createdDt")
                    val createdDt: Any = Any(),
                    @field:SerializedName("olderStatus")
                    val olderStatus: Any = Any(),
                    @field:SerializedName("status")
                    val status: Int = 0,
                    @field:SerializedName("updatedBy")
                    val updatedBy: Any = Any(),
                    @field:SerializedName("updatedByName")
                    val updatedByName: Any = Any(),
                    @field:SerializedName("updatedDt")
                    val updatedDt: Any = Any(),
                    @field:SerializedName("versionNo")
                    var versionNo: Int = 0,
                ) {
                    // Follows the same default rule as the enclosing types. These properties are
                    // var, so they can be reassigned after parsing.
                    data class ControlDtlRefId(
                        @field:SerializedName("controlCategory")
                        var controlCategory: String = "",
                        @field:SerializedName("controlId")
                        var controlId: Int = 0,
                        @field:SerializedName("createdBy")
                        var createdBy: Any = Any(),
                        @field:SerializedName("createdByName")
                        var createdByName: Any = Any(),
                        @field:SerializedName("createdDt")
                        var createdDt: Any = Any(),
                        @field:SerializedName("olderStatus")
                        var olderStatus: Any = Any(),
                        @field:SerializedName("status")
                        var status: Int = 0,
                        @field:SerializedName("updatedBy")
                        var updatedBy: Any = Any(),
                        @field:SerializedName("updatedByName")
                        var updatedByName: Any = Any(),
                        @field:SerializedName("updatedDt")
                        var updatedDt: Any = Any(),
                        @field:SerializedName("versionNo")
                        var versionNo: Int = 0,
                    )
                }

                /**
                 * Matches CpSchemeType field for field and gets the same defaults when a key is
                 * missing.
                 */
                data class ModelType(
                    @field:SerializedName("controlDtlCode")
                    val controlDtlCode: String = "",
                    @field:SerializedName("controlDtlId")
                    val controlDtlId: Int = 0,
                    @field:SerializedName("controlDtlName")
                    val controlDtlName: String = "",
                    @field:SerializedName("controlDtlParent")
                    val controlDtlParent: Any = Any(),
                    @field:SerializedName("controlDtlRefId")
                    val controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @field:SerializedName("controlDtlSeq")
                    val controlDtlSeq: Int = 0,
                    @field:SerializedName("createdBy")
                    val createdBy: Any = Any(),
                    @field:SerializedName("createdByName")
                    val createdByName: Any = Any(),
                    @field:SerializedName("createdDt")
                    val createdDt: Any = Any(),
                    @field:SerializedName("olderStatus")
                    val olderStatus: Any = Any(),
                    @field:SerializedName("status")
                    val status: Int = 0,
                    @field:SerializedName("updatedBy")
                    val updatedBy: Any = Any(),
                    @field:SerializedName("updatedByName")
                    val updatedByName: Any = Any(),
                    @field:SerializedName("updatedDt")
                    val updatedDt: Any = Any(),
                    @field:SerializedName("versionNo")
                    val versionNo: Int = 0,
                )
            }
        }
    }

}

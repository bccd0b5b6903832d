package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Response model of the eKYC document upload, with the nested address type and
 * control reference records and their audit fields.
 */
class EkycDocumentUploadResponse {
    /**
     * All constructor parameters have defaults, so Kotlin emits a no-arg constructor. Gson starts
     * from these defaults, and any key missing from the JSON keeps its default of 0, "" or a bare
     * Any(). This status is separate from object_data.status.
     */
    data class DATA(
        val object_data: ObjectData = ObjectData(),
        @SerializedName("status")
        var status: Int = 0
    ) {
        data class ObjectData(
            val channel_partner_mst_id: ChannelPartnerMstId = ChannelPartnerMstId(),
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
        ) {
            /**
             * Unlike ObjectData, createdByName and updatedByName are Any here. Gson fills an Any
             * with whatever the JSON holds, such as a String, Double, Boolean, list or map, so
             * check the type before reading them.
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
                val partner_addres: PartnerAddres = PartnerAddres(),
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
            ) {
                /**
                 * partner_addres is read under this exact spelling, so changing it breaks the
                 * mapping.
                 */
                data class PartnerAddres(
                    val address_type: AddressType = AddressType(),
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
                ) {
                    /**
                     * controlDtlRefId is read as a nested object rather than a number, so the JSON
                     * must hold an object under that key.
                     */
                    data class AddressType(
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
                    ) {
                        // This innermost record has no nested objects. A fractional JSON value in
                        // any Int field here makes Gson fail the whole parse.
                        data class ControlDtlRefId(
                            @SerializedName("controlCategory")
                            var controlCategory: String = "",
                            @SerializedName("controlId")
                            var controlId: Int = 0,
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
                    }
                }
            }
        }
    }
}

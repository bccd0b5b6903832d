package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Response of an eKYC document upload. The nested data types DATA, ObjectData,
 * AgentAddresses, AddressType and ControlDtlRefId model its status, audit and address fields.
 */
data class EkycDocumentUploadResponse(
    @SerializedName("DATA")
    var dATA: DATA? = null,
    @SerializedName("MetaInfo")
    var metaInfo: MetaInfo? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("responseType")
    var responseType: String? = null
) {
    /**
     * An absent "status" reads as 0, which cannot be told apart from a status of 0 actually sent.
     */
    data class DATA(
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("objectData")
        var objectData: ObjectData? = null
    ) {
        /**
         * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson uses it,
         * and keys missing from the JSON keep these defaults. An explicit JSON null is still
         * written into the field, so non-null Strings such as createdDt can hold null at runtime.
         */
        data class ObjectData(
            @SerializedName("agentAddresses")
            var agentAddresses: List<AgentAddresses?>? = null,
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
             * The list's elements are nullable so a null entry inside the "agentAddresses" array
             * is kept rather than rejected. For the Any fields, Gson picks the runtime type from
             * the JSON: String, Double, Boolean, a list or a map. Each default Any() is a distinct
             * object with identity equality, so two instances built without those keys never
             * compare equal.
             */
            data class AgentAddresses(
                @SerializedName("addressLine1")
                var addressLine1: String? = null,
                @SerializedName("addressLine2")
                var addressLine2: String? = null,
                @SerializedName("addressLine3")
                var addressLine3: String? = null,
                @SerializedName("addressType")
                var addressType: AddressType? = null,
                @SerializedName("agentAddrId")
                var agentAddrId: Int? = null,
                @SerializedName("attrData1")
                var attrData1: String? = null,
                @SerializedName("attrData2")
                var attrData2: String? = null,
                @SerializedName("attrData3")
                var attrData3: String? = null,
                @SerializedName("attrData4")
                var attrData4: String? = null,
                @SerializedName("attrData5")
                var attrData5: String? = null,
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

                // controlDtlRefId defaults to a fresh ControlDtlRefId, so a missing key still
                // leaves a non-null object; only an explicit null makes it null.
                data class AddressType(
                    @SerializedName("controlDtlCode")
                    var controlDtlCode: String = "",
                    @SerializedName("controlDtlId")
                    var controlDtlId: Int = 0,
                    @SerializedName("controlDtlName")
                    var controlDtlName: String = "",
                    @SerializedName("controlDtlParent")
                    var controlDtlParent: String = "",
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

                    // The audit fields here are typed Any, so a numeric value arrives as a Double:
                    // a createdBy of 5 reads back as 5.0, not as an Int.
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

}

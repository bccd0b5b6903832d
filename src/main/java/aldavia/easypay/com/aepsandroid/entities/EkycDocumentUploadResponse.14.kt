package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

// Nested data holders for the eKYC upload response: the status wrapper, the
// object data with its channel partner record, and the ownership type with its
// control reference.
class EkycDocumentUploadResponse {

    /**
     * These nested classes are not inner classes, so the nesting only scopes their names. DATA
     * itself holds just status, and each nested type is filled only when Gson is given it as the
     * target type.
     */
    class DATA {
        /**
         * A missing status reads as 0, the same as an explicit 0.
         */
        @SerializedName("status")
        var status = 0

        class ObjectData {
            @SerializedName("createdBy")
            var createdBy = 0

            @SerializedName("createdByName")
            var createdByName: String = ""

            /**
             * Timestamps stay as raw text, and nothing here parses them.
             */
            @SerializedName("createdDt")
            var createdDt: String = ""

            /**
             * Because this is typed Any, Gson keeps whatever JSON arrives: strings as String,
             * numbers as Double, objects as maps, and an explicit null as null despite the
             * non-null type. The Any() default stays only when the key is absent.
             */
            @SerializedName("olderStatus")
            var olderStatus: Any = Any()

            @SerializedName("status")
            var status = 0

            @SerializedName("updatedBy")
            var updatedBy = 0

            @SerializedName("updatedByName")
            var updatedByName: String = ""

            @SerializedName("updatedDt")
            var updatedDt: String = ""

            @SerializedName("versionNo")
            var versionNo = 0

            class ChannelPartnerMstId {
                @SerializedName("createdBy")
                var createdBy = 0

                @SerializedName("createdByName")
                var createdByName: Any = Any()

                @SerializedName("createdDt")
                var createdDt: String = ""

                @SerializedName("olderStatus")
                var olderStatus: Any = Any()

                @SerializedName("status")
                var status = 0

                @SerializedName("updatedBy")
                var updatedBy = 0

                @SerializedName("updatedByName")
                var updatedByName: Any = Any()

                @SerializedName("updatedDt")
                var updatedDt: String = ""

                @SerializedName("versionNo")
                var versionNo = 0

                /**
                 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson
                 * calls. Absent keys keep these defaults, and controlDtlRefId starts as a fresh
                 * empty instance rather than null.
                 */
                data class OwnershipType(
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
                    // All parameters have defaults here too, so absent keys keep them when Gson
                    // builds this object.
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

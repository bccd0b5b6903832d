package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

class KycDocumentUploadResponse {

    @SerializedName("status")
    private var status: Int=0

    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * Kotlin nested classes are static, so Gson can build ObjectData and its nested types without
     * an outer instance.
     */
    class ObjectData {

        @SerializedName("status")
        private var status: Int=0

        @SerializedName("versionNo")
        private var versionNo: Int=0

        @SerializedName("createdBy")
        private var createdBy: Int=0

        @SerializedName("updatedDt")
        private var updatedDt: String=""

        /**
         * Typed Any so any JSON value is accepted; Gson then stores a number as Double, an object
         * as a map and a string as String, not the Int 0 default.
         */
        @SerializedName("olderStatus")
        private var olderStatus: Any=0

        @SerializedName("updatedBy")
        private var updatedBy: Int=0

        @SerializedName("createdDt")
        private var createdDt: String=""

        @SerializedName("createdByName")
        private var createdByName: String=""

        @SerializedName("updatedByName")
        private var updatedByName: String=""

        class AgentAddresses {

            @SerializedName("status")
            private var status: Int=0

            @SerializedName("versionNo")
            private var versionNo: Int=0

            @SerializedName("createdBy")
            private var createdBy: Int=0

            @SerializedName("updatedDt")
            private var updatedDt: String=""

            @SerializedName("olderStatus")
            private var olderStatus: Any=0

            @SerializedName("updatedBy")
            private var updatedBy: Int=0

            @SerializedName("createdDt")
            private var createdDt: String=""

            @SerializedName("createdByName")
            private var createdByName: Any=0

            @SerializedName("updatedByName")
            private var updatedByName: Any=0

            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys
             * keep these defaults. An explicit JSON null is still written in, despite the non-null
             * types.
             */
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
                var versionNo: Int = 0,
            ) {
                /**
                 * The Any fields here accept whatever JSON type arrives, since their shape is not
                 * fixed.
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
                    var versionNo: Int = 0,
                )
            }
        }
    }
}

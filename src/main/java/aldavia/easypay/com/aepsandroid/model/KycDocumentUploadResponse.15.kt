package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these private fields by reflection after running the no-arg constructor, so any key
 * missing from the JSON keeps its initializer value of 0 or "".
 */
class KycDocumentUploadResponse {
    @SerializedName("status")
    private var status:Int = 0

    class ObjectData {
        @SerializedName("createdBy")
        private var createdBy:Int = 0
        @SerializedName("createdByName")
        private var createdByName:String = ""
        /**
         * Dates stay raw strings, so any format the server sends passes through unchecked.
         */
        @SerializedName("createdDt")
        private var createdDt:String = ""
        @SerializedName("olderStatus")
        private var olderStatus:Any = Any()
        /**
         * A Kotlin Int compiles to a primitive, so a JSON null is skipped and 0 stays. A
         * fractional value such as 1.5 fails the whole parse.
         */
        @SerializedName("status")
        private var status:Int = 0
        @SerializedName("updatedBy")
        private var updatedBy:Int = 0
        @SerializedName("updatedByName")
        private var updatedByName:String = ""
        @SerializedName("updatedDt")
        private var updatedDt:String = ""
        @SerializedName("versionNo")
        private var versionNo= 0

        class ChannelPartnerMstId {
            @SerializedName("createdBy")
            private var createdBy:Int = 0
            @SerializedName("createdByName")
            private var createdByName:Any = Any()
            @SerializedName("createdDt")
            private var createdDt:String = ""
            @SerializedName("olderStatus")
            private var olderStatus:Any = Any()
            @SerializedName("status")
            private var status:Int = 0
            @SerializedName("updatedBy")
            private var updatedBy:Int = 0
            @SerializedName("updatedByName")
            private var updatedByName:Any = Any()
            @SerializedName("updatedDt")
            private var updatedDt:String = ""
            @SerializedName("versionNo")
            private var versionNo:Int = 0

            class PartnerAddres {
                @SerializedName("createdBy")
                private var createdBy:Int = 0
                @SerializedName("createdByName")
                private var createdByName:Any = Any()
                @SerializedName("createdDt")
                private var createdDt:String = ""
                @SerializedName("olderStatus")
                private var olderStatus:Any = Any()
                @SerializedName("status")
                private var status:Int = 0
                @SerializedName("updatedBy")
                private var updatedBy:Int = 0
                @SerializedName("updatedByName")
                private var updatedByName:Any = Any()
                @SerializedName("updatedDt")
                private var updatedDt:String = ""
                @SerializedName("versionNo")
                private var versionNo:Int = 0


                /**
                 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson
                 * calls. Absent keys therefore keep these defaults. Each Any() default is a new
                 * object compared by identity, so two default-built instances are never equal().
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
                    var createdByName: Any= Any(),
                    @SerializedName("createdDt")
                    var createdDt: String= "",
                    @SerializedName("olderStatus")
                    var olderStatus: Any= Any(),
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("updatedBy")
                    var updatedBy: Int= 0,
                    @SerializedName("updatedByName")
                    var updatedByName: Any= Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: String= "",
                    @SerializedName("versionNo")
                    var versionNo: Int= 0
                ) {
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

package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills only status here. Every constructor parameter has a default, so Kotlin also emits a
 * no-arg constructor, and a missing "status" key leaves 0.
 */
data class KycDocumentUploadResponse(

    @SerializedName("status") var status: Int = 0




) {
    /**
     * The empty primary constructor lets Gson run the property initializers, so keys absent from
     * the JSON keep "" or 0. A JSON null is still written straight into these non-null fields.
     */
    class ObjectData(){
        @SerializedName("createdBy") var createdBy: Int = 0
        @SerializedName("createdByName") var createdByName: String = ""
        @SerializedName("createdDt") var createdDt: String = ""
        /**
         * Typed Any, so Gson picks the runtime type from the JSON: a map for an object, a list for
         * an array, a Double for a number.
         */
        @SerializedName("olderStatus") var olderStatus: Any = Any()
        @SerializedName("status") var status: Int = 0
        @SerializedName("updatedBy") var updatedBy: Int = 0
        @SerializedName("updatedByName") var updatedByName: String = ""
        @SerializedName("updatedDt") var updatedDt: String = ""
        @SerializedName("versionNo") var versionNo: Int = 0

        data class ChannelPartnerMstId(
            @SerializedName("createdBy") var createdBy: Int = 0,
            @SerializedName("createdByName") var createdByName: Any = Any(),
            @SerializedName("createdDt") var createdDt: String = "",
            @SerializedName("olderStatus") var olderStatus: Any = Any(),
            @SerializedName("status") var status: Int = 0,
            @SerializedName("updatedBy") var updatedBy: Int = 0,
            @SerializedName("updatedByName") var updatedByName: Any = Any(),
            @SerializedName("updatedDt") var updatedDt: String = "",
            @SerializedName("versionNo") var versionNo: Int = 0
        ) {
            data class OwnershipType(
                @SerializedName("controlDtlCode") var controlDtlCode: String = "",
                @SerializedName("controlDtlId") var controlDtlId: Int = 0,
                @SerializedName("controlDtlName") var controlDtlName: String = "",
                @SerializedName("controlDtlParent") var controlDtlParent: String = "",
                @SerializedName("controlDtlRefId") var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                @SerializedName("controlDtlSeq") var controlDtlSeq: Int = 0,
                @SerializedName("createdBy") var createdBy: Int = 0,
                @SerializedName("createdByName") var createdByName: Any = Any(),
                @SerializedName("createdDt") var createdDt: String = "",
                @SerializedName("olderStatus") var olderStatus: Any = Any(),
                @SerializedName("status") var status: Int = 0,
                @SerializedName("updatedBy") var updatedBy: Int = 0,
                @SerializedName("updatedByName") var updatedByName: Any = Any(),
                @SerializedName("updatedDt") var updatedDt: String = "",
                @SerializedName("versionNo") var versionNo: Int = 0
            ){
                data class ControlDtlRefId(
                    @SerializedName("controlCategory") var controlCategory: String = "",
                    @SerializedName("controlId") var controlId: Int = 0,
                    @SerializedName("createdBy") var createdBy: Int = 0,
                    @SerializedName("createdByName") var createdByName: Any = Any(),
                    @SerializedName("createdDt") var createdDt: String = "",
                    @SerializedName("olderStatus") var olderStatus: Any = Any(),
                    @SerializedName("status") var status: Int = 0,
                    @SerializedName("updatedBy") var updatedBy: Int = 0,
                    @SerializedName("updatedByName") var updatedByName: Any = Any(),
                    @SerializedName("updatedDt") var updatedDt: String = "",
                    @SerializedName("versionNo") var versionNo: Int = 0
                )
            }
        }
    }
}

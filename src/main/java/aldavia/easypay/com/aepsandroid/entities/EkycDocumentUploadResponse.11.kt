package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class EkycDocumentUploadResponse(
    @SerializedName("data")
    var `data`: DATA,
    @SerializedName("details")
    var details: Any,
    @SerializedName("message")
    var message: String,
    @SerializedName("responseType")
    var responseType: String,
    @SerializedName("status")
    var status: String
) {
    /**
     * The backticks keep the JSON names as property names. `object` is a hard Kotlin keyword and
     * cannot be used without them. This status is an Int, while the outer status is a String, so
     * the two levels are read separately.
     */
    data class DATA(
        @SerializedName("object")
        var `object`: ObjectData,
        @SerializedName("status")
        var status: Int
    ) {
        /**
         * Timestamps such as createdDt and updatedDt stay as raw Strings and are never parsed
         * here. A malformed date passes through unchecked.
         */
        data class ObjectData(
            @SerializedName("channelPartnerMstId")
            var channelPartnerMstId: ChannelPartnerMstId,
            @SerializedName("createdBy")
            var createdBy: Int,
            @SerializedName("createdByName")
            var createdByName: String,
            @SerializedName("createdDt")
            var createdDt: String,
            @SerializedName("olderStatus")
            var olderStatus: Any,
            @SerializedName("status")
            var status: Int,
            @SerializedName("updatedBy")
            var updatedBy: Int,
            @SerializedName("updatedByName")
            var updatedByName: String,
            @SerializedName("updatedDt")
            var updatedDt: String,
            @SerializedName("versionNo")
            var versionNo: Int
        ) {

            /**
             * The nested channelPartnerMstId property is an Int. It is distinct from the enclosing
             * property of the same name, which holds this whole object.
             */
            data class ChannelPartnerMstId(
                @SerializedName("channelPartnerMstId")
                var channelPartnerMstId: Int,
                @SerializedName("createdBy")
                var createdBy: Int,
                @SerializedName("createdByName")
                var createdByName: Any,
                @SerializedName("createdDt")
                var createdDt: String,
                @SerializedName("olderStatus")
                var olderStatus: Any,
                @SerializedName("status")
                var status: Int,
                @SerializedName("updatedBy")
                var updatedBy: Int,
                @SerializedName("updatedByName")
                var updatedByName: Any,
                @SerializedName("updatedDt")
                var updatedDt: String,
                @SerializedName("versionNo")
                var versionNo: Int
            ) {

                /**
                 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson runs
                 * it, and absent keys keep 0, "" or Any() rather than null.
                 */
                data class ContactId(
                    @SerializedName("contactDetailId")
                    var contactDetailId: Int = 0,
                    @SerializedName("createdBy")
                    var createdBy: Int = 0,
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: String = "",
                    @SerializedName("distributorContactNo")
                    var distributorContactNo: String = "",
                    @SerializedName("helpDeskContactNo")
                    var helpDeskContactNo: String = "",
                    @SerializedName("helpDeskEmailId")
                    var helpDeskEmailId: String = "",
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("salesContactNo")
                    var salesContactNo: String = "",
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("txnRelatedContactPerson")
                    var txnRelatedContactPerson: String = "",
                    @SerializedName("updatedBy")
                    var updatedBy: Int = 0,
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: String = "",
                    @SerializedName("versionNo")
                    var versionNo: Int = 0,
                    @SerializedName("workingCapitalContactNo")
                    var workingCapitalContactNo: String = ""
                )

                /**
                 * Fields typed Any take whatever Gson produces. A JSON number such as 15 arrives
                 * as the Double 15.0, an object arrives as a map, and JSON null replaces the
                 * default with null.
                 */
                data class CpSchemeType(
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
            }
        }
    }

}

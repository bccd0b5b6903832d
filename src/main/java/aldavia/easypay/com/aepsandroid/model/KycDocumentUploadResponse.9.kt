package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * uses it, and keys missing from the JSON keep these defaults. An explicit JSON null is still
 * written into the non-null fields. Only status is filled from this body, since the nested classes
 * are types, not properties.
 */
data class KycDocumentUploadResponse(
    @SerializedName("status")
    var status: Int = 0
) {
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
        var versionNo: Int = 0,
        ) {
        /**
         * Fields typed Any take whatever JSON shape arrives: an object becomes a map, and a number
         * becomes a Double. The Any() default only marks an absent key.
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
            var versionNo: Int = 0,
        ) {
            /**
             * Here versionNo is Any rather than Int, so a JSON 3 reads back as 3.0.
             */
            data class BankDetail(
                @SerializedName("accountNo")
                var accountNo: String = "",
                @SerializedName("bankDetailId")
                var bankDetailId: Int = 0,
                @SerializedName("bankHolderName")
                var bankHolderName: String = "",
                @SerializedName("bankName")
                var bankName: String = "",
                @SerializedName("createdBy")
                var createdBy: Int = 0,
                @SerializedName("createdByName")
                var createdByName: Any = Any(),
                @SerializedName("createdDt")
                var createdDt: String = "",
                @SerializedName("ifsc")
                var ifsc: String = "",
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
                var versionNo: Any = Any(),
            )
        }
    }
}

package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the upload response onto this class. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so keys missing from the JSON keep
 * these defaults. An explicit JSON null is still written into these non-null properties by
 * reflection, and that fails only when the property is read.
 */
data class EkycDocumentUploadResponse(
    @SerializedName("data")
    var `data`: DATA = DATA(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Boolean = false
) {
    /**
     * This "status" is an Int, while the outer "status" is a Boolean. Gson binds each by its own
     * type, so a mismatched JSON type fails the whole parse. The two are not interchangeable.
     */
    data class DATA(
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("status")
        var status: Int = 0
    ) {
        /**
         * Holds the uploaded media record. "mediaUrl" and "mediaType" stay empty strings when the
         * keys are absent, so check for emptiness rather than null.
         */
        data class ObjectData(
            @SerializedName("channelPartnerMstId")
            var channelPartnerMstId: ChannelPartnerMstId = ChannelPartnerMstId(),
            @SerializedName("createdBy")
            var createdBy: Int = 0,
            @SerializedName("createdByName")
            var createdByName: String = "",
            @SerializedName("createdDt")
            var createdDt: String = "",
            @SerializedName("mediaId")
            var mediaId: Int = 0,
            @SerializedName("mediaType")
            var mediaType: String = "",
            @SerializedName("mediaUrl")
            var mediaUrl: String = "",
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
             * Each field typed Any receives whatever Gson's object adapter builds: a String, a
             * Double for any number, a map or a list. When the key is absent, the placeholder
             * Any() stays instead, so cast with "as?" and check the type before use.
             */
            data class ChannelPartnerMstId(
                @SerializedName("aadharBackUrl")
                var aadharBackUrl: Any = Any(),
                @SerializedName("aadharNo")
                var aadharNo: String = "",
                @SerializedName("aadharUrl")
                var aadharUrl: Any = Any(),
                @SerializedName("address")
                var address: String = "",
                @SerializedName("aepsFlag")
                var aepsFlag: Int = 0,
                @SerializedName("aepsId")
                var aepsId: Int = 0,
                @SerializedName("agentId")
                var agentId: String = "",
                @SerializedName("channelPartnerId")
                var channelPartnerId: Int = 0,
                @SerializedName("createdBy")
                var createdBy: Int = 0,
                @SerializedName("createdByName")
                var createdByName: Any = Any(),
                @SerializedName("createdDt")
                var createdDt: String = "",
                @SerializedName("dateOfFail")
                var dateOfFail: Any = Any(),
                @SerializedName("dtOfBirth")
                var dtOfBirth: String = "",
                @SerializedName("email")
                var email: String = "",
                @SerializedName("fingpayAgentId")
                var fingpayAgentId: String = "",
                @SerializedName("firstName")
                var firstName: String = "",
                @SerializedName("fpamPassword")
                var fpamPassword: String = "",
                @SerializedName("gender")
                var gender: String = "",
                @SerializedName("lastName")
                var lastName: String = "",
                @SerializedName("merchantName")
                var merchantName: String = "",
                @SerializedName("middleName")
                var middleName: String = "",
                @SerializedName("mobileNo")
                var mobileNo: String = "",
                @SerializedName("oldPassword")
                var oldPassword: Any = Any(),
                @SerializedName("olderStatus")
                var olderStatus: Any = Any(),
                @SerializedName("panNo")
                var panNo: String = "",
                @SerializedName("panUrl")
                var panUrl: Any = Any(),
                @SerializedName("password")
                var password: String = "",
                @SerializedName("photoUrl")
                var photoUrl: Any = Any(),
                @SerializedName("reason")
                var reason: Any = Any(),
                @SerializedName("remark")
                var remark: String = "",
                @SerializedName("status")
                var status: Int = 0,
                @SerializedName("udateBy")
                var udateBy: Any = Any(),
                @SerializedName("udateByName")
                var udateByName: Any = Any(),
                @SerializedName("udateDt")
                var udateDt: Any = Any(),
                @SerializedName("updatedBy")
                var updatedBy: Int = 0,
                @SerializedName("updatedByName")
                var updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                var updatedDt: String = "",
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("versionNo")
                var versionNo: Int = 0
            ) {
                // Here "versionNo" is Any rather than Int as in the enclosing classes. A JSON
                // number therefore arrives as a Double, for example 3 becomes 3.0.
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
                    var versionNo: Any = Any()
                )
            }
        }
    }
}

package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

// Response of the KYC document upload call; ChannelPartnerMstId holds the partner details.
data class KycDocumentUploadResponse(
    @SerializedName("status")
    private val status: Int,
    @SerializedName("objectData")
    private val objectData: ObjectData?,
    @SerializedName("message")
    private val massage: String

) {
    /**
     * Wraps the "objectData" object, which the outer class declares nullable, so a response
     * without it parses to null. Gson fills these fields by reflection and skips the Kotlin
     * constructor, so a missing key leaves a non-null String here as null and an Int as 0 despite
     * the declared type. The SerializedName strings must match the JSON keys exactly. The Kotlin
     * names can be renamed freely.
     */
    data class ObjectData(
        @SerializedName("channelPartnerMstId")
        private val channelPartnerMstId: ChannelPartnerMstId,
        @SerializedName("createdBy")
        private val createdBy: Int,
        @SerializedName("createdByName")
        private val createdByName: String,
        @SerializedName("createdDt")
        private val createdDt: String,
        @SerializedName("olderStatus")
        private val olderStatus: Any,
        @SerializedName("primaryContactNo")
        private val primaryContactNo: String,
        @SerializedName("primaryEmail")
        private val primaryEmail: String,
        @SerializedName("status")
        private val status: Int,
        @SerializedName("updatedBy")
        private val updatedBy: Int,
        @SerializedName("updatedByName")
        private val updatedByName: String,
        @SerializedName("updatedDt")
        private val updatedDt: String,
        @SerializedName("userId")
        private val userId: Int,
        @SerializedName("versionNo")
        private val versionNo: Int,
        @SerializedName("wStatus")
        private val wStatus: String
    ) {
        /**
         * Fields typed Any take whatever JSON shape arrives: null, a String, a Boolean, a map for
         * an object, or a Double for any number, so 5 is read back as 5.0. Comparing them needs a
         * type check first. The lists, like every non-null type here, are null rather than empty
         * when their key is missing, because Gson does not run Kotlin null checks.
         */
        data class ChannelPartnerMstId(
            @SerializedName("aepsLastUpDtOpeningClosing")
            private val aepsLastUpDtOpeningClosing: Any,
            @SerializedName("bankDetails")
            private val bankDetails: List<BankDetail>,
            @SerializedName("clientId")
            private val clientId: Any,
            @SerializedName("companyCode")
            private val companyCode: String,
            @SerializedName("companyName")
            private val companyName: String,
            @SerializedName("companyPanNo")
            private val companyPanNo: String,
            @SerializedName("companyShortName")
            private val companyShortName: String,
            @SerializedName("companyType")
            private val companyType: Any,
            @SerializedName("contactId")
            private val contactId: ContactId,
            @SerializedName("cpMstCode")
            private val cpMstCode: String,
            @SerializedName("cpMstId")
            private val cpMstId: Int,
            @SerializedName("cpSchemeType")
            private val cpSchemeType: CpSchemeType,
            @SerializedName("createdBy")
            private val createdBy: Int,
            @SerializedName("createdByName")
            private val createdByName: Any,
            @SerializedName("createdDt")
            private val createdDt: String,
            @SerializedName("gstinno")
            private val gstinno: String,
            @SerializedName("isBc")
            private val isBc: Boolean,
            @SerializedName("lastUpDtOpeningClosing")
            private val lastUpDtOpeningClosing: Any,
            @SerializedName("logoUrl")
            private val logoUrl: String,
            @SerializedName("modelType")
            private val modelType: ModelType,
            @SerializedName("olderStatus")
            private val olderStatus: Any,
            @SerializedName("ownershipType")
            private val ownershipType: OwnershipType,
            @SerializedName("partnerAddress")
            private val partnerAddress: List<PartnerAddres>,
            @SerializedName("primaryContactNo")
            private val primaryContactNo: String,
            @SerializedName("primaryEmail")
            private val primaryEmail: String,
            @SerializedName("skipBalanceCheck")
            private val skipBalanceCheck: Any,
            @SerializedName("status")
            private val status: Int,
            @SerializedName("statusByUserId")
            private val statusByUserId: Int,
            @SerializedName("statusByUserName")
            private val statusByUserName: String,
            @SerializedName("statusDate")
            private val statusDate: String,
            @SerializedName("statusDesc")
            private val statusDesc: String,
            @SerializedName("updatedBy")
            private val updatedBy: Int,
            @SerializedName("updatedByName")
            private val updatedByName: Any,
            @SerializedName("updatedDt")
            private val updatedDt: String,
            @SerializedName("userId")
            private val userId: Int,
            @SerializedName("versionNo")
            private val versionNo: Int,
            @SerializedName("wStatus")
            private val wStatus: String
        )
    }
}

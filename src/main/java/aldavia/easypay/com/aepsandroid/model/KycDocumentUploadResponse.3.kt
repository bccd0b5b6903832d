package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

class KycDocumentUploadResponse {

    /**
     * This class has a no-argument constructor, so Gson runs this initializer first; if the
     * response has no "status" key, the value stays 0.
     */
    @SerializedName("status")
    private var status: Int = 0

    /**
     * There is no no-argument constructor here, so Gson builds instances without running this
     * constructor. Kotlin's non-null checks are skipped, and a key absent from the JSON leaves its
     * field null despite the declared type. Fields typed Any take whatever Gson picks for the JSON
     * value: a map for an object, a list for an array, a String, a Boolean, or a Double for any
     * number, so 5 arrives as 5.0. Being a data class, equals and hashCode cover every constructor
     * property.
     */
    data class ObjectData(

        @SerializedName("aadharReqRefNo")
        var aadharReqRefNo: Any,
        @SerializedName("agentAddressess")
        var agentAddressess: List<AgentAddresses>,
        @SerializedName("agentBankDetail")
        var agentBankDetail: Any,
        @SerializedName("agentCode")
        var agentCode: String,
        @SerializedName("agentMstDob")
        var agentMstDob: Any,
        @SerializedName("agentMstId")
        var agentMstId: Int,
        @SerializedName("agentMstKycFlag")
        var agentMstKycFlag: Any,
        @SerializedName("agentMstNegative")
        var agentMstNegative: Any,
        @SerializedName("agentMstSubscription")
        var agentMstSubscription: String,
        @SerializedName("agentName")
        var agentName: String,
        @SerializedName("agentStatus")
        var agentStatus: Any,
        @SerializedName("channelPartnerMstId")
        var channelPartnerMstId: ChannelPartnerMstId,
        @SerializedName("cpStatusDesc")
        var cpStatusDesc: Any,
        @SerializedName("createdBy")
        var createdBy: Int,
        @SerializedName("createdByName")
        var createdByName: String,
        @SerializedName("createdDt")
        var createdDt: String,
        @SerializedName("distStmAgent")
        var distStmAgent: Any,
        @SerializedName("distStmSchemeAssign")
        var distStmSchemeAssign: Any,
        @SerializedName("dob")
        var dob: Any,
        @SerializedName("encodedPanNo")
        var encodedPanNo: String,
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("fullName")
        var fullName: String,
        @SerializedName("gender")
        var gender: Any,
        @SerializedName("isCpApproved")
        var isCpApproved: Int,
        @SerializedName("isDist")
        var isDist: Boolean,
        @SerializedName("isKyc")
        var isKyc: Boolean,
        @SerializedName("isNbfc")
        var isNbfc: Boolean,
        @SerializedName("isVerified")
        var isVerified: Boolean,
        @SerializedName("kycProcessType")
        var kycProcessType: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("middleName")
        var middleName: String,
        @SerializedName("olderStatus")
        var olderStatus: Any,
        @SerializedName("panNo")
        var panNo: String,
        @SerializedName("panRemarks")
        var panRemarks: Any,
        @SerializedName("panStatus")
        var panStatus: Any,
        @SerializedName("panStatusUpdatedBy")
        var panStatusUpdatedBy: Any,
        @SerializedName("panStatusUpdatedByName")
        var panStatusUpdatedByName: Any,
        @SerializedName("panStatusUpdatedDate")
        var panStatusUpdatedDate: Any,
        @SerializedName("parentAgentId")
        var parentAgentId: Any,
        @SerializedName("primaryContactNo")
        var primaryContactNo: String,
        @SerializedName("primaryEmail")
        var primaryEmail: String,
        @SerializedName("reKyc")
        var reKyc: Any,
        @SerializedName("rejectReason")
        var rejectReason: Any,
        @SerializedName("salesUserId")
        var salesUserId: Any,
        @SerializedName("schemeId")
        var schemeId: Any,
        @SerializedName("shopName")
        private var shopName: String,
        @SerializedName("shortName")
        private var shortName: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("tdsApplicable")
        var tdsApplicable: Boolean,
        @SerializedName("updatedBy")
        var updatedBy: Int,
        @SerializedName("updatedByName")
        var updatedByName: String,
        @SerializedName("updatedDt")
        var updatedDt: String,
        @SerializedName("userId")
        var userId: Int,
        @SerializedName("versionNo")
        var versionNo: Int,
        @SerializedName("wBankId")
        var wBankId: Any,
        @SerializedName("wBankName")
        var wBankName: Any,
        @SerializedName("wRemarks")
        var wRemarks: Any,
        @SerializedName("wStatus")
        var wStatus: String,
        @SerializedName("wStatusDesc")
        var wStatusDesc: Any,
        @SerializedName("wStatusUpdatedBy")
        var wStatusUpdatedBy: Any,
        @SerializedName("wStatusUpdatedByName")
        var wStatusUpdatedByName: Any,
        @SerializedName("wStatusUpdatedDate")
        var wStatusUpdatedDate: Any
    ) {

        // This is a nested class rather than inner, so Gson can create it without an enclosing
        // ObjectData. Its private properties are still filled by Gson through reflection.
        class AgentAddresses(

            @SerializedName("address")
            private var address: String,
            @SerializedName("addressCode")
            private var addressCode: Any,
            @SerializedName("addressId")
            private var addressId: Int,
            @SerializedName("addressType")
            private var addressType: AddressType,
            @SerializedName("areaId")
            private var areaId: Any,
            @SerializedName("cityId")
            private var cityId: Any,
            @SerializedName("countryId")
            private var countryId: Any,
            @SerializedName("createdBy")
            private var createdBy: Int,
            @SerializedName("createdByName")
            private var createdByName: Any,
            @SerializedName("createdDt")
            private var createdDt: String,
            @SerializedName("districtId")
            private var districtId: Any,
            @SerializedName("fullAddress")
            private var fullAddress: String,
            @SerializedName("isPrimary")
            private var isPrimary: Any,
            @SerializedName("isPrimaryAddress")
            private var isPrimaryAddress: Boolean,
            @SerializedName("latitude")
            private var latitude: Any,
            @SerializedName("longitude")
            private var longitude: Any,
            @SerializedName("olderStatus")
            private var olderStatus: Any,
            @SerializedName("pinCodeId")
            private var pinCodeId: PinCodeId,
            @SerializedName("regionId")
            private var regionId: Any,
            @SerializedName("stateId")
            private var stateId: Any,
            @SerializedName("status")
            private var status: Int,
            @SerializedName("updatedBy")
            private var updatedBy: Int

        )

    }

}

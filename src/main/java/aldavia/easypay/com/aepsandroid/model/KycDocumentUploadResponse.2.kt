package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson calls
 * before setting fields. A missing "status" key therefore leaves 0. A JSON null also leaves 0,
 * because Gson does not write null into a primitive Int field.
 */
class KycDocumentUploadResponse(
    @SerializedName("status")
    var status: Int = 0
) {

    /**
     * Defaults here apply only when a key is absent. An explicit JSON null is still written into
     * String, List and Any fields despite their non-null types, so reads can throw later. Int and
     * Boolean fields keep their defaults on null. Fields typed Any get whatever Gson builds for
     * the value: a String, a Double for every number (1 becomes 1.0), a Boolean, a map or a list.
     * The Any() default is a fresh object that equals nothing else, so the generated equals()
     * never treats two default-built instances as equal.
     */
    data class ObjectData(
        @SerializedName("aadharReqRefNo")
        var aadharReqRefNo: Any = Any(),
        @SerializedName("agentAddressess")
        var agentAddressess: List<AgentAddresses> = listOf(),
        @SerializedName("agentBankDetail")
        var agentBankDetail: Any = Any(),
        @SerializedName("agentCode")
        var agentCode: String = "",
        @SerializedName("agentMstDob")
        var agentMstDob: Any = Any(),
        @SerializedName("agentMstId")
        var agentMstId: Int = 0,
        @SerializedName("agentMstKycFlag")
        var agentMstKycFlag: Any = Any(),
        @SerializedName("agentMstNegative")
        var agentMstNegative: Any = Any(),
        @SerializedName("agentMstSubscription")
        var agentMstSubscription: String = "",
        @SerializedName("agentName")
        var agentName: String = "",
        @SerializedName("agentStatus")
        var agentStatus: Any = Any(),
        @SerializedName("channelPartnerMstId")
        var channelPartnerMstId: ChannelPartnerMstId = ChannelPartnerMstId(),
        @SerializedName("cpStatusDesc")
        var cpStatusDesc: Any = Any(),
        @SerializedName("createdBy")
        var createdBy: Int = 0,
        @SerializedName("createdByName")
        var createdByName: String = "",
        @SerializedName("createdDt")
        var createdDt: String = "",
        @SerializedName("distStmAgent")
        var distStmAgent: Any = Any(),
        @SerializedName("distStmSchemeAssign")
        var distStmSchemeAssign: Any = Any(),
        @SerializedName("dob")
        var dob: Any = Any(),
        @SerializedName("encodedPanNo")
        var encodedPanNo: String = "",
        @SerializedName("firstName")
        var firstName: String = "",
        @SerializedName("fullName")
        var fullName: String = "",
        @SerializedName("gender")
        var gender: Any = Any(),
        @SerializedName("isCpApproved")
        var isCpApproved: Int = 0,
        @SerializedName("isDist")
        var isDist: Boolean = false,
        @SerializedName("isKyc")
        var isKyc: Boolean = false,
        @SerializedName("isNbfc")
        var isNbfc: Boolean = false,
        @SerializedName("isVerified")
        var isVerified: Boolean = false,
        @SerializedName("kycProcessType")
        var kycProcessType: String = "",
        @SerializedName("lastName")
        var lastName: String = "",
        @SerializedName("middleName")
        var middleName: String = "",
        @SerializedName("olderStatus")
        var olderStatus: Any = Any(),
        @SerializedName("panNo")
        var panNo: String = "",
        @SerializedName("panRemarks")
        var panRemarks: Any = Any(),
        @SerializedName("panStatus")
        var panStatus: Any = Any(),
        @SerializedName("panStatusUpdatedBy")
        var panStatusUpdatedBy: Any = Any(),
        @SerializedName("panStatusUpdatedByName")
        var panStatusUpdatedByName: Any = Any(),
        @SerializedName("panStatusUpdatedDate")
        var panStatusUpdatedDate: Any = Any(),
        @SerializedName("parentAgentId")
        var parentAgentId: Any = Any(),
        @SerializedName("primaryContactNo")
        var primaryContactNo: String = "",
        @SerializedName("primaryEmail")
        var primaryEmail: String = "",
        @SerializedName("reKyc")
        var reKyc: Any = Any(),
        @SerializedName("rejectReason")
        var rejectReason: Any = Any(),
        @SerializedName("salesUserId")
        var salesUserId: Any = Any(),
        @SerializedName("schemeId")
        var schemeId: Any = Any(),
        @SerializedName("shopName")
        var shopName: String = "",
        @SerializedName("shortName")
        var shortName: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("tdsApplicable")
        var tdsApplicable: Boolean = false,
        @SerializedName("updatedBy")
        var updatedBy: Int = 0,
        @SerializedName("updatedByName")
        var updatedByName: String = "",
        @SerializedName("updatedDt")
        var updatedDt: String = "",
        @SerializedName("userId")
        var userId: Int = 0,
        @SerializedName("versionNo")
        var versionNo: Int = 0,
        @SerializedName("wBankId")
        var wBankId: Any = Any(),
        @SerializedName("wBankName")
        var wBankName: Any = Any(),
        @SerializedName("wRemarks")
        var wRemarks: Any = Any(),
        @SerializedName("wStatus")
        var wStatus: String = "",
        @SerializedName("wStatusDesc")
        var wStatusDesc: Any = Any(),
        @SerializedName("wStatusUpdatedBy")
        var wStatusUpdatedBy: Any = Any(),
        @SerializedName("wStatusUpdatedByName")
        var wStatusUpdatedByName: Any = Any(),
        @SerializedName("wStatusUpdatedDate")
        var wStatusUpdatedDate: Any = Any()
    )
}

package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this through the no-argument constructor Kotlin generates when every parameter has a
 * default, so a key missing from the JSON keeps its default here. A key present with an explicit
 * JSON null is still stored as null in these non-null properties, and reading it can throw a
 * NullPointerException. Unknown keys are ignored.
 */
data class KycDocumentUploadResponse(
    @SerializedName("addMessage")
    var addMessage: List<String> = listOf(),
    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData(),
    @SerializedName("paging")
    var paging: Any = Any(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("statusLine")
    var statusLine: Any = Any(),
    @SerializedName("statusMessage")
    var statusMessage: String = ""
) {
    /**
     * Fields typed Any take whatever JSON shape arrives. Gson turns an object into a map, an array
     * into a list, and any number into a Double, so an id of 5 reads back as 5.0. A plain Any()
     * default holds no data. It only means the key was absent, so check the runtime type before
     * using these fields. The Int fields accept only whole numbers: a value such as 1.5 makes the
     * whole parse fail. Each field's JSON name comes from its SerializedName annotation, so
     * renaming a property does not change the wire format.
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

package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

// Reply to an eKYC document upload, with the nested DATA and ObjectData holders.
data class EkycDocumentUploadResponse (
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        /**
         * Agent record returned in objectData. For the fields typed Any, Gson picks the runtime
         * type from the JSON itself: a map for an object, a list for an array, a String, a
         * Boolean, or a Double for any number, so 7 arrives as 7.0. Code that reads them has to
         * check the type first. The Int fields need whole numbers; a value such as 7.5 makes
         * parsing throw instead of being rounded. An explicit JSON null is stored as given,
         * replacing the default even on non-null types.
         */
        data class ObjectData(
            @SerializedName("aadharReqRefNo")
            var aadharReqRefNo: String = "",
            @SerializedName("agentAddressess")
            var agentAddressess: List<AgentAddresses> = listOf(),
            @SerializedName("agentBankDetail")
            var agentBankDetail: Any = Any(),
            @SerializedName("agentCode")
            var agentCode: String = "",
            @SerializedName("agentMstDob")
            var agentMstDob: String = "",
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
            var gender: String = "",
            @SerializedName("isCpApproved")
            var isCpApproved: Any = Any(),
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
            var middleName: Any = Any(),
            @SerializedName("olderStatus")
            var olderStatus: Any = Any(),
            @SerializedName("panNo")
            var panNo: String = "",
            @SerializedName("panRemarks")
            var panRemarks: Any = Any(),
            @SerializedName("panStatus")
            var panStatus: String = "",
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
            var shortName: Any = Any(),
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
            var userId: Any = Any(),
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
}

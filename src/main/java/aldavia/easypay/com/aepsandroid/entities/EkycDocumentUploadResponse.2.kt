package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * This class has no fields of its own; it only groups the nested response types.
 */
class EkycDocumentUploadResponse{
    /**
     * A nested class rather than inner, so Gson can create it without an outer instance.
     */
    class DATA {
        /**
         * If "status" is missing from the JSON, this stays 0. Callers cannot tell that apart from
         * a real 0.
         */
        @SerializedName("status")
        var status: Int = 0
            /**
             * Gson writes the backing field by reflection and skips this setter, so the value
             * still comes from the JSON while Kotlin callers can only read it.
             */
            private set

        /**
         * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson
         * uses it: a key missing from the JSON keeps its default here. An explicit JSON null is
         * still written into the field despite its non-null Kotlin type, so a read can then throw.
         * Fields typed Any are filled by Gson as a map, list, string, Double or Boolean, depending
         * on the JSON value. Numbers always arrive as Double.
         */
        class ObjectData(
            @SerializedName("aadharReqRefNo")
            var aadharReqRefNo: String = "",
            @SerializedName("agentAddressess")
            var agentAddressess: List<AgentAddresses> = emptyList(),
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

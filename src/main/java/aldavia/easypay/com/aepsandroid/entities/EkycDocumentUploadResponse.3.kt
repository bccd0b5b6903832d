package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * This class holds no fields of its own and only groups the nested types. Parsing a response into
 * it would keep nothing, so DATA is the type that maps the body.
 */
class EkycDocumentUploadResponse {
    /**
     * status is private, so callers can read only objectData. objectData.status is a separate
     * field. Gson fills these properties by reflection, so Kotlin's non-null types are not
     * checked. A key missing from the JSON leaves its property null, and the error only surfaces
     * when that property is first used.
     */
    data class DATA(
        @SerializedName("status")
        private val status: Int,
        @SerializedName("object")
        val objectData: ObjectData
    ) {

        // eKYC agent record returned after a document upload
        data class ObjectData(
            @SerializedName("aadharReqRefNo")
            val aadharReqRefNo: String,
            @SerializedName("agentAddressess")
            val agentAddressess: List<AgentAddresses>,
            @SerializedName("agentBankDetail")
            val agentBankDetail: Any,
            @SerializedName("agentCode")
            val agentCode: String,
            @SerializedName("agentMstDob")
            val agentMstDob: String,
            @SerializedName("agentMstId")
            val agentMstId: Int,
            @SerializedName("agentMstKycFlag")
            val agentMstKycFlag: Any,
            @SerializedName("agentMstNegative")
            val agentMstNegative: Any,
            @SerializedName("agentMstSubscription")
            val agentMstSubscription: String,
            @SerializedName("agentName")
            val agentName: String,
            @SerializedName("agentStatus")
            val agentStatus: Any,
            @SerializedName("channelPartnerMstId")
            val channelPartnerMstId: ChannelPartnerMstId,
            @SerializedName("cpStatusDesc")
            val cpStatusDesc: Any,
            @SerializedName("createdBy")
            val createdBy: Int,
            @SerializedName("createdByName")
            val createdByName: String,
            @SerializedName("createdDt")
            val createdDt: String,
            @SerializedName("distStmAgent")
            val distStmAgent: Any,
            @SerializedName("distStmSchemeAssign")
            val distStmSchemeAssign: Any,
            @SerializedName("dob")
            val dob: Any,
            @SerializedName("encodedPanNo")
            val encodedPanNo: String,
            @SerializedName("firstName")
            val firstName: String,
            @SerializedName("fullName")
            val fullName: String,
            @SerializedName("gender")
            val gender: String,
            @SerializedName("isCpApproved")
            val isCpApproved: Any,
            @SerializedName("isDist")
            val isDist: Boolean,
            @SerializedName("isKyc")
            val isKyc: Boolean,
            @SerializedName("isNbfc")
            val isNbfc: Boolean,
            @SerializedName("isVerified")
            val isVerified: Boolean,
            @SerializedName("kycProcessType")
            val kycProcessType: String,
            @SerializedName("lastName")
            val lastName: String,
            @SerializedName("middleName")
            val middleName: Any,
            @SerializedName("olderStatus")
            val olderStatus: Any,
            @SerializedName("panNo")
            val panNo: String,
            @SerializedName("panRemarks")
            val panRemarks: Any,
            @SerializedName("panStatus")
            val panStatus: String,
            @SerializedName("panStatusUpdatedBy")
            val panStatusUpdatedBy: Any,
            @SerializedName("panStatusUpdatedByName")
            val panStatusUpdatedByName: Any,
            @SerializedName("panStatusUpdatedDate")
            val panStatusUpdatedDate: Any,
            @SerializedName("parentAgentId")
            val parentAgentId: Any,
            @SerializedName("primaryContactNo")
            val primaryContactNo: String,
            @SerializedName("primaryEmail")
            val primaryEmail: String,
            @SerializedName("reKyc")
            val reKyc: Any,
            @SerializedName("rejectReason")
            val rejectReason: Any,
            @SerializedName("salesUserId")
            val salesUserId: Any,
            @SerializedName("schemeId")
            val schemeId: Any,
            @SerializedName("shopName")
            val shopName: String,
            @SerializedName("shortName")
            val shortName: Any,
            @SerializedName("status")
            val status: Int,
            @SerializedName("tdsApplicable")
            val tdsApplicable: Boolean,
            @SerializedName("updatedBy")
            val updatedBy: Int,
            @SerializedName("updatedByName")
            val updatedByName: String,
            @SerializedName("updatedDt")
            val updatedDt: String,
            @SerializedName("userId")
            val userId: Any,
            @SerializedName("versionNo")
            val versionNo: Int,
            @SerializedName("wBankId")
            val wBankId: Any,
            @SerializedName("wBankName")
            val wBankName: Any,
            @SerializedName("wRemarks")
            val wRemarks: Any,
            @SerializedName("wStatus")
            val wStatus: String,
            @SerializedName("wStatusDesc")
            val wStatusDesc: Any,
            @SerializedName("wStatusUpdatedBy")
            val wStatusUpdatedBy: Any,
            @SerializedName("wStatusUpdatedByName")
            val wStatusUpdatedByName: Any,
            @SerializedName("wStatusUpdatedDate")
            val wStatusUpdatedDate: Any
        )
    }

    class AgentAddresses(
        @SerializedName("adrMstId")
        val adrMstId: Int,
        @SerializedName("entityMstId")
        val entityMstId: Int,
        @SerializedName("adds1")
        val adds1: String,
        @SerializedName("adds2")
        val adds2: Any,
        @SerializedName("adds3")
        val adds3: Any,
        @SerializedName("departmentCode")
        val departmentCode: Any,
        @SerializedName("country")
        val country: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("subAdrMstId")
        val subAdrMstId: Int,
        @SerializedName("geography")
        val geography: String,
        @SerializedName("pinCode")
        val pinCode: String,
        @SerializedName("adrCategory")
        val adrCategory: String,
        @SerializedName("defautAdr")
        val defautAdr: Boolean,
        @SerializedName("latitude")
        val latitude: Any,
        @SerializedName("longitude")
        val longitude: Any
    )

    /**
     * This type is parsed from a nested JSON object, so a bare number under "channelPartnerMstId"
     * fails to parse. Its salesUserId is an Int, unlike ObjectData.salesUserId, which is Any.
     */
    class ChannelPartnerMstId(
        @SerializedName("cpMstId")
        val cpMstId: Int,
        @SerializedName("cpCode")
        val cpCode: String,
        @SerializedName("salesUserId")
        val salesUserId: Int
    )
}

package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class EkycDocumentUploadResponse(
    @SerializedName("data")
    val `data`: DATA = DATA(),
    @SerializedName("intkey")
    val intkey: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("sessionId")
    val sessionId: Any = Any(),
    @SerializedName("status")
    val status: Int = 0
) {
    /**
     * Fields typed Any are filled by Gson's generic object adapter. JSON numbers arrive as Double,
     * objects as maps, arrays as lists, and strings as String. The Any() default is only a bare
     * placeholder object and carries no value. List<Any> elements follow the same rule. This
     * status is read from inside "data" and is separate from the top-level status.
     */
    data class DATA(
        @SerializedName("agentABSlab")
        val agentABSlab: Any = Any(),
        @SerializedName("appSubFaServiceOrder")
        val appSubFaServiceOrder: Any = Any(),
        @SerializedName("apykey")
        val apykey: String = "",
        @SerializedName("authority")
        val authority: List<String> = emptyList(),
        @SerializedName("cpId")
        val cpId: String = "",
        @SerializedName("currentWallet")
        val currentWallet: Any = Any(),
        @SerializedName("fpAllowed")
        val fpAllowed: Int = 0,
        @SerializedName("isAndroidid")
        val isAndroidid: Any = Any(),
        @SerializedName("isBc")
        val isBc: Boolean = false,
        @SerializedName("isMpinSet")
        val isMpinSet: Boolean = false,
        @SerializedName("isTimeBased")
        val isTimeBased: Any = Any(),
        @SerializedName("jwtToken")
        val jwtToken: String = "",
        @SerializedName("lastName")
        val lastName: Any = Any(),
        @SerializedName("lastUpdateMS")
        val lastUpdateMS: String = "",
        @SerializedName("lastUpdateYear")
        val lastUpdateYear: String = "",
        @SerializedName("logoUrl")
        val logoUrl: String = "",
        @SerializedName("mtHierarchy")
        val mtHierarchy: List<Any> = emptyList(),
        @SerializedName("name")
        val name: String = "",
        @SerializedName("objectData")
        val objectData: ObjectData = ObjectData(),
        @SerializedName("openKYC")
        val openKYC: Int = 0,
        @SerializedName("principleCpId")
        val principleCpId: Any = Any(),
        @SerializedName("principleCpName")
        val principleCpName: Any = Any(),
        @SerializedName("publicKey")
        val publicKey: String = "",
        @SerializedName("rememberme")
        val rememberme: Boolean = false,
        @SerializedName("reportPlatform")
        val reportPlatform: Any = Any(),
        @SerializedName("role")
        val role: String = "",
        @SerializedName("scheme")
        val scheme: List<Any> = emptyList(),
        @SerializedName("serviceName")
        val serviceName: Any = Any(),
        @SerializedName("serviceOrder")
        val serviceOrder: String = "",
        @SerializedName("skipBalanceCheck")
        val skipBalanceCheck: Int = 0,
        @SerializedName("slabId")
        val slabId: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("storeStockLimit")
        val storeStockLimit: Int = 0,
        @SerializedName("storeStockReport")
        val storeStockReport: Int = 0,
        @SerializedName("subCpId")
        val subCpId: Any = Any(),
        @SerializedName("userId")
        val userId: Int = 0,
        @SerializedName("userName")
        val userName: String = "",
        @SerializedName("verificationCount")
        val verificationCount: Int = 0,
        @SerializedName("verificationDone")
        val verificationDone: Boolean = false,
        @SerializedName("walletAllowed")
        val walletAllowed: Any = Any()
    ) {
        // A missing "objectData" key gives an ObjectData with all defaults rather than null. A
        // missing "channelPartner" key gives an empty list, so callers must handle zero partners.
        data class ObjectData(
            @SerializedName("addressId")
            val addressId: Any = Any(),
            @SerializedName("category")
            val category: Any = Any(),
            @SerializedName("channelPartner")
            val channelPartner: List<ChannelPartnerMstId> = emptyList(),
            @SerializedName("channelPartnerId")
            val channelPartnerId: Int = 0,
            @SerializedName("createdBy")
            val createdBy: Int = 0,
            @SerializedName("createdByName")
            val createdByName: String = "",
            @SerializedName("createdDt")
            val createdDt: String = "",
            @SerializedName("customerId")
            val customerId: Any = Any(),
            @SerializedName("customerName")
            val customerName: String = "",
            @SerializedName("mobileNo")
            val mobileNo: Any = Any(),
            @SerializedName("olderStatus")
            val olderStatus: Any = Any(),
            @SerializedName("primaryContactNo")
            val primaryContactNo: String = "",
            @SerializedName("primaryEmail")
            val primaryEmail: String = "",
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("updatedBy")
            val updatedBy: Int = 0,
            @SerializedName("updatedByName")
            val updatedByName: String = "",
            @SerializedName("updatedDt")
            val updatedDt: String = "",
            @SerializedName("userId")
            val userId: Any = Any(),
            @SerializedName("versionNo")
            val versionNo: Int = 0,
            @SerializedName("wStatus")
            val wStatus: String = ""
        ) {
            // Unlike the enclosing types, these properties are var, so a parsed partner can be
            // changed after parsing. Because this is a data class, equals and hashCode follow the
            // current values. An instance mutated while held as a key in a hash set or map may no
            // longer be found there.
            data class ChannelPartnerMstId(
                @SerializedName("aepsLastUpDtOpeningClosing")
                var aepsLastUpDtOpeningClosing: Any = Any(),
                @SerializedName("bankDetails")
                var bankDetails: List<BankDetail> = emptyList(),
                @SerializedName("clientId")
                var clientId: Any = Any(),
                @SerializedName("companyCode")
                var companyCode: String = "",
                @SerializedName("companyName")
                var companyName: String = "",
                @SerializedName("companyPanNo")
                var companyPanNo: String = "",
                @SerializedName("companyShortName")
                var companyShortName: String = "",
                @SerializedName("companyType")
                var companyType: Any = Any(),
                @SerializedName("contactId")
                var contactId: ContactId = ContactId(),
                @SerializedName("cpMstCode")
                var cpMstCode: String = "",
                @SerializedName("cpMstId")
                var cpMstId: Int = 0,
                @SerializedName("cpSchemeType")
                var cpSchemeType: CpSchemeType = CpSchemeType(),
                @SerializedName("createdBy")
                var createdBy: Int = 0,
                @SerializedName("createdByName")
                var createdByName: Any = Any(),
                @SerializedName("createdDt")
                var createdDt: String = "",
                @SerializedName("gstinno")
                var gstinno: String = "",
                @SerializedName("isBc")
                var isBc: Boolean = false,
                @SerializedName("lastUpDtOpeningClosing")
                var lastUpDtOpeningClosing: Any = Any(),
                @SerializedName("logoUrl")
                var logoUrl: String = "",
                @SerializedName("modelType")
                var modelType: ModelType = ModelType(),
                @SerializedName("olderStatus")
                var olderStatus: Any = Any(),
                @SerializedName("ownershipType")
                var ownershipType: OwnershipType = OwnershipType(),
                @SerializedName("partnerAddress")
                var partnerAddress: List<PartnerAddres> = emptyList(),
                @SerializedName("primaryContactNo")
                var primaryContactNo: String = "",
                @SerializedName("primaryEmail")
                var primaryEmail: String = "",
                @SerializedName("skipBalanceCheck")
                var skipBalanceCheck: Any = Any(),
                @SerializedName("status")
                var status: Int = 0,
                @SerializedName("statusByUserId")
                var statusByUserId: Any = Any(),
                @SerializedName("statusByUserName")
                var statusByUserName: Any = Any(),
                @SerializedName("statusDate")
                var statusDate: Any = Any(),
                @SerializedName("statusDesc")
                var statusDesc: Any = Any(),
                @SerializedName("updatedBy")
                var updatedBy: Int = 0,
                @SerializedName("updatedByName")
                var updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                var updatedDt: String = "",
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("versionNo")
                var versionNo: Int = 0,
                @SerializedName("wStatus")
                var wStatus: Any = Any()
            )
        }
    }
}

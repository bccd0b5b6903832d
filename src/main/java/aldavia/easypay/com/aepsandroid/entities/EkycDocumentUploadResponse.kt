/*
 * Maps one JSON reply onto a tree of Kotlin data classes through Gson's @SerializedName keys.
 * Nothing here runs logic: data flows one way, from the parser into these objects and then out
 * through property reads. Every constructor parameter in every class has a default, so the Kotlin
 * compiler adds a no-argument JVM constructor, and any key missing from the JSON keeps its default
 * instead of failing the parse. The top level holds several reply layouts side by side, and the
 * nested payload, record, address, pin code, channel partner and control-detail types are filled
 * only as deep as the reply goes.
 */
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
    var uDID: String = "",
    @SerializedName("MetaInfo")
    var metaInfo: Any? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("responseType")
    var responseType: String? = null,
    @SerializedName("data")
    val `data`: DATA = DATA(),
    @SerializedName("intkey")
    val intkey: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("sessionId")
    val sessionId: Any = Any(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("details")
    var details: Any = Any(),
    @SerializedName("created_by")
    var createdBy: Int = 0,
    @SerializedName("created_dt")
    var createdDt: String = "",
    @SerializedName("dor_id")
    var dorId: Int = 0,
    @SerializedName("olderStatus")
    var olderStatus: String = "",
    @SerializedName("directorName")
    var directorName: String = "",
    @SerializedName("directorPhoto")
    var directorPhoto: String = "",
    @SerializedName("shopImageOutside")
    var shopImageOutside: String = "",
    @SerializedName("shopImageInside")
    var shopImageInside: String = "",
    @SerializedName("pancardImage")
    var pancardImage: String = "",
    @SerializedName("updated_by")
    var updatedBy: Int = 0,
    @SerializedName("updated_dt")
    var updatedDt: String = "",
    @SerializedName("version_no")
    var versionNo: Int = 0,
    @SerializedName("responseMessage")
    val responseMessage: String = "",
    @SerializedName("responseStatus")
    val responseStatus: Int = 0
) {
    // This property is declared in the class body, not the constructor, so the data-class members
    // ignore it: equals, hashCode, toString, copy and destructuring all skip it. Two replies that
    // differ only in errorDesc therefore compare equal. Gson still fills it, because it sets the
    // backing field by reflection wherever the property is declared. It is nullable and starts as
    // an empty string. A reply without the errorDesc key reads as "", while one carrying an
    // explicit JSON null leaves it null, so readers must handle both values.
    @SerializedName("errorDesc")
    var errorDesc: String? = ""

    // Payload type shared by two top-level keys: dATA reads "DATA" and `data` reads "data", so
    // either casing fills the same shape. A reply carrying only one of them leaves the other as a
    // default DATA(). The inner record can arrive under three keys: objectData ("objectData"),
    // `object` ("object") and object_data, which has no annotation and is matched by its own field
    // name under Gson's default naming. Fields typed Any stay a bare Any() placeholder when
    // absent. Otherwise they hold what Gson's generic object adapter builds: a map, a list, a
    // string, a double or a boolean.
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
        var statusMessage: String = "",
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
        val walletAllowed: Any = Any(),
        @SerializedName("object")
        var `object`: ObjectData = ObjectData(),
        val object_data: ObjectData = ObjectData()
    ) {
        // Record reached through DATA's objectData, `object` and object_data. Addresses come under
        // two separate keys. "agentAddressess" fills agentAddressess, a non-null list that
        // defaults to empty. "agentAddresses" fills agentAddresses, which stays null when absent
        // and may hold null entries, so code reading it must check both the list and each element.
        // The channel partner appears three ways: one object under "channelPartnerMstId", a list
        // under "channelPartner", and channel_partner_mst_id, which has no annotation and is
        // matched by its field name. A reply without mediaId, mediaType and mediaUrl leaves 0 and
        // empty strings.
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
            var wStatusUpdatedDate: Any = Any(),
            @SerializedName("agentAddresses")
            var agentAddresses: List<AgentAddresses?>? = null,
            @SerializedName("addressId")
            val addressId: Any = Any(),
            @SerializedName("category")
            val category: Any = Any(),
            @SerializedName("channelPartner")
            val channelPartner: List<ChannelPartnerMstId> = emptyList(),
            @SerializedName("channelPartnerId")
            val channelPartnerId: Int = 0,
            @SerializedName("customerId")
            val customerId: Any = Any(),
            @SerializedName("customerName")
            val customerName: String = "",
            @SerializedName("mobileNo")
            val mobileNo: Any = Any(),
            @SerializedName("mediaId")
            var mediaId: Int = 0,
            @SerializedName("mediaType")
            var mediaType: String = "",
            @SerializedName("mediaUrl")
            var mediaUrl: String = "",
            val channel_partner_mst_id: ChannelPartnerMstId = ChannelPartnerMstId()
        ) {
            // Element type of both address lists on ObjectData. The first group of fields, address
            // through zoneId, is private. Gson still fills these by reflection, and they still
            // count in the generated equals, hashCode and toString, but code outside the class
            // cannot read them, so only addressLine1 onward is usable by callers. addressLine1 to
            // attrData5 and agentAddrId are nullable and default to null, while adrMstId through
            // defautAdr are non-null with empty or zero defaults. So an absent addressLine1 reads
            // as null but an absent city reads as "". A JSON number under a String key such as
            // pinCode arrives as its text: 12345 becomes "12345".
            data class AgentAddresses(
                @SerializedName("address")
                                                      private val address: String = "",
                @SerializedName("addressCode")
                private val addressCode: Any = Any(),
                @SerializedName("addressId")
                private val addressId: Int = 0,
                @SerializedName("addressType")
                private val addressType: AddressType = AddressType(),
                @SerializedName("areaId")
                private val areaId: Any = Any(),
                @SerializedName("cityId")
                private val cityId: Any = Any(),
                @SerializedName("countryId")
                private val countryId: Any = Any(),
                @SerializedName("createdBy")
                private val createdBy: Int = 0,
                @SerializedName("createdByName")
                private val createdByName: Any = Any(),
                @SerializedName("createdDt")
                private val createdDt: String = "",
                @SerializedName("districtId")
                private val districtId: Any = Any(),
                @SerializedName("fullAddress")
                private val fullAddress: String = "",
                @SerializedName("isPrimary")
                private val isPrimary: Any = Any(),
                @SerializedName("isPrimaryAddress")
                private val isPrimaryAddress: Boolean = false,
                @SerializedName("latitude")
                private val latitude: Any = Any(),
                @SerializedName("longitude")
                private val longitude:Any = Any(),
                @SerializedName("olderStatus")
                private val olderStatus: Any = Any(),
                @SerializedName("pinCodeId")
                private val pinCodeId:PinCodeId = PinCodeId(),
                @SerializedName("regionId")
                private val regionId: Any = Any(),
                @SerializedName("stateId")
                private val stateId:Any = Any(),
                @SerializedName("status")
                private val status: Int = 0,
                @SerializedName("updatedBy")
                private val updatedBy: Int = 0,
                @SerializedName("updatedByName")
                private val updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                private val updatedDt: String = "",
                @SerializedName("versionNo")
                private val versionNo: Int = 0,
                @SerializedName("wardId")
                private val wardId: Any = Any(),
                @SerializedName("zoneId")
                private val zoneId: Any = Any(),
                @SerializedName("addressLine1")
                var addressLine1: String? = null,
                @SerializedName("addressLine2")
                var addressLine2: String? = null,
                @SerializedName("addressLine3")
                var addressLine3: String? = null,
                @SerializedName("agentAddrId")
                var agentAddrId: Int? = null,
                @SerializedName("attrData1")
                var attrData1: String? = null,
                @SerializedName("attrData2")
                var attrData2: String? = null,
                @SerializedName("attrData3")
                var attrData3: String? = null,
                @SerializedName("attrData4")
                var attrData4: String? = null,
                @SerializedName("attrData5")
                var attrData5: String? = null,
                @SerializedName("adrMstId")
                val adrMstId: Int = 0,
                @SerializedName("entityMstId")
                val entityMstId: Int = 0,
                @SerializedName("adds1")
                val adds1: String = "",
                @SerializedName("adds2")
                val adds2: Any = Any(),
                @SerializedName("adds3")
                val adds3: Any = Any(),
                @SerializedName("departmentCode")
                val departmentCode: Any = Any(),
                @SerializedName("country")
                val country: String = "",
                @SerializedName("city")
                val city: String = "",
                @SerializedName("state")
                val state: String = "",
                @SerializedName("subAdrMstId")
                val subAdrMstId: Int = 0,
                @SerializedName("geography")
                val geography: String = "",
                @SerializedName("pinCode")
                val pinCode: String = "",
                @SerializedName("adrCategory")
                val adrCategory: String = "",
                @SerializedName("defautAdr")
                val defautAdr: Boolean = false
            ) {
                // Address type nested in AgentAddresses, read through its addressType key. Its
                // private half holds id, description, isResidential and the audit fields; Gson
                // fills these, but they show only through data-class members such as toString and
                // equals. The public controlDtl fields form a separate set under different keys.
                // Dates appear twice under distinct keys, createdDate beside createdDt and
                // updatedDate beside updatedDt, so a reply sets whichever names it uses and the
                // others keep "". This class is distinct from PartnerAddres.AddressType and shares
                // no supertype with it, so moving values between the two means copying fields one
                // by one.
                data class AddressType(
                    @SerializedName("createdBy")
                                                           private val createdBy: Int = 0,
                    @SerializedName("createdByName")
                    private val createdByName: Any = Any(),
                    @SerializedName("createdDate")
                    private val createdDate: String = "",
                    @SerializedName("description")
                    private val description: String = "",
                    @SerializedName("id")
                    private val id: Int = 0,
                    @SerializedName("isResidential")
                    private val isResidential: Boolean = false,
                    @SerializedName("olderStatus")
                    private val olderStatus: Any = Any(),
                    @SerializedName("parentAddressType")
                    private val parentAddressType: String = "",
                    @SerializedName("status")
                    private val status: Int = 0,
                    @SerializedName("updatedBy")
                    private val updatedBy:Int = 0,
                    @SerializedName("updatedByName")
                    private val updatedByName: Any = Any(),
                    @SerializedName("updatedDate")
                    private val updatedDate: String = "",
                    @SerializedName("versionNo")
                    private val versionNo: Int = 0,
                    @SerializedName("controlDtlCode")
                    var controlDtlCode: String = "",
                    @SerializedName("controlDtlId")
                    var controlDtlId: Int = 0,
                    @SerializedName("controlDtlName")
                    var controlDtlName: String = "",
                    @SerializedName("controlDtlParent")
                    var controlDtlParent: String = "",
                    @SerializedName("controlDtlRefId")
                    var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @SerializedName("controlDtlSeq")
                    var controlDtlSeq: Int = 0,
                    @SerializedName("createdDt")
                    var createdDt: String = "",
                    @SerializedName("updatedDt")
                    var updatedDt: String = ""
                ) {
                    // Reference block under AgentAddresses.AddressType.controlDtlRefId. The same
                    // keys appear in four other ControlDtlRefId classes in this file, but each is
                    // its own nested type. An instance of one cannot be assigned to a field of
                    // another, and equals between them is false even when every value matches.
                    // Here the audit fields createdBy, createdByName, createdDt, updatedBy,
                    // updatedByName and updatedDt are typed Any, so they accept any JSON value: a
                    // number such as 7 becomes the double 7.0, a string stays a String and an
                    // object becomes a map. Only controlId, status and versionNo are parsed as
                    // Int.
                    data class ControlDtlRefId(
                        @SerializedName("controlCategory")
                        var controlCategory: String = "",
                        @SerializedName("controlId")
                        var controlId: Int = 0,
                        @SerializedName("createdBy")
                        var createdBy: Any = Any(),
                        @SerializedName("createdByName")
                        var createdByName: Any = Any(),
                        @SerializedName("createdDt")
                        var createdDt: Any = Any(),
                        @SerializedName("olderStatus")
                        var olderStatus: Any = Any(),
                        @SerializedName("status")
                        var status: Int = 0,
                        @SerializedName("updatedBy")
                        var updatedBy: Any = Any(),
                        @SerializedName("updatedByName")
                        var updatedByName: Any = Any(),
                        @SerializedName("updatedDt")
                        var updatedDt: Any = Any(),
                        @SerializedName("versionNo")
                        var versionNo: Int = 0
                    )
                }

                // Pin code record read through AgentAddresses.pinCodeId. JSON keys match
                // case-sensitively, so "pinCode" fills the private pinCode and "pincode" fills the
                // public pincode; a reply that sends only one leaves the other as "". The private
                // part is parsed as typed, so a non-numeric string under "cityId" makes Gson throw
                // during parsing instead of keeping the default 0. In contrast, latitude,
                // longitude, createdDt and updatedDt are Any and take whatever value arrives.
                // Callers outside the class can read only circleName onward; the private fields
                // show up only through toString and equals.
                data class PinCodeId(
                    @SerializedName("cityId")
                                                         private val cityId: Int = 0,
                    @SerializedName("createdBy")
                    private val createdBy: Int = 0,
                    @SerializedName("createdByName")
                    private val createdByName: Any = Any(),
                    @SerializedName("createdDate")
                    private val createdDate: String = "",
                    @SerializedName("districtId")
                    private val districtId: Int = 0,
                    @SerializedName("id")
                    private val id: Int = 0,
                    @SerializedName("olderStatus")
                    private val olderStatus: Any = Any(),
                    @SerializedName("pinCode")
                    private val pinCode: String = "",
                    @SerializedName("status")
                    private val status: Int = 0,
                    @SerializedName("updatedBy")
                    private val updatedBy: Int = 0,
                    @SerializedName("updatedByName")
                    private val updatedByName: Any = Any(),
                    @SerializedName("updatedDate")
                    private val updatedDate: String = "",
                    @SerializedName("versionNo")
                    private val versionNo: Int = 0,
                    @SerializedName("circleName")
                    var circleName: String = "",
                    @SerializedName("city")
                    var city: String = "",
                    @SerializedName("createdDt")
                    var createdDt: Any = Any(),
                    @SerializedName("deliveryStatus")
                    var deliveryStatus: String = "",
                    @SerializedName("districtName")
                    var districtName: String = "",
                    @SerializedName("divisionName")
                    var divisionName: String = "",
                    @SerializedName("latitude")
                    var latitude: Any = Any(),
                    @SerializedName("longitude")
                    var longitude: Any = Any(),
                    @SerializedName("officeName")
                    var officeName: String = "",
                    @SerializedName("officeType")
                    var officeType: String = "",
                    @SerializedName("pincode")
                    var pincode: String = "",
                    @SerializedName("pincodeMstId")
                    var pincodeMstId: Int = 0,
                    @SerializedName("regionName")
                    var regionName: String = "",
                    @SerializedName("relatedHeadoffice")
                    var relatedHeadoffice: String = "",
                    @SerializedName("relatedSuboffice")
                    var relatedSuboffice: String = "",
                    @SerializedName("stateName")
                    var stateName: String = "",
                    @SerializedName("telephone")
                    var telephone: String = "",
                    @SerializedName("updatedDt")
                    var updatedDt: Any = Any()
                )
            }

            // Channel partner record, used three times on ObjectData: as the single
            // channelPartnerMstId object, as elements of the channelPartner list, and as
            // channel_partner_mst_id. Fields from addressList through
            // waiveOffTransactionsStartDate are private and closed to callers, while
            // aepsLastUpDtOpeningClosing onward are public. Inside this class the key
            // "channelPartnerMstId" is an Int, although the same key on ObjectData names a whole
            // object of this type; Gson resolves each by the class it is filling. Addresses also
            // come three ways: the partnerAddress list, the single unannotated partner_addres
            // matched by field name, and the nullable channelPartnerAddress declared in the body.
            data class ChannelPartnerMstId(
                @SerializedName("addressList")
                                                           private val addressList: Any = Any(),
                @SerializedName("agentList")
                private val agentList: Any = Any(),
                @SerializedName("bankDetailId")
                private val bankDetailId: Any = Any(),
                @SerializedName("cbo")
                private val cbo: Int = 0,
                @SerializedName("cbon")
                private val cbon: String = "",
                @SerializedName("channelPartnerId")
                private val channelPartnerId: Int = 0,
                @SerializedName("channelPartnerName")
                private val channelPartnerName: String = "",
                @SerializedName("channelPartnerType")
                private val channelPartnerType: String = "",
                @SerializedName("contactList")
                private val contactList: Any = Any(),
                @SerializedName("createdBy")
                private val createdBy: Int = 0,
                @SerializedName("createdByName")
                private val createdByName: Any = Any(),
                @SerializedName("createdDt")
                private val createdDt: String = "",
                @SerializedName("dateOfCreation")
                private val dateOfCreation: Any = Any(),
                @SerializedName("email")
                private val email: String = "",
                @SerializedName("isETravelKycComplete")
                private val isETravelKycComplete: Boolean = false,
                @SerializedName("isGst")
                private val isGst: Boolean = false,
                @SerializedName("isHrA")
                private val isHrA: Boolean = false,
                @SerializedName("olderStatus")
                private val olderStatus: Any = Any(),
                @SerializedName("operatorList")
                private val operatorList: Any = Any(),
                @SerializedName("panNo")
                private val panNo: String = "",
                @SerializedName("parentCbo")
                private val parentCbo: Int = 0,
                @SerializedName("parentCboName")
                private val parentCboName: String = "",
                @SerializedName("pocMobileNumber")
                private val pocMobileNumber: String = "",
                @SerializedName("pocName")
                private val pocName: String = "",
                @SerializedName("profileId")
                private val profileId: Any = Any(),
                @SerializedName("skipKycProcess")
                private val skipKycProcess: Boolean = false,
                @SerializedName("status")
                private val status: Int = 0,
                @SerializedName("updatedBy")
                private val updatedBy: Int = 0,
                @SerializedName("updatedByName")
                private val updatedByName: Any = Any(),
                @SerializedName("updatedDt")
                private val updatedDt: String = "",
                @SerializedName("versionNo")
                private val versionNo: Int = 0,
                @SerializedName("waiveOffTransactions")
                private val waiveOffTransactions: Int = 0,
                @SerializedName("waiveOffTransactionsEndDate")
                private val waiveOffTransactionsEndDate: Any = Any(),
                @SerializedName("waiveOffTransactionsStartDate")
                private val waiveOffTransactionsStartDate: Any = Any(),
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
                @SerializedName("statusByUserId")
                var statusByUserId: Any = Any(),
                @SerializedName("statusByUserName")
                var statusByUserName: Any = Any(),
                @SerializedName("statusDate")
                var statusDate: Any = Any(),
                @SerializedName("statusDesc")
                var statusDesc: Any = Any(),
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("wStatus")
                var wStatus: Any = Any(),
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
                @SerializedName("dateOfFail")
                var dateOfFail: Any = Any(),
                @SerializedName("dtOfBirth")
                var dtOfBirth: String = "",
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
                @SerializedName("udateBy")
                var udateBy: Any = Any(),
                @SerializedName("udateByName")
                var udateByName: Any = Any(),
                @SerializedName("udateDt")
                var udateDt: Any = Any(),
                @SerializedName("channelPartnerMstId")
                var channelPartnerMstId: Int = 0,
                val partner_addres: PartnerAddres = PartnerAddres(),
                @SerializedName("cpCode")
                val cpCode: String = "",
                @SerializedName("salesUserId")
                val salesUserId: Int = 0
            ) {
                // This property is declared in the body, so it is left out of equals, hashCode,
                // toString and destructuring. copy() also returns an instance where it is null,
                // whatever the source held. It is a val with an initializer, so no constructor
                // call can set it; only reflection-based parsing from the "channelPartnerAddress"
                // key puts a value there. It is null when the key is absent, and its entries may
                // be null too. Readers therefore need a null check on the list and on each
                // PartnerAddres before reading fields, unlike the non-null partnerAddress list
                // beside it, which defaults to empty.
                @SerializedName("channelPartnerAddress")
                val channelPartnerAddress: List<PartnerAddres?>? = null

                // Element of ChannelPartnerMstId.bankDetails. That list defaults to empty, so a
                // reply with no "bankDetails" key iterates zero times. Identifiers and audit
                // counts here are Int, but versionNo is typed Any, unlike the Int versionNo of
                // most sibling classes. A JSON 3 under it therefore arrives as the double 3.0, and
                // comparing that with the Int 3 using == gives false. Read it as Number before
                // comparing. The private bankDetailId on the parent is typed Any and is a separate
                // field from the Int bankDetailId in this class.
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

                // Contact block held once by ChannelPartnerMstId.contactId, which defaults to
                // ContactId(). When the key is absent, reading contactId gives an object whose
                // strings read as "" and whose counts read as 0. The contact numbers and the
                // help-desk email are kept as String, so leading zeros and plus signs survive, and
                // a numeric JSON value under one of them arrives as its text, for example 98
                // becoming "98". createdByName, olderStatus and updatedByName are typed Any and
                // hold whatever JSON type arrives, or a bare Any() placeholder when missing.
                data class ContactId(
                    @SerializedName("contactDetailId")
                    var contactDetailId: Int = 0,
                    @SerializedName("createdBy")
                    var createdBy: Int = 0,
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: String = "",
                    @SerializedName("distributorContactNo")
                    var distributorContactNo: String = "",
                    @SerializedName("helpDeskContactNo")
                    var helpDeskContactNo: String = "",
                    @SerializedName("helpDeskEmailId")
                    var helpDeskEmailId: String = "",
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("salesContactNo")
                    var salesContactNo: String = "",
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("txnRelatedContactPerson")
                    var txnRelatedContactPerson: String = "",
                    @SerializedName("updatedBy")
                    var updatedBy: Int = 0,
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: String = "",
                    @SerializedName("versionNo")
                    var versionNo: Int = 0,
                    @SerializedName("workingCapitalContactNo")
                    var workingCapitalContactNo: String = ""
                )

                // Scheme type read from ChannelPartnerMstId.cpSchemeType. It shares the controlDtl
                // keys with ModelType, OwnershipType and both AddressType classes, yet field types
                // differ from class to class. Here controlDtlParent and the audit fields
                // createdBy, createdDt and updatedBy are Any, so a JSON number, string or object
                // all parse. OwnershipType, by contrast, parses createdBy as Int and
                // controlDtlParent as String. The ControlDtlRefId named in this class resolves to
                // the one declared inside CpSchemeType, because Kotlin looks up nested names from
                // the innermost scope outward, so each parent gets its own reference type.
                data class CpSchemeType(
                    @SerializedName("controlDtlCode")
                    var controlDtlCode: String = "",
                    @SerializedName("controlDtlId")
                    var controlDtlId: Int = 0,
                    @SerializedName("controlDtlName")
                    var controlDtlName: String = "",
                    @SerializedName("controlDtlParent")
                    var controlDtlParent: Any = Any(),
                    @SerializedName("controlDtlRefId")
                    var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @SerializedName("controlDtlSeq")
                    var controlDtlSeq: Int = 0,
                    @SerializedName("createdBy")
                    var createdBy: Any = Any(),
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: Any = Any(),
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("updatedBy")
                    var updatedBy: Any = Any(),
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: Any = Any(),
                    @SerializedName("versionNo")
                    var versionNo: Int = 0
                ) {
                    // Reference block for CpSchemeType. Its annotations use the explicit @field:
                    // target. Because @SerializedName is declared for fields and methods only, the
                    // bare form used by the sibling ControlDtlRefId classes also lands on the
                    // backing field, so Gson maps both the same way. Audit fields are Any while
                    // controlId, status and versionNo are Int, so a JSON 5 under status reads as 5
                    // but under createdBy reads as 5.0. CpSchemeType.controlDtlRefId defaults to a
                    // fresh instance, so an absent key yields controlCategory "" and controlId 0,
                    // never a missing object.
                    data class ControlDtlRefId(
                        @field:SerializedName("controlCategory")
                        var controlCategory: String = "",
                        @field:SerializedName("controlId")
                        var controlId: Int = 0,
                        @field:SerializedName("createdBy")
                        var createdBy: Any = Any(),
                        @field:SerializedName("createdByName")
                        var createdByName: Any = Any(),
                        @field:SerializedName("createdDt")
                        var createdDt: Any = Any(),
                        @field:SerializedName("olderStatus")
                        var olderStatus: Any = Any(),
                        @field:SerializedName("status")
                        var status: Int = 0,
                        @field:SerializedName("updatedBy")
                        var updatedBy: Any = Any(),
                        @field:SerializedName("updatedByName")
                        var updatedByName: Any = Any(),
                        @field:SerializedName("updatedDt")
                        var updatedDt: Any = Any(),
                        @field:SerializedName("versionNo")
                        var versionNo: Int = 0
                    )
                }

                // Model type read from ChannelPartnerMstId.modelType. Unlike CpSchemeType and
                // OwnershipType, every property here is a val. After Gson fills the fields,
                // callers cannot reassign them and must use copy() to change one, while the
                // parent's modelType is a var, so the whole ModelType can still be swapped out.
                // The @field: annotations land on the same backing fields as the bare annotation
                // used elsewhere. controlDtlParent and the audit fields are Any; controlDtlId,
                // controlDtlSeq, status and versionNo are Int and read 0 when absent.
                data class ModelType(
                    @field:SerializedName("controlDtlCode")
                    val controlDtlCode: String = "",
                    @field:SerializedName("controlDtlId")
                    val controlDtlId: Int = 0,
                    @field:SerializedName("controlDtlName")
                    val controlDtlName: String = "",
                    @field:SerializedName("controlDtlParent")
                    val controlDtlParent: Any = Any(),
                    @field:SerializedName("controlDtlRefId")
                    val controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @field:SerializedName("controlDtlSeq")
                    val controlDtlSeq: Int = 0,
                    @field:SerializedName("createdBy")
                    val createdBy: Any = Any(),
                    @field:SerializedName("createdByName")
                    val createdByName: Any = Any(),
                    @field:SerializedName("createdDt")
                    val createdDt: Any = Any(),
                    @field:SerializedName("olderStatus")
                    val olderStatus: Any = Any(),
                    @field:SerializedName("status")
                    val status: Int = 0,
                    @field:SerializedName("updatedBy")
                    val updatedBy: Any = Any(),
                    @field:SerializedName("updatedByName")
                    val updatedByName: Any = Any(),
                    @field:SerializedName("updatedDt")
                    val updatedDt: Any = Any(),
                    @field:SerializedName("versionNo")
                    val versionNo: Int = 0
                ) {
                    // Reference block for ModelType. It is declared with var properties, although
                    // its parent's fields are val. Its values can therefore be changed in place
                    // even though modelType.controlDtlRefId itself cannot be reassigned.
                    // Data-class copy() is shallow, so a copy of ModelType shares this same
                    // instance, and a change made through one is seen through the other. Field
                    // types match the CpSchemeType block: audit fields Any, and controlId, status
                    // and versionNo Int. When absent, it defaults to an instance with
                    // controlCategory "" and zeros.
                    data class ControlDtlRefId(
                        @SerializedName("controlCategory")
                        var controlCategory: String = "",
                        @SerializedName("controlId")
                        var controlId: Int = 0,
                        @SerializedName("createdBy")
                        var createdBy: Any = Any(),
                        @SerializedName("createdByName")
                        var createdByName: Any = Any(),
                        @SerializedName("createdDt")
                        var createdDt: Any = Any(),
                        @SerializedName("olderStatus")
                        var olderStatus: Any = Any(),
                        @SerializedName("status")
                        var status: Int = 0,
                        @SerializedName("updatedBy")
                        var updatedBy: Any = Any(),
                        @SerializedName("updatedByName")
                        var updatedByName: Any = Any(),
                        @SerializedName("updatedDt")
                        var updatedDt: Any = Any(),
                        @SerializedName("versionNo")
                        var versionNo: Int = 0
                    )
                }

                // Ownership type read from ChannelPartnerMstId.ownershipType. Its types are
                // stricter than CpSchemeType's: controlDtlParent is String, createdBy and
                // updatedBy are Int, and createdDt and updatedDt are String. A JSON number given
                // for controlDtlParent arrives as its text, such as 4 becoming "4". A non-numeric
                // string under createdBy makes Gson throw during parsing, which fails the whole
                // reply, not just this field. Absent keys keep "" or 0. createdByName, olderStatus
                // and updatedByName stay Any and take any JSON value.
                data class OwnershipType(
                    @SerializedName("controlDtlCode")
                    var controlDtlCode: String = "",
                    @SerializedName("controlDtlId")
                    var controlDtlId: Int = 0,
                    @SerializedName("controlDtlName")
                    var controlDtlName: String = "",
                    @SerializedName("controlDtlParent")
                    var controlDtlParent: String = "",
                    @SerializedName("controlDtlRefId")
                    var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                    @SerializedName("controlDtlSeq")
                    var controlDtlSeq: Int = 0,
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
                    var versionNo: Int = 0
                ) {
                    // Reference block for OwnershipType, typed like its parent: createdBy and
                    // updatedBy are Int, and createdDt and updatedDt are String, where the
                    // CpSchemeType and ModelType blocks use Any. The same JSON object can
                    // therefore parse under cpSchemeType but fail under ownershipType. For
                    // example, {"createdBy": "admin"} is accepted as the String "admin" in
                    // CpSchemeType's block but rejected here with a parsing exception. When the
                    // key is absent, OwnershipType's default instance supplies controlCategory "",
                    // zero counts and empty date strings.
                    data class ControlDtlRefId(
                        @SerializedName("controlCategory")
                        var controlCategory: String = "",
                        @SerializedName("controlId")
                        var controlId: Int = 0,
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
                        var versionNo: Int = 0
                    )
                }

                // Partner address used by ChannelPartnerMstId's partnerAddress list, its
                // channelPartnerAddress list and the single partner_addres. Compared with
                // AgentAddresses, the flag types are swapped: here isPrimary is Boolean and
                // isPrimaryAddress is Any, the reverse of AgentAddresses. Gson reads a string
                // under the Boolean isPrimary as true only for "true", ignoring case, so any other
                // string, such as "Y", reads as false. addressType and address_type are both of
                // the nested PartnerAddres.AddressType, and pinCodeId resolves to the nested
                // PartnerAddres.PinCodeId. address_type has no annotation, is matched by field
                // name, and is the only val here.
                data class PartnerAddres(
                    @SerializedName("address")
                    var address: String = "",
                    @SerializedName("addressCode")
                    var addressCode: Any = Any(),
                    @SerializedName("addressId")
                    var addressId: Int = 0,
                    @SerializedName("addressType")
                    var addressType: AddressType = AddressType(),
                    @SerializedName("areaId")
                    var areaId: Any = Any(),
                    @SerializedName("cityId")
                    var cityId: Any = Any(),
                    @SerializedName("countryId")
                    var countryId: Any = Any(),
                    @SerializedName("createdBy")
                    var createdBy: Int = 0,
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: String = "",
                    @SerializedName("districtId")
                    var districtId: Any = Any(),
                    @SerializedName("fullAddress")
                    var fullAddress: String = "",
                    @SerializedName("isPrimary")
                    var isPrimary: Boolean = false,
                    @SerializedName("isPrimaryAddress")
                    var isPrimaryAddress: Any = Any(),
                    @SerializedName("latitude")
                    var latitude: Any = Any(),
                    @SerializedName("longitude")
                    var longitude: Any = Any(),
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("pinCodeId")
                    var pinCodeId: PinCodeId = PinCodeId(),
                    @SerializedName("regionId")
                    var regionId: Any = Any(),
                    @SerializedName("stateId")
                    var stateId: Any = Any(),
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
                    @SerializedName("wardId")
                    var wardId: Any = Any(),
                    @SerializedName("zoneId")
                    var zoneId: Any = Any(),
                    val address_type: AddressType = AddressType()
                ) {
                    // Address type of a PartnerAddres, reached through both addressType and
                    // address_type. It carries only the controlDtl and audit keys, none of the id,
                    // description and isResidential fields of AgentAddresses.AddressType. Gson
                    // skips unknown keys, so those keys in a partner address are dropped without
                    // error. controlDtlParent is Any here, while createdBy and updatedBy are Int
                    // and the dates are String. Each PartnerAddres builds two default instances,
                    // one per property, so they are separate objects until Gson replaces either.
                    data class AddressType(
                        @SerializedName("controlDtlCode")
                        var controlDtlCode: String = "",
                        @SerializedName("controlDtlId")
                        var controlDtlId: Int = 0,
                        @SerializedName("controlDtlName")
                        var controlDtlName: String = "",
                        @SerializedName("controlDtlParent")
                        var controlDtlParent: Any = Any(),
                        @SerializedName("controlDtlRefId")
                        var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                        @SerializedName("controlDtlSeq")
                        var controlDtlSeq: Int = 0,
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
                        var versionNo: Int = 0
                    ) {
                        // Reference block for PartnerAddres.AddressType, reached for example as
                        // partnerAddress[0].addressType.controlDtlRefId. Types match the
                        // OwnershipType block, with Int createdBy and updatedBy and String dates,
                        // so JSON that parses here also parses there. The classes remain distinct,
                        // so an instance of one still cannot be assigned to a field of the other.
                        // With no key present, controlId, status and versionNo read 0, the String
                        // fields read "", and createdByName, olderStatus and updatedByName fall
                        // back to bare Any() placeholders.
                        data class ControlDtlRefId(
                            @SerializedName("controlCategory")
                            var controlCategory: String = "",
                            @SerializedName("controlId")
                            var controlId: Int = 0,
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
                            var versionNo: Int = 0
                        )
                    }

                    // Pin code details of the partner address.
                    data class PinCodeId(
                        @SerializedName("circleName")
                        var circleName: String = "",
                        @SerializedName("city")
                        var city: String = "",
                        @SerializedName("createdBy")
                        var createdBy: Any = Any(),
                        @SerializedName("createdByName")
                        var createdByName: Any = Any(),
                        @SerializedName("createdDt")
                        var createdDt: Any = Any(),
                        @SerializedName("deliveryStatus")
                        var deliveryStatus: String = "",
                        @SerializedName("districtName")
                        var districtName: String = "",
                        @SerializedName("divisionName")
                        var divisionName: String = "",
                        @SerializedName("id")
                        var id: Int = 0,
                        @SerializedName("latitude")
                        var latitude: String = "",
                        @SerializedName("longitude")
                        var longitude: String = "",
                        @SerializedName("officeName")
                        var officeName: String = "",
                        @SerializedName("officeType")
                        var officeType: String = "",
                        @SerializedName("olderStatus")
                        var olderStatus: Any = Any(),
                        @SerializedName("pincode")
                        var pincode: String = "",
                        @SerializedName("pincodeMstId")
                        var pincodeMstId: Int = 0,
                        @SerializedName("regionName")
                        var regionName: String = "",
                        @SerializedName("relatedHeadoffice")
                        var relatedHeadoffice: String = "",
                        @SerializedName("relatedSuboffice")
                        var relatedSuboffice: String = "",
                        @SerializedName("stateName")
                        var stateName: String = "",
                        @SerializedName("status")
                        var status: Int = 0,
                        @SerializedName("telephone")
                        var telephone: String = "",
                        @SerializedName("updatedBy")
                        var updatedBy: Any = Any(),
                        @SerializedName("updatedByName")
                        var updatedByName: Any = Any(),
                        @SerializedName("updatedDt")
                        var updatedDt: Any = Any(),
                        @SerializedName("versionNo")
                        var versionNo: Any = Any()
                    )
                }
            }
        }
    }

    // Attachment record nested directly in the response class. Every field is a String, so Gson
    // turns numbers and booleans into text: "attch_id": 15 becomes "15" and "status": true becomes
    // "true". A JSON object or array under any of these keys makes parsing throw. The Kotlin name
    // attachId differs from its key attch_id, so renaming the property leaves parsing unchanged,
    // while editing the annotation changes which key fills it. Absent keys leave "". Its keys use
    // underscores, like the top-level created_by and version_no, unlike the camel case of the
    // ObjectData classes.
    data class EkycATTCHDATA(
        @SerializedName("attch_id")
        var attachId: String = "",
        @SerializedName("attch_type")
        var attchType: String = "",
        @SerializedName("attch_path")
        var attchPath: String = "",
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("attch_category")
        var attchCategory: String = "",
        @SerializedName("created_by")
        var createdBy: String = "",
        @SerializedName("created_dt")
        var createdDt: String = "",
        @SerializedName("olderStatus")
        var olderStatus: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("updated_by")
        var updatedBy: String = "",
        @SerializedName("updated_dt")
        var updatedDt: String = "",
        @SerializedName("version_no")
        var versionNo: String = ""
    )
}

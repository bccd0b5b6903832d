/*
 * Maps a nested JSON response onto Kotlin classes for Gson: status fields at the top, an agent
 * record with its address list, and a channel-partner record carrying its own addresses, bank
 * details, contact block and coded type records. Every primary constructor here gives each
 * parameter a default, so on the JVM each of these classes also gets a parameterless constructor.
 * Gson calls that constructor, which puts every default in place, and then overwrites each field
 * whose key appears in the JSON. A key that is absent therefore keeps its default: 0, false, an
 * empty string or list, null for the nullable ones, or a fresh Any(). The classes declare no
 * functions of their own, so the only order the code needs is to parse first and then read.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties hold an ObjectData: objectData under the key "objectData" and jsondata under the
 * key "object". The agent record lands in whichever one matches the key the server sent. A body
 * carrying "object" fills jsondata and leaves objectData as an empty ObjectData(), while a body
 * carrying "objectData" leaves jsondata null, so reading code has to look at both. versionNo uses
 * the key "version_no", not the "versionNo" key used inside ObjectData. The private versionNo and
 * massage are filled by Gson but can be read only inside this class.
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
    var statusMessage: String = "",
    @SerializedName("version_no")
    private var versionNo: Any? = null,
    @SerializedName("message")
    private val massage: String = "",
   	@field:SerializedName("object")
   	val jsondata: ObjectData? = null
) {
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
        var wStatusUpdatedDate: Any = Any(),
      		@field:SerializedName("tdrContentDiv")
      		val tdrContentDiv: String? = null,
        @SerializedName("arn") val arn: Int = 0,
        @SerializedName("cpAgentCode") val cpAgentCode: String = "",
        @SerializedName("cpAgentCodeBu") val cpAgentCodeBu: String = "",
        @SerializedName("cpAgentCodeNsdl") val cpAgentCodeNsdl: String = "",
        @SerializedName("cpAgentCodePg") val cpAgentCodePg: String = "",
        @SerializedName("cpAgentCodeRailwayNissan") val cpAgentCodeRailwayNissan: String = "",
        @SerializedName("cpAgentCodeSplitUniversal") val cpAgentCodeSplitUniversal: String = "",
        @SerializedName("cpAgentCodeVnet") val cpAgentCodeVnet: String = "",
        @SerializedName("cpAgentIdBu") val cpAgentIdBu: String = "",
        @SerializedName("cpAgentIdKyc") val cpAgentIdKyc: String = "",
        @SerializedName("cpBankCode") val cpBankCode: String = "",
        @SerializedName("cpBusinessCategory") val cpBusinessCategory: String = "",
        @SerializedName("cpMasterCode") val cpMasterCode: String = "",
        @SerializedName("cpPanToken") val cpPanToken: String = "",
        @SerializedName("cpPartnerId") val cpPartnerId: String = "",
        @SerializedName("cpSpId") val cpSpId: String = "",
        @SerializedName("cpSpKey") val cpSpKey: String = "",
        @SerializedName("cpSpocMobileNo") val cpSpocMobileNo: String = "",
        @SerializedName("cpSpocName") val cpSpocName: String = "",
        @SerializedName("cpSpocType") val cpSpocType: Int = 0,
        @SerializedName("cybusToken") val cybusToken: String = "",
        @SerializedName("createdDtSort")
        var createdDtSort: Any? = Any(),
        @SerializedName("updatedDtSort")
        var updatedDtSort: Any? = Any()
    ) {
        // One entry of agentAddressess. It is a plain class rather than a data class, so it
        // compares by identity: two ObjectData whose address lists hold equal content still differ
        // unless they share the same instances. Gson fills private and public fields alike, but
        // outside the class only updatedByName, updatedDt, versionNo, wardId and zoneId are
        // readable. isPrimary is Any and isPrimaryAddress is Boolean, the reverse of
        // PartnerAddres. The AddressType and PinCodeId named here resolve to the classes nested in
        // AgentAddresses, not to the same-named classes under PartnerAddres.
        class AgentAddresses(
            @SerializedName("address")
            private var address: String = "",
            @SerializedName("addressCode")
            private var addressCode: Any = Any(),
            @SerializedName("addressId")
            private var addressId: Int = 0,
            @SerializedName("addressType")
            private var addressType: AddressType = AddressType(),
            @SerializedName("areaId")
            private var areaId: Any = Any(),
            @SerializedName("cityId")
            private var cityId: Any = Any(),
            @SerializedName("countryId")
            private var countryId: Any = Any(),
            @SerializedName("createdBy")
            private var createdBy: Int = 0,
            @SerializedName("createdByName")
            private var createdByName: Any = Any(),
            @SerializedName("createdDt")
            private var createdDt: String = "",
            @SerializedName("districtId")
            private var districtId: Any = Any(),
            @SerializedName("fullAddress")
            private var fullAddress: String = "",
            @SerializedName("isPrimary")
            private var isPrimary: Any = Any(),
            @SerializedName("isPrimaryAddress")
            private var isPrimaryAddress: Boolean = false,
            @SerializedName("latitude")
            private var latitude: Any = Any(),
            @SerializedName("longitude")
            private var longitude: Any = Any(),
            @SerializedName("olderStatus")
            private var olderStatus: Any = Any(),
            @SerializedName("pinCodeId")
            private var pinCodeId: PinCodeId = PinCodeId(),
            @SerializedName("regionId")
            private var regionId: Any = Any(),
            @SerializedName("stateId")
            private var stateId: Any = Any(),
            @SerializedName("status")
            private var status: Int = 0,
            @SerializedName("updatedBy")
            private var updatedBy: Int = 0,
            @SerializedName("updatedByName")
            var updatedByName: Any = Any(),
            @SerializedName("updatedDt")
            var updatedDt: String = "",
            @SerializedName("versionNo")
            var versionNo: Int = 0,
            @SerializedName("wardId")
            var wardId: Any = Any(),
            @SerializedName("zoneId")
            var zoneId: Any = Any()
        ) {
            // Type record for an agent address, built from the "addressType" object.
            // controlDtlParent is a String here. Gson's String reading still accepts a JSON number
            // as text, so 12 becomes "12", but a JSON object under that key fails the parse.
            // createdBy, updatedBy, status, controlDtlSeq and versionNo are Int and default to 0.
            // A missing key and an explicit 0 therefore read the same way.
            data class AddressType(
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
                /**
                 * Reference row under the agent address type. It is one of five classes in this
                 * model that share the name ControlDtlRefId and the same keys. Each is a distinct
                 * type chosen by the enclosing class's controlDtlRefId field. This one keeps
                 * createdBy, createdDt, updatedBy and updatedDt as Any, so those keys accept any
                 * JSON shape. The copies under OwnershipType and under the partner AddressType
                 * declare them as Int and String. Moving a field between these classes therefore
                 * changes which bodies parse.
                 */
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

            // Postal record attached to an agent address. latitude and longitude here are Strings,
            // while the enclosing AgentAddresses declares its own latitude and longitude as Any.
            // The same coordinate can therefore arrive as text here and as a Double or String
            // there, depending on how the JSON encodes it. pincode and telephone are Strings, so a
            // quoted value keeps any leading zero. versionNo is Any, so a numeric 3 lands as the
            // Double 3.0.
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

        // Channel partner record held by ObjectData.channelPartnerMstId. It is a plain class, so
        // it compares by identity. Because ObjectData's generated equals includes this field, two
        // ObjectData parsed separately from identical JSON are never equal. The constructor
        // carries two groups of keys, such as "cpMstCode" and "cpName". Each key is an independent
        // field, and a body that sends only one group leaves the other at its defaults.
        // cpBankName, cpState, cpCountry and cpTenantCode are Int, so a non-numeric string under
        // any of them fails the parse.
        class ChannelPartnerMstId(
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
            var partnerAddress: List<PartnerAddres> = listOf(),
            @SerializedName("primaryContactNo")
            var primaryContactNo: String = "",
            @SerializedName("primaryEmail")
            var primaryEmail: String = "",
            @SerializedName("skipBalanceCheck")
            var skipBalanceCheck: Any = Any(),
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("statusByUserId")
            var statusByUserId: Int = 0,
            @SerializedName("statusByUserName")
            var statusByUserName: String = "",
            @SerializedName("statusDate")
            var statusDate: String = "",
            @SerializedName("statusDesc")
            var statusDesc: String = "",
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
            var wStatus: String = "",
            @SerializedName("channelPartnerId") val channelPartnerId: Int = 0,
            @SerializedName("cpAddress") val cpAddress: String = "",
            @SerializedName("cpBankAccNo") val cpBankAccNo: String = "",
            @SerializedName("cpBankAccType") val cpBankAccType: Int = 0,
            @SerializedName("cpBankBranch") val cpBankBranch: String = "",
            @SerializedName("cpBankCurrency") val cpBankCurrency: Int = 0,
            @SerializedName("cpBankIfsc") val cpBankIfsc: String = "",
            @SerializedName("cpBankName") val cpBankName: Int = 0,
            @SerializedName("cpCity") val cpCity: String = "",
            @SerializedName("cpCountry") val cpCountry: Int = 0,
            @SerializedName("cpDesc") val cpDesc: String = "",
            @SerializedName("cpEmail") val cpEmail: String = "",
            @SerializedName("cpGst") val cpGst: String = "",
            @SerializedName("cpName") val cpName: String = "",
            @SerializedName("cpPan") val cpPan: String = "",
            @SerializedName("cpPin") val cpPin: String = "",
            @SerializedName("cpProductType") val cpProductType: Int = 0,
            @SerializedName("cpState") val cpState: Int = 0,
            @SerializedName("cpTenantCode") val cpTenantCode: Int = 0,
            @SerializedName("cpTin") val cpTin: String = ""
        ) {
            // Declared in the class body rather than the constructor, so no constructor call can
            // set it. Its initializer runs inside the parameterless constructor Gson uses, and
            // Gson replaces it afterwards when "companyCode" is present.
            @SerializedName("companyCode")
            private var companyCode: String = ""

            // Private like the other body properties, so only code inside ChannelPartnerMstId can
            // read it. Gson still writes it through reflection, and toJson writes it back under
            // "companyName".
            @SerializedName("companyName")
            private var companyName: String = ""

            // Stays an empty string when the key is absent. An explicit empty string in the JSON
            // gives the same result, so the two cases cannot be told apart after parsing.
            @SerializedName("companyShortName")
            private var companyShortName: String = ""

            // Read as a String, so a JSON number under this key is stored as its text form; for
            // example 1234 becomes "1234".
            @SerializedName("companyPanNo")
            private var companyPanNo: String = ""

            // Typed Any like lastUpDtOpeningClosing in the constructor. The two keys are distinct
            // and are filled independently. Each holds Gson's generic form of the value sent, such
            // as a String for text or a map for an object.
            @SerializedName("aepsLastUpDtOpeningClosing")
            private var aepsLastUpDtOpeningClosing: Any = Any()

            // Typed Any, so a missing key leaves a bare Any() instance rather than null. A null
            // check cannot detect absence here, while an is-check for String or Map can.
            @SerializedName("companyType")
            private var companyType: Any = Any()

            // A numeric clientId arrives as a Double, so 42 reads back as 42.0. Getting an Int or
            // Long means converting it explicitly.
            @SerializedName("clientId")
            private var clientId: Any = Any()

            // Has no initializer, so if the JSON lacks "contactId" the field stays unset. Reading
            // it then throws UninitializedPropertyAccessException. The same happens when the JSON
            // sends null, because Gson stores null and the lateinit getter treats null as unset.
            // ::contactId.isInitialized can test this before reading.
            @SerializedName("contactId")
            private lateinit var contactId: ContactId

            // Defaults to an empty list, so a body without "bankDetails" yields no entries instead
            // of null. Gson builds the list as an ArrayList behind the read-only List type.
            @SerializedName("bankDetails")
            private var bankDetails: List<BankDetail> = emptyList()

            // One entry of bankDetails. It is a data class, so two entries compare equal only when
            // their Any fields (createdByName, olderStatus, updatedByName, versionNo) also compare
            // equal. Values Gson built from identical JSON do, since strings, Doubles and maps
            // compare by content, but two default Any() instances never do. versionNo is Any here,
            // unlike the Int versionNo of most sibling classes.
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

            // Contact block read into the lateinit contactId. All sixteen properties use the
            // @field: form, which puts SerializedName on the backing field, the same place the
            // plain form reaches for this annotation. The contact numbers are Strings, so a value
            // with a leading zero or plus sign keeps its exact text. contactDetailId, createdBy,
            // updatedBy, status and versionNo are Int and read 0 when absent.
            data class ContactId(
            				@field:SerializedName("contactDetailId")
            				var contactDetailId: Int = 0,
            				@field:SerializedName("createdBy")
            				var createdBy: Int = 0,
            				@field:SerializedName("createdByName")
            				var createdByName: Any = Any(),
            				@field:SerializedName("createdDt")
            				var createdDt: String = "",
            				@field:SerializedName("distributorContactNo")
            				var distributorContactNo: String = "",
            				@field:SerializedName("helpDeskContactNo")
            				var helpDeskContactNo: String = "",
            				@field:SerializedName("helpDeskEmailId")
            				var helpDeskEmailId: String = "",
            				@field:SerializedName("olderStatus")
            				var olderStatus: Any = Any(),
            				@field:SerializedName("salesContactNo")
            				var salesContactNo: String = "",
            				@field:SerializedName("status")
            				var status: Int = 0,
            				@field:SerializedName("txnRelatedContactPerson")
            				var txnRelatedContactPerson: Any = Any(),
            				@field:SerializedName("updatedBy")
            				var updatedBy: Int = 0,
            				@field:SerializedName("updatedByName")
            				var updatedByName: Any = Any(),
            				@field:SerializedName("updatedDt")
            				var updatedDt: String = "",
            				@field:SerializedName("versionNo")
            				var versionNo: Int = 0,
            				@field:SerializedName("workingCapitalContactNo")
            				var workingCapitalContactNo: String = ""
            )

            // Scheme record of the partner, built from "cpSchemeType". controlDtlParent,
            // createdBy, createdDt, updatedBy and updatedDt are Any here, so a string or a number
            // under them parses either way, and a missing key leaves Any(). Its controlDtlRefId
            // resolves to the nested CpSchemeType.ControlDtlRefId, not to the same-named classes
            // under ModelType or OwnershipType. Edits to those classes leave this one unchanged.
            data class CpSchemeType(
                @SerializedName("controlDtlCode") var controlDtlCode: String = "",
                @SerializedName("controlDtlId") var controlDtlId: Int = 0,
                @SerializedName("controlDtlName") var controlDtlName: String = "",
                @SerializedName("controlDtlParent") var controlDtlParent: Any = Any(),
                @SerializedName("controlDtlRefId") var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                @SerializedName("controlDtlSeq") var controlDtlSeq: Int = 0,
                @SerializedName("createdBy") var createdBy: Any = Any(),
                @SerializedName("createdByName") var createdByName: Any = Any(),
                @SerializedName("createdDt") var createdDt: Any = Any(),
                @SerializedName("olderStatus") var olderStatus: Any = Any(),
                @SerializedName("status") var status: Int = 0,
                @SerializedName("updatedBy") var updatedBy: Any = Any(),
                @SerializedName("updatedByName") var updatedByName: Any = Any(),
                @SerializedName("updatedDt") var updatedDt: Any = Any(),
                @SerializedName("versionNo") var versionNo: Int = 0
            ) {
                // Reference row nested under the scheme record. status and versionNo are Int and
                // default to 0, so a missing key and a JSON 0 both read as 0. The remaining audit
                // fields are Any and accept any JSON shape.
                data class ControlDtlRefId(
                    @SerializedName("controlCategory") var controlCategory: String = "",
                    @SerializedName("controlId") var controlId: Int = 0,
                    @SerializedName("createdBy") var createdBy: Any = Any(),
                    @SerializedName("createdByName") var createdByName: Any = Any(),
                    @SerializedName("createdDt") var createdDt: Any = Any(),
                    @SerializedName("olderStatus") var olderStatus: Any = Any(),
                    @SerializedName("status") var status: Int = 0,
                    @SerializedName("updatedBy") var updatedBy: Any = Any(),
                    @SerializedName("updatedByName") var updatedByName: Any = Any(),
                    @SerializedName("updatedDt") var updatedDt: Any = Any(),
                    @SerializedName("versionNo") var versionNo: Int = 0
                )
            }

            // Model record of the partner, from "modelType". It has the same property names and
            // types as CpSchemeType, one for one, yet it is a separate class. The generated equals
            // checks the class first, so a ModelType never equals a CpSchemeType holding the same
            // values.
            data class ModelType(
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
                /**
                 * Reference row under the model record, matching CpSchemeType.ControlDtlRefId in
                 * keys and types. Gson builds this class because ModelType's controlDtlRefId names
                 * it, and each JSON object under that key becomes a new instance.
                 */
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

            // Ownership record of the partner, from "ownershipType". Unlike ModelType and
            // CpSchemeType, it types controlDtlParent, createdDt and updatedDt as String and
            // createdBy and updatedBy as Int. Here a createdBy of 7.5 fails the parse, and so does
            // a JSON object under createdDt, where the sibling records accept both.
            data class OwnershipType(
                @SerializedName("controlDtlCode") var controlDtlCode: String = "",
                @SerializedName("controlDtlId") var controlDtlId: Int = 0,
                @SerializedName("controlDtlName") var controlDtlName: String = "",
                @SerializedName("controlDtlParent") var controlDtlParent: String = "",
                @SerializedName("controlDtlRefId") var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                @SerializedName("controlDtlSeq") var controlDtlSeq: Int = 0,
                @SerializedName("createdBy") var createdBy: Int = 0,
                @SerializedName("createdByName") var createdByName: Any = Any(),
                @SerializedName("createdDt") var createdDt: String = "",
                @SerializedName("olderStatus") var olderStatus: Any = Any(),
                @SerializedName("status") var status: Int = 0,
                @SerializedName("updatedBy") var updatedBy: Int = 0,
                @SerializedName("updatedByName") var updatedByName: Any = Any(),
                @SerializedName("updatedDt") var updatedDt: String = "",
                @SerializedName("versionNo") var versionNo: Int = 0
            ) {
                /**
                 * Reference row under the ownership record. It shares its parent's Int and String
                 * audit types, so the whole OwnershipType subtree parses only when those keys hold
                 * integers and text, or are absent and leave 0 and empty strings.
                 */
                data class ControlDtlRefId(
                    @SerializedName("controlCategory") var controlCategory: String = "",
                    @SerializedName("controlId") var controlId: Int = 0,
                    @SerializedName("createdBy") var createdBy: Int = 0,
                    @SerializedName("createdByName") var createdByName: Any = Any(),
                    @SerializedName("createdDt") var createdDt: String = "",
                    @SerializedName("olderStatus") var olderStatus: Any = Any(),
                    @SerializedName("status") var status: Int = 0,
                    @SerializedName("updatedBy") var updatedBy: Int = 0,
                    @SerializedName("updatedByName") var updatedByName: Any = Any(),
                    @SerializedName("updatedDt") var updatedDt: String = "",
                    @SerializedName("versionNo") var versionNo: Int = 0
                )
            }

            // One entry of partnerAddress. Unlike AgentAddresses, it is a data class with all
            // properties public, so two entries compare by content; an entry whose Any fields kept
            // their Any() defaults never equals another, though. isPrimary is a Boolean defaulting
            // to false, so a missing key and an explicit false look alike. isPrimaryAddress is Any
            // and keeps whatever value is sent. Its addressType and pinCodeId resolve to the
            // AddressType and PinCodeId nested in this class.
            data class PartnerAddres (
                @SerializedName("address"           ) var address           : String      = "",
                @SerializedName("addressCode"       ) var addressCode       : Any         = Any(),
                @SerializedName("addressId"         ) var addressId         : Int         = 0,
                @SerializedName("addressType"       ) var addressType       : AddressType = AddressType(),
                @SerializedName("areaId"            ) var areaId            : Any         = Any(),
                @SerializedName("cityId"            ) var cityId            : Any         = Any(),
                @SerializedName("countryId"         ) var countryId         : Any         = Any(),
                @SerializedName("createdBy"         ) var createdBy         : Int         = 0,
                @SerializedName("createdByName"     ) var createdByName     : Any         = Any(),
                @SerializedName("createdDt"         ) var createdDt         : String      = "",
                @SerializedName("districtId"        ) var districtId        : Any         = Any(),
                @SerializedName("fullAddress"       ) var fullAddress       : String      = "",
                @SerializedName("isPrimary"         ) var isPrimary         : Boolean     = false,
                @SerializedName("isPrimaryAddress"  ) var isPrimaryAddress  : Any         = Any(),
                @SerializedName("latitude"          ) var latitude          : Any         = Any(),
                @SerializedName("longitude"         ) var longitude         : Any         = Any(),
                @SerializedName("olderStatus"       ) var olderStatus       : Any         = Any(),
                @SerializedName("pinCodeId"         ) var pinCodeId         : PinCodeId   = PinCodeId(),
                @SerializedName("regionId"          ) var regionId          : Any         = Any(),
                @SerializedName("stateId"           ) var stateId           : Any         = Any(),
                @SerializedName("status"            ) var status            : Int         = 0,
                @SerializedName("updatedBy"         ) var updatedBy         : Int         = 0,
                @SerializedName("updatedByName"     ) var updatedByName     : Any         = Any(),
                @SerializedName("updatedDt"         ) var updatedDt         : String      = "",
                @SerializedName("versionNo"         ) var versionNo         : Int         = 0,
                @SerializedName("wardId"            ) var wardId            : Any         = Any(),
                @SerializedName("zoneId"            ) var zoneId            : Any         = Any()
            ) {
                // Type record for a partner address. Apart from its nested ControlDtlRefId, it
                // differs from the agent-side AddressType only in controlDtlParent, which is Any
                // here and String there. A JSON object under "controlDtlParent" therefore parses
                // for partner addresses but fails for agent addresses.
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
                    var createdByName: Any= Any(),
                    @SerializedName("createdDt")
                    var createdDt: String= "",
                    @SerializedName("olderStatus")
                    var olderStatus: Any= Any(),
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("updatedBy")
                    var updatedBy: Int= 0,
                    @SerializedName("updatedByName")
                    var updatedByName: Any= Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: String= "",
                    @SerializedName("versionNo")
                    var versionNo: Int= 0
                ) {
                    // Reference row for a partner address type. createdBy and updatedBy are Int
                    // and createdDt and updatedDt are String, the same layout as
                    // OwnershipType.ControlDtlRefId. The agent-side twin keeps those four as Any,
                    // so the same JSON can parse for agent addresses and fail here.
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

                // Postal record of a partner address. It matches the agent-side PinCodeId property
                // for property but is declared separately, so the two types cannot be assigned to
                // each other, and converting between them means copying each field. id and
                // pincodeMstId are Int, so 110 parses while "110.5" or other text fails. versionNo
                // is Any and reads a number as a Double.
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

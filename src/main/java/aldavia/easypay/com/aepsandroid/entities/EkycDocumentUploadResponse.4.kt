package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields of its own, so it only groups the nested models. The nested classes are not
 * `inner`, so each holds no reference to an outer instance and Gson can build any of them alone.
 */
class EkycDocumentUploadResponse {

    /**
     * Only "status" is declared here, so deserializing into DATA reads that one key and ignores
     * every other key in the object, including any nested ObjectData payload.
     */
    class DATA {
        data class ObjectData(@SerializedName("aadharReqRefNo")
                              private val aadharReqRefNo: String,
                              @SerializedName("agentAddressess")
                              private val agentAddressess: List<AgentAddresses>,
                              @SerializedName("agentBankDetail")
                              private val agentBankDetail: Any,
                              @SerializedName("agentCode")
                              private val agentCode: String,
                              @SerializedName("agentMstDob")
                              private val agentMstDob: String,
                              @SerializedName("agentMstId")
                              private val agentMstId: Int,
                              @SerializedName("agentMstKycFlag")
                              private val agentMstKycFlag: Any,
                              @SerializedName("agentMstNegative")
                              private val agentMstNegative: Any,
                              @SerializedName("agentMstSubscription")
                              private val agentMstSubscription: String,
                              @SerializedName("agentName")
                              private val agentName: String,
                              @SerializedName("agentStatus")
                              private val agentStatus: Any,
                              @SerializedName("channelPartnerMstId")
                              private val channelPartnerMstId: ChannelPartnerMstId,
                              @SerializedName("cpStatusDesc")
                              private val cpStatusDesc: Any,
                              @SerializedName("createdBy")
                              private val createdBy: Int,
                              @SerializedName("createdByName")
                              private val createdByName: String,
                              @SerializedName("createdDt")
                              private val createdDt: String,
                              @SerializedName("distStmAgent")
                              private val distStmAgent: Any,
                              @SerializedName("distStmSchemeAssign")
                              private val distStmSchemeAssign: Any,
                              @SerializedName("dob")
                              private val dob: Any,
                              @SerializedName("encodedPanNo")
                              private val encodedPanNo: String,
                              @SerializedName("firstName")
                              private val firstName: String,
                              @SerializedName("fullName")
                              private val fullName: String,
                              @SerializedName("gender")
                              private val gender: String,
                              @SerializedName("isCpApproved")
                              private val isCpApproved: Any,
                              @SerializedName("isDist")
                              private val isDist: Boolean,
                              @SerializedName("isKyc")
                              private val isKyc: Boolean,
                              @SerializedName("isNbfc")
                              private val isNbfc: Boolean,
                              @SerializedName("isVerified")
                              private val isVerified: Boolean,
                              @SerializedName("kycProcessType")
                              private val kycProcessType: String,
                              @SerializedName("lastName")
                              private val lastName: String,
                              @SerializedName("middleName")
                              private val middleName: Any,
                              @SerializedName("olderStatus")
                              private val olderStatus: Any,
                              @SerializedName("panNo")
                              private val panNo: String,
                              @SerializedName("panRemarks")
                              private val panRemarks: Any,
                              @SerializedName("panStatus")
                              private val panStatus: String,
                              @SerializedName("panStatusUpdatedBy")
                              private val panStatusUpdatedBy: Any,
                              @SerializedName("panStatusUpdatedByName")
                              private val panStatusUpdatedByName: Any,
                              @SerializedName("panStatusUpdatedDate")
                              private val panStatusUpdatedDate: Any,
                              @SerializedName("parentAgentId")
                              private val parentAgentId: Any,
                              @SerializedName("primaryContactNo")
                              private val primaryContactNo: String,
                              @SerializedName("primaryEmail")
                              private val primaryEmail: String,
                              @SerializedName("reKyc")
                              private val reKyc: Any,
                              @SerializedName("rejectReason")
                              private val rejectReason: Any,
                              @SerializedName("salesUserId")
                              private val salesUserId: Any,
                              @SerializedName("schemeId")
                              private val schemeId: Any,
                              @SerializedName("shopName")
                              private val shopName: String,
                              @SerializedName("shortName")
                              private val shortName: Any,
                              @SerializedName("status")
                              private val status: Int,
                              @SerializedName("tdsApplicable")
                              private val tdsApplicable: Boolean,
                              @SerializedName("updatedBy")
                              private val updatedBy: Int,
                              @SerializedName("updatedByName")
                              private val updatedByName: String,
                              @SerializedName("updatedDt")
                              private val updatedDt: String,
                              @SerializedName("userId")
                              private val userId: Any,
                              @SerializedName("versionNo")
                              private val versionNo: Int,
                              @SerializedName("wBankId")
                              private val wBankId: Any,
                              @SerializedName("wBankName")
                              private val wBankName: Any,
                              @SerializedName("wRemarks")
                              private val wRemarks: Any,
                              @SerializedName("wStatus")
                              private val wStatus: String,
                              @SerializedName("wStatusDesc")
                              private val wStatusDesc: Any,
                              @SerializedName("wStatusUpdatedBy")
                              private val wStatusUpdatedBy: Any,
                              @SerializedName("wStatusUpdatedByName")
                              private val wStatusUpdatedByName: Any,
                              @SerializedName("wStatusUpdatedDate")
                              private val wStatusUpdatedDate:Any) {
            // One element of the agentAddressess list. An empty JSON array gives an empty list. A
            // missing key leaves the list null despite its non-null type, because the constructor
            // is skipped as described above.
            data class AgentAddresses(@SerializedName("address")
                                      private val address: String,
                                      @SerializedName("addressCode")
                                      private val addressCode: Any,
                                      @SerializedName("addressId")
                                      private val addressId: Int,
                                      @SerializedName("addressType")
                                      private val addressType: AddressType,
                                      @SerializedName("areaId")
                                      private val areaId: Any,
                                      @SerializedName("cityId")
                                      private val cityId: Any,
                                      @SerializedName("countryId")
                                      private val countryId: Any,
                                      @SerializedName("createdBy")
                                      private val createdBy: Int,
                                      @SerializedName("createdByName")
                                      private val createdByName: Any,
                                      @SerializedName("createdDt")
                                      private val createdDt: String,
                                      @SerializedName("districtId")
                                      private val districtId: Any,
                                      @SerializedName("fullAddress")
                                      private val fullAddress: String,
                                      @SerializedName("isPrimary")
                                      private val isPrimary: Any,
                                      @SerializedName("isPrimaryAddress")
                                      private val isPrimaryAddress: Boolean,
                                      @SerializedName("latitude")
                                      private val latitude: Any,
                                      @SerializedName("longitude")
                                      private val longitude:Any,
                                      @SerializedName("olderStatus")
                                      private val olderStatus: Any,
                                      @SerializedName("pinCodeId")
                                      private val pinCodeId:PinCodeId,
                                      @SerializedName("regionId")
                                      private val regionId: Any,
                                      @SerializedName("stateId")
                                      private val stateId:Any,
                                      @SerializedName("status")
                                      private val status: Int,
                                      @SerializedName("updatedBy")
                                      private val updatedBy: Int,
                                      @SerializedName("updatedByName")
                                      private val updatedByName: Any,
                                      @SerializedName("updatedDt")
                                      private val updatedDt: String,
                                      @SerializedName("versionNo")
                                      private val versionNo: Int,
                                      @SerializedName("wardId")
                                      private val wardId: Any,
                                      @SerializedName("zoneId")
                                      private val zoneId: Any) {
                // Nested address-type record. Id and audit fields are Int, so a value above
                // 2147483647, or one with a fractional part, makes Gson throw and fails the parse
                // of the whole response, not just this field.
                data class AddressType(@SerializedName("createdBy")
                                       private val createdBy: Int,
                                       @SerializedName("createdByName")
                                       private val createdByName: Any,
                                       @SerializedName("createdDate")
                                       private val createdDate: String,
                                       @SerializedName("description")
                                       private val description: String,
                                       @SerializedName("id")
                                       private val id: Int,
                                       @SerializedName("isResidential")
                                       private val isResidential: Boolean,
                                       @SerializedName("olderStatus")
                                       private val olderStatus: Any,
                                       @SerializedName("parentAddressType")
                                       private val parentAddressType: String,
                                       @SerializedName("status")
                                       private val status: Int,
                                       @SerializedName("updatedBy")
                                       private val updatedBy:Int,
                                       @SerializedName("updatedByName")
                                       private val updatedByName: Any,
                                       @SerializedName("updatedDate")
                                       private val updatedDate: String,
                                       @SerializedName("versionNo")
                                       private val versionNo: Int)
                // pinCode is a String, so the text is kept as sent. A value such as "011001" keeps
                // its leading zero, which an Int would drop. Gson also accepts a bare JSON number
                // for a String field and stores its digits.
                data class PinCodeId(@SerializedName("cityId")
                                     private val cityId: Int,
                                     @SerializedName("createdBy")
                                     private val createdBy: Int,
                                     @SerializedName("createdByName")
                                     private val createdByName: Any,
                                     @SerializedName("createdDate")
                                     private val createdDate: String,
                                     @SerializedName("districtId")
                                     private val districtId: Int,
                                     @SerializedName("id")
                                     private val id: Int,
                                     @SerializedName("olderStatus")
                                     private val olderStatus: Any,
                                     @SerializedName("pinCode")
                                     private val pinCode: String,
                                     @SerializedName("status")
                                     private val status: Int,
                                     @SerializedName("updatedBy")
                                     private val updatedBy: Int,
                                     @SerializedName("updatedByName")
                                     private val updatedByName: Any,
                                     @SerializedName("updatedDate")
                                     private val updatedDate: String,
                                     @SerializedName("versionNo")
                                     private val versionNo: Int)
            }

            // The channel partner is a full object under channelPartnerMstId, not a bare id,
            // despite the key name. A JSON number or string in that position makes Gson throw
            // while parsing the response.
            data class ChannelPartnerMstId(@SerializedName("addressList")
                                           private val addressList: Any,
                                           @SerializedName("agentList")
                                           private val agentList: Any,
                                           @SerializedName("bankDetailId")
                                           private val bankDetailId: Any,
                                           @SerializedName("cbo")
                                           private val cbo: Int,
                                           @SerializedName("cbon")
                                           private val cbon: String,
                                           @SerializedName("channelPartnerId")
                                           private val channelPartnerId: Int,
                                           @SerializedName("channelPartnerName")
                                           private val channelPartnerName: String,
                                           @SerializedName("channelPartnerType")
                                           private val channelPartnerType: String,
                                           @SerializedName("contactList")
                                           private val contactList: Any,
                                           @SerializedName("createdBy")
                                           private val createdBy: Int,
                                           @SerializedName("createdByName")
                                           private val createdByName: Any,
                                           @SerializedName("createdDt")
                                           private val createdDt: String,
                                           @SerializedName("dateOfCreation")
                                           private val dateOfCreation: Any,
                                           @SerializedName("email")
                                           private val email: String,
                                           @SerializedName("isETravelKycComplete")
                                           private val isETravelKycComplete: Boolean,
                                           @SerializedName("isGst")
                                           private val isGst: Boolean,
                                           @SerializedName("isHrA")
                                           private val isHrA: Boolean,
                                           @SerializedName("olderStatus")
                                           private val olderStatus: Any,
                                           @SerializedName("operatorList")
                                           private val operatorList: Any,
                                           @SerializedName("panNo")
                                           private val panNo: String,
                                           @SerializedName("parentCbo")
                                           private val parentCbo: Int,
                                           @SerializedName("parentCboName")
                                           private val parentCboName: String,
                                           @SerializedName("pocMobileNumber")
                                           private val pocMobileNumber: String,
                                           @SerializedName("pocName")
                                           private val pocName: String,
                                           @SerializedName("profileId")
                                           private val profileId: Any,
                                           @SerializedName("skipKycProcess")
                                           private val skipKycProcess: Boolean,
                                           @SerializedName("status")
                                           private val status: Int,
                                           @SerializedName("updatedBy")
                                           private val updatedBy: Int,
                                           @SerializedName("updatedByName")
                                           private val updatedByName: Any,
                                           @SerializedName("updatedDt")
                                           private val updatedDt: String,
                                           @SerializedName("versionNo")
                                           private val versionNo: Int,
                                           @SerializedName("waiveOffTransactions")
                                           private val waiveOffTransactions: Int,
                                           @SerializedName("waiveOffTransactionsEndDate")
                                           private val waiveOffTransactionsEndDate: Any,
                                           @SerializedName("waiveOffTransactionsStartDate")
                                           private val waiveOffTransactionsStartDate: Any)
        }

        /**
         * DATA has an implicit no-arg constructor, so unlike the data classes Gson runs it and
         * this default applies. A missing or null "status" leaves 0. Being a var, it can also be
         * reassigned after parsing.
         */
        @SerializedName("status")
        private var status: Int = 0

    }
}

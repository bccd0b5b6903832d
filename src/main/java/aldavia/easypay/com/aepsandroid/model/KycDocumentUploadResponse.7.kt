package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls first,
 * and keys missing from the JSON keep these defaults. An explicit JSON null still overwrites them,
 * because Gson ignores Kotlin nullability, so a non-null type here can hold null at run time.
 */
data class KycDocumentUploadResponse(
  @SerializedName("status")
  var status: Int = 0,
) {
  /**
   * The SerializedName values fix the JSON keys, so renaming a property does not change what is
   * read. Int fields fail parsing on fractional or out-of-range numbers such as 2147483648.
   */
  data class ObjectData(
    @SerializedName("createdBy")
    var createdBy: Int = 0,
    @SerializedName("createdByName")
    var createdByName: String = "",
    @SerializedName("createdDt")
    var createdDt: String = "",
    @SerializedName("olderStatus")
    var olderStatus: Any = Any(),
    @SerializedName("primaryContactNo")
    var primaryContactNo: String = "",
    @SerializedName("primaryEmail")
    var primaryEmail: String = "",
    @SerializedName("status")
    var status: Int = 0,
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
    @SerializedName("wStatus")
    var wStatus: String = "",
  ) {
    /**
     * Fields typed Any take whatever Gson's object adapter builds from the JSON value: a map for
     * an object, a list for an array, a String, a Boolean, or a Double for any number, so 5
     * arrives as 5.0. The Any() default stays only when the key is absent.
     */
    data class ChannelPartnerMstId(
      @SerializedName("aepsLastUpDtOpeningClosing")
      var aepsLastUpDtOpeningClosing: Any = Any(),
      @SerializedName("bankDetails")
      var bankDetails: List<BankDetail> = listOf(),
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
    )
  }
}

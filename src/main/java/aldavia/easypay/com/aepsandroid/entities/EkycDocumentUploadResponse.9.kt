package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through its no-arg constructor, so the initialisers act as defaults for keys
 * missing from the JSON. An explicit JSON null still overwrites them, even on properties typed
 * non-null.
 */
class EkycDocumentUploadResponse {


    /**
     * SerializedName fixes the JSON key, so renaming the property or shrinking the app leaves
     * parsing unchanged.
     */
    @SerializedName("data")
    var data: DATA? = null

    @SerializedName("errorDesc")
    var errorDesc: String? = ""

    class DATA {

        /**
         * -1 means the response carried no status.
         */
        @SerializedName("status")
        var status: Int = -1

        class ObjectData {
            @SerializedName("primaryEmail")
            var primaryEmail: String = ""

            @SerializedName("primaryContactNo")
            var primaryContactNo: String = ""

            /**
             * Any accepts whatever JSON type arrives. Gson returns JSON numbers as Double, so a
             * userId of 42 reads back as 42.0.
             */
            @SerializedName("userId")
            var userId: Any = ""

            @SerializedName("wStatus")
            var wStatus: String = ""

            @SerializedName("olderStatus")
            var olderStatus: Any = ""

            @SerializedName("versionNo")
            var versionNo: Int = -1

            @SerializedName("status")
            var status: Int = -1

            @SerializedName("createdByName")
            var createdByName: String = ""

            @SerializedName("createdDt")
            var createdDt: String = ""

            @SerializedName("createdBy")
            var createdBy: Int = -1

            @SerializedName("updatedByName")
            var updatedByName: String = ""

            @SerializedName("updatedDt")
            var updatedDt: String = ""

            @SerializedName("updatedBy")
            var updatedBy: Int = -1


            /**
             * With no no-arg constructor, Gson allocates this class without running its
             * constructor. Missing keys leave reference properties null and Int properties 0,
             * despite their non-null types.
             */
            data class ChannelPartnerMstId(
                @SerializedName("aepsLastUpDtOpeningClosing")
                var aepsLastUpDtOpeningClosing: Any,
                @SerializedName("bankDetails")
                var bankDetails: List<BankDetail>,
                @SerializedName("clientId")
                var clientId: Any,
                @SerializedName("companyCode")
                var companyCode: String,
                @SerializedName("companyName")
                var companyName: String,
                @SerializedName("companyPanNo")
                var companyPanNo: String,
                @SerializedName("companyShortName")
                var companyShortName: String,
                @SerializedName("companyType")
                var companyType: Any,
                @SerializedName("contactId")
                var contactId: ContactId,
                @SerializedName("cpMstCode")
                var cpMstCode: String,
                @SerializedName("cpMstId")
                var cpMstId: Int,
                @SerializedName("cpSchemeType")
                var cpSchemeType: CpSchemeType,
                @SerializedName("createdBy")
                var createdBy: Int,
                @SerializedName("createdByName")
                var createdByName: Any,
                @SerializedName("createdDt")
                var createdDt: String,
                @SerializedName("gstinno")
                var gstinno: String,
                @SerializedName("isBc")
                var isBc: Boolean,
                @SerializedName("lastUpDtOpeningClosing")
                var lastUpDtOpeningClosing: Any,
                @SerializedName("logoUrl")
                var logoUrl: String,
                @SerializedName("modelType")
                var modelType: ModelType,
                @SerializedName("olderStatus")
                var olderStatus: Any,
                @SerializedName("ownershipType")
                var ownershipType: OwnershipType,
                @SerializedName("partnerAddress")
                var partnerAddress: List<PartnerAddres>,
                @SerializedName("primaryContactNo")
                var primaryContactNo: String,
                @SerializedName("primaryEmail")
                var primaryEmail: String,
                @SerializedName("skipBalanceCheck")
                var skipBalanceCheck: Any,
                @SerializedName("status")
                var status: Int,
                @SerializedName("statusByUserId")
                var statusByUserId: Any,
                @SerializedName("statusByUserName")
                var statusByUserName: Any,
                @SerializedName("statusDate")
                var statusDate: Any,
                @SerializedName("statusDesc")
                var statusDesc: Any,
                @SerializedName("updatedBy")
                var updatedBy: Int,
                @SerializedName("updatedByName")
                var updatedByName: Any,
                @SerializedName("updatedDt")
                var updatedDt: String,
                @SerializedName("userId")
                var userId: Int,
                @SerializedName("versionNo")
                var versionNo: Int,
                @SerializedName("wStatus")
                var wStatus: Any,
            )

        }
    }
}

/*
 * Describes a JSON reply as two Gson-mapped data classes: an outer envelope holding request
 * identifiers, a numeric response code and messages, plus a nested DATA object. Gson matches each
 * JSON key to the property named in its @SerializedName annotation, not to the Kotlin property
 * name.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key absent from the JSON leaves its property null.
 * Callers must null-check dATA and rESPCODE before reading them.
 */
data class DeDupResponse(
    @SerializedName("DATA")
    var dATA: DATA?,
    @SerializedName("REQUEST_ID")
    var rEQUESTID: String?,
    @SerializedName("RESP_CODE")
    var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
    var rESPMSG: String?,
    @SerializedName("RESPONSE")
    var rESPONSE: String?,
    @SerializedName("UDID")
    var uDID: String?
) {
    /**
     * Apart from userId, which is an Int, each field is kept as a raw String. The annotation
     * strings must match the server keys exactly. For example, isNewJourney is filled from the key
     * "isNewJourny".
     */
    data class DATA(
        @SerializedName("ADDRESS_PROOF_DOC")
        var aDDRESSPROOFDOC: String?,
        @SerializedName("BANK_DETAIL")
        var bANKDETAIL: String?,
        @SerializedName("BASIC_INFO")
        var bASICINFO: String?,
        @SerializedName("INCOME_PROOF_DOC")
        var iNCOMEPROOFDOC: String?,
        @SerializedName("BUSINESS_DOC")
        var bUSINESSDOC: String?,
        @SerializedName("BUSINESS_INFO")
        var bUSINESSINFO: String?,
        @SerializedName("E_AGREEMENT")
        var eAGREEMENT: String?,
        @SerializedName("E_NACH")
        var eNACH: String?,
        @SerializedName("isNewLead")
        var isNewLead: String?,
        @SerializedName("userId")
        var userId: Int?,
        @SerializedName("KYC_AADHAAR")
        var kYCAADHAAR: String?,
        @SerializedName("KYC_PAN")
        var kYCPAN: String?,
        @SerializedName("LEAD_CREATION")
        var lEADCREATION: String?,
        @SerializedName("LOAN_CREATION")
        var lOANCREATION: String?,
        @SerializedName("LOAN_DISBURSED")
        var lOANDISBURSED: String?,
        @SerializedName("RECENT_STAGE")
        var rECENTSTAGE: String?,
        @SerializedName("SANCTION_OFFER")
        var sANCTIONOFFER: String?,
        @SerializedName("SCORE_A")
        var sCOREA: String?,
        @SerializedName("SCORE_B")
        var sCOREB: String?,
        @SerializedName("SELFIE")
        var sELFIE: String?,
        @SerializedName("businessIdentificationNumber")
        var businessIdentificationNumber: String?,
        @SerializedName("businessIdentificationType")
        var businessIdentificationType: String?,
        @SerializedName("isNewJourny")
        var isNewJourney: String?,
        @SerializedName("retryOffer")
        var retryOffer: String?
    )
}

/*
 * Holds a Gson-parsed JSON response whose DATA object carries several lists of SelectorData, one
 * per key such as LoanPurpose or Gender, along with the request id, code, message, response text
 * and UDID. The outer class holds these top-level fields and the nested DATA class holds the
 * lists. Gson matches each @SerializedName key, so the Kotlin property names can change without
 * changing the JSON format.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class CoreControlMultipleResponse(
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
     * Every list is nullable, so a key missing from the DATA object leaves its property null
     * rather than empty, and callers must check before use.
     */
    data class DATA(
        @SerializedName("AddressProofDocument")
        var addressProofDocument: List<SelectorData>?,
        @SerializedName("AddressType")
        var addressType: List<SelectorData>?,
        @SerializedName("BusinessOwnershipType")
        var businessOwnershipType: List<SelectorData>?,
        @SerializedName("BusinessProofDocument")
        var businessProofDocument: List<SelectorData>?,
        @SerializedName("ArthmateBusinessDocumentType")
        var arthmateBusinessDocumentType: List<SelectorData>?,
        @SerializedName("BusinessType")
        var businessType: List<SelectorData>?,
        @SerializedName("LoanPurpose")
        var loanPurpose: List<SelectorData>?,
        @SerializedName("MaritalStatus")
        var maritalStatus: List<SelectorData>?,
        @SerializedName("PropertyType")
        var propertyType: List<SelectorData>?,
        @SerializedName("Qualification")
        var qualification: List<SelectorData>?,
        @SerializedName("ResidenceAddressType")
        var residenceAddressType: List<SelectorData>?,
        @SerializedName("BusinessProofNumberOption")
        var BusinessProofNumberOption: List<SelectorData>?,
        @SerializedName("Gender")
        var genderStatus: List<SelectorData>?
    )
}

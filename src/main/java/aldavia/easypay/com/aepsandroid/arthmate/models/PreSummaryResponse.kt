/*
 * Models the JSON reply of a loan pre-summary request for Gson to parse. The outer class holds the
 * reply status fields and one DATA object. DATA splits the applicant's record into nested
 * sections: business and residential address, business details, enquiry, lender offer and basic
 * user details. Every property is a nullable var, so a key that is absent or null in the JSON
 * leaves that property null, and callers must check each level before reading deeper.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class PreSummaryResponse (

	@SerializedName("DATA") var dATA : DATA?,
	@SerializedName("REQUEST_ID") var rEQUESTID : String?,
	@SerializedName("RESP_CODE") var rESPCODE : Int?,
	@SerializedName("RESP_MSG") var rESPMSG : String?,
	@SerializedName("RESPONSE") var rESPONSE : String?,
	@SerializedName("UDID") var uDID : String?
) {
    /**
     * Groups the six sections of the reply. Any section can be null on its own, so one missing
     * section does not stop the others from being read.
     */
    data class DATA(
        @SerializedName("businessAddress") var businessAddress : BusinessAddress?,
        @SerializedName("businessDetails") var businessDetails : BusinessDetails?,
        @SerializedName("enquiryDetails") var enquiryDetails : EnquiryDetails?,
        @SerializedName("lenderDetail") var lenderDetail : LenderDetail?,
        @SerializedName("residentialAddress") var residentialAddress : ResidentialAddress?,
        @SerializedName("userBasicDetails") var userBasicDetails : UserBasicDetails?
    ) {
        /**
         * Has the same keys as ResidentialAddress, so both can be read from the same JSON shape.
         * Here only documents has a default of null, which applies when the class is built in
         * Kotlin and that argument is left out. stayDuration is parsed as an Int, while pincode is
         * kept as a String.
         */
        data class BusinessAddress(
            @SerializedName("addressLine1") var addressLine1 : String?,
            @SerializedName("addressLine2") var addressLine2 : String?,
            @SerializedName("addressLine3") var addressLine3 : String?,
            @SerializedName("addressTypeCode") var addressTypeCode : String?,
            @SerializedName("addressTypeName") var addressTypeName : String?,
            @SerializedName("area") var area : String?,
            @SerializedName("city") var city : String?,
            @SerializedName("pincode") var pincode : String?,
            @SerializedName("propertyTypeCode") var propertyTypeCode : String?,
            @SerializedName("propertyTypeName") var propertyTypeName : String?,
            @SerializedName("residenceAddressTypeCode") var residenceAddressTypeCode : String?,
            @SerializedName("residenceAddressTypeName") var residenceAddressTypeName : String?,
            @SerializedName("sector") var sector : String?,
            @SerializedName("state") var state : String?,
            @SerializedName("stayDuration") var stayDuration : Int?,
            @SerializedName("documents") var documents : List<Document>? = null
        )

        /**
         * annualIncome and totalBusinessExperience arrive as strings, so any maths on them needs
         * parsing first. The empty-string default for shopOwnerName applies only when the
         * constructor is called in Kotlin without that argument.
         */
        data class BusinessDetails(
            @SerializedName("annualIncome") var annualIncome : String?,
            @SerializedName("businessTypeCode") var businessTypeCode : String?,
            @SerializedName("businessTypeName") var businessTypeName : String?,
            @SerializedName("ownershipTypeCode") var ownershipTypeCode : String?,
            @SerializedName("ownershipTypeName") var ownershipTypeName : String?,
            @SerializedName("shopName") var shopName : String?,
            @SerializedName("totalBusinessExperience") var totalBusinessExperience : String?,
            @SerializedName("selectedBusinessType") var selectedBusinessType : String?,
            @SerializedName("shopOwnerName") var shopOwnerName : String? = ""
        )

        /**
         * enquiryId is the only numeric field here. expectedLoanAmount and tenure stay as strings
         * exactly as the server sends them.
         */
        data class EnquiryDetails(
            @SerializedName("agentCode") var agentCode : String?,
            @SerializedName("annualIncome") var annualIncome : String?,
            @SerializedName("enquiryId") var enquiryId : Int?,
            @SerializedName("expectedLoanAmount") var expectedLoanAmount : String?,
            @SerializedName("purpose") var purpose : String?,
            @SerializedName("tenure") var tenure : String?,
            @SerializedName("selectedLoanPurpose") var selectedLoanPurpose : String?,
            @SerializedName("purposeTypeCode") var purposeTypeCode : String?
        )

        /**
         * The offer bounds are strings, so they must be parsed before use as numbers. For example,
         * comparing "50000" with "9000" as text puts "9000" above "50000".
         */
        data class LenderDetail(
            @SerializedName("offerMaxAmount") var offerMaxAmount : String?,
            @SerializedName("offerMinAmount") var offerMinAmount : String?,
            @SerializedName("tenureList") var tenureList : List<String>?
        )

        /**
         * Unlike BusinessAddress, documents has no default, so a Kotlin caller must pass it, even
         * if only as null.
         */
        data class ResidentialAddress(
            @SerializedName("addressLine1") var addressLine1 : String?,
            @SerializedName("addressLine2") var addressLine2 : String?,
            @SerializedName("addressLine3") var addressLine3 : String?,
            @SerializedName("addressTypeCode") var addressTypeCode : String?,
            @SerializedName("addressTypeName") var addressTypeName : String?,
            @SerializedName("area") var area : String?,
            @SerializedName("city") var city : String?,
            @SerializedName("pincode") var pincode : String?,
            @SerializedName("propertyTypeCode") var propertyTypeCode : String?,
            @SerializedName("propertyTypeName") var propertyTypeName : String?,
            @SerializedName("residenceAddressTypeCode") var residenceAddressTypeCode : String?,
            @SerializedName("residenceAddressTypeName") var residenceAddressTypeName : String?,
            @SerializedName("sector") var sector : String?,
            @SerializedName("state") var state : String?,
            @SerializedName("stayDuration") var stayDuration : Int?,
            @SerializedName("documents") var documents : List<Document>?
        )

        /**
         * aadharNumber is typed Any?, so Gson stores whatever JSON type arrives. A JSON string
         * becomes a String and a bare JSON number becomes a Double, for example 123456789012
         * becomes 1.23456789012E11. Callers should check its runtime type before formatting it.
         */
        data class UserBasicDetails(
            @SerializedName("aadharNumber") var aadharNumber : Any?,
            @SerializedName("agentCode") var agentCode : String?,
            @SerializedName("dob") var dob : String?,
            @SerializedName("email") var email : String?,
            @SerializedName("firstName") var firstName : String?,
            @SerializedName("fullName") var fullName : String?,
            @SerializedName("gender") var gender : String?,
            @SerializedName("lastName") var lastName : String?,
            @SerializedName("maritalStatusCode") var maritalStatusCode : String?,
            @SerializedName("maritalStatusName") var maritalStatusName : String?,
            @SerializedName("middleName") var middleName : String?,
            @SerializedName("mobile") var mobile : String?,
            @SerializedName("pan") var pan : String?,
            @SerializedName("qualificationCode") var qualificationCode : String?,
            @SerializedName("qualificationName") var qualificationName : String?,
            @SerializedName("userId") var userId : Int?,
            @SerializedName("selectedQualificationType") var selectedQualificationType : String?,
            @SerializedName("fatherOrSpouseName") var fatherOrSpouseName : String?
        )
    }
}

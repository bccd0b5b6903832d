/*
 * Models the JSON reply of a pre-summary request so that Gson can map it onto Kotlin objects. The
 * outer class carries the request and response metadata, and its DATA section groups the
 * applicant, business, address, enquiry and lender sections. Each property is bound to its JSON
 * key by @SerializedName, so a Kotlin name can change freely but the annotation string must match
 * the server's key exactly. Every property is nullable and mutable, so a missing key leaves null
 * and callers must check before use. DATA and all its nested classes implement Serializable, but
 * the outer wrapper does not.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.model

import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * RESP_CODE and RESP_MSG carry the status and message, and DATA holds the payload, which is null
 * when the JSON has no DATA key or a JSON null there. RESP_CODE is an Int, so Gson accepts a JSON
 * number or a numeric string there but fails the whole parse on other text or on a fraction.
 */
data class PreSummaryResponse(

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
     * Any section missing from the JSON stays null, so reading a value such as
     * businessDetails?.shopName must handle null at both levels.
     */
    data class DATA(
            @SerializedName("businessAddress")
            var businessAddress: BusinessAddress?,
            @SerializedName("businessDetails")
            var businessDetails: BusinessDetails?,
            @SerializedName("enquiryDetails")
            var enquiryDetails: EnquiryDetails?,
            @SerializedName("lenderDetail")
            var lenderDetail: LenderDetail?,
            @SerializedName("residentialAddress")
            var residentialAddress: ResidentialAddress?,
            @SerializedName("userBasicDetails")
            var userBasicDetails: UserBasicDetails?
    ) : Serializable {
        /**
         * Uses the same key set as ResidentialAddress, so one JSON shape fills either class. The
         * null default on documents applies only when Kotlin code calls the constructor. This
         * class has no no-arg constructor, so Gson creates it without running any constructor, and
         * a missing documents key gives null either way. stayDuration is an Int, so a fractional
         * value such as 2.5 makes Gson throw rather than round.
         */
        data class BusinessAddress(
                @SerializedName("addressLine1")
                var addressLine1: String?,
                @SerializedName("addressLine2")
                var addressLine2: String?,
                @SerializedName("addressLine3")
                var addressLine3: String?,
                @SerializedName("addressTypeCode")
                var addressTypeCode: String?,
                @SerializedName("addressTypeName")
                var addressTypeName: String?,
                @SerializedName("area")
                var area: String?,
                @SerializedName("city")
                var city: String?,
                @SerializedName("pincode")
                var pincode: String?,
                @SerializedName("propertyTypeCode")
                var propertyTypeCode: String?,
                @SerializedName("propertyTypeName")
                var propertyTypeName: String?,
                @SerializedName("residenceAddressTypeCode")
                var residenceAddressTypeCode: String?,

                @SerializedName("residenceAddressTypeName")
                var residenceAddressTypeName: String?,
                @SerializedName("sector")
                var sector: String?,
                @SerializedName("state")
                var state: String?,
                @SerializedName("stayDuration")
                var stayDuration: Int?,
                @SerializedName("documents")
                var documents: List<Document>? =null
        ) : Serializable

        /**
         * Income and experience arrive as strings, so annualIncome must be parsed before any
         * arithmetic. The empty-string default on shopOwnerName is used only by direct Kotlin
         * construction. When Gson builds this object and the key is absent, shopOwnerName is null,
         * not empty.
         */
        data class BusinessDetails(
                @SerializedName("annualIncome")
                var annualIncome: String?,
                @SerializedName("businessTypeCode")
                var businessTypeCode: String?,
                @SerializedName("businessTypeName")
                var businessTypeName: String?,
                @SerializedName("ownershipTypeCode")
                var ownershipTypeCode: String?,
                @SerializedName("ownershipTypeName")
                var ownershipTypeName: String?,
                @SerializedName("shopName")
                var shopName: String?,
                @SerializedName("totalBusinessExperience")
                var totalBusinessExperience: String?,
                @SerializedName("selectedBusinessType")
                var selectedBusinessType: String?,
                @SerializedName("shopOwnerName")
                var shopOwnerName: String? =""
        ) : Serializable

        /**
         * enquiryId is the only numeric field here. expectedLoanAmount and tenure are strings, so
         * they need parsing: "50000".toIntOrNull() gives 50000, and non-numeric text gives null
         * instead of throwing.
         */
        data class EnquiryDetails(
                @SerializedName("agentCode")
                var agentCode: String?,
                @SerializedName("annualIncome")
                var annualIncome: String?,
                @SerializedName("enquiryId")
                var enquiryId: Int?,
                @SerializedName("expectedLoanAmount")
                var expectedLoanAmount: String?,
                @SerializedName("purpose")
                var purpose: String?,
                @SerializedName("tenure")
                var tenure: String?,
                @SerializedName("selectedLoanPurpose")
                var selectedLoanPurpose: String?,
                @SerializedName("purposeTypeCode")
                var purposeTypeCode: String?
        ) : Serializable

        /**
         * The offer bounds are strings, so comparing them as text puts "9000" after "10000".
         * Convert them to numbers before any range check. tenureList decodes to a list of strings
         * in JSON order, or stays null if the key is missing.
         */
        data class LenderDetail(
                @SerializedName("offerMaxAmount")
                var offerMaxAmount: String?,
                @SerializedName("offerMinAmount")
                var offerMinAmount: String?,
                @SerializedName("tenureList")
                var tenureList: List<String>?
        ) : Serializable

        /**
         * Has the same fields as BusinessAddress, but documents has no default here, so every
         * Kotlin call to this constructor must pass it explicitly, null included.
         */
        data class ResidentialAddress(
                @SerializedName("addressLine1")
                var addressLine1: String?,
                @SerializedName("addressLine2")
                var addressLine2: String?,
                @SerializedName("addressLine3")
                var addressLine3: String?,
                @SerializedName("addressTypeCode")
                var addressTypeCode: String?,
                @SerializedName("addressTypeName")
                var addressTypeName: String?,
                @SerializedName("area")
                var area: String?,
                @SerializedName("city")
                var city: String?,
                @SerializedName("pincode")
                var pincode: String?,
                @SerializedName("propertyTypeCode")
                var propertyTypeCode: String?,
                @SerializedName("propertyTypeName")
                var propertyTypeName: String?,
                @SerializedName("residenceAddressTypeCode")
                var residenceAddressTypeCode: String?,
                @SerializedName("residenceAddressTypeName")
                var residenceAddressTypeName: String?,
                @SerializedName("sector")
                var sector: String?,
                @SerializedName("state")
                var state: String?,
                @SerializedName("stayDuration")
                var stayDuration: Int?,
                @SerializedName("documents")
                var documents: List<Document>?
        ) : Serializable

        /**
         * aadharNumber is typed Any?, so Gson picks the runtime type from the JSON. A quoted value
         * becomes a String, a bare number becomes a Double, and an object becomes a map, so
         * callers must check the type before using it. userId is an Int and follows the same
         * parsing rules as the other Int fields.
         */
        data class UserBasicDetails(
                @SerializedName("aadharNumber")
                var aadharNumber: Any?,
                @SerializedName("agentCode")
                var agentCode: String?,
                @SerializedName("dob")
                var dob: String?,
                @SerializedName("email")
                var email: String?,
                @SerializedName("firstName")
                var firstName: String?,
                @SerializedName("fullName")
                var fullName: String?,
                @SerializedName("gender")
                var gender: String?,
                @SerializedName("lastName")
                var lastName: String?,
                @SerializedName("maritalStatusCode")
                var maritalStatusCode: String?,
                @SerializedName("maritalStatusName")
                var maritalStatusName: String?,
                @SerializedName("middleName")
                var middleName: String?,
                @SerializedName("mobile")
                var mobile: String?,
                @SerializedName("pan")
                var pan: String?,
                @SerializedName("qualificationCode")
                var qualificationCode: String?,
                @SerializedName("qualificationName")
                var qualificationName: String?,
                @SerializedName("userId")
                var userId: Int?,
                @SerializedName("selectedQualificationType")
                var selectedQualificationType: String?,
                @SerializedName("fatherOrSpouseName")
                var fatherOrSpouseName: String?
        ) : Serializable
    }
}

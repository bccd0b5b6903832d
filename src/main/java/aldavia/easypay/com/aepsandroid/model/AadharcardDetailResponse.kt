/*
 * Describes a JSON response that Gson maps field by field through the SerializedName keys: an
 * outer envelope with request id, response code, messages and a device id, wrapping one nested
 * DATA record of Aadhaar identity and address details. Every constructor parameter has a default,
 * so Kotlin also emits a no-argument constructor, and a key missing from the JSON keeps its
 * default, such as 0 or an empty string.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the response, with rESPCODE and rESPMSG carrying the outcome and dATA carrying the
 * record.
 */
data class AadharcardDetailResponse(
        @SerializedName("DATA")
        var dATA: DATA = DATA(),
        @SerializedName("REQUEST_ID")
        var rEQUESTID: Long = 0L,
        @SerializedName("RESP_CODE")
        var rESPCODE: Int = 0,
        @SerializedName("RESP_MSG")
        var rESPMSG: String = "",
        @SerializedName("RESPONSE")
        var rESPONSE: String = "",
        @SerializedName("UDID")
        var uDID: String = ""
){
    /**
     * Only pinCode is declared nullable, but Gson sets fields by reflection, so an explicit JSON
     * null can still reach the non-null String fields.
     */
    data class DATA(
            @SerializedName("AADHAR_VERIFICATIONCODE")
            var aADHARVERIFICATIONCODE: Int = 0,
            @SerializedName("AadhaarName")
            var aadhaarName: String = "",
            @SerializedName("AadhaarNo")
            var aadhaarNo: String = "",
            @SerializedName("AadhaarPhoto")
            var aadhaarPhoto: String = "",
            @SerializedName("City")
            var city: String = "",
            @SerializedName("ContactPerson")
            var contactPerson: String = "",
            @SerializedName("DOB")
            var dOB: String = "",
            @SerializedName("District")
            var district: String = "",
            @SerializedName("Email")
            var email: String = "",
            @SerializedName("Gender")
            var gender: String = "",
            @SerializedName("HouseNo")
            var houseNo: String = "",
            @SerializedName("LandMark")
            var landMark: String = "",
            @SerializedName("Location")
            var location: String = "",
            @SerializedName("Phone")
            var phone: String = "",
            @SerializedName("PinCode")
            var pinCode: String? = "",
            @SerializedName("PostOffice")
            var postOffice: String = "",
            @SerializedName("ReqRefNum")
            var reqRefNum: String = "",
            @SerializedName("State")
            var state: String = "",
            @SerializedName("Street")
            var street: String = "",
            @SerializedName("SubDistrict")
            var subDistrict: String = ""
    )
}

/*
 * Describes a Gson-mapped JSON response: an outer envelope with status, messages, paging, request
 * and device ids, wrapping ObjectData with the request result and Aadhaar identity fields. Every
 * parameter has a default, so Kotlin emits a no-argument constructor; keys absent from the JSON
 * keep their defaults, while an explicit JSON null still yields null.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Key "status" is read here as an Int, but as a String inside ObjectData.
 */
data class AadharcardDetailEKYCResponse(

    @SerializedName("status") var rESPCODE: Int?=0,
    @SerializedName("statusLine") var statusLine: String?="",
    @SerializedName("statusMessage") var statusMessage: String?="",
    @SerializedName("objectData") var objectData: ObjectData?= ObjectData(),
    @SerializedName("paging") var paging: String?="",
    @SerializedName("REQUEST_ID") var REQUESTID: Long?=0,
    @SerializedName("UDID") var UDID: String?=""
){
    /**
     * Filled from the "objectData" key; "dateOfBirth" lands in dOB.
     */
    data class ObjectData(

        @SerializedName("requestId") var requestId: String?="",
        @SerializedName("status") var status: String?="",
        @SerializedName("responseCode") var responseCode: String?="",
        @SerializedName("responseMessage") var responseMessage: String?="",
        @SerializedName("uidToken") var uidToken: String?="",
        @SerializedName("aadhaarName") var aadhaarName: String?="",
        @SerializedName("address") var address: String?="",
        @SerializedName("gender") var gender: String?="",
        @SerializedName("dateOfBirth") var dOB: String?="",
        @SerializedName("emailId") var emailId: String?="",
        @SerializedName("district") var district: String?="",
        @SerializedName("pinCode") var pinCode: String?="",
        @SerializedName("state") var state: String?="",
        @SerializedName("taluka") var taluka: String?=""
    )
}

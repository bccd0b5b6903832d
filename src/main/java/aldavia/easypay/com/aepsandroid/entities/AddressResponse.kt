/*
 * Models, for Gson, the JSON reply that carries agent address and PAN details: an envelope with
 * request id, response code and messages wraps a DATA block, whose objectData list holds
 * AddressDetails records. Each property takes its JSON key from @SerializedName, so the Kotlin
 * names can change but the annotation strings must match the server's keys.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can start
 * from; a key missing from the JSON leaves, for example, rEQUESTID at 0 and the strings empty.
 */
data class AddressResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * paging and statusLine are typed Any, so Gson fills them with its generic map, list, string,
     * number or boolean values, and callers must cast them before use.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: List<String> = listOf(),
        @SerializedName("objectData")
        var objectData: List<AddressDetails> = listOf(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        /**
         * Every field, including dob and pincode, is a plain string, so no date or number parsing
         * happens here.
         */
        data class AddressDetails(
            @SerializedName("agentCode")
            var agentCode: String = "",
            @SerializedName("firstName")
            var firstName: String = "",
            @SerializedName("gender")
            var gender: String = "",
            @SerializedName("panNo")
            var panNo: String = "",
            @SerializedName("panRemarks")
            var panRemarks: String = "",
            @SerializedName("primaryContactNo")
            var primaryContactNo: String = "",
            @SerializedName("lastName")
            var lastName: String = "",
            @SerializedName("dob")
            var dob: String = "",
            @SerializedName("pincode")
            var pincode: String = "",
            @SerializedName("districtName")
            var districtName: String = "",
            @SerializedName("stateName")
            var stateName: String = "",
            @SerializedName("address")
            var address: String = "",
            @SerializedName("panName")
            var panName: String = "",
            @SerializedName("addressType")
            var addressType: String = "",
            @SerializedName("region")
            var region: String = "",
            @SerializedName("taluka")
            var taluka: String = "",
            @SerializedName("addressTypeName")
            var addressTypeName: String = ""
        )
    }
}

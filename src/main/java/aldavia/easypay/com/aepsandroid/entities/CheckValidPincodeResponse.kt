/*
 * Models a pincode-check reply for Gson to deserialize. The outer object holds request identifiers
 * and response code and message strings. DATA nests a status and ObjectData, whose list holds
 * InsurancePincodeMaster rows giving a pincode's locality, district, region and state names and
 * codes.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and any key the
 * JSON omits keeps its default.
 */
data class CheckValidPincodeResponse(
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
     * Gson fills fields typed Any with whatever the JSON holds there, such as maps, lists, strings
     * or numbers, in place of the placeholder Any().
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        data class ObjectData(
            @SerializedName("InsurancePincodeMaster")
            var insurancePincodeMaster: List<InsurancePincodeMaster> = listOf()
        ) {
            /**
             * A missing numeric key such as PinCode stays 0.
             */
            data class InsurancePincodeMaster(
                @SerializedName("CityDistrict")
                var cityDistrict: String = "",
                @SerializedName("CityDistrict_CD")
                var cityDistrictCD: Int = 0,
                @SerializedName("CityDistrict_Flag")
                var cityDistrictFlag: String = "",
                @SerializedName("PinCode")
                var pinCode: Int = 0,
                @SerializedName("PincodeLocality")
                var pincodeLocality: String = "",
                @SerializedName("Region")
                var region: String = "",
                @SerializedName("Region_CD")
                var regionCD: Int = 0,
                @SerializedName("State")
                var state: String = "",
                @SerializedName("State_CD")
                var stateCD: Int = 0
            )
        }
    }
}

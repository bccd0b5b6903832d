/*
 * Gson maps a pincode lookup reply onto these classes: a response code and message sit beside a
 * nested DATA block with cities, district and state.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class PincodeResponse(
    @SerializedName("DATA")
    var dATA: DATA?,
    @SerializedName("RESP_CODE")
    var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
    var rESPMSG: String?,
    @SerializedName("RESPONSE")
    var rESPONSE: String?
){
    /**
     * Gson fills fields by reflection, so a missing district or stateName key can leave these
     * non-null types holding null.
     */
    data class DATA(
        @SerializedName("cityArray")
        var cityArray: List<String>?,
        @SerializedName("district")
        var district: String,
        @SerializedName("pincode")
        var pincode: String?,
        @SerializedName("stateName")
        var stateName: String
    )
}

/*
 * Describes the nested Gson shape of an insurance occupation reply. The top-level codes and ids
 * wrap DATA, whose objectData holds the list of occupation entries. Every field has a default, so
 * a missing key yields an empty string, zero or an empty list instead of null.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class InsuranceOccupationResponse(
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
        var uDID: String = "") {
    data class DATA(
            @SerializedName("objectData")
            var objectData: ObjectData = ObjectData(),
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("statusMessage")
            var statusMessage: String = ""
    ) {
        data class ObjectData(
                @SerializedName("InsuranceOccupationMaster")
                var insuranceOccupationMaster: List<InsuranceOccupationMaster> = listOf()
        ) {

            data class InsuranceOccupationMaster(
                    @SerializedName("Occupation_Desc")
                    var occupationDesc: String = "",
                    @SerializedName("Occupation_Id")
                    var occupationId: Int = 0
            ){
                /**
                 * Returns only the description, so code that shows an entry as text shows that
                 * label and hides the numeric id.
                 */
                override fun toString(): String {
                    return occupationDesc
                }
            }
        }
    }
}

/*
 * Holds the parsed state-list response as nested Gson-mapped classes: status and message, then a
 * list of state code and name pairs that defaults to empty.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData()
) {
    data class ObjectData(
        @SerializedName("statesList")
        var statesList: ArrayList<StatesList> = arrayListOf()
    ) {
        /**
         * The JSON keys are capitalised ("StateCode", "StateName") and are mapped onto camelCase
         * properties.
         */
        data class StatesList(
            @SerializedName("StateCode")
            var stateCode: String = "",
            @SerializedName("StateName")
            var stateName: String = ""
        )
    }
}

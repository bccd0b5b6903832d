/*
 * Models a JSON response read with Gson, where SerializedName maps upper-case keys such as
 * RESP_CODE onto properties and DATA nests a status block whose objectData carries occupation and
 * addAddress string lists.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

data class OccupationTypeResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: String? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: DATA? = DATA()

) {

    /**
     * Carries the status fields and paging text beside addMessage; when built directly in Kotlin,
     * objectData and the list start non-null.
     */
    data class DATA(

        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("statusLine")
        var statusLine: String? = null,
        @SerializedName("statusMessage")
        var statusMessage: String? = null,
        @SerializedName("objectData")
        var objectData: ObjectData? = ObjectData(),
        @SerializedName("paging")
        var paging: String? = null,
        @SerializedName("addMessage")
        var addMessage: ArrayList<String> = ArrayList()
    ){

        /**
         * Both lists start empty, so an instance built without arguments has nothing to iterate.
         */
        data class ObjectData(

            @SerializedName("occupation")
            var occupation: ArrayList<String> = ArrayList(),
            @SerializedName("addAddress")
            var addAddress: ArrayList<String> = ArrayList()
        )
    }

}

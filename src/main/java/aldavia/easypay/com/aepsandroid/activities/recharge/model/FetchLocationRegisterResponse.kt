/*
 * Gson-mapped response carrying a status code, a message and one operator record; status and
 * message default to null.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.annotations.SerializedName

data class FetchLocationRegisterResponse (
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("objectData") var objectData: ObjectData? = ObjectData()

) {
    /**
     * Operator details keyed by upper-case JSON names; when the outer object is built in Kotlin
     * without arguments, objectData is an empty instance rather than null.
     */
    data class ObjectData(
        @SerializedName("ID") var OPERATORId: String? = null,
        @SerializedName("EP_BILLER_CODE") var Ep_BILLER_CODE: String? = null,
        @SerializedName("OPERATOR") var OPERATOR: String? = null,
        @SerializedName("CIRCLE") var CIRCLE: String? = null,
        @SerializedName("IMAGE_URL") var IMAGE_URL: String? = null
    )
}

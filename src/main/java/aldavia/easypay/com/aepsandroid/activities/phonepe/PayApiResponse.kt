/*
 * Gson model of a payment reply; each JSON key maps through @SerializedName, so property names
 * like dATA need not match the keys.
 */
package aldavia.easypay.com.aepsandroid.activities.phonepe

import com.google.gson.annotations.SerializedName

data class PayApiResponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = null,

        @SerializedName("RESPONSE")
        var RESPONSE: String? = null,

        @SerializedName("RESP_MSG")
        var RESPMSG: String? = null,


        @SerializedName("DATA")
        var dATA: DATA? = DATA()


) {
    /**
     * Holds the intentUrl from the reply's DATA object, which stays null when the key is absent.
     */
    data class DATA(
            @SerializedName("intentUrl")
            var intentUrl: String? = null



    )
}

/*
 * Gson fills this reply from JSON by the upper-case keys in each annotation, with referral details
 * nested under DATA.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class ReferEarnResponse(

    @SerializedName("DATA")
    var dATA: DATA = DATA(),

    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,

    @SerializedName("RESP_CODE")
    var rESPCODE: Int = 0,

    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",

    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and a missing key
     * leaves an empty string, not null.
     */
    data class DATA(
        @SerializedName("description")
        var description: String = "",
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("referralCode")
        var referralCode: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("rewards")
        var rewards: String = "",
        @SerializedName("refer_prize")
        var refer_prize: String = ""
    )
}

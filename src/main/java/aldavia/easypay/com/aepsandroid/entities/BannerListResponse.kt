/*
 * Gson model of a banner-list reply: envelope fields wrap a nested DATA, which holds one Banner
 * with action entries, download strings and image strings. Every parameter has a default, so
 * Kotlin gives each class a no-argument constructor and any key missing from the JSON keeps its
 * empty value.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class BannerListResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,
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
     * DATA has its own RESP_CODE and RESP_MSG keys, which are separate from the outer ones.
     */
    data class DATA(
        @SerializedName("banner")
        var banner: Banner = Banner(),
        @SerializedName("RESP_CODE")
        var rESPCODE: String = "",
        @SerializedName("RESP_MSG")
        var rESPMSG: String = ""
    ) {
        data class Banner(
            @SerializedName("action")
            var action: List<Action> = listOf(),
            @SerializedName("documnetsDownload")
            var documnetsDownload: List<String> = listOf(),
            @SerializedName("images")
            var images: List<String> = listOf()
        ) {
            /**
             * Each action entry holds three strings, all empty by default.
             */
            data class Action(
                @SerializedName("bannerAction")
                var bannerAction: String = "",
                @SerializedName("bannerType")
                var bannerType: String = "",
                @SerializedName("bannerUrl")
                var bannerUrl: String = ""
            )
        }
    }
}

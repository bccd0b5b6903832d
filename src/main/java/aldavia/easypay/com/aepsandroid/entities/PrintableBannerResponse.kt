/*
 * Holds a banner reply read by Gson, with each field bound to the upper-case JSON key named in its
 * annotation.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; a key missing from
 * the JSON keeps its default, but a JSON null stores null.
 */
data class PrintableBannerResponse (
        @SerializedName("RESP_CODE")
        var RESPCODE: String? = "",
        @SerializedName("RESPONSE")
        var RESPONSE: String? = "",
        @SerializedName("RESP_MSG")
        var RESPMSG: String? = "",
        @SerializedName("DATA")
        var BannerDATA: BannerDATA?= BannerDATA(),
        @SerializedName("REQUEST_ID")
        var REQUESTID: Long? = 0,
        @SerializedName("UDID")
        var UDID: String? = ""
)

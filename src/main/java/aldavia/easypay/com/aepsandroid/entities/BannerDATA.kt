/*
 * Gson fills the RESP_MSG, RESP_CODE and banner keys; every parameter has a default, so a no-arg
 * constructor keeps the defaults for absent keys.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class BannerDATA(
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = "",
    @SerializedName("RESP_CODE")
    var RESPCODE: String? = "",
    @SerializedName("banner")
    var banner: Banner? = Banner()
)

package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as MslApplicationCreationResponse holds it; missing JSON keys leave fields null.
 */
data class DATAWebView(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("ssoWebUrl")
    var ssoWebUrl: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("userId")
    var userId: Int? = null
) : Serializable

/*
 * Gson envelope whose DATA field holds a DATAApplication; it is marked Serializable, and Java
 * serialization of it also needs DATAApplication to be serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every parameter defaulted, missing keys yield null scalars and an empty DATAApplication, as
 * in the processing response rather than the creation response's 0 and empty strings.
 */
data class MslApplicationResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var DATA:DATAApplication? =DATAApplication(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,
    @SerializedName("UDID")
    var UDID: String? = null
):Serializable

/*
 * Generic Gson envelope for server replies, holding a status, a status message, extra messages and
 * a payload of type T; fields absent from the JSON stay null.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseResponse<T> {
    @SerializedName("addMessage")
    @Expose
    var addMessage: java.util.ArrayList<String>? = null

    /**
     * The JSON key statusMessage is mapped to the property named message.
     */
    @SerializedName("statusMessage")
    @Expose
    var message: String? = null

    @SerializedName("objectData")
    @Expose
    var objectData: T? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null
}

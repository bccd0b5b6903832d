/*
 * Maps a JSON reply with a numeric code, two message strings and a list of banner entries onto
 * Kotlin objects by Gson key names; every field has a default value.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerImagesResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int=0,
    @SerializedName("RESPONSE")
    var RESPONSE: String ="",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) : Serializable {
    /**
     * Each banner entry is also Serializable, so the whole reply can be passed as one Serializable
     * value; the JSON key URL fills IMAGEURL.
     */
    data class DATA(
        @SerializedName("URL")
        var IMAGEURL: String ="",
        @SerializedName("TITLE")
        var TITLE: String ="",
        @SerializedName("ACTION")
        var ACTION: String ="",
        @SerializedName("CATEGORY")
        var CATEGORY: String ="",
        @SerializedName("REDIRECT_URL")
        var REDIRECT_URL: String =""
    ): Serializable
}

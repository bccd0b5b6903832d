/*
 * Gson fills this promotion-video reply from JSON: the RESP_CODE, RESPONSE and RESP_MSG status
 * fields, plus a DATA array of video entries.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class PromotionVideoResponse (
        @SerializedName("RESP_CODE"    ) var RESPCODE    : Int?            = null,
        @SerializedName("RESPONSE"     ) var RESPONSE     : String?         = null,
        @SerializedName("RESP_MSG"     ) var RESPMSG     : String?         = null,
        @SerializedName("DATA") var dATA       : ArrayList<DATA> = arrayListOf()
){
    /**
     * Each video entry maps the JSON key URL to VIDEOURL, and each field stays null when its key
     * is absent.
     */
    data class DATA (
            @SerializedName("URL"           ) var VIDEOURL           : String? = null,
            @SerializedName("TITLE"         ) var TITLE         : String? = null,
            @SerializedName("DURATION"      ) var DURATION      : String? = null,
            @SerializedName("THUMBNAIL_IMAGE") var THUMBNAIL_IMAGE: String? = null
    )

}

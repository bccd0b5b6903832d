/*
 * Gson reads a reply whose DATA key holds an array, turning each element into the nested DATA
 * class.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

/**
 * dATA starts as an empty list, so a reply without DATA yields no entries.
 */
data class BannerImagesResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,

    @SerializedName("RESPONSE")
    var RESPONSE: String = "",

    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",

    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) {

    /**
     * The JSON key URL fills the property IMAGEURL; TITLE, ACTION and CATEGORY keep their key
     * names.
     */
    data class DATA(

        @SerializedName("URL")
        var IMAGEURL: String = "",

        @SerializedName("TITLE")
        var TITLE: String = "",

        @SerializedName("ACTION")
        var ACTION: String = "",

        @SerializedName("CATEGORY")
        var CATEGORY: String = ""

    )
}

/*
 * Gson parses a JSON "banner" array into nested Banner entries, each holding URL strings, a type
 * and an action, all empty by default.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class BannerDataList(
    @SerializedName("banner")
    var banner: ArrayList<Banner> = arrayListOf()
) {
    /**
     * The onclick field has no SerializedName, so Gson matches it by the field name and it stays
     * false when absent.
     */
    data class Banner(
        @SerializedName("docUrl")
        var docUrl: String = "",
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("webUrl")
        var webUrl: String = "",
        @SerializedName("action")
        var action: String = "",
        var onclick:Boolean=false
        )
}

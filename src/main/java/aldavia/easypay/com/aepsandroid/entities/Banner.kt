/*
 * Holds banner images that Gson reads from the "images" key.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("images")
    var images: List<Images> = ArrayList()
)

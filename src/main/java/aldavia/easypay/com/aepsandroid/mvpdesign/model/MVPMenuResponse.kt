/*
 * Holds one menu entry parsed by Gson, with id, name, status and an integer read from the JSON key
 * amount into image.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class MVPMenuResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("amount") var image: Int = 0,
    @SerializedName("status") var status: String = ""
)

/*
 * Gson maps JSON keys desc, image and title onto three mutable fields.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class TutorialData(
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("image")
    var image: Int = 0,
    @SerializedName("title")
    var title: String = ""
)

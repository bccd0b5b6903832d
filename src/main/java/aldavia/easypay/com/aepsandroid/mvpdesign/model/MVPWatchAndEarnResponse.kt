/*
 * Gson maps one watch-and-earn item's id, name and video keys here, defaulting missing values to
 * zero or empty.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class MVPWatchAndEarnResponse(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("video")
    var video: String = ""


)

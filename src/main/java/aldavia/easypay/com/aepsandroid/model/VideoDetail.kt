/*
 * Pairs a video's name with its URL, both defaulting to empty strings.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class VideoDetail(
    @SerializedName("videoName") var videoName : String = "",
    @SerializedName("videoUrl") var videoUrl : String = ""
)

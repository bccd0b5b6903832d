/*
 * Holds one title string, read from the JSON key title.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class DashPager(

    @SerializedName("title")
    var title: String = ""
)

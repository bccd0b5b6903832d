/*
 * Holds a page title and page number, read from the JSON keys title and pageNo.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class DashPagerLoan(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("pageNo")
    var pageNo: Int = 0
)

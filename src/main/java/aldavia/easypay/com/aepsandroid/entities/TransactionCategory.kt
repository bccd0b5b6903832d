/*
 * Maps one transaction category from JSON through Gson, with selected as a boolean flag that
 * defaults to false.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class TransactionCategory(
    @SerializedName("OP")
    var oP: String = "",
    @SerializedName("ST")
    var sT: String = "",
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("title")
    var title: String = ""
)

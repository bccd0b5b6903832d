/*
 * A selectable title and value pair; Gson maps each field to its same-named JSON key.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class TransactionStatus(
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("value")
    var value: String = ""
)

/*
 * Gson model pairing a name with a list of string values.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class BillerTransaction(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: ArrayList<String>
) {
    /**
     * Text output shows only the name and leaves out the values.
     */
    override fun toString(): String {
        return name
    }
}

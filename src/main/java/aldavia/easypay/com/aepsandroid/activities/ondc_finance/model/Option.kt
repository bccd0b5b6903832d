/*
 * Gson-mapped key/value pair; both fields are non-null Strings with no defaults.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    val value: String
)

/*
 * Holds one input field definition as Gson reads it from JSON, with display, validation and choice
 * details, plus nested Option entries.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, and mandatory is kept as text rather than a Boolean,
 * so checks on it must compare strings.
 */
data class InputParam(
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("paramKey")
    val paramKey: String,
    @SerializedName("paramName")
    val paramName: String,
    @SerializedName("paramValue")
    val paramValue: String,
    @SerializedName("mandatory")
    val mandatory: String,
    @SerializedName("fixedValue")
    val fixedValue: String,
    @SerializedName("dataType")
    val dataType: String,
    @SerializedName("regex")
    val regex: String,
    @SerializedName("displayCategory")
    val displayCategory: String,
    @SerializedName("optionList")
    val optionList: List<Option>
)

/*
 * Describes one form parameter read from JSON: its key, label, value, display order, data type,
 * options, regex, length limits and mandatory, fixed and editable flags, mostly as strings.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * fillStatus and validRegex have no SerializedName, so Gson matches them by field name; both start
 * as "0", and the length limits are strings that callers must convert.
 */
data class EditBasicDetails(
    @SerializedName("displayOrder")
    var displayOrder: Int = 0,
    @SerializedName("paramKey")
    var paramKey: String = "",
    @SerializedName("paramName")
    var paramName: String = "",
    @SerializedName("paramValue")
    var paramValue: String = "",
    @SerializedName("mandatory")
    var mandatory: String = "",
    @SerializedName("fixedValue")
    var fixedValue: String = "",
    @SerializedName("dataType")
    var dataType: String = "",
    @SerializedName("optionList")
    var optionList: ArrayList<String> = ArrayList(),
    @SerializedName("regex")
    var regex : String = "",
    @SerializedName("displayCategory")
    var displayCategory  :String = "",
    @SerializedName("editable")
    var editable : String = "",
    @SerializedName("paramMaxLenght")
    var paramMaxLenght : String = "",
    @SerializedName("paramMinLenght")
    var paramMinLenght : String = "",
    var fillStatus  :String = "0",
    var validRegex : String = "0"
): Serializable

/*
 * Describes, for Gson, a JSON response that holds a response code, a response string, a message
 * and an array of issue records under DATA. Every field is nullable and has a default, so a key
 * missing from the JSON leaves null, or an empty list, rather than failing the parse.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This class and DATA both implement Serializable, so an instance can go through Java
 * serialization together with its list. The list defaults to empty rather than null.
 */
data class IssueList(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList<DATA>()
) : Serializable {
    /**
     * One issue entry. Dates, images and cascade level are kept as raw strings, so any parsing or
     * formatting is left to the caller.
     */
    data class DATA(
        @SerializedName("issueId")
        var issueId: String? = null,
        @SerializedName("issueStatus")
        var issueStatus: String? = null,
        @SerializedName("issueShortDesc")
        var issueShortDesc: String? = null,
        @SerializedName("issueLongDesc")
        var issueLongDesc: String? = null,
        @SerializedName("cascadedLevel")
        var cascadedLevel: String? = null,
        @SerializedName("issueType")
        var issueType: String? = null,
        @SerializedName("issueDate")
        var issueDate: String? = null,
        @SerializedName("issueImages")
        var issueImages: String? = null,
        @SerializedName("subCategory")
        var subCategory: String? = null,
        @SerializedName("resolverPhone")
        var resolverPhone: String? = null,
        @SerializedName("resolverEmail")
        var resolverEmail: String? = null,
        @SerializedName("resolverName")
        var resolverName: String? = null,
        @SerializedName("resolutionShortDescription")
        var resolutionShortDescription: String? = null,
        @SerializedName("resolutionLongDescription")
        var resolutionLongDescription: String? = null
    ) : Serializable
}

/*
 * Models an issue-category response read by Gson: a status code, response and message at the top,
 * then a list of categories, each holding its own list of subcategories.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * whose keys are absent keep null or an empty list.
 */
data class IssueCategories (
    @SerializedName("RESP_CODE")
    var RESPCODE: Int?=null,

    @SerializedName("RESPONSE")
    var RESPONSE: String?=null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? =null,

    @SerializedName("DATA")
    var dATA : ArrayList<DATA> = ArrayList()

) {
    /**
     * The dATA list refers to this nested DATA class, not to any class of that name outside
     * IssueCategories.
     */
    data class DATA (
        @SerializedName("category")
        var category: String?=null,

        @SerializedName("subCategory")
        var subCategory : ArrayList<SubCategory> = ArrayList()
    ) {

        /**
         * enum works as a property name here because Kotlin treats enum as a keyword only before
         * class; it holds the JSON "enum" value as a plain string.
         */
        data class SubCategory (
            @SerializedName("subCategoryCode")
            var subCategoryCode: String? = null,

            @SerializedName("subCategoryName")
            var subCategoryName: String? = null,

            @SerializedName("illustration")
            var illustration: String? = null,

            @SerializedName("enum")
            var enum: String? = null

        )

    }

}

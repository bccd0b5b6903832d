/*
 * A Gson-mapped filter option holding an id and a name read from filter_name.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.model

import com.google.gson.annotations.SerializedName

data class FilterResponse(

    @SerializedName(value = "id")
    var id : Int = 0,

    @SerializedName(value = "filter_name")
    var name : String = ""

)

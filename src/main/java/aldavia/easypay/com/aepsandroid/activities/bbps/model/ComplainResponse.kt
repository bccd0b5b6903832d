/*
 * Gson model for a complaint reply: status and message plus a list of ObjectData entries, empty by
 * default.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality is by reference and there is no copy.
 */
class ComplainResponse(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("objectData")
    var objectData: java.util.ArrayList<ObjectData> = java.util.ArrayList<ObjectData>()

) {

    data class ObjectData(

        @SerializedName("transactionType")
        var transactionType: String = "",

        @SerializedName("depositionDetail")
        var depositionDetail: String = "",

        @SerializedName("isDescriptive")
        var isDescriptive: String = ""

    )
}

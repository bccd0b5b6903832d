/*
 * Maps a JSON operator-details reply through Gson's SerializedName keys into nested Serializable
 * data classes: a status and message, then objectData holding named packs, each with its own plan
 * list.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested class is also Serializable, so the whole tree can pass through Java serialization
 * together.
 */
data class GetOperatorDetailResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("objectData")
    var objectData:ObjectData?=ObjectData()
): Serializable {

    data class ObjectData(

        @SerializedName("packList")
        var packList: ArrayList<PackList> = arrayListOf()

    ) : Serializable {
        data class PackList(
            @SerializedName("packName")
            var packName: String? = null,
            @SerializedName("packPlanList")
            var packPlanList: ArrayList<PackPlanList> = arrayListOf()

        ) : Serializable {
            /**
             * JSON keys rs, desc and validity fill AMOUNT, DESCRIPTION and VALIDITY, and every
             * value stays a string.
             */
            data class PackPlanList(
                @SerializedName("rs")
                var AMOUNT: String? = null,
                @SerializedName("desc")
                var DESCRIPTION: String? = null,
                @SerializedName("validity")
                var VALIDITY: String? = null,
                @SerializedName("last_update")
                var lastUpdate: String? = null

            ) : Serializable
        }
    }

}

/*
 * Holds the parsed service-type response as nested Gson-mapped classes: status and message, then
 * agent and partner ids with a list of services, each carrying its own list of categories. Every
 * constructor parameter has a default, so a missing JSON key leaves a zero, an empty string or an
 * empty list rather than null. Every class is Serializable, so the whole tree can be written with
 * Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceTypeResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Long = 0L,
    @SerializedName("UDID")
    var UDID: String = ""
) : Serializable {
    data class ObjectData(
        @SerializedName("epAgentId")
        var epAgentId: String = "",
        @SerializedName("epPartnerId")
        var epPartnerId: String = "",
        @SerializedName("dataList")
        var dataList: ArrayList<DataList> = arrayListOf()
    ) : Serializable {
        data class DataList(
            @SerializedName("serviceName")
            var serviceName: String = "",
            @SerializedName("displayOrder")
            var displayOrder: Long = 0L,
            @SerializedName("categoryList")
            var categoryList: ArrayList<CategoryList> = arrayListOf()
        ) : Serializable {
            data class CategoryList(
                @SerializedName("categoryCode")
                var categoryCode: String = "",
                @SerializedName("categoryName")
                var categoryName: String = "",
                @SerializedName("imageURL")
                var imageURL: String = "",
                @SerializedName("stateViseCoverage")
                var stateViseCoverage: String = ""
            ) : Serializable
            /**
             * Declared outside the constructor, so equals, hashCode, copy and toString ignore it;
             * it starts false for each instance.
             */
            var expand:Boolean=false
        }
    }
}

/*
 * Gson models for a three-level list response: the outer object holds objectData, whose dataList
 * holds services, and each service holds its own list of contacts. Every level is Serializable, so
 * the whole tree can be passed through java.io serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NesteadRv(
    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData()
) : Serializable{
    data class ObjectData(
        @SerializedName("dataList")
        var dataList: ArrayList<DataList> = ArrayList()
    ) : Serializable{
        data class DataList(
            @SerializedName("serviceName")
            var serviceName: String = "",
            @SerializedName("displayOrder")
            var displayOrder: Long = 0,
            @SerializedName("categoryList")
            var contactList: ArrayList<ContactList> = ArrayList()
        ):Serializable{
            /**
             * Declared in the body rather than the constructor, so it is left out of equals,
             * hashCode, toString and copy; a copied DataList starts with expand false.
             */
            var expand=false
            data class ContactList(
                @SerializedName("contactName")
                var contactName: String = "",
                @SerializedName("imageURL")
                var imageURL: String = "",
                @SerializedName("contactNumber")
                var contactNumber: String = ""

            ):Serializable
        }
    }
}

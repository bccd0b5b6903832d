/*
 * Gson model for a biller-details response: a status and message wrapper nests ObjectData, which
 * carries identifiers and an optional BillerDetail, which lists the CustomerParams entries. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson can
 * use, and keys absent from the JSON keep those defaults. Each nested type is Serializable, which
 * Java serialization needs to write the whole tree.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class BillerDetailsResponse(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("objectData")
    var objectData: ObjectData = ObjectData(),

    @SerializedName("REQUEST_ID")
    var REQUESTID: Long = 0,

    @SerializedName("UDID")
    var UDID: String = ""

) : Serializable {

    /**
     * The property billerDetail is read from the JSON key "billDetails", not its own name, and it
     * is nullable, so an explicit JSON null leaves it null and callers must check.
     */
    data class ObjectData(

        @SerializedName("epAgentId")
        var epAgentId: String = "",

        @SerializedName("epPartnerId")
        var epPartnerId: String = "",

        @SerializedName("categoryCode")
        var categoryCode: String = "",

        @SerializedName("epBillerCode")
        var epBillerCode: String = "",

        @SerializedName("billDetails")
        var billerDetail: BillerDetail? = BillerDetail()
    ) : Serializable {

        data class BillerDetail(
            @SerializedName("name")
            var name: String = "",

            @SerializedName("billfetchRequired")
            var billfetchRequired: String = "",

            @SerializedName("serviceNumberCustomerParam")
            var serviceNumberCustomerParam: String = "",

            @SerializedName("customerMobileCustomerParam")
            var customerMobileCustomerParam: String = "",

            @SerializedName("OP")
            var OP: String = "",

            @SerializedName("ST")
            var ST: String = "",

            @SerializedName("customerParams")
            var customerParams: ArrayList<CustomerParams> = ArrayList()
        ) : Serializable {

            data class CustomerParams(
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

                @SerializedName("regex")
                var regex: String = "",

                var fillStatus: String = "0",

                var validRegex: String = "0"

            ) : Serializable
        }
    }
}

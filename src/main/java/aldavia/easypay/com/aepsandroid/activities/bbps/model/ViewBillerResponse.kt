/*
 * Maps a bill-lookup reply into nested data classes that Gson fills by the JSON keys named in each
 * @SerializedName. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and a key missing from the JSON keeps its default. The outer class holds the reply
 * status, message and request identifiers. ObjectData carries the biller and customer details,
 * bill name/value pairs, the biller's bill summary and the customer parameters. Every class
 * implements Serializable, which lets the whole tree be serialized as one object; any
 * non-serializable field type would make that fail.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * REQUESTID is read from the "REQUEST_ID" key, and status stays 0 when the reply omits it.
 */
data class ViewBillerResponse(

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

): Serializable {

    /**
     * billerResponse is the only nullable field: it starts as an empty BillerResponse, but a JSON
     * null there leaves it null, so readers must null-check it. Amounts such as txnAmount arrive
     * as text, not numbers.
     */
    data class ObjectData(
        @SerializedName("epAgentId")
        var epAgentId: String = "",

        @SerializedName("epPartnerId")
        var epPartnerId: String = "",

        @SerializedName("categoryCode")
        var categoryCode : String="",

        @SerializedName("epBillerCode")
        var epBillerCode: String = "",

        @SerializedName("billerName")
        var billerName: String = "",

        @SerializedName("serviceNumber")
        var serviceNumber: String = "",

        @SerializedName("txnAmount")
        var txnAmount: String = "",

        @SerializedName("customerName")
        var customerName: String = "",

        @SerializedName("mobileNumber")
        var mobileNumber: String = "",

        @SerializedName("billerAcceptAdhoc")
        var billerAcceptAdhoc: String = "",

        @SerializedName("billerPaymentAmountExactness")
        var billerPaymentAmountExactness: String = "",

        @SerializedName("refId")
        var refId: String = "",

    @SerializedName("approvalRefNum")
    var approvalRefNum: String = "",

        @SerializedName("billDetails")
        var billDetails: ArrayList<BillDetails> = ArrayList(),

        @SerializedName("billerResponse")
        var billerResponse: BillerResponse? = BillerResponse(),

        @SerializedName("customerParams")
        var customerParams: ArrayList<CustomerParams> = ArrayList(),

        @SerializedName("additionalInfo")
        var additionalInfo: String = "",



    ): Serializable {

        /**
         * Dates, amounts and the fee are all kept as the strings received, with nothing parsed or
         * checked here.
         */
        data class BillerResponse(

            @SerializedName("customerName")
            var customerName: String = "",

            @SerializedName("amount")
            var amount: String = "",

            @SerializedName("dueDate")
            var dueDate: String = "",

            @SerializedName("custConvFee")
            var custConvFee: String = "",

            @SerializedName("custConvDesc")
            var custConvDesc: String = "",

            @SerializedName("billDate")
            var billDate: String = "",

            @SerializedName("billNumber")
            var billNumber: String = "",

            @SerializedName("billPeriod")
            var billPeriod: String = "",

            @SerializedName("billTags")
            var billTags: String = ""

        ): Serializable


        /**
         * Holds one name/value pair; the list keeps the JSON array order.
         */
        data class BillDetails(

            @SerializedName("name")
            var name: String = "",

            @SerializedName("value")
            var value: String = ""

        ): Serializable


        /**
         * displayOrder is 0 when the key is missing, and nothing here sorts the list by it.
         */
        data class CustomerParams(


            @SerializedName("paramKey")
            var paramKey: String = "",

            @SerializedName("paramName")
            var paramName: String = "",

            @SerializedName("paramValue")
            var paramValue: String = "",

            @SerializedName("displayOrder")
            var displayOrder: Int = 0

        ): Serializable

    }

}

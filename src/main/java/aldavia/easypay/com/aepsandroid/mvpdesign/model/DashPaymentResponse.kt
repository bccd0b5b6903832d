/*
 * Holds a payment reply parsed by Gson: a status code, response text and message, plus a list of
 * transactions, each with agent, amount, mode, time and date.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DashPaymentResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int = 0,
    @SerializedName("RESPONSE") var RESPONSE: String = "",
    @SerializedName("RESP_MSG") var RESPMSG: String = "",
    @SerializedName("transactionList") var transactionList: ArrayList<TransactionList> = arrayListOf()
) {
    /**
     * The JSON key utilityCode fills paymentMode, so the property and wire names differ; time and
     * date arrive as separate strings.
     */
    data class TransactionList(

        @SerializedName("agenName") var agenName: String = "",
        @SerializedName("transactionAmount") var transactionAmount: Double = 0.0,
        @SerializedName("utilityCode") var paymentMode: String = "",
        @SerializedName("time") var time: String = "",
        @SerializedName("date") var date: String = "",

        )
}

/*
 * Holds the parsed reply to a request for account-aggregator banks: Gson fills the reply code,
 * status text and message, and turns each element of the "DATA" array into a DATA entry that pairs
 * an aggregator name with a bank name and image value.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor, and dATA
 * starts as an empty list rather than null.
 */
class SelectAccAggBankResponse(@SerializedName("RESP_CODE")
                               var RESPCODE: Int? = null,
                               @SerializedName("RESPONSE")
                               var RESPONSE: String? = null,
                               @SerializedName("RESP_MSG")
                               var RESPMSG: String? = null,
                               @SerializedName("DATA")
                               var dATA: ArrayList<DATA>
                               = ArrayList()){

    data class DATA(@SerializedName("id")
                    var id: Int? = null,
                    @SerializedName("account_aggregator_name")
                    var accountAggregatorName: String? = null,
                    @SerializedName("bank_name")
                    var bankName: String? = null,
                    @SerializedName("image")
                    var image: String? = null
    ) {

    }
}

/*
 * Holds the reply code, status text and message that Gson reads back after an issue is sent; each
 * field stays null when its key is absent.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class SendIssueDetails(@SerializedName("RESP_CODE")
                                           var RESPCODE: Int? = null,
                                           @SerializedName("RESPONSE")
                                           var RESPONSE: String? = null,
                                           @SerializedName("RESP_MSG")
                                           var RESPMSG: String? = null){}

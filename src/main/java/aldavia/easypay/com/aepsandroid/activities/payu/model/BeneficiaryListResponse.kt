/*
 * Holds a decoded beneficiary-list reply shaped like the ledger reply: status code and messages
 * plus a DATA list, with Gson matching JSON keys through @SerializedName.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BeneficiaryListResponse(@SerializedName("RESP_CODE") var RESPCODE:Int?=null,
                                   @SerializedName("RESPONSE") var RESPONSE:String?=null,
                                   @SerializedName("RESP_MSG") var RESPMSG:String?=null,
                                   @SerializedName("DATA") var dATA:ArrayList<DATA> =ArrayList<DATA>()):Serializable {
    /**
     * Unlike the ledger rows, each field here is a non-null String with a default, which Gson
     * keeps when the key is absent. The limit and cooling-off values stay text and need parsing
     * before any comparison.
     */
    data class DATA(@SerializedName("beneficiaryId") var beneficiaryId :String="",
                    @SerializedName("createdDate") var createdDate:String="",
                    @SerializedName("beneficiaryName") var beneficiaryName :String="",
                    @SerializedName("bankAccountNumber") var bankAccountNumber:String="",
                    @SerializedName("ifscCode") var ifscCode :String="",
                    @SerializedName("dailyLimit") var dailyLimit:String="",
                    @SerializedName("monthlyLimit") var monthlyLimit :String="",
                    @SerializedName("coolingOff") var coolingOff:String=""):Serializable

}

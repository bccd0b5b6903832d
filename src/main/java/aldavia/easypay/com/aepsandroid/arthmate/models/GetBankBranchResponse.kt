/*
 * Maps a Gson-parsed bank branch lookup reply, with the same outer envelope fields and a list of
 * DATA branch records.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class GetBankBranchResponse(
    @SerializedName("DATA") val `data`: List<DATA> = listOf(),
    @SerializedName("REQUEST_ID") val requestedId: String = "",
    @SerializedName("RESP_CODE") val respCode: Int = 0,
    @SerializedName("RESP_MSG") val respMsg: String = "",
    @SerializedName("RESPONSE") val response: String = "",
    @SerializedName("UDID") val udid: String = ""
) {
    /**
     * Each entry holds one branch's address, bank, branch, city, IFSC code and state; any field
     * absent from the JSON stays an empty string.
     */
    data class DATA(
        @SerializedName("address") val address: String = "",
        @SerializedName("bankName") val bankName: String = "",
        @SerializedName("branchName") val branchName: String = "",
        @SerializedName("cityName") val cityName: String = "",
        @SerializedName("ifscCode") val ifscCode: String = "",
        @SerializedName("stateName") val stateName: String = ""
    ) {
        /**
         * Text views of an entry show only its bank name, so bankName "A" with branchName "B"
         * renders as "A"; equality and hashing still use all six fields.
         */
        override fun toString(): String {
            return bankName
        }
    }
}

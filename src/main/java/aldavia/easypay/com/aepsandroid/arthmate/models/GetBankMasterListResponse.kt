/*
 * Gson maps a bank master list reply onto these classes: a response code and messages wrap a list
 * of banks, each with a code, logo URI and name.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class GetBankMasterListResponse(
        @SerializedName("DATA") val dATA: List<DATA> = emptyList(),
        @SerializedName("RESP_CODE") val rESPCODE: Int = 0,
        @SerializedName("RESP_MSG") val rESPMSG: String = "",
        @SerializedName("RESPONSE") val rESPONSE: String = "") {
  /**
   * Each entry's JSON keys are camelCase, unlike the upper-case keys of the outer response.
   */
  data class DATA(@SerializedName("bankCode") val bankCode: String = "",
      @SerializedName("bankLogoURI") val bankLogoURI: String = "",
      @SerializedName("bankName") val bankName: String = "")
}

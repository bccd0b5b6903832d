/*
 * Gson-mapped payload with AGENTMSTID and AID keys, both non-null and empty by default.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class ReferCodeRequest (
    @SerializedName("AGENTMSTID")
    var aGENTMSTID: String = "",
    @SerializedName("AID")
    var aID: String = ""
)

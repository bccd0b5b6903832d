/*
 * Carries an agent id plus AID, OP and ST values, which Gson writes under those exact keys.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class KhataCustomerRequest(
    @SerializedName("agentId") var agentId: String? = null,
    @SerializedName("AID") var aid: String? = null,
    @SerializedName("OP") var op: String? = null,
    @SerializedName("ST") var st: String? = null
)

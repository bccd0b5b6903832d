/*
 * Wraps a single nullable string that Gson reads from the DATA key.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class AgentCertificateResponse(
    @SerializedName("DATA") val dATA: String? = null
)

/*
 * Gson model for a reply holding a status and a web view URL, both nullable.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.model

import com.google.gson.annotations.SerializedName

data class BureauWebViewResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("webviewUrl")
    var webviewUrl : String? = null
)

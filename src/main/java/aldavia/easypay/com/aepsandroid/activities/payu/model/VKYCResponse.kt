/*
 * Plain response model whose SerializedName annotations map the upper-case RESP_CODE, RESPONSE,
 * RESP_MSG and DATA JSON keys onto its properties, with DATA nesting the customer, client, bank,
 * mode, URL, secure-code and KYC-consent strings; both classes are Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VKYCResponse(
        @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
        @SerializedName("RESPONSE") var RESPONSE: String? = null,
        @SerializedName("RESP_MSG") var RESPMSG: String? = null,
        @SerializedName("DATA") var dATA: DATA? = DATA()
): Serializable {
    /**
     * Every default leaves its field null except dATA, which starts as an empty DATA instance.
     */
    data class DATA(
            @SerializedName("customerMobile") var customerMobile: String? = null,
            @SerializedName("clientId") var clientId: String? = null,
            @SerializedName("entityId") var entityId: String? = null,
            @SerializedName("bankId") var bankId: String? = null,
            @SerializedName("modeId") var modeId: String? = null,
            @SerializedName("redirectionUrl") var redirectionUrl: String? = null,
            @SerializedName("secureCode") var secureCode: String? = null,
            @SerializedName("actionUrl") var actionUrl: String? = null,
            @SerializedName("formUrl") var formUrl: String? = null,
            @SerializedName("kycConsent")var kycConsent: String? = null,
    ) : Serializable
}

/*
 * Maps a company-type lookup reply read by Gson. Upper-case keys fill the status fields, and the
 * DATA array becomes a list of entries.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FingPayOnboCompanyTypeResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: String? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Int? = null,
    @SerializedName("UDID")
    var UDID: String? = null
) {
    /**
     * Holds one element of the DATA array. A missing key leaves its field null.
     */
    data class DATA(
        @SerializedName("companyId")
        var companyId: String? = null,
        @SerializedName("companyType")
        var companyType: String? = null
    )
}

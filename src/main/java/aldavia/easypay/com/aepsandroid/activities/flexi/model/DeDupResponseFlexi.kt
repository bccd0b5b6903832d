/*
 * Holds a reply parsed by Gson, with the same RESP_CODE, RESP_MSG and RESPONSE status fields and a
 * nested DATA object of lead and application details. Every DATA value arrives as a nullable
 * String, flags such as isNewLead included, except the integer userId.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.model

import com.google.gson.annotations.SerializedName

data class DeDupResponseFlexi(
    @SerializedName("DATA")
        var dATA: DeDupResponseFlexi.DATA?,
    @SerializedName("RESP_CODE")
        var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
        var rESPMSG: String?,
    @SerializedName("RESPONSE")
        var rESPONSE: String?,
    ) {

    /**
     * The JSON key msg is read into the property REASON, so code looking for a msg property will
     * not find it; absent keys leave their properties null.
     */
    data class DATA(
        @SerializedName("BASIC_INFO")
        var bASICINFO: String?,
        @SerializedName("EASYPAY_LEAD_ID")
        var easyPayLeadId: String?,
        @SerializedName("BUSINESS_INFO")
        var bUSINESSINFO: String?,
        @SerializedName("ADDITIONAL_BUSINESS_INFO")
        var additionalBusinessInfo: String?,
        @SerializedName("isNewLead")
        var isNewLead: String?,
        @SerializedName("userId")
        var userId: Int?,
        @SerializedName("LEAD_CREATION")
        var lEADCREATION: String?,
        @SerializedName("RECENT_STAGE")
        var rECENTSTAGE: String?,
        @SerializedName("APPLICATION_STATUS")
        var applicationStatus: String?,
        @SerializedName("REJECTION_REASON")
        var rejectionReason: String?,
        @SerializedName("FLEXI_WEBVIEW_URL")
        var flexiWebviewUrl: String?,
        @SerializedName("REDIRECTION")
        var REDIRECTION: String?,
        @SerializedName("msg")
        var REASON: String?,
    )
}

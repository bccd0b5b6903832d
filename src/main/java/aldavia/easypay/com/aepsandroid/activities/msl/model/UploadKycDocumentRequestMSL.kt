/*
 * Defines the JSON request body for uploading an agent's KYC documents, with a nested record for
 * each document. Gson maps each property to the key in its SerializedName annotation. Every
 * property is mutable and has an empty or zero default, so a request can be created empty and
 * filled in field by field. Both classes replace the data-class toString with a hand-written text
 * form.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UploadKycDocumentRequestMSL(
    @SerializedName("agentCode")
    var agentCode: String = "",
    @SerializedName("document")
    var document: ArrayList<DocumentMSL> = arrayListOf(),
    @SerializedName("addressData")
    var addressData: ArrayList<UserShopAddress> = arrayListOf(),
    @SerializedName("identityImagePath")
    var identityImagePath: String = "",
    @SerializedName("selfDecFormImagePath")
    var selfDecFormImagePath: String = "",
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("lng")
    var lng: String = ""
) {
    /**
     * Lists all seven properties in declaration order; the two lists print through their elements'
     * own toString, so each document appears in the DocumentMSL form below.
     */
    override fun toString(): String {
        return "UploadKycDocumentRequestMSL(agentCode='$agentCode', document=$document, addressData=$addressData, " +
                "identityImagePath='$identityImagePath', selfDecFormImagePath='$selfDecFormImagePath', " +
                "lat='$lat', lng='$lng')"
    }

    /**
     * The two Int codes default to 0, and serviceName defaults to "MSL", so each document carries
     * that tag unless the caller overwrites it.
     */
    data class DocumentMSL(
        @SerializedName("agentDocDtlId")
        var agentDocDtlId: String = "",
        @SerializedName("panCardName")
        var panCardName: String = "",
        @SerializedName("panCardNo")
        var panCardNo: String = "",
        @SerializedName("agentMstId")
        var agentMstId: String = "",
        @SerializedName("documentFile")
        var documentFile: String = "",
        @SerializedName("documentFileName")
        var documentFileName: String = "",
        @SerializedName("documentName")
        var documentName: String = "",
        @SerializedName("documentNameId")
        var documentNameId: Int = 0,
        @SerializedName("documentType")
        var documentType: Int = 0,
        @SerializedName("serviceName")
        var serviceName: String = "MSL"
    ) {
        // agentDocDtlId is left out of the text form
        override fun toString(): String {
            return "DocumentMSL( panCardName='$panCardName', panCardNo='$panCardNo', agentMstId='$agentMstId', " +
                    "documentFile='$documentFile', documentFileName='$documentFileName', " +
                    "documentName='$documentName', documentNameId=$documentNameId, documentType=$documentType, " +
                    " serviceName='$serviceName')"
        }
    }
}

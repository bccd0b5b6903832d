/*
 * Holds a bank-account update complaint (complaint details, attached documents and an optional
 * passbook image path) and turns it into the pieces of a multipart request. toReqMap serializes
 * complaintInfo and documents separately with the shared Gson instance, wrapping each JSON string
 * through Utils.getRequest. getImagePart builds the file part on its own from passbookImagePath.
 * Any caller sending the full request needs both results.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Utils
import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

data class BankAccountUpdateRequest(
    var passbookImagePath: String? = "",
    @SerializedName("complaintInfo")
    var complaintInfo: ComplaintInfo = ComplaintInfo(),
    @SerializedName("documents")
    var documents: ArrayList<Document> = ArrayList()
) {


    data class ComplaintInfo(
        @SerializedName("accountNo")
        var accountNo: String = "",
        @SerializedName("agentCode")
        var agentCode: String = "",
        @SerializedName("agentId")
        var agentId: String = "",
        @SerializedName("agentName")
        var agentName: String = "",
        @SerializedName("bankHolderName")
        var bankHolderName: String = "",
        @SerializedName("bankName")
        var bankName: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("ifsc")
        var ifsc: String = "",
        @SerializedName("orderId")
        var orderId: String = "",
        @SerializedName("panName")
        var panName: String = "",
        @SerializedName("partnerCode")
        var partnerCode: String = "",
        @SerializedName("userId")
        var userId: String = ""
    )

    data class Document(
        @SerializedName("documentFile")
        var documentFile: String = "",
        @SerializedName("documentFileName")
        var documentFileName: String = ""
    )


    /**
     * Both keys are always present, each holding JSON text. An empty documents list still sends
     * "[]", and two documents send a two-element JSON array.
     */
    fun toReqMap(): HashMap<String, RequestBody> {
        val reqHashMap = hashMapOf<String, RequestBody>()

        val companyInfo = AEPSApplication.gson.toJson(complaintInfo)
        companyInfo.let {
            reqHashMap["complaintInfo"] = Utils.getRequest(it)
        }
        val document = AEPSApplication.gson.toJson(documents)
        document.let {
            reqHashMap["documents"] = Utils.getRequest(it)
        }

        return reqHashMap
    }

    /**
     * Always returns a list, possibly empty; a null or empty path skips the part.
     */
    fun getImagePart(): List<MultipartBody.Part>? {
        val partList = java.util.ArrayList<MultipartBody.Part>()

        val imagePath = passbookImagePath
        // A null or empty path leaves partList empty, so callers get an empty list rather than
        // null.
        if (!imagePath.isNullOrEmpty()) {
            val cin1 = File(imagePath)
            // The part is always typed image/jpg, whatever the file's real format.
            val reqFile = cin1.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The form field name is fixed, and the filename is the last path segment, so
            // "/sdcard/pb.jpg" is sent as "pb.jpg".
            val cin1Part = MultipartBody.Part.createFormData("agentBankImagePath1", cin1.name, reqFile)
            partList.add(cin1Part)
        }

        return partList
    }

}

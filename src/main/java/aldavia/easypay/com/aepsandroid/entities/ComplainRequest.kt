/*
 * Builds a multipart complaint upload in two pieces: the complaint details and the document list
 * become JSON request bodies keyed "complaintInfo" and "documents", and up to two local image
 * paths become file parts. Callers fill complaintInfo, documents and the image paths first.
 * toReqMap and getImagePart each read the current values when called and share no other state, so
 * they can run in either order.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The image paths are vars so they can be set after construction; toReqMap never reads them, and
 * they leave only as file parts from getImagePart.
 */
data class ComplainRequest(
        @field:SerializedName("complaintInfo") val complaintInfo: ComplainRequest.ComplaintInfo = ComplaintInfo(),
        @field:SerializedName("crmImagePath1") var crmImagePath1: String? = null,
        @field:SerializedName("crmImagePath2") var crmImagePath2: String? = null,
        @field:SerializedName("documents") val documents: ArrayList<Document> = arrayListOf()) {


    data class ComplaintInfo(
            @Expose
            @field:SerializedName("agentCode")
            var agentCode: String? = null,
            @Expose
            @field:SerializedName("description")
            var description: String? = null,
            @Expose
            @field:SerializedName("mobileNo")
            var mobileNo: String? = null,
            @Expose
            @field:SerializedName("orderId")
            var orderId: String? = null,
            @Expose
            @field:SerializedName("partnerCode")
            var partnerCode: String? = null,
            @Expose
            @field:SerializedName("utilityCode")
            var utilityCode: String? = null,
            @Expose
            @field:SerializedName("userId")
            var userId: String? = null,
            @Expose
            @field:SerializedName("serviceType")
            var serviceType: String = "")


    data class Document(
            @Expose @field:SerializedName("documentFile") val documentFile: String?,
            @Expose @field:SerializedName("documentFileName") val documentFileName: String?)


    /**
     * Each value is the JSON text of one object; an empty documents list, for example, serializes
     * as "[]".
     */
    fun toReqMap(): HashMap<String, RequestBody> {
        val map = hashMapOf<String, RequestBody>()
        val reqComplainInfo = Utils.getRequest(AEPSApplication.gsonWithExpose.toJson(complaintInfo))
        val reqDocument = Utils.getRequest(AEPSApplication.gsonWithExpose.toJson(documents))
        map["complaintInfo"] = reqComplainInfo
        map["documents"] = reqDocument
        return map
    }

    /**
     * Returns an empty list, never null, when neither path is set; a path with no file behind it
     * is not checked here, because asRequestBody reads the file only when the body is written.
     */
    fun getImagePart(): List<MultipartBody.Part>? {
        val images: ArrayList<MultipartBody.Part> = arrayListOf()
        crmImagePath1?.let {
            val file = File(it)
            val fileRB = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The form field name matches the property name, and the file name is the last path
            // segment, so "/sdcard/a/b.jpg" is sent as "b.jpg".
            images.add(MultipartBody.Part.createFormData("crmImagePath1", file.name, fileRB))
        }

        crmImagePath2?.let {
            val file = File(it)
            val fileRB = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            images.add(MultipartBody.Part.createFormData("crmImagePath2", file.name, fileRB))
        }
        return images
    }
}

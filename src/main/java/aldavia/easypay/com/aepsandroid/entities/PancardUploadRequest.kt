/*
 * Builds the multipart pieces of a PAN card upload. toReqMap serialises the documents list to JSON
 * as the "documents" part, and getImagePart wraps the file at panCardImagePath as an image/jpg
 * form-data part. Both read the same instance, so the path and documents must be set before either
 * is called.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

data class PancardUploadRequest (
    @SerializedName("panCardImagePath")
    var panCardImagePath: String? = null,

    @SerializedName("documents")
    val documents: ArrayList<Document> = arrayListOf()
) {

    fun toReqMap(): HashMap<String, RequestBody> {
        // The list becomes a JSON array string, and an empty list gives "[]". Utils.getRequest
        // turns it into the map's single "documents" entry.
        var map = hashMapOf<String, RequestBody>()
        val json = AEPSApplication.gsonWithExpose.toJson(documents)
        map.put("documents", Utils.getRequest(json))
        return map
    }

    /**
     * Returns an empty list, not null, when panCardImagePath is null. File.asRequestBody reads the
     * file only when the body is written, so a bad path fails at send time, not here.
     */
    fun getImagePart(): List<MultipartBody.Part>? {
        val list = mutableListOf<MultipartBody.Part>()
        val imagePath = panCardImagePath
        if (imagePath != null) {
            val file = File(imagePath)
            val reqFile: RequestBody = file.asRequestBody(
                "image/jpg".toMediaTypeOrNull()
            )
            // The filename is the path's last segment, for example /x/pan.jpg gives pan.jpg.
            val body = MultipartBody.Part.createFormData("panCardImagePath", file.name, reqFile)
            list.add(body)
        }

        return list
    }

    data class Document (
        @Expose @SerializedName("agentDocDtlId")
        var agentDocDtlId: String = "",

        @Expose @SerializedName("agentMstId")
        var agentMstId: String = "",

        @Expose @SerializedName("documentFile")
        var documentFile: String = "",

        @Expose @SerializedName("documentFileName")
        var documentFileName: String = "",

        @Expose @SerializedName("documentName")
        var documentName: String = "",

        @Expose @SerializedName("documentNameId")
        var documentNameId: String = "",

        @Expose @SerializedName("documentType")
        var documentType: String = "",

        @Expose @SerializedName("proofNumber")
        var proofNumber: String = ""
    )
}

/*
 * Holds the fields of a document upload request and turns them into OkHttp multipart parts: one
 * optional part built from the file at udyamUploadPath, plus a list of plain text form fields. The
 * two methods are independent, and neither one includes documentss.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

data class UploadUdyamDocumentRequets(
    @SerializedName("udyamUploadPath")
    @Expose
    var udyamUploadPath: String? = null,
    @SerializedName("documentss")
    @Expose
    val documentss: Documents = Documents(),
    @SerializedName("agentCode")
    @Expose
    var agentCode: String = "",
    @SerializedName("mobile")
    @Expose
    var mobile: String = "",
    @SerializedName("documentType")
    @Expose
    var documentType: String = "",
    @SerializedName("documentNumber")
    @Expose
    var documentNumber: String = "",
) {
    /**
     * Returns null when udyamUploadPath is null. Otherwise it wraps the file at that path as form
     * field "file", typed application/pdf and named by the file's last path segment. The file is
     * only read when the body is written, so a missing file fails at send time, not here.
     */
    fun getImagePart(): MultipartBody.Part? {
        return udyamUploadPath?.let {
            val file = File(it)
            var fileReqBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", file.name, fileReqBody)
        }
    }

    fun getJson(): List<MultipartBody.Part>{
        val body = ArrayList<MultipartBody.Part>()
        // A null path is sent as an empty text field, so the list always holds these five parts in
        // this order.
        body.add(MultipartBody.Part.createFormData("udyamUploadPath", udyamUploadPath?: ""))
        body.add(MultipartBody.Part.createFormData("agentCode", agentCode))
        body.add(MultipartBody.Part.createFormData("mobile", mobile))
        body.add(MultipartBody.Part.createFormData("documentType", documentType))
        body.add(MultipartBody.Part.createFormData("documentNumber", documentNumber))
        return body
    }
}

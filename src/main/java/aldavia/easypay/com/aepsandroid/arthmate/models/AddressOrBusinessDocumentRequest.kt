/*
 * Builds the two multipart parts of a document upload: a JSON form field with the user, document
 * and header fields, and an optional PDF file part read from a local path. The Gson annotations
 * only name the fields when the object itself is serialized. The multipart getters instead
 * assemble their own JsonObject, so the two shapes are built separately. Both getters rebuild
 * their parts on every read from the current mutable properties.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

data class AddressOrBusinessDocumentRequest(
    @SerializedName(value = "imagePath")
    var fileImagePath: String? = null,

    @SerializedName(value = "file")
    var documents: IncomeDocumentRequest.Document? = null,

    @SerializedName("documentType")
    @Expose
    var _documentType: String? = null,

    @SerializedName("userId")
    @Expose
    var _userId: String? = null,

    @Expose
    @SerializedName(value = "documentNumber")
    var documentNumber: String? = null,

    @Expose
    @SerializedName(value = "AID")
    var AID: String? = null,

    @Expose
    @SerializedName(value = "MID")
    var MID: String? = null,

    var type: UploadDocumentType? = null
) {

    /**
     * Nests the fields as a DATA object and a HEADER object under one root, then sends the root's
     * string form as the "request" form field, with no file name.
     */
    val json: MultipartBody.Part
        get() {

            val jsonRequest = JsonObject().apply {
                addProperty("userId", _userId)
                addProperty("documentType", _documentType)
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
                // the document number is only sent for business proofs
                if (type == UploadDocumentType.BusinessProof && documentNumber?.isNotEmpty() == true) {
                    addProperty("documentNumber", documentNumber)
                }
            }
            val jsonHeader = JsonObject().apply {
                addProperty("AID", AID)
                addProperty("MID", MID)
            }

            val parameters = JsonObject().apply {
                add("DATA", jsonRequest)
                add("HEADER", jsonHeader)
            }
            return MultipartBody.Part.createFormData("request", parameters.toString())
        }

    /**
     * Returns null when the path is null or empty, so callers must handle a missing file part.
     * Otherwise the part is always labelled application/pdf, whatever the file holds, and the file
     * is only read when OkHttp writes the body, not here.
     */
    val imagePart: MultipartBody.Part?
        get() {
            fileImagePath?.let {
                if (it.isNotEmpty()) {
                    val file = File(it)
                    val fileRequestBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
                    return MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
                }
            }
            return null
        }
}

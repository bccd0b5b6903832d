/*
 * Holds the fields for uploading an income document and turns them into two multipart parts for an
 * upload call. getImagePart wraps the file at fileImagePath as a PDF "file" part. getJson packs
 * the user, bank and password fields into a JSON "request" part. The two methods are independent
 * and read only the current property values, so callers set the fields before calling either one.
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

data class IncomeDocumentRequest(@SerializedName("imagePath") var fileImagePath: String?=null,
                                 @SerializedName("file") var documents: Document?=null,
                                 @Expose
                                 @SerializedName("documentType") var documentType: String?=null,
                                 @Expose
                                 @SerializedName("documentPassword") var documentPassword: String?=null,
                                 @Expose
                                 @SerializedName("bankName") var bankName: String?=null,
                                 @Expose
                                 @SerializedName("bankCode") var bankCode: String?=null,
                                 @Expose
                                 @SerializedName("userId") var userId: String?=null,
                                 @Expose
                                 @SerializedName("lenderCode") var lenderCode: String?=null,
                                 @Expose
                                 @SerializedName("AID") var AID: String?=null,
                                 @Expose
                                 @SerializedName("MID") var MID: String?=null
                                 ) {

    data class Document(@SerializedName("file") val documentFile: String?, @SerializedName("documentFileName") val documentFileName: String?)

    // Builds the PDF upload part, or null when no image path is set
    fun getImagePart(): MultipartBody.Part? {
        fileImagePath?.let {
            // An empty path is handled like a null one, so no File is made for "".
            if(it.isEmpty()){
                return null
            }

            val file = File(it)
            // The body refers to the file by path and is read only when the request is written, so
            // a missing file is not caught here.
            val fileBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData("file", file.name, fileBody)
        }

        return null
    }

    /**
     * The JSON has two objects: DATA holds the user and bank fields, and HEADER holds AID and MID.
     */
    fun getJson(): MultipartBody.Part{
        val data = JsonObject()
        data.addProperty("userId", userId)
        data.addProperty("bankCode", bankCode)
        data.addProperty("bankName", bankName)
        data.addProperty("documentPassword", documentPassword)
        // documentType, lenderCode and versionCode are fixed values here, not taken from this
        // object's documentType or lenderCode properties.
        data.addProperty("documentType", "IncomeProofDocument.BankStatement")
        data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
        data.addProperty("versionCode", 278)
        val header = JsonObject()
        header.addProperty("AID",AID)
        header.addProperty("MID",MID)
        val finalRequest = JsonObject()
        finalRequest.add("DATA",data)
        finalRequest.add("HEADER",header)
        // This form part has no filename, so it goes out as a plain text field holding the JSON
        // string.
        return MultipartBody.Part.createFormData("request",finalRequest.toString())
    }

}

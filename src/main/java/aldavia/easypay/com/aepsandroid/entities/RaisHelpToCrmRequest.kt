/*
 * Packages a complaint for a CRM help request as multipart pieces. toReqMap turns complaintInfo
 * and the documents list into JSON text parts keyed by name. getImagePart turns the two mutable
 * image paths into file parts. Callers set crmImagePath1 and crmImagePath2 before calling
 * getImagePart, and the two methods do not depend on each other.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

data class RaisHelpToCrmRequest(
    @SerializedName("complaintInfo")
    val complaintInfo: ComplaintInfo = ComplaintInfo(),
    @SerializedName("crmImagePath1")
    var crmImagePath1: String? = null,
    @SerializedName("crmImagePath2")
    var crmImagePath2: String? = null,
    @SerializedName("documents")
    val documents: ArrayList<Document> = ArrayList()
) {
    data class ComplaintInfo(
        @field:Expose
        @SerializedName("agentCode")
        var agentCode: String = "",
        @field:Expose
        @SerializedName("complaintName")
        var complaintName: String = "",
        @field:Expose
        @SerializedName("problem")
        var problem: String = "",
        @field:Expose
        @SerializedName("category")
        var category: String = "",
        @field:Expose
        @SerializedName("CategoryName")
        var categoryName: String = "",
        @field:Expose
        @SerializedName("description")
        var description: String = "",
        @field:Expose
        @SerializedName("mobileNo")
        var mobileNo: String = "",
        @field:Expose
        @SerializedName("orderId")
        var orderId: String = "",
        @field:Expose
        @SerializedName("partnerCode")
        var partnerCode: String? = null,
        @field:Expose
        @SerializedName("utilityCode")
        var utilityCode: String? = null,
        @field:Expose
        @SerializedName("userId")
        var userId: String? = null,
        @field:Expose
        @SerializedName("serviceType")
        var serviceType: String = "",
    )

    /**
     * Each entry is sent inside the "documents" JSON part, not as a file part.
     */
    data class Document(
        @field:Expose
        @SerializedName("documentFile")
        val documentFile: String?,
        @field:Expose
        @SerializedName("documentFileName")
        val documentFileName: String?
    )

    /**
     * The image paths are not added here, so they travel only through getImagePart.
     */
    fun toReqMap(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()

        map["complaintInfo"] =
            Utils.getRequest(AEPSApplication.gsonWithExpose.toJson(complaintInfo))
        map["documents"] = Utils.getRequest(AEPSApplication.gsonWithExpose.toJson(this.documents))
        return map

    }

    /**
     * Returns an empty list, never null, when neither path is set. One part is added per non-null
     * path, so the result holds zero, one or two parts.
     */
    fun getImagePart(): List<MultipartBody.Part>? {
        val files = ArrayList<MultipartBody.Part>()
        if (crmImagePath1 != null) {
            // The file is read only when the body is written, so the path must still exist at
            // upload time.
            val file =File(crmImagePath1)
            val fbody =
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            files.add(
                MultipartBody.Part.createFormData(
                    "crmImagePath1",file.name,fbody
                )
            )
        }
        if (crmImagePath2 != null) {
            val file =File(crmImagePath2)
            val fbody =
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            files.add(
                MultipartBody.Part.createFormData(
                    "crmImagePath2",file.name,fbody
                )
            )
        }

        // If only crmImagePath2 is set, the list holds one part, named "crmImagePath2".
        return files
    }
}

/*
 * Holds the fields of a payment entry and turns them into pieces of a multipart upload. toReqMap
 * wraps each text field that is not null as a request body, keyed by its wire name. It also adds
 * the document list, serialised to JSON under DOCUMENT. getImagePart separately wraps the file at
 * khatabookImagePath as a form part. The path itself never goes into the map.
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

data class KhataAddPaymentRequest(
    @SerializedName("khatabookImagePath") var khatabookImagePath: String? = null,
    @SerializedName("DOCUMENT") val documents: ArrayList<Document> = ArrayList(),
    @SerializedName("TXN_AMOUNT") @Expose var txnAmount: String? = null,
    @SerializedName("REMARK") @Expose var remark: String? = null,
    @SerializedName("CUSTOMER_MOBILE") @Expose var customerMobile: String? = null,
    @SerializedName("TXN_TYPE") @Expose var txnType: String? = null,
    @SerializedName("AGENT_ID") @Expose var agentId: String? = null,
    @SerializedName("USER_ID") @Expose var userId: String? = null
) {
    data class Document(
        @SerializedName("documentFile") @Expose val documentFile: String?,
        @SerializedName("documentFileName") @Expose val documentFileName: String?
    )

    fun toReqMap(): HashMap<String, RequestBody> {

        val data: HashMap<String, RequestBody> = HashMap();
        val documentBody = Utils.getRequest(AEPSApplication.gsonWithExpose.toJson(documents))
        /**
         * Null fields are skipped, so the map holds only the keys that were set, while DOCUMENT is
         * added even for an empty list.
         */
        this.txnAmount?.let {
            Utils.getRequest(it)?.let { body -> data["TXN_AMOUNT"] = body };
        }
        this.remark?.let {
            Utils.getRequest(it)?.let { body -> data["REMARK"] = body };
        }
        this.customerMobile?.let {
            Utils.getRequest(it)?.let { body -> data["CUSTOMER_MOBILE"] = body };
        }
        this.txnType?.let {
            Utils.getRequest(it)?.let { body -> data["TXN_TYPE"] = body };
        }
        this.agentId?.let {
            Utils.getRequest(it)?.let { body -> data["AGENT_ID"] = body };
        }
        this.userId?.let {
            Utils.getRequest(it)?.let { body -> data["USER_ID"] = body };
        }
        data["DOCUMENT"] = documentBody;

        return data;
    }

    /**
     * Returns an empty list, never null, when no path is set, and otherwise exactly one part.
     */
    fun getImagePart(): List<MultipartBody.Part>? {
        val parts = ArrayList<MultipartBody.Part>()
        khatabookImagePath?.let {
            // The file is not checked here, since asRequestBody reads it only when the body is
            // written, and it is labelled image/jpg whatever its extension.
            val file = File(it)
            val requestBody: RequestBody =
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            parts.add(
                MultipartBody.Part.createFormData(
                    "khatabookImagePath",
                    file.name,
                    requestBody
                )
            )
        }

        return parts
    }
}

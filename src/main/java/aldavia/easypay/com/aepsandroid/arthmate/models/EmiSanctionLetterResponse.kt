/*
 * Gson maps a JSON reply onto this class: the upper-case keys fill the outer class, and the nested
 * DATA object holds the file details.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * read as 0 or an empty string.
 */
data class EmiSanctionLetterResponse(
    @SerializedName("DATA")
    val dATA: DATA = DATA(),
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = ""
) {
    data class DATA(
        @SerializedName("documentType")
        val documentType: String = "",
        @SerializedName("FILE_KEY_PATH")
        val fILEKEYPATH: String = "",
        @SerializedName("fileExtension")
        val fileExtension: String = "",
        @SerializedName("filePath")
        val filePath: String = "",
        @SerializedName("signedUrl")
        val signedUrl: String = "",
        @SerializedName("userId")
        val userId: String = ""
    )
}

/*
 * Maps a KYC document upload reply of code, response text and message; each field is nullable and
 * stays null when its key is absent.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class KycDocumentUploadResponseMSL(

		@get:JvmName("getRESPCODE")
		@set:JvmName("setRESPCODE")
		@SerializedName("RESP_CODE")
		var RESPCODE: Int? = null,

		@get:JvmName("getRESPONSE")
		@set:JvmName("setRESPONSE")
		@SerializedName("RESPONSE")
		var RESPONSE: String? = null,

		@get:JvmName("getRESPMSG")
		@set:JvmName("setRESPMSG")
		@SerializedName("RESP_MSG")
		var RESPMSG: String? = null
)

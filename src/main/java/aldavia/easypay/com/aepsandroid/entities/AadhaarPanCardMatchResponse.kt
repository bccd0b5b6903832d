/*
 * Gson model of a name-match reply: an envelope with request id, response code and message, then
 * DATA with a status, whose objectData.result carries match and a Double matchScore.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin provides a no-argument constructor; Gson uses it and
 * keeps defaults such as matchScore 0.0 for absent keys.
 */
data class AadhaarPanCardMatchResponse (

	@SerializedName("DATA") var dATA : DATA = DATA(),
	@SerializedName("REQUEST_ID") var rEQUESTID : Long = 0,
	@SerializedName("RESP_CODE") var rESPCODE : String = "",
	@SerializedName("RESP_MSG") var rESPMSG : String = "",
	@SerializedName("RESPONSE") var rESPONSE : String = "",
	@SerializedName("UDID") var uDID : String = ""
){
	data class DATA(
		@SerializedName("objectData") var objectData : ObjectData = ObjectData(),
		@SerializedName("status") var status : Int = 0,
		@SerializedName("statusLine") var statusLine : String = "",
		@SerializedName("statusMessage") var statusMessage : String = ""
	){
		data class ObjectData(
			@SerializedName("result") var result : Result = Result(),
			@SerializedName("statusCode") var statusCode : Int = 0
		){
			data class Result(
				@SerializedName("match") var match : String = "",
				@SerializedName("matchScore") var matchScore : Double = 0.0
			)
		}
}
}

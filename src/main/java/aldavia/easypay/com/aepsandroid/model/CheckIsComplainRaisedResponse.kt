/*
 * Holds one complaint record decoded from JSON by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation. Every property is nullable, so a key missing from the
 * payload or sent as null is left as null rather than failing the decode. Properties typed Any?
 * take whatever JSON shape arrives: Gson fills them with a String, Double, Boolean, List or Map,
 * so callers must check the type before using one.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each annotation on the backing field, which is where Gson reads it. The
 * data class derives equals, hashCode, copy and toString from all properties, so two responses
 * compare equal only when every field matches. The bbps and izBBPSComplainExist values are kept as
 * raw strings and are not parsed here.
 */
data class CheckIsComplainRaisedResponse(

	@field:SerializedName("createdBy")
	val createdBy : Int?,

	@field:SerializedName("createdByName")
	val createdByName : Any?,

	@field:SerializedName("createdDt")
	val createdDt : String?,

	@field:SerializedName("olderStatus")
	val olderStatus : Any?,

	@field:SerializedName("status")
	val status : Int?,

	@field:SerializedName("tokenAgentCode")
	val tokenAgentCode : String?,

	@field:SerializedName("tokenAssigned")
	val tokenAssigned : Int?,

	@field:SerializedName("tokenBillerId")
	val tokenBillerId : Any?,

	@field:SerializedName("tokenCategory")
	val tokenCategory : Int?,

	@field:SerializedName("tokenComplaintBy")
	val tokenComplaintBy : Any?,

	@field:SerializedName("tokenComplaintId")
	val tokenComplaintId : Int?,

	@field:SerializedName("tokenCpCode")
	val tokenCpCode : String?,

	@field:SerializedName("tokenDescription")
	val tokenDescription : String?,

	@field:SerializedName("tokenDocument1")
	val tokenDocument1 : String?,

	@field:SerializedName("tokenDocument2")
	val tokenDocument2 : String?,

	@field:SerializedName("tokenEndDate")
	val tokenEndDate : String?,

	@field:SerializedName("tokenId")
	val tokenId : Int?,

	@field:SerializedName("tokenNo")
	val tokenNo : String?,

	@field:SerializedName("tokenOrderId")
	val tokenOrderId : String?,

	@field:SerializedName("tokenParticipationType")
	val tokenParticipationType : Any?,

	@field:SerializedName("tokenPartnerCode")
	val tokenPartnerCode : String?,

	@field:SerializedName("tokenProblemID")
	val tokenProblemID : Int?,

	@field:SerializedName("tokenQueryId")
	val tokenQueryId : Any?,

	@field:SerializedName("tokenRemarks")
	val tokenRemarks : Any?,

	@field:SerializedName("tokenReopenDateTime")
	val tokenReopenDateTime : Any?,

	@field:SerializedName("tokenReopenRemark")
	val tokenReopenRemark : Any?,

	@field:SerializedName("tokenStartDate")
	val tokenStartDate : String?,

	@field:SerializedName("tokenStatus")
	val tokenStatus : Int?,

	@field:SerializedName("tokenType")
	val tokenType : Int?,

	@field:SerializedName("updatedBy")
	val updatedBy : Int?,

	@field:SerializedName("updatedByName")
	val updatedByName : Any?,

	@field:SerializedName("updatedDt")
	val updatedDt : String?,

	@field:SerializedName("versionNo")
	val versionNo : Int?,

	@field:SerializedName("izBBPSComplainExist")
	val izBBPSComplainExist : String?,

	@field:SerializedName("bbpsTokenNo")
	val bbpsTokenNo : String?,

	@field:SerializedName("bbpsComplainStatus")
	val bbpsComplainStatus : String?,

	@field:SerializedName("bbpsComplainResponse")
	val bbpsComplainResponse : String?
)

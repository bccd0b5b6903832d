package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "object" to jsondata, which stays null when that key is absent. Every
 * parameter has a default, so Kotlin also emits a no-arg constructor, and keys missing from the
 * JSON keep these defaults.
 */
data class KycDocumentUploadResponse(

	@field:SerializedName("status")
	var status: Int = 0,



	@field:SerializedName("object")
	val jsondata: ObjectData? = null

) {
	/**
	 * Gson sets fields by reflection, so a non-null String here can still hold null if the JSON
	 * sends an explicit null. Fields typed Any get whatever Gson builds for that value: a map for
	 * an object, a Double for a number.
	 */
	data class ObjectData(

		@field:SerializedName("tdrContentDiv")
		val tdrContentDiv: String? = null,
		@field:SerializedName("createdBy")
		var createdBy: Int = 0,

		@field:SerializedName("createdByName")
		var createdByName: String = "",

		@field:SerializedName("createdDt")
		var createdDt: String = "",

		@field:SerializedName("olderStatus")
		var olderStatus: Any = Any(),

		@field:SerializedName("status")
		var status: Int = 0,

		@field:SerializedName("updatedBy")
		var updatedBy: Int = 0,

		@field:SerializedName("updatedByName")
		var updatedByName: String = "",

		@field:SerializedName("updatedDt")
		var updatedDt: String = "",

		@field:SerializedName("versionNo")
		var versionNo: Int = 0,


		) {
		data class ChannelPartnerMstId(

			@field:SerializedName("createdBy")
			var createdBy: Int = 0,

			@field:SerializedName("createdByName")
			var createdByName: Any = Any(),

			@field:SerializedName("createdDt")
			var createdDt: String = "",

			@field:SerializedName("olderStatus")
			var olderStatus: Any = Any(),

			@field:SerializedName("status")
			var status: Int = 0,

			@field:SerializedName("updatedBy")
			var updatedBy: Int = 0,

			@field:SerializedName("updatedByName")
			var updatedByName: Any = Any(),

			@field:SerializedName("updatedDt")
			var updatedDt: String = "",

			@field:SerializedName("versionNo")
			var versionNo: Int = 0,


		) {
			/**
			 * The same Any and explicit-null rules apply to these contact fields.
			 */
			data class ContactId(

				@field:SerializedName("contactDetailId")
				var contactDetailId: Int = 0,

				@field:SerializedName("createdBy")
				var createdBy: Int = 0,

				@field:SerializedName("createdByName")
				var createdByName: Any = Any(),

				@field:SerializedName("createdDt")
				var createdDt: String = "",

				@field:SerializedName("distributorContactNo")
				var distributorContactNo: String = "",

				@field:SerializedName("helpDeskContactNo")
				var helpDeskContactNo: String = "",

				@field:SerializedName("helpDeskEmailId")
				var helpDeskEmailId: String = "",

				@field:SerializedName("olderStatus")
				var olderStatus: Any = Any(),

				@field:SerializedName("salesContactNo")
				var salesContactNo: String = "",

				@field:SerializedName("status")
				var status: Int = 0,

				@field:SerializedName("txnRelatedContactPerson")
				var txnRelatedContactPerson: Any = Any(),

				@field:SerializedName("updatedBy")
				var updatedBy: Int = 0,

				@field:SerializedName("updatedByName")
				var updatedByName: Any = Any(),

				@field:SerializedName("updatedDt")
				var updatedDt: String = "",

				@field:SerializedName("versionNo")
				var versionNo: Int = 0,

				@field:SerializedName("workingCapitalContactNo")
				var workingCapitalContactNo: String = ""
			)
		}
	}

}

package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class without calling its constructor, because not every parameter has a
 * default. A key missing from the JSON therefore leaves its non-null field null, and its Int field
 * 0.
 */
data class EkycDocumentUploadResponse(
    @SerializedName("DATA")
    val dATA: DATA,
    @SerializedName("responseMessage")
    val responseMessage: String,
    @SerializedName("responseStatus")
    val responseStatus: Int
) {
    data class DATA(
        @SerializedName("objectData")
        val objectData: ObjectData,
        @SerializedName("status")
        val status: Int
    ) {
        /**
         * Fields typed Any receive whatever Gson builds for that JSON value: a Double for any
         * number, String, Boolean, a map for an object, a list, or null.
         */
        data class ObjectData(
            @SerializedName("channelPartnerMstId")
            val channelPartnerMstId: ChannelPartnerMstId,
            @SerializedName("createdBy")
            val createdBy: Int,
            @SerializedName("createdByName")
            val createdByName: String,
            @SerializedName("createdDt")
            val createdDt: String,
            @SerializedName("olderStatus")
            val olderStatus: Any,
            @SerializedName("status")
            val status: Int,
            @SerializedName("updatedBy")
            val updatedBy: Int,
            @SerializedName("updatedByName")
            val updatedByName: String,
            @SerializedName("updatedDt")
            val updatedDt: String,
            @SerializedName("versionNo")
            val versionNo: Int
        ) {
            /**
             * The nullable-looking name fields are typed Any, so they hold a map, primitive or
             * null rather than a String. Cast only after checking the type.
             */
            data class ChannelPartnerMstId(
                @SerializedName("createdBy")
                val createdBy: Int,
                @SerializedName("createdByName")
                val createdByName: Any,
                @SerializedName("createdDt")
                val createdDt: String,
                @SerializedName("olderStatus")
                val olderStatus: Any,
                @SerializedName("status")
                val status: Int,
                @SerializedName("updatedBy")
                val updatedBy: Int,
                @SerializedName("updatedByName")
                val updatedByName: Any,
                @SerializedName("updatedDt")
                val updatedDt: String,
                @SerializedName("versionNo")
                val versionNo: Int
            ) {
                /**
                 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson
                 * uses. Keys missing from the JSON keep these defaults, but an explicit JSON null
                 * still overwrites a non-primitive field with null.
                 */
                data class PartnerAddres(
                    @SerializedName("address")
                    var address: String = "",
                    @SerializedName("addressCode")
                    var addressCode: Any = Any(),
                    @SerializedName("addressId")
                    var addressId: Int = 0,
                    @SerializedName("addressType")
                    var addressType: AddressType = AddressType(),
                    @SerializedName("areaId")
                    var areaId: Any = Any(),
                    @SerializedName("cityId")
                    var cityId: Any = Any(),
                    @SerializedName("countryId")
                    var countryId: Any = Any(),
                    @SerializedName("createdBy")
                    var createdBy: Int = 0,
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: String = "",
                    @SerializedName("districtId")
                    var districtId: Any = Any(),
                    @SerializedName("fullAddress")
                    var fullAddress: String = "",
                    @SerializedName("isPrimary")
                    var isPrimary: Boolean = false,
                    @SerializedName("isPrimaryAddress")
                    var isPrimaryAddress: Any = Any(),
                    @SerializedName("latitude")
                    var latitude: Any = Any(),
                    @SerializedName("longitude")
                    var longitude: Any = Any(),
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("pinCodeId")
                    var pinCodeId: PinCodeId = PinCodeId(),
                    @SerializedName("regionId")
                    var regionId: Any = Any(),
                    @SerializedName("stateId")
                    var stateId: Any = Any(),
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("updatedBy")
                    var updatedBy: Int = 0,
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: String = "",
                    @SerializedName("versionNo")
                    var versionNo: Int = 0,
                    @SerializedName("wardId")
                    var wardId: Any = Any(),
                    @SerializedName("zoneId")
                    var zoneId: Any = Any()
                )

            }
        }
    }
}

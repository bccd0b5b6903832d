package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it, and
 * a reply without "status" keeps 0.
 */
data class KycDocumentUploadResponse(
    @SerializedName("status")
    var status : Int = 0,
   ) {
    class ObjectData {
        @SerializedName("createdBy")
        var createdBy = 0

        @SerializedName("createdByName")
        var createdByName = ""

        @SerializedName("createdDt")
        var createdDt = ""

        /**
         * Fields typed Any hold whatever Gson builds: a JSON object becomes a map, an array a
         * list, and a number a Double. An id sent as 5 reads back as 5.0.
         */
        @SerializedName("olderStatus")
        var olderStatus : Any = Any()

        @SerializedName("status")
        var status = 0

        @SerializedName("updatedBy")
        var updatedBy = 0

        @SerializedName("updatedByName")
        var updatedByName = ""

        @SerializedName("updatedDt")
        var updatedDt = ""

        @SerializedName("versionNo")
        var versionNo = 0

        /**
         * Keys missing from the reply keep these defaults, but an explicit JSON null is stored as
         * null even though the Kotlin types are non-null.
         */
        data class AgentAddresses(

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
            var isPrimary: Any = Any(),

            @SerializedName("isPrimaryAddress")
            var isPrimaryAddress: Boolean = false,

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

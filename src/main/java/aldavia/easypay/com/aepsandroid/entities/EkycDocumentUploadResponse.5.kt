package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

class EkycDocumentUploadResponse {
    /**
     * Nested rather than inner, so it can be created without an outer EkycDocumentUploadResponse
     * instance.
     */
    class DATA {
        /**
         * Gson leaves 0 when the key is absent, so an absent status and an explicit 0 look the
         * same.
         */
        @SerializedName("status")
        var status: Int = 0

        class ObjectData {
            @SerializedName("createdBy")
            var createdBy: Int = 0

            @SerializedName("createdByName")
            var createdByName: String = ""

            @SerializedName("createdDt")
            var createdDt: String = ""

            /**
             * Declared as Any, so Gson fills it by JSON shape: numbers arrive as Double, objects
             * as LinkedTreeMap, arrays as a List.
             */
            @SerializedName("olderStatus")

            var olderStatus: Any = Any()

            @SerializedName("status")
            var status: Int = 0

            @SerializedName("updatedBy")
            var updatedBy: Int = 0

            @SerializedName("updatedByName")
            var updatedByName: String = ""

            @SerializedName("updatedDt")
            var updatedDt: String = ""

            @SerializedName("versionNo")
            var versionNo: Int = 0

            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves
             * absent keys at these values. Each Any() default is a distinct object compared by
             * identity, so two AgentAddresses() built with defaults are not equal.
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

}

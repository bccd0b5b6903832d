package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

class KycDocumentUploadResponse {
    /**
     * Gson sets this through reflection even though it is a val. A missing key leaves 0.
     */
    @SerializedName("status")
    val  status: Int = 0;

    class ObjectData {

        /**
         * An explicit JSON null gets past Kotlin null-safety. Gson stores null in non-primitive
         * fields such as the Strings, while Int fields keep 0.
         */
        @SerializedName("createdBy"         ) var createdBy         : Int     = 0
        @SerializedName("createdByName"     ) var createdByName     : String  = ""
        @SerializedName("createdDt"         ) var createdDt         : String  = ""
        @SerializedName("versionNo"         ) var versionNo         : Int     = 0
        /**
         * Gson fills a field typed Any with whatever the JSON holds: a map, a list, a String, or a
         * Double for any number. Callers must check the runtime type before casting.
         */
        @SerializedName("olderStatus"       ) var olderStatus       : Any     = Any()
        @SerializedName("status"            ) var status            : Int     = 0
        @SerializedName("updatedBy"         ) var updatedBy         : Int     = 0
        @SerializedName("updatedByName"     ) var updatedByName     : String  = ""
        @SerializedName("updatedDt"         ) var updatedDt         : String  = ""

        /**
         * This is a nested class, not inner, so Gson can create it without an enclosing instance.
         */
        class ChannelPartnerMstId {
            @SerializedName("createdBy"     ) var createdBy     : Int    = 0
            @SerializedName("createdDt"     ) var createdDt     : String = ""
            @SerializedName("olderStatus"   ) var olderStatus   : Any    = Any()
            @SerializedName("updatedBy"     ) var updatedBy     : Int    = 0
            @SerializedName("updatedDt"     ) var updatedDt     : String = ""
            @SerializedName("versionNo"     ) var versionNo     : Int    = 0
            @SerializedName("status"        ) var status        : Int    = 0
            @SerializedName("updatedByName" ) var updatedByName : Any    = Any()
            @SerializedName("createdByName" ) var createdByName : Any    = Any()

            /**
             * Every parameter has a default, so Kotlin also generates a no-argument constructor.
             * Gson uses it, and keys absent from the JSON keep these defaults.
             */
            data class PartnerAddres (

                @SerializedName("address"           ) var address           : String      = "",
                @SerializedName("addressCode"       ) var addressCode       : Any         = Any(),
                @SerializedName("addressId"         ) var addressId         : Int         = 0,
                @SerializedName("addressType"       ) var addressType       : AddressType = AddressType(),
                @SerializedName("areaId"            ) var areaId            : Any         = Any(),
                @SerializedName("cityId"            ) var cityId            : Any         = Any(),
                @SerializedName("countryId"         ) var countryId         : Any         = Any(),
                @SerializedName("createdBy"         ) var createdBy         : Int         = 0,
                @SerializedName("createdByName"     ) var createdByName     : Any         = Any(),
                @SerializedName("createdDt"         ) var createdDt         : String      = "",
                @SerializedName("districtId"        ) var districtId        : Any         = Any(),
                @SerializedName("fullAddress"       ) var fullAddress       : String      = "",
                @SerializedName("isPrimary"         ) var isPrimary         : Boolean     = false,
                @SerializedName("isPrimaryAddress"  ) var isPrimaryAddress  : Any         = Any(),
                @SerializedName("latitude"          ) var latitude          : Any         = Any(),
                @SerializedName("longitude"         ) var longitude         : Any         = Any(),
                @SerializedName("olderStatus"       ) var olderStatus       : Any         = Any(),
                @SerializedName("pinCodeId"         ) var pinCodeId         : PinCodeId   = PinCodeId(),
                @SerializedName("regionId"          ) var regionId          : Any         = Any(),
                @SerializedName("stateId"           ) var stateId           : Any         = Any(),
                @SerializedName("status"            ) var status            : Int         = 0,
                @SerializedName("updatedBy"         ) var updatedBy         : Int         = 0,
                @SerializedName("updatedByName"     ) var updatedByName     : Any         = Any(),
                @SerializedName("updatedDt"         ) var updatedDt         : String      = "",
                @SerializedName("versionNo"         ) var versionNo         : Int         = 0,
                @SerializedName("wardId"            ) var wardId            : Any         = Any(),
                @SerializedName("zoneId"            ) var zoneId            : Any         = Any()
            )

        }

    }

}

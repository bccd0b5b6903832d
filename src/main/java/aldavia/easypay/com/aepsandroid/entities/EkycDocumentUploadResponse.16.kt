package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection using the SerializedName keys, not the Kotlin property
 * names. A field whose key is absent keeps its initializer.
 */
class EkycDocumentUploadResponse {
    /**
     * Null when the response has no "DATA" key or sends JSON null, so callers must null-check
     * before reaching objectData.
     */
    @SerializedName("DATA")
    val DATA: DATA? = null

    class DATA{
        @SerializedName("objectData")
        val objectData: ObjectData? = null

        @SerializedName("status")
        private val status = 0
        class ObjectData{
            @SerializedName("channelPartnerMstId")
            val channelPartnerMstId: ChannelPartnerMstId? = null

            @SerializedName("createdBy")
            private val createdBy = 0

            /**
             * If the JSON lacks "createdByName", this stays unset, and reading it throws
             * UninitializedPropertyAccessException instead of returning null.
             */
            @SerializedName("createdByName")
            private lateinit var createdByName: String

            @SerializedName("createdDt")
            private lateinit var createdDt: String

            /**
             * Typed as Any, so Gson stores whatever shape arrives here: a String, a Double for any
             * number, a List or a Map.
             */
            @SerializedName("olderStatus")
            private lateinit var olderStatus: Any

            @SerializedName("status")
            private val status = 0

            @SerializedName("updatedBy")
            private val updatedBy = 0

            @SerializedName("updatedByName")
            private lateinit var updatedByName: String

            @SerializedName("updatedDt")
            private lateinit var updatedDt: String

            @SerializedName("versionNo")
            private val versionNo = 0
            class ChannelPartnerMstId{
                /**
                 * Elements are nullable because a JSON array may contain null entries. The list
                 * itself is null when the key is missing.
                 */
                @SerializedName("channelPartnerAddress")
                val channelPartnerAddress: List<PartnerAddres?>? = null

                @SerializedName("createdBy")
                private val createdBy = 0

                @SerializedName("createdByName")
                private lateinit var createdByName: Any

                @SerializedName("createdDt")
                private lateinit var createdDt: String

                @SerializedName("olderStatus")
                private lateinit var olderStatus: Any

                @SerializedName("status")
                private val status = 0

                @SerializedName("updatedBy")
                private val updatedBy = 0

                @SerializedName("updatedByName")
                private lateinit var updatedByName: Any

                @SerializedName("updatedDt")
                private lateinit var updatedDt: String

                @SerializedName("versionNo")
                private val versionNo = 0
                /**
                 * This class has no no-arg constructor, so Gson creates it without running the
                 * constructor. Non-null String and class fields can therefore still hold null when
                 * their keys are missing, and Int and Boolean fields fall back to 0 and false.
                 */
                data class PartnerAddres(

                    @SerializedName("address")
                    private val address: String,

                    @SerializedName("addressCode")
                    private val addressCode: Any,

                    @SerializedName("addressId")
                    private val addressId: Int,

                    @SerializedName("addressType")
                    private val addressType: AddressType,

                    @SerializedName("areaId")
                    private val areaId: Any,

                    @SerializedName("cityId")
                    private val cityId: Any,

                    @SerializedName("countryId")
                    private val countryId: Any,

                    @SerializedName("createdBy")
                    private val createdBy: Int,

                    @SerializedName("createdByName")
                    private val createdByName: Any,

                    @SerializedName("createdDt")
                    private val createdDt: String,

                    @SerializedName("districtId")
                    private val districtId: Any,

                    @SerializedName("fullAddress")
                    private val fullAddress: String,

                    @SerializedName("isPrimary")
                    private val isPrimary: Boolean,

                    @SerializedName("isPrimaryAddress")
                    private val isPrimaryAddress: Any,

                    @SerializedName("latitude")
                    private val latitude: Any,

                    @SerializedName("longitude")
                    private val longitude: Any,

                    @SerializedName("olderStatus")
                    private val olderStatus: Any,

                    @SerializedName("pinCodeId")
                    private val pinCodeId: PinCodeId,

                    @SerializedName("regionId")
                    private val regionId: Any,

                    @SerializedName("stateId")
                    private val stateId: Any,

                    @SerializedName("status")
                    private val status: Int,

                    @SerializedName("updatedBy")
                    private val updatedBy: Int,

                    @SerializedName("updatedByName")
                    private val updatedByName: Any,

                    @SerializedName("updatedDt")
                    private val updatedDt: String,

                    @SerializedName("versionNo")
                    private val versionNo: Int,

                    @SerializedName("wardId")
                    private val wardId: Any,

                    @SerializedName("zoneId")
                    private val zoneId: Any
                )
            }
        }
    }
}

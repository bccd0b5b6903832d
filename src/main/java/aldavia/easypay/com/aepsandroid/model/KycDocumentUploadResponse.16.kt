package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads only the "status" key into this class. The nested classes are type declarations, not
 * properties, so no JSON object is parsed into them from here.
 */
data class KycDocumentUploadResponse(
    @SerializedName("status")
    private var status: Int
) {
    /**
     * There is no no-arg constructor, so Gson builds this without running Kotlin init code. A
     * missing key leaves a non-null declared field null. Private vars are still set, because Gson
     * writes fields by reflection.
     */
    data class ObjectData(
        @SerializedName("createdBy")
        private var createdBy: Int,
        @SerializedName("createdByName")
        private var createdByName: String,
        @SerializedName("createdDt")
        private var createdDt: String,
        @SerializedName("olderStatus")
        private var olderStatus: Any,
        @SerializedName("status")
        private var status: Int,
        @SerializedName("updatedBy")
        private var updatedBy: Int,
        @SerializedName("updatedByName")
        private var updatedByName: String,
        @SerializedName("updatedDt")
        private var updatedDt: String,
        @SerializedName("versionNo")
        private var versionNo: Int
    ) {
        /**
         * The createdByName and updatedByName fields are Any, not String as in ObjectData, so a
         * non-string value here parses without a type error.
         */
        data class ChannelPartnerMstId(
            @SerializedName("createdBy")
            private var createdBy: Int,
            @SerializedName("createdByName")
            private var createdByName: Any,
            @SerializedName("createdDt")
            private var createdDt: String,
            @SerializedName("olderStatus")
            private var olderStatus: Any,
            @SerializedName("status")
            private var status: Int,
            @SerializedName("updatedBy")
            private var updatedBy: Int,
            @SerializedName("updatedByName")
            private var updatedByName: Any,
            @SerializedName("updatedDt")
            private var updatedDt: String,
            @SerializedName("versionNo")
            private var versionNo: Int
        ) {
            /**
             * The Any-typed latitude and longitude take whatever JSON value arrives. With Gson's
             * default handling a number comes back as Double, a string as String, and an object as
             * a map, so callers must check the runtime type.
             */
            data class PartnerAddres(
                @SerializedName("createdBy")
                private var createdBy: Int,
                @SerializedName("createdByName")
                private var createdByName: Any,
                @SerializedName("createdDt")
                private var createdDt: String,
                @SerializedName("latitude")
                private var latitude: Any,
                @SerializedName("longitude")
                private var longitude: Any,
                @SerializedName("olderStatus")
                private var olderStatus: Any,
                @SerializedName("status")
                private var status: Int,
                @SerializedName("updatedBy")
                private var updatedBy: Int,
                @SerializedName("updatedByName")
                private var updatedByName: Any,
                @SerializedName("updatedDt")
                private var updatedDt: String,
                @SerializedName("versionNo")
                private var versionNo: Int
            ) {
                /**
                 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson
                 * uses. A key absent from the JSON keeps its default here, but an explicit JSON
                 * null still overwrites a non-primitive field with null.
                 */
                data class PinCodeId(
                    @SerializedName("circleName")
                    var circleName: String = "",
                    @SerializedName("city")
                    var city: String = "",
                    @SerializedName("createdBy")
                    var createdBy: Any = Any(),
                    @SerializedName("createdByName")
                    var createdByName: Any = Any(),
                    @SerializedName("createdDt")
                    var createdDt: Any = Any(),
                    @SerializedName("deliveryStatus")
                    var deliveryStatus: String = "",
                    @SerializedName("districtName")
                    var districtName: String = "",
                    @SerializedName("divisionName")
                    var divisionName: String = "",
                    @SerializedName("id")
                    var id: Int = 0,
                    @SerializedName("latitude")
                    var latitude: String = "",
                    @SerializedName("longitude")
                    var longitude: String = "",
                    @SerializedName("officeName")
                    var officeName: String = "",
                    @SerializedName("officeType")
                    var officeType: String = "",
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("pincode")
                    var pincode: String = "",
                    @SerializedName("pincodeMstId")
                    var pincodeMstId: Int = 0,
                    @SerializedName("regionName")
                    var regionName: String = "",
                    @SerializedName("relatedHeadoffice")
                    var relatedHeadoffice: String = "",
                    @SerializedName("relatedSuboffice")
                    var relatedSuboffice: String = "",
                    @SerializedName("stateName")
                    var stateName: String = "",
                    @SerializedName("status")
                    var status: Int = 0,
                    @SerializedName("telephone")
                    var telephone: String = "",
                    @SerializedName("updatedBy")
                    var updatedBy: Any = Any(),
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: Any = Any(),
                    @SerializedName("versionNo")
                    var versionNo: Any = Any()
                )
            }
        }
    }
}

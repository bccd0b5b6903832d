package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

class EkycDocumentUploadResponse {

    /**
     * These are nested, not inner, classes, so Gson can build each one without an enclosing
     * instance.
     */
    class DATA {
        /**
         * Gson fills private vars reflectively, so visibility does not block it. A missing key
         * leaves 0, which makes an absent status look the same as a status of 0.
         */
        @SerializedName("status")
        private var status: Int = 0

        class ObjectData {
            @SerializedName("createdBy")
            private var createdBy: Int = 0

            @SerializedName("createdByName")
            private var createdByName = ""

            @SerializedName("createdDt")
            private var createdDt = ""

            /**
             * Typed Any so that any JSON shape is accepted: Gson stores a String, Double, Boolean,
             * map or list here. Any() stays only when the key is missing, and an explicit null can
             * leave the field null despite its non-null type.
             */
            @SerializedName("olderStatus")
            private var olderStatus: Any = Any()

            @SerializedName("status")
            private var status: Int = 0

            @SerializedName("updatedBy")
            private var updatedBy: Int = 0

            @SerializedName("updatedByName")
            private var updatedByName = ""

            @SerializedName("updatedDt")
            private var updatedDt = ""

            @SerializedName("versionNo")
            private var versionNo: Int = 0

            class ChannelPartnerMstId {
                @SerializedName("createdBy")
                private var createdBy: Int = 0

                @SerializedName("createdByName")
                private var createdByName: Any = Any()

                @SerializedName("createdDt")
                private var createdDt = ""

                @SerializedName("olderStatus")
                private var olderStatus: Any = Any()

                @SerializedName("status")
                private var status: Int = 0

                @SerializedName("updatedBy")
                private var updatedBy = 0

                @SerializedName("updatedByName")
                private var updatedByName: Any = Any()

                @SerializedName("updatedDt")
                private var updatedDt = ""

                @SerializedName("versionNo")
                private var versionNo: Int = 0

                /**
                 * Every PinCodeId parameter has a default, so Kotlin emits a no-arg constructor
                 * and Gson keeps those defaults for missing keys. Its Any fields such as versionNo
                 * receive numbers as Double, so 3 is read as 3.0.
                 */
                class PartnerAddres {
                    @SerializedName("createdBy")
                    private var createdBy: Int = 0

                    @SerializedName("createdByName")
                    private var createdByName: Any = Any()

                    @SerializedName("createdDt")
                    private var createdDt = ""

                    /**
                     * This field is Any, so a JSON 12.5 is held as the Double 12.5. The String
                     * latitude in PinCodeId reads the same value as "12.5".
                     */
                    @SerializedName("latitude")
                    private var latitude: Any = Any()

                    @SerializedName("longitude")
                    private var longitude: Any = Any()

                    @SerializedName("olderStatus")
                    private var olderStatus: Any = Any()

                    @SerializedName("status")
                    private var status: Int = 0

                    @SerializedName("updatedBy")
                    private var updatedBy: Int = 0

                    @SerializedName("updatedByName")
                    private var updatedByName: Any = Any()

                    @SerializedName("updatedDt")
                    private var updatedDt = ""

                    @SerializedName("versionNo")
                    private var versionNo = 0

                    // Pin code details of the partner address.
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
}

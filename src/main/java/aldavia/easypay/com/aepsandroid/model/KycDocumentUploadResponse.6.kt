package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class KycDocumentUploadResponse(

    @SerializedName("status")
    private var status: Int = 0,

    @SerializedName("version_no")
    private var versionNo: Any? = null,

    ) {



    class ObjectData {

        /**
         * Int fields are primitive, so a JSON null leaves the field at 0, and a fractional number
         * makes parsing throw.
         */
        @SerializedName("status")
        private var status: Int = 0

        /**
         * An Any field takes whatever JSON arrives: Gson builds a map, list, String or Double,
         * with every number becoming Double. Any() survives only when the key is missing.
         */
        @SerializedName("olderStatus")
        private var olderStatus: Any = Any()

        @SerializedName("versionNo")
        private var versionNo: Int = 0

        @SerializedName("createdBy")
        private var createdBy: Int = 0

        /**
         * A JSON null is stored here as null despite the non-null type; only a missing key keeps
         * "".
         */
        @SerializedName("createdByName")
        private var createdByName: String = ""

        @SerializedName("createdDt")
        private var createdDt: String = ""

        @SerializedName("updatedBy")
        private var updatedBy: Int = 0

        @SerializedName("updatedByName")
        private var updatedByName: String = ""

        @SerializedName("updatedDt")
        private var updatedDt: String = ""


        /**
         * These are nested, not inner, classes, so Gson builds them without an enclosing
         * ObjectData.
         */
        class ChannelPartnerMstId {

            @SerializedName("companyCode")
            private var companyCode: String = ""

            @SerializedName("companyName")
            private var companyName: String = ""

            @SerializedName("companyShortName")
            private var companyShortName: String = ""

            @SerializedName("companyPanNo")
            private var companyPanNo: String = ""

            @SerializedName("aepsLastUpDtOpeningClosing")
            private var aepsLastUpDtOpeningClosing: Any = Any()

            @SerializedName("companyType")
            private var companyType: Any = Any()

            @SerializedName("clientId")
            private var clientId: Any = Any()

            /**
             * If the JSON has no "contactId" key, reading this property throws
             * UninitializedPropertyAccessException.
             */
            @SerializedName("contactId")
            private lateinit var contactId: ContactId

            /**
             * A missing key keeps the empty list, but an explicit JSON null replaces it with null.
             */
            @SerializedName("bankDetails")
            private var bankDetails: List<BankDetail> = emptyList()

        }

        class AgentAddresses {

            @SerializedName("latitude")
            private var latitude: Any = Any()

            @SerializedName("longitude")
            private var longitude: Any = Any()

            @SerializedName("status")
            private var status: Int = 0

            @SerializedName("olderStatus")
            private var olderStatus: Any = Any()

            @SerializedName("versionNo")
            private var versionNo: Int = 0

            @SerializedName("createdBy")
            private var createdBy: Int = 0

            @SerializedName("createdByName")
            private var createdByName: Any = Any()

            @SerializedName("createdDt")
            private var createdDt: String = ""

            @SerializedName("updatedBy")
            private var updatedBy: Int = 0

            @SerializedName("updatedByName")
            private var updatedByName: Any = Any()

            @SerializedName("updatedDt")
            private var updatedDt: String = ""

            /**
             * Coordinates are String here, and Gson stores a JSON number as its text.
             * AgentAddresses keeps them as Any instead.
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

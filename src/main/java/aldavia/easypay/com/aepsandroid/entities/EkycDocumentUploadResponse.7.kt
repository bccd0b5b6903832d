package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * DATA maps only the top-level "status" key; the classes inside it are namespaced types, not
 * fields.
 */
class EkycDocumentUploadResponse{

    //Data class
    data class DATA(

        @SerializedName("status")
        var status: Int = 0,


    ){
        /**
         * Every constructor parameter has a default, so Kotlin generates a no-arg constructor.
         * Gson uses it, and keys absent from the JSON keep these defaults. An explicit JSON null
         * is written by reflection, so a non-null Kotlin type can still hold null at runtime.
         */
        data class ObjectData(
            @SerializedName("createdBy")
            var createdBy: Int = 0,

            @SerializedName("createdByName")
            var createdByName: String = "",

            @SerializedName("createdDt")
            var createdDt: String = "",

            @SerializedName("olderStatus")
            var olderStatus: Any = Any(),

            @SerializedName("status")
            var status: Int = 0,

            @SerializedName("updatedBy")
            var updatedBy: Int = 0,

            @SerializedName("updatedByName")
            var updatedByName: String = "",

            @SerializedName("updatedDt")
            var updatedDt: String = "",

            @SerializedName("versionNo")
            var versionNo: Int = 0
        ){
            /**
             * Nested Kotlin classes carry no reference to the outer instance. Nesting alone does
             * not make Gson read this object from ObjectData's JSON, because only declared
             * properties are mapped.
             */
            data class AgentAddresses(
                @SerializedName("createdBy")
                var createdBy: Int = 0,

                @SerializedName("createdByName")
                var createdByName: Any = Any(),

                @SerializedName("createdDt")
                var createdDt: String = "",

                @SerializedName("latitude")
                var latitude: Any = Any(),

                @SerializedName("longitude")
                var longitude: Any = Any(),

                @SerializedName("olderStatus")
                var olderStatus: Any = Any(),

                @SerializedName("status")
                var status: Int = 0,

                @SerializedName("updatedBy")
                var updatedBy: Int = 0,

                @SerializedName("updatedByName")
                var updatedByName: Any = Any(),

                @SerializedName("updatedDt")
                var updatedDt: String = "",

                @SerializedName("versionNo")
                var versionNo: Int = 0
            ){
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
                    var latitude: Any = Any(),

                    @SerializedName("longitude")
                    var longitude: Any = Any(),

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

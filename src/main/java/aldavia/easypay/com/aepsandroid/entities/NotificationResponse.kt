/*
 * Maps a paged notification reply from JSON onto a chain of nested Kotlin data classes, matched by
 * Gson's @SerializedName keys. The outer envelope carries request and response codes plus DATA.
 * DATA holds a status and ObjectData, whose Data lists one page of notifications along with the
 * current and last page numbers. Every property has a default, so each class can be built with no
 * arguments, and keys missing from the JSON keep those defaults. All properties are var, so parsed
 * values can be changed after reading.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {

    /**
     * Properties typed Any accept whatever JSON shape the server sends. Gson fills them with its
     * own generic map, list, number or string objects, so readers must check the type and cast
     * before use.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {

        data class ObjectData(
            @SerializedName("Data")
            var `data`: Data = Data()
        ) {

            /**
             * One page of results. When the keys are absent, currentPageNumber and lastPageNumber
             * stay 0 and currentPageData stays an empty list rather than null.
             */
            data class Data(
                @SerializedName("CurrentPageData")
                var currentPageData: List<CurrentPageData> = listOf(),
                @SerializedName("currentPageNumber")
                var currentPageNumber: Int = 0,
                @SerializedName("lastPageNumber")
                var lastPageNumber: Int = 0
            ) {

                /**
                 * One notification row. createdByName and createdDt default to null, while
                 * imageUrl and type are nullable but default to an empty string, so callers may
                 * see either form. The non-null String fields can still receive null from an
                 * explicit JSON null, because Gson sets fields by reflection without Kotlin's null
                 * checks.
                 */
                data class CurrentPageData(
                    @SerializedName("createdBy")
                    var createdBy: Int = 0,
                    @SerializedName("createdByName")
                    var createdByName: String? = null,
                    @SerializedName("createdDt")
                    var createdDt:String?=null,
                    @SerializedName("doc_id")
                    var docId: Int = 0,
                    @SerializedName("imageUrl")
                    var imageUrl: String?="",
                    @SerializedName("notificationType")
                    var notificationType:String = "",
                    @SerializedName("notificationDetailUrl")
                    var notificationDetailUrl:String = "",
                    @SerializedName("orderId")
                    var orderId:String = "",
                    @SerializedName("op")
                    var op:String = "",
                    @SerializedName("type")
                    var type:String?="",
                    @SerializedName("notificationId")
                    var notificationId: Int = 0,
                    @SerializedName("olderStatus")
                    var olderStatus: Any = Any(),
                    @SerializedName("reference_id")
                    var referenceId: String = "",
                    @SerializedName("request")
                    var request: String = "",
                    @SerializedName("response")
                    var response: String = "",
                    @SerializedName("sentDate")
                    var sentDate: String = "",
                    @SerializedName("sentTo")
                    var sentTo: String = "",
                    @SerializedName("status")
                    var status: Any = Any(),
                    @SerializedName("text")
                    var text: String = "",

                    @SerializedName("title")
                    var title: String = "",

                    @SerializedName("updatedBy")
                    var updatedBy: Any = Any(),
                    @SerializedName("updatedByName")
                    var updatedByName: Any = Any(),
                    @SerializedName("updatedDt")
                    var updatedDt: Any = Any(),
                    @SerializedName("versionNo")
                    var versionNo: Any = Any(),
                    @SerializedName("dropdown")
                    var dropdown: String = ""
                )
            }
        }
    }
}

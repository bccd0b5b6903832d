/*
 * Gson maps a JSON envelope onto these nested classes, with request id, response code, message and
 * device id at the top, a DATA block with status fields, and a list of ObjectData biller entries
 * inside it. Every field has a default, so each class gets a no-argument constructor and keys
 * missing from the JSON keep these values instead of null.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class MappingBillerResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * Status fields here are separate from the envelope's RESP_CODE, and objectData is empty when
     * the key is absent.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: String = "",
        @SerializedName("objectData")
        var objectData: ArrayList<ObjectData> = arrayListOf(),
        @SerializedName("paging")
        var paging: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        data class ObjectData(
            @SerializedName("billerCode")
            var billerCode: String = "",
            @SerializedName("billerId")
            var billerId: Int = 0,
            @SerializedName("billerName")
            var billerName: String = "",
            @SerializedName("billerShortName")
            var billerShortName: String = "",
            @SerializedName("createdByName")
            var createdByName: String = "",
            @SerializedName("createdDt")
            var createdDt: String = "",
            @SerializedName("isBBPSOnly")
            var isBBPSOnly: String = "",
            @SerializedName("isServiceActive")
            var isServiceActive: Boolean = false,
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("updatedByName")
            var updatedByName: String = "",
            @SerializedName("versionNo")
            var versionNo: Int = 0
        ) {
            /**
             * Overrides the data-class default, so any text rendering of an entry, such as a list
             * view, shows only billerName.
             */
            override fun toString(): String {
                return billerName
            }
        }
    }
}

/*
 * Maps a JSON object whose objectData holds one otpreqid string; ObjectDataOtp also types
 * HdfcGenerateOtpResponse.DATA.hdfcOtpReqId.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class HdfcOtpReqId(
    @SerializedName("objectData")
    var objectData: ObjectDataOtp = ObjectDataOtp()
) {
    data class ObjectDataOtp(
        @SerializedName("otpreqid")
        var otpreqid: String = ""
    )
}

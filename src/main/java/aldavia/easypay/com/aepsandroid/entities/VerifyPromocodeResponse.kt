/*
 * Maps a promo code check reply to Gson data classes, with the code's details in the nested DATA.
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any JSON key left
 * out keeps its default.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both classes implement Serializable, so the whole reply can go through Java serialization. dATA
 * starts as an empty DATA but becomes null if the JSON sends null.
 */
data class VerifyPromocodeResponse(
    @SerializedName("DATA")
    var dATA: DATA? = DATA(),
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
) : Serializable {
    /**
     * influencerImageUrl is typed Any, so Gson stores whatever JSON type arrives; check its type
     * before use.
     */
    data class DATA(
        @SerializedName("assignedTo")
        var assignedTo: String = "",
        @SerializedName("createdDt")
        var createdDt: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("discountAmount")
        var discountAmount: Double = 0.0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("influancerFollowers")
        var influancerFollowers: Int = 0,
        @SerializedName("influancerMailId")
        var influancerMailId: String = "",
        @SerializedName("influancerMobile")
        var influancerMobile: String = "",
        @SerializedName("influancerName")
        var influancerName: String = "",
        @SerializedName("influencerImageUrl")
        var influencerImageUrl: Any = "",
        @SerializedName("plateForm")
        var plateForm: String = "",
        @SerializedName("promoCode")
        var promoCode: String = "",
        @SerializedName("updatedDt")
        var updatedDt: String = "",
        @SerializedName("validFromDt")
        var validFromDt: String = "",
        @SerializedName("validToDt")
        var validToDt: String = ""
    ) : Serializable
}

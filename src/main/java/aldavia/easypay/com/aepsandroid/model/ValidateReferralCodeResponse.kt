/*
 * Maps a referral code check reply onto Kotlin properties whose names differ from the JSON keys
 * DATA, RESP_CODE and RESP_MSG.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class ValidateReferralCodeResponse(
    @SerializedName("DATA") var objectData : ObjectData = ObjectData(false, ""),
    @SerializedName("RESP_CODE") var status : Int = 0,
    @SerializedName("RESP_MSG") var message : String = "",


    )
{
    /**
     * Gives the validity flag and its own message, both read from the DATA object.
     */
    data class ObjectData(
        @SerializedName("isValid") var isValid : Boolean =false,
        @SerializedName("message") var message : String = "",

    )

}

/*
 * Wraps the help category API reply: a nested data payload plus a request id and response code,
 * message, raw response and device id strings. In the parcel format the payload is written inline
 * first, then the long and four strings. The constructor reads them back in that same order.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Root API Response
 */
data class HelpCategoryResponse(
    @SerializedName("DATA") var dATA: HelpDATA = HelpDATA(),
    @SerializedName("REQUEST_ID") var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE") var rESPCODE: String = "",
    @SerializedName("RESP_MSG") var rESPMSG: String = "",
    @SerializedName("RESPONSE") var rESPONSE: String = "",
    @SerializedName("UDID") var uDID: String = ""
) : Parcelable {
    /**
     * The nested HelpDATA is read with no null flag or class name because writeToParcel writes it
     * inline, and null strings become empty.
     */
    constructor(parcel: Parcel) : this(
        HelpDATA.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dATA.writeToParcel(parcel, flags)
        parcel.writeLong(rEQUESTID)
        parcel.writeString(rESPCODE)
        parcel.writeString(rESPMSG)
        parcel.writeString(rESPONSE)
        parcel.writeString(uDID)
    }

    override fun describeContents(): Int = 0

    /**
     * Lets Android rebuild responses, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HelpCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): HelpCategoryResponse {
            return HelpCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<HelpCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}

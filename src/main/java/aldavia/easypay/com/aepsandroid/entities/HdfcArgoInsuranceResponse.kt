/*
 * Maps a JSON response with uppercase keys onto Kotlin properties through Gson's SerializedName,
 * and lets it pass between Android components as a Parcelable. The outer writer first hands the
 * nested DATA object the same parcel, and DATA writes its HdfcInsuranceDetail.ObjectData last, so
 * one flat parcel carries all three levels. Reading walks the same sequence back through each
 * CREATOR companion.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HdfcArgoInsuranceResponse(
        @SerializedName("DATA")
        var dATA: DATA = aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse.DATA(),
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
):Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: nested DATA first, then the long, then four
     * strings; reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        DATA.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // DATA goes first because the parcel constructor consumes it before any scalar field.
        dATA.writeToParcel(parcel, flags)
        parcel.writeLong(rEQUESTID)
        parcel.writeString(rESPCODE)
        parcel.writeString(rESPMSG)
        parcel.writeString(rESPONSE)
        parcel.writeString(uDID)
    }

    /**
     * Zero declares no special contents such as file descriptors, for this class and for DATA.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<HdfcArgoInsuranceResponse> {
        override fun createFromParcel(parcel: Parcel): HdfcArgoInsuranceResponse {
            return HdfcArgoInsuranceResponse(parcel)
        }

        override fun newArray(size: Int): Array<HdfcArgoInsuranceResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * hdfcInsuranceDetail has no SerializedName, so Gson matches it by its property name.
     */
    data class DATA(
            @SerializedName("objectData")
            var objectData: String ="",
            @SerializedName("policyDateTime")
            var policyDateTime: String = "",
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("statusMessage")
            var statusMessage: String = "",
            var hdfcInsuranceDetail: HdfcInsuranceDetail.ObjectData = HdfcInsuranceDetail.ObjectData()):Parcelable {
        /**
         * Matches the write order below: string, string, int, string, then the nested detail
         * object read from the same parcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                HdfcInsuranceDetail.ObjectData.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(objectData)
            parcel.writeString(policyDateTime)
            parcel.writeInt(status)
            parcel.writeString(statusMessage)
            // Written last because the constructor above reads it after statusMessage.
            hdfcInsuranceDetail.writeToParcel(parcel,flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DATA> {
            override fun createFromParcel(parcel: Parcel): DATA {
                return DATA(parcel)
            }

            override fun newArray(size: Int): Array<DATA?> {
                return arrayOfNulls(size)
            }
        }
    }
}

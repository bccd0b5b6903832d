/*
 * Holds one poster's name, URL and an action string, which Gson can fill from JSON and Android can
 * pass between components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the three strings in the same order, or the fields come back swapped.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Images(
        @SerializedName("posterName")var posterName: String? = "",
        @SerializedName("posterUrl") var posterUrl: String? = "",
        var action: String? = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them: name, URL, action.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Leaves out action, so two logged entries may look equal while their actions differ.
     */
    override fun toString(): String {
        return "Images(posterName='$posterName', posterUrl=$posterUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterName)
        parcel.writeString(posterUrl)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(parcel)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the status fields and the list of help categories from the API data block, and
 * serializes them to a Parcel. Categories are written as a count followed by each category's own
 * fields, then status, statusLine and statusMessage. The constructor reads them back in that
 * order.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * DATA object containing objectData and other fields
 */
data class HelpDATA(
    @SerializedName("objectData") var objectData: List<HelpCategoryObjectData> = emptyList(),
    @SerializedName("status") var status: Int = 0,
    @SerializedName("statusLine") var statusLine: String = "",
    @SerializedName("statusMessage") var statusMessage: String = ""
) : Parcelable {

    /**
     * Reading two categories consumes an int 2 and two category records before status. The list is
     * rebuilt as an ArrayList even though the property is typed as List.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<HelpCategoryObjectData>(size).apply {
                for (i in 0 until size) {
                    add(HelpCategoryObjectData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the count before the items tells the reader where the category records end and
        // status begins.
        parcel.writeInt(objectData.size)
        objectData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(status)
        parcel.writeString(statusLine)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HelpDATA> {
        override fun createFromParcel(parcel: Parcel): HelpDATA = HelpDATA(parcel)
        override fun newArray(size: Int): Array<HelpDATA?> = arrayOfNulls(size)
    }
}

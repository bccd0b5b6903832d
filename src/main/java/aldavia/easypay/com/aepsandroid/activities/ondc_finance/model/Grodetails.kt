/*
 * Holds a name/value pair that Gson maps from the JSON keys "name" and "value", and that can
 * travel between Android components either as a Parcelable or as a Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Grodetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable, Serializable {

    /**
     * Reads the two strings in the same order writeToParcel writes them, name then value; changing
     * the order on only one side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled instances; newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Grodetails> {
        override fun createFromParcel(parcel: Parcel): Grodetails {
            return Grodetails(parcel)
        }

        override fun newArray(size: Int): Array<Grodetails?> {
            return arrayOfNulls(size)
        }
    }
}

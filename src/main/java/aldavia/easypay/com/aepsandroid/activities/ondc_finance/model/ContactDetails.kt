/*
 * Name and value pair that Gson fills from JSON keys of the same names, and that Android can pass
 * between components either as a Parcelable or through Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactDetails(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null,
) : Parcelable, Serializable {
    /**
     * Reads the fields in the order writeToParcel writes them, name then value, so changing one
     * order without the other swaps them.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up this companion, named CREATOR, to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ContactDetails> {
        override fun createFromParcel(parcel: Parcel): ContactDetails {
            return ContactDetails(parcel)
        }

        override fun newArray(size: Int): Array<ContactDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one loan tag (code, name, description and value) that Gson fills from JSON and that can
 * pass between Android components as Parcelable or Serializable; the parcel constructor and
 * writeToParcel must keep one field order.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoanTags(

    @SerializedName("tagCode")
    var tagCode: String? = null,

    @SerializedName("tagName")
    var tagName: String? = null,

    @SerializedName("tagDesc")
    var tagDesc: String? = null,

    @SerializedName("tagValue")
    var tagValue: String? = null
) : Parcelable, Serializable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them, so a null written for a
     * field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reordering these writes without matching the constructor above would shift values into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagCode)
        parcel.writeString(tagName)
        parcel.writeString(tagDesc)
        parcel.writeString(tagValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanTags> {
        override fun createFromParcel(parcel: Parcel): LoanTags {
            return LoanTags(parcel)
        }

        override fun newArray(size: Int): Array<LoanTags?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a key/value option for selection lists. toString returns value, so views that render
 * items through toString show the label. Only key, value and displayOrder go through the parcel.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

class SelectorData(
    var key: String = "",
    var value: String = "",
    val displayOrder: Int = 0
) : Parcelable {

    /**
     * This flag is not written to the parcel, so a recreated item always starts unselected.
     */
    var isSelected: Boolean = false

    override fun toString(): String {
        return value;
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(displayOrder)
    }

    companion object CREATOR : Parcelable.Creator<SelectorData> {
        /**
         * readString() is declared nullable, so the !! calls assert the non-null strings that
         * writeToParcel stored.
         */
        override fun createFromParcel(parcel: Parcel): SelectorData {
            return SelectorData(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectorData?> {
            return arrayOfNulls(size)
        }
    }
}

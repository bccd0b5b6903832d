/*
 * Carries a user's business address, mobile and name through a Parcel, reading the three strings
 * back in the order they were written.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

data class UserDetails(
    val userBusinessAddress: String? = "",
    val userMobile: String? = "",
    val userName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userBusinessAddress)
        parcel.writeString(userMobile)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            // Null fields stay null on read, because readString results go straight to the
            // constructor and its empty-string defaults never apply.
            return UserDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a shop address that is mapped to and from JSON by Gson through the SerializedName keys,
 * and can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the same fourteen values in the same order, which is also the
 * constructor's parameter order. A change to one of them must be made in the other as well.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default of empty string, zero or false, so the class can also be built with
 * no arguments.
 */
data class UserShopAddress(
    @SerializedName("address")
    @JvmField var address: String = "",
    @SerializedName("short_address")
    @JvmField var shortAddress: String = "",
    @SerializedName("addressId")
    @JvmField var addressId: String = "",
    @SerializedName("addressType")
    var addressType: Int = 0,
    @SerializedName("cityName")
    var cityName: String = "",
    @SerializedName("controlDtlName")
    @JvmField var controlDtlName: String = "",
    @SerializedName("isPrimaryAddress")
    var isPrimaryAddress: Boolean = false,
    @SerializedName("label")
    var label: String = "",
    @SerializedName("lat")
    @JvmField var lat: String = "",
    @SerializedName("long")
    @JvmField var long: String = "",
    @SerializedName("pincode")
    @JvmField var pincode: String = "",
    @SerializedName("stateName")
    var stateName: String = "",
    @SerializedName("shop_no")
    var shop_no: String = "",
    @SerializedName("area_name")
    var area_name: String = ""
    ): Parcelable {

        /*
         * Callers use both userShopAddress.address and userShopAddress.getAddress() /
         * setAddress(...): these fields are @JvmField, so the accessors below are the only ones.
         */
        fun getAddress() = address
        fun setAddress(value: String) { address = value }
        fun getShortAddress() = shortAddress
        fun setShortAddress(value: String) { shortAddress = value }
        fun getAddressId() = addressId
        fun setAddressId(value: String) { addressId = value }
        fun getControlDtlName() = controlDtlName
        fun setControlDtlName(value: String) { controlDtlName = value }
        fun getLat() = lat
        fun setLat(value: String) { lat = value }
        fun getLong() = long
        fun setLong(value: String) { long = value }
        fun getPincode() = pincode
        fun setPincode(value: String) { pincode = value }
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the contract with createFromParcel. Strings go out as non-null values
         * because every property here has a non-null type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(shortAddress)
            parcel.writeString(addressId)
            parcel.writeInt(addressType)
            parcel.writeString(cityName)
            parcel.writeString(controlDtlName)
            // The boolean is sent as an int and decoded there with readInt() != 0, so any nonzero
            // value reads back as true.
            parcel.writeInt(if (isPrimaryAddress) 1 else 0)
            parcel.writeString(label)
            parcel.writeString(lat)
            parcel.writeString(long)
            parcel.writeString(pincode)
            parcel.writeString(stateName)
            parcel.writeString(shop_no)
            parcel.writeString(area_name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserShopAddress> = object : Parcelable.Creator<UserShopAddress>{
                // Reads are positional: the 4th read (readInt) fills addressType and the 7th fills
                // isPrimaryAddress. A null string becomes "". If the order drifted from
                // writeToParcel, later values would land in the wrong properties or be read with
                // the wrong type.
                override fun createFromParcel(parcel: Parcel): UserShopAddress {
                    return UserShopAddress(
                        parcel.readString()?:"", parcel.readString()?: "", parcel.readString()?: "", parcel.readInt(), parcel.readString()?: "", parcel.readString()?:"", parcel.readInt() != 0, parcel.readString()?: "",
                        parcel.readString()?:"", parcel.readString()?: "", parcel.readString()?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                        parcel.readString()?: "")
                }

                // Returns an array of nulls of the requested size for the caller to fill.
                override fun newArray(size: Int): Array<UserShopAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }
}

package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A DMT sender's KYC details ("senderData" extra), from which the sender is registered with
 * dmt-addcustomer. Callers read them through getX() methods.
 */
@Parcelize
data class SenderEntity(
    @SerializedName("CUST_FNAME") private var name: String? = null,
    @SerializedName("CUSTOMER_MOBILE") private var mobile: String? = null,
    @SerializedName("CUST_ADDRESS") private var address: String? = null,
    @SerializedName("CITY") private var city: String? = null,
    @SerializedName("STATE") private var state: String? = null,
    @SerializedName("PINCODE") private var pincode: String? = null
) : Parcelable {
    fun getName() = name
    fun getMobile() = mobile
    fun getAddress() = address
    fun getCity() = city
    fun getState() = state
    fun getPincode() = pincode
}

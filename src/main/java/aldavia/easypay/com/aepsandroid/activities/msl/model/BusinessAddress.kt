/*
 * Carries a shop's name, street, locality, landmark and pincode as nullable strings filled by Gson
 * from matching keys.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so it can be held inside the Serializable DATA object.
 */
data class BusinessAddress(
    @SerializedName("shopName")
    var shopName: String? = null,
    @SerializedName("shopStreet")
    var shopStreet: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("shopLocality")
    var shopLocality: String? = null,
    @SerializedName("shopLandmark")
    var shopLandmark: String? = null
): Serializable

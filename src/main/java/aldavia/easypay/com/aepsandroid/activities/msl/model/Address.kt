/*
 * Holds a postal address as nullable string fields mapped to JSON keys by Gson, each defaulting to
 * null, and is Serializable for Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(

    @SerializedName("houseNoOrFlatNo")
	var houseNoOrFlatNo: String? = null,

    @SerializedName("street")
	var street: String? = null,

    @SerializedName("pincode")
	var pincode: String? = null,

    @SerializedName("userLocality")
	var userLocality: String? = null,

    @SerializedName("userLandmark")
	var userLandmark: String? = null
) : Serializable

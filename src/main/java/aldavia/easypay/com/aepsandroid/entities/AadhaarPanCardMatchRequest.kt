/*
 * Gson request body carrying the two names to compare, under the keys name1 and name2.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class AadhaarPanCardMatchRequest (

	@SerializedName("name1") var name1 : String = "",
	@SerializedName("name2") var name2 : String = ""
)

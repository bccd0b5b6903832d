/*
 * Holds one nominee entry mapped by Gson, with each property bound to an upper-case JSON key
 * through @SerializedName. Every property has a default, 0 for id and an empty string for the
 * rest, so Kotlin also generates a no-argument constructor. That means a key missing from the JSON
 * leaves its default in place. The fields are mutable, so callers can edit an entry after parsing.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

/**
 * The address comes both as parts (lines L1 to L3, CITY, STATE, PINCODE) and as one FULLADDRESS
 * string, and nothing here keeps the two in step. The GUARDIAN-prefixed fields repeat the same
 * layout for the guardian.
 */
data class NomineeListResponse(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("NAME")
    var NAME: String = "",

    @SerializedName("DOB")
    var DOB: String = "",

    @SerializedName("RELATION")
    var RELATION: String = "",

    @SerializedName("DISPLAY_NAME")
    var DISPLAY_NAME: String = "",

    @SerializedName("CITY")
    var CITY: String = "",

    @SerializedName("ADDRESS_L1")
    var ADDRESS_L1: String = "",

    @SerializedName("ADDRESS_L2")
    var ADDRESS_L2: String = "",

    @SerializedName("ADDRESS_L3")
    var ADDRESS_L3: String = "",

    @SerializedName("STATE")
    var STATE: String = "",

    @SerializedName("PINCODE")
    var PINCODE: String = "",

    @SerializedName("FULLADDRESS")
    var FULLADDRESS: String = "",

    @SerializedName("GUARDIANNAME")
    var GUARDIANNAME: String = "",

    @SerializedName("GUARDIANDOB")
    var GUARDIANDOB: String = "",

    @SerializedName("GUARDIANFULLADDRESS")
    var GUARDIANFULLADDRESS: String = "",

    @SerializedName("GUARDIANCITY")
    var GUARDIANCITY: String = "",

    @SerializedName("GUARDIANADDRESS_L1")
    var GUARDIANADDRESS_L1: String = "",

    @SerializedName("GUARDIANADDRESS_L2")
    var GUARDIANADDRESS_L2: String = "",

    @SerializedName("GUARDIANADDRESS_L3")
    var GUARDIANADDRESS_L3: String = "",

    @SerializedName("GUARDIANSTATE")
    var GUARDIANSTATE: String = "",

    @SerializedName("GUARDIANPINCODE")
    var GUARDIANPINCODE: String = ""

)

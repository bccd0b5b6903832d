/*
 * Bundles a response's credit score, offered amount and RESP_CODE with applicant details and
 * nested Address and BusinessAddress objects. Gson fills only the keys present and leaves the rest
 * at their defaults.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Address and businessAddress default to empty objects rather than null, so nested reads see null
 * fields unless the JSON sends an explicit null.
 */
data class DATA(
    @SerializedName("creditScore")
    var creditScore: String? = null,
    @SerializedName("epOfferedAmt")
    var epOfferedAmt: String? = null,
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("panNumber")
    var panNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("residentType")
    var residentType: String? = null,
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("businessAddress")
    var businessAddress: BusinessAddress? = BusinessAddress()
): Serializable

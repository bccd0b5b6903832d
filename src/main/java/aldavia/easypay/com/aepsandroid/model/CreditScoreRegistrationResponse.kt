/*
 * Holds an agent's credit-score registration details as Gson reads them from JSON, with each
 * property bound to the key in its @SerializedName annotation. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor. Gson can call that constructor, so keys
 * missing from the JSON keep empty strings, zero for addressType and a preset value for
 * termsandconditions.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, and since every property is a String or Int, the whole object
 * can be written with Java serialization without custom handling.
 */
data class CreditScoreRegistrationResponse(

    @SerializedName("agentCode")
    var agentCode: String = "",

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("gender")
    var gender: String = "",

    @SerializedName("panNo")
    var panNo: String = "",

    @SerializedName("panRemarks")
    var panRemarks: String = "",

    @SerializedName("primaryContactNo")
    var primaryContactNo: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("dob")
    var dob: String = "",

    @SerializedName("pincode")
    var pincode: String = "",

    @SerializedName("districtName")
    var districtName: String = "",

    @SerializedName("stateName")
    var stateName: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("panName")
    var panName: String = "",

    @SerializedName("addressType")
    var addressType: Int = 0,

    @SerializedName("region")
    var region: String = "",

    @SerializedName("taluka")
    var taluka: String = "",

    @SerializedName("addressTypeName")
    var addressTypeName: String = "",

    @SerializedName("termsandconditions")
    var termsandconditions: String = "https://www.google.com"

): Serializable

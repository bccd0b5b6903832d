/*
 * Models the JSON reply of a summary-details request as Gson-mapped objects. The outer class holds
 * the status code, status text and message. The nested DATA holds one person's profile, address,
 * guardian and nominee fields. Gson matches each @SerializedName key, so the Kotlin property names
 * can differ from the JSON keys. Editing an annotation string changes which key is read. Both
 * levels are Serializable, so a parsed reply can be passed on whole.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, and any key missing from the JSON keeps its default: 0 for
 * RESPCODE and an empty string for the others, with an empty DATA in dATA. RESP_CODE maps to an
 * Int, so a non-numeric value there makes Gson throw instead of parsing. As a plain class, it
 * compares by reference.
 */
class SummaryDetailsResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: DATA = DATA()
) : Serializable {
    /**
     * As a data class, DATA gets value-based equals, hashCode, copy and toString over all its
     * fields. It must stay Serializable, because the outer object holds it in dATA, and
     * serializing the outer object would fail otherwise. Every field is a String, including the
     * birth dates and pincodes, so values are kept as sent with no format checks. The guardian and
     * nominee groups repeat the holder's address layout: three lines, city, state, country and
     * pincode.
     */
    data class DATA(
        @SerializedName("MOBILE")
        var MOBILE: String = "",
        @SerializedName("PAN")
        var PAN: String = "",
        @SerializedName("AADHAR")
        var AADHAR: String = "",
        @SerializedName("MASKED_AADHAR")
        var MASKEDAADHAR: String = "",
        @SerializedName("SALUTATION")
        var SALUTATION: String = "",
        @SerializedName("FULL_NAME")
        var FULLNAME: String = "",
        @SerializedName("FIRST_NAME")
        var FIRSTNAME: String = "",
        @SerializedName("MIDDLE_NAME")
        var MIDDLENAME: String = "",
        @SerializedName("LAST_NAME")
        var LASTNAME: String = "",
        @SerializedName("NICK_NAME")
        var NICKNAME: String = "",
        @SerializedName("FATHER_NAME")
        var FATHERNAME: String = "",
        @SerializedName("MOTHER_MAIDEN_NAME")
        var MOTHERMAIDENNAME: String = "",
        @SerializedName("MARITAL_STATUS")
        var MARITALSTATUS: String = "",
        @SerializedName("DOB")
        var DOB: String = "",
        @SerializedName("INCOME_CATEGORY")
        var INCOMECATEGORY: String = "",
        @SerializedName("EMAIL")
        var EMAIL: String = "",
        @SerializedName("PROFESSION")
        var PROFESSION: String = "",
        @SerializedName("GENDER")
        var GENDER: String = "",
        @SerializedName("ADDRESS_L1")
        var ADDRESSL1: String = "",
        @SerializedName("ADDRESS_L2")
        var ADDRESSL2: String = "",
        @SerializedName("ADDRESS_L3")
        var ADDRESSL3: String = "",
        @SerializedName("ADDRESS_CITY")
        var ADDRESSCITY: String = "",
        @SerializedName("ADDRESS_STATE")
        var ADDRESSSTATE: String = "",
        @SerializedName("ADDRESS_COUNTRY")
        var ADDRESSCOUNTRY: String = "",
        @SerializedName("ADDRESS_PINCODE")
        var ADDRESSPINCODE: String = "",
        @SerializedName("GUARDIAN_NAME")
        var GUARDIANNAME: String = "",
        @SerializedName("GUARDIAN_DOB")
        var GUARDIANDOB: String = "",
        @SerializedName("GUARDIAN_ADDRESS_L1")
        var GUARDIANADDRESSL1: String = "",
        @SerializedName("GUARDIAN_ADDRESS_L2")
        var GUARDIANADDRESSL2: String = "",
        @SerializedName("GUARDIAN_ADDRESS_L3")
        var GUARDIANADDRESSL3: String = "",
        @SerializedName("GUARDIAN_ADDRESS_CITY")
        var GUARDIANADDRESSCITY: String = "",
        @SerializedName("GUARDIAN_ADDRESS_STATE")
        var GUARDIANADDRESSSTATE: String = "",
        @SerializedName("GUARDIAN_ADDRESS_COUNTRY")
        var GUARDIANADDRESSCOUNTRY: String = "",
        @SerializedName("GUARDIAN_ADDRESS_PINCODE")
        var GUARDIANADDRESSPINCODE: String = "",
        @SerializedName("NOMINEE_NAME")
        var NOMINEENAME: String = "",
        @SerializedName("NOMINEE_DOB")
        var NOMINEEDOB: String = "",
        @SerializedName("NOMINEE_ADDRESS_L1")
        var NOMINEEADDRESSL1: String = "",
        @SerializedName("NOMINEE_ADDRESS_L2")
        var NOMINEEADDRESSL2: String = "",
        @SerializedName("NOMINEE_ADDRESS_L3")
        var NOMINEEADDRESSL3: String = "",
        @SerializedName("NOMINEE_ADDRESS_CITY")
        var NOMINEEADDRESSCITY: String = "",
        @SerializedName("NOMINEE_ADDRESS_STATE")
        var NOMINEEADDRESSSTATE: String = "",
        @SerializedName("NOMINEE_ADDRESS_COUNTRY")
        var NOMINEEADDRESSCOUNTRY: String = "",
        @SerializedName("NOMINEE_ADDRESS_PINCODE")
        var NOMINEEADDRESSPINCODE: String = "",
        @SerializedName("NOMINEE_RELATION")
        var NOMINEERELATION: String = ""
    ) : Serializable
}

/*
 * Holds one beneficiary account record read from JSON by Gson, which maps each property to the key
 * in its SerializedName annotation rather than its Kotlin name. Every property is a nullable
 * String defaulting to null, so keys missing from a payload are left null. Being Serializable, an
 * instance can pass through Java serialization, such as a Bundle extra.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, the JVM class also gets a no-argument constructor. The
 * generated equals and hashCode use all eighteen properties, and they are mutable vars, so
 * changing one alters the hash of an instance already stored in a hashed collection.
 */
data class Beneficiary(
    @SerializedName("BENE_ID")
    var BENEID: String? = null,
    @SerializedName("BENE_NAME")
    var BENENAME: String? = null,
    @SerializedName("EMAIL")
    var EMAIL: String? = null,
    @SerializedName("TXN_CATEGORY")
    var TXNCATEGORY: String? = null,
    @SerializedName("BENE_ACCOUNT_ID")
    var BENEACCOUNTID: String? = null,
    @SerializedName("ACNT_NICKNAME")
    var ACNTNICKNAME: String? = null,
    @SerializedName("NICKNAME")
    var NICKNAME: String? = null,
    @SerializedName("ACCOUNT_NO")
    var ACCOUNTNO: String? = null,
    @SerializedName("ACNT_NO_MASKED")
    var ACNTNOMASKED: String? = null,
    @SerializedName("ACNT_NO_TYPE")
    var ACNTNOTYPE: String? = null,
    @SerializedName("BANK_NAME")
    var BANKNAME: String? = null,
    @SerializedName("BANK_ID")
    var BANKID: String? = null,
    @SerializedName("BRANCH_NAME")
    var BRANCHNAME: String? = null,
    @SerializedName("BRANCH_CODE")
    var BRANCHCODE: String? = null,
    @SerializedName("IFSC")
    var IFSC: String? = null,
    @SerializedName("STATUS")
    var STATUS: String? = null,
    @SerializedName("ACNT_STATUS")
    var ACNTSTATUS: String? = null,
    @SerializedName("MOBILE")
    var MOBILE: String? = null) : Serializable

/*
 * Holds one bank beneficiary's details as Gson-mapped string fields, each read from the JSON key
 * that matches its upper-case property name.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key absent
 * from the JSON leaves that field as an empty string; Serializable lets the whole object go
 * through Java serialization.
 */
data class BeneficiaryDetail(

        @SerializedName("BANK_ID")
        var BANK_ID: String = "",

        @SerializedName("ACC_NAME")
        var ACC_NAME: String = "",

        @SerializedName("EMAIL")
        var EMAIL: String = "",

        @SerializedName("NICKNAME")
        var NICKNAME: String = "",

        @SerializedName("MOBILE")
        var MOBILE: String = "",

        @SerializedName("ACCOUNT_NO")
        var ACCOUNT_NO: String = "",

        @SerializedName("ACC_TYPE")
        var ACC_TYPE: String = "",

        @SerializedName("BANK_NAME")
        var BANK_NAME: String = "",

        @SerializedName("BRANCH")
        var BRANCH: String = "",

        @SerializedName("IFSC_CODE")
        var IFSC_CODE: String = ""
) : Serializable

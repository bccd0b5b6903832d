/*
 * Models an applicant's personal-details payload parsed by Gson: name, gender, birth date, PAN,
 * current address, loan id, and a status code with message. Being Serializable, a whole instance
 * can be carried in an Intent or Bundle extra.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so an absent JSON key leaves its property null. email,
 * monthlyIncome and desiredLoanAmount have no SerializedName, so Gson matches them by its field
 * naming policy, which by default uses the property name.
 */
data class CVPersonalDetailsResponse(
    @SerializedName("currentAddressPincode")
    var currentAddressPincode: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("currentAddressDistrict")
    var currentAddressDistrict: String? = null,
    @SerializedName("panNumber")
    var panNumber: String? = null,
    @SerializedName("currentAddressCity")
    var currentAddressCity: String? = null,
    @SerializedName("statusMessage")
    var statusMessage: String? = null,
    @SerializedName("currentAddress")
    var currentAddress: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("panName")
    var panName: String? = null,
    @SerializedName("loanId")
    var loanId: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("currentAddressState")
    var currentAddressState: String? = null,
    var email: String? = null,
    var monthlyIncome: Long? = null,
    var desiredLoanAmount: Long? = null
) : Serializable

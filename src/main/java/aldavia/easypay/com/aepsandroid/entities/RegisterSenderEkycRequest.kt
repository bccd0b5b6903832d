/*
 * Carries the sender and beneficiary details for an eKYC sender registration as a
 * Gson-serialisable data class, where each JSON key is the one given in @SerializedName.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class RegisterSenderEkycRequest(
    @SerializedName("accountMumber")
    var accountMumber: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("beneName")
    var beneName: String = "",
    @SerializedName("ifscCode")
    var ifscCode: String = "",
    @SerializedName("mobileNumber")
    var mobileNumber: String = "",
    @SerializedName("senderName")
    var senderName: String = "",
    @SerializedName("bankName")
    var bankName: String = ""
) {
    /**
     * Overrides the generated toString to print every field except bankName, so logged requests
     * leave out the bank name.
     */
    override fun toString(): String {
        return "RegisterSenderEkycRequest(accountMumber='$accountMumber', address='$address', beneName='$beneName', ifscCode='$ifscCode', mobileNumber='$mobileNumber', senderName='$senderName')"
    }
}

/*
 * Holds the basic e-KYC details sent as JSON. Gson maps each property to a snake_case key and
 * nests a RegisterSenderEkycRequest under its own key.
 */
package aldavia.easypay.com.aepsandroid.model

import aldavia.easypay.com.aepsandroid.entities.RegisterSenderEkycRequest

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor also exists. name has no annotation,
 * so Gson uses "name" as its key.
 */
data class EkycBasicInformaionReq(
    @SerializedName("email_address")
    var emailAddress: String = "",
    @SerializedName("mobile_number")
    var mobileNumber: String = "",
    @SerializedName("pan_number")
    var panNumber: String = "",
    @SerializedName("store_name")
    var storeName: String = "",
    @SerializedName("file_extension")
    var file_extension: String = "",
    @SerializedName("ekycBasicInformaionReq")
    var ekycBasicInformaionReq: RegisterSenderEkycRequest? = null,
    var name: String = ""
) {
    // name is left out of the string form
    override fun toString(): String {
        // The nested request prints through its own toString, or as null.
        return "EkycBasicInformaionReq(emailAddress='$emailAddress', mobileNumber='$mobileNumber', panNumber='$panNumber', storeName='$storeName', file_extension='$file_extension', ekycBasicInformaionReq=$ekycBasicInformaionReq)"
    }
}

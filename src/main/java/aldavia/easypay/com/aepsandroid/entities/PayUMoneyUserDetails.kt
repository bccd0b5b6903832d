package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * PayUmoney checkout form values (PayU's own parameter names), handed to the web-view screen as
 * the "payUMoneyUserDetails" extra; action is the page the form is posted to.
 */
@Parcelize
data class PayUMoneyUserDetails(
    @SerializedName("key") var key: String? = null,
    @SerializedName("hash") var hash: String? = null,
    @SerializedName("txnid") var txnid: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("productinfo") var productinfo: String? = null,
    @SerializedName("surl") var surl: String? = null,
    @SerializedName("furl") var furl: String? = null,
    @SerializedName("udf1") var udf1: String? = null,
    @SerializedName("udf2") var udf2: String? = null,
    @SerializedName("action") var action: String? = null
) : Parcelable

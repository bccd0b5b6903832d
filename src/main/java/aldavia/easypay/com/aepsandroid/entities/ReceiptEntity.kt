package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * DATA of a DMT money-transfer reply, shown on the cash receipt: the beneficiary and sender it
 * went between and one detail per transfer leg (a large amount is split into several).
 */
@Parcelize
data class ReceiptEntity(
    @SerializedName("TRANSACTION_DATE") var tRANSACTIONDATE: String = "",
    @SerializedName("CUSTOMER_REFERENCE_NO") var cUSTOMERREFERENCENO: String = "",
    @SerializedName("BENEFICIARY_DETAILS") var bENEFICIARYDETAILS: BeneficiaryEntity = BeneficiaryEntity(),
    @SerializedName("CUSTOMER_DETAILS") var cUSTOMERDETAILS: CustomerDetails = CustomerDetails(),
    @SerializedName("TRANSACTION_DETAILS") var tRANSACTIONDETAILS: ArrayList<TRANSACTIONDETAIL> = arrayListOf()
) : Parcelable {
    @Parcelize
    data class CustomerDetails(
        @SerializedName("CUST_NAME") var cUSTNAME: String = "",
        @SerializedName("CUSTOMER_MOBILE") var cUSTOMERMOBILE: String = ""
    ) : Parcelable
}

package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One DMT beneficiary of the logged-in sender (BENEFICIARY_DATA), with the keys the transfer
 * requests send back. expand is the list row's open/closed state and is not in the JSON.
 */
@Parcelize
data class BeneficiaryEntity(
    @SerializedName("BENE_ID") var bENEID: String = "",
    @SerializedName("BENE_NAME") var bENENAME: String = "",
    @SerializedName("BENE_NICKNAME") var bENENICKNAME: String = "",
    @SerializedName("BENE_MOBILENO") var bENEMOBILENO: String = "",
    @SerializedName("BENE_BANKNAME") var bENEBANKNAME: String = "",
    @SerializedName("BANK_ACCOUNTNO") var bANKACCOUNTNO: String = "",
    @SerializedName("BANKIFSC_CODE") var bANKIFSCCODE: String = "",
    @SerializedName("IS_BENEVERIFIED") var iSBENEVERIFIED: Boolean = false,
    @SerializedName("BENE_OTP_VERIFIED") var bENEOTPVERIFIED: Boolean = false,
    @SerializedName("ISPAYTM_BENE") var ISPAYTM_BENE: Boolean? = null,
    var expand: Boolean = false
) : Parcelable

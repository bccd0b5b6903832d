package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One transfer of a DMT money transfer reply (DATA.TRANSACTION_DETAILS); a large amount may be
 * split into several. rESPONSE is its status (SUCCESS, PENDING, FAIL...). Key names other than
 * RESPONSE and TXN_BENENAME are not shown by the tree and follow the same naming.
 */
@Parcelize
data class TRANSACTIONDETAIL(
    @SerializedName("ORDER_ID") var oRDERID: String = "",
    @SerializedName("TRANSFER_AMOUNT") var tRANSFERAMOUNT: String = "",
    @SerializedName("TOTAL_AMOUNT") var tOTALAMOUNT: String = "",
    @SerializedName("RESPONSE") var rESPONSE: String = "",
    @SerializedName("TXN_BENENAME") var tXNBENENAME: String = ""
) : Parcelable

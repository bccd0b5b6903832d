package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * DATA of a DMT sender search / beneficiary list reply (also cached as DMT_USER): the sender's
 * beneficiaries.
 */
@Parcelize
data class DmtEntity(
    @SerializedName("BENEFICIARY_DATA") var bENEFICIARYDATA: ArrayList<BeneficiaryEntity> = arrayListOf()
) : Parcelable

/*
 * Lists the uploadable document kinds and makes each one parcelable by writing its constant name
 * and looking that name up again on read.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

enum class UploadDocumentType : Parcelable {
    ResidentialProof,
    BusinessProof,
    IncomeProof,
    KycAadhaarFrontDoc,
    KycAadhaarBackDoc,
    KycPanDoc,
    Selfie;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadDocumentType> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentType {
            // Renaming a constant breaks reading parcels that hold the old name, because valueOf
            // throws on an unknown name.
            return UploadDocumentType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadDocumentType?> {
            return arrayOfNulls(size)
        }
    }
}

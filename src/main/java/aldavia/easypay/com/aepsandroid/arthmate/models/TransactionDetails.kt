/*
 * Carries one disbursement's details between Android components as a Parcelable. writeToParcel
 * writes the five fields in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so adding or moving a field means changing both sides together.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetails(
    val aadhaarNumber: String? = "",
    val bankName: String? = "",
    val disbursementAmount: Double? = 0.0,
    val transactionId: String? = "",
    val utrDateAndTime: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aadhaarNumber)
        parcel.writeString(bankName)
        // A leading flag tells the reader whether the amount is present
        if (disbursementAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(disbursementAmount)
        }
        parcel.writeString(transactionId)
        parcel.writeString(utrDateAndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetails> {
        override fun createFromParcel(parcel: Parcel): TransactionDetails {
            // The int read before the amount picks the case: 0 gives null, and anything else reads
            // the following double. For example, an amount of 250.5 is written as 1 then 250.5 and
            // is restored as 250.5.
            return TransactionDetails(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionDetails?> {
            return arrayOfNulls(size)
        }
    }
}

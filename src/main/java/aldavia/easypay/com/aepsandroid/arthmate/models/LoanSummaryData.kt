/*
 * Parcelable holder for three optional sections (loan, transaction and user details), so they can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * sections in the same order: loan, then transaction, then user. CREATOR rebuilds an instance
 * through that constructor.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

data class LoanSummaryData(
    val loanDetails: LoanDetails? = null,
    val transactionDetails: TransactionDetails? = null,
    val userDetails: UserDetails? = null
) : Parcelable {

    // Each nested object is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) LoanDetails.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) TransactionDetails.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) UserDetails.CREATOR.createFromParcel(parcel) else null }
    )

    /**
     * Named CREATOR so that Android finds it as the static field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LoanSummaryData> {
        override fun createFromParcel(parcel: Parcel): LoanSummaryData {
            return LoanSummaryData(parcel)
        }

        override fun newArray(size: Int): Array<LoanSummaryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only for a null section. let returns Unit from writeToParcel, and
        // Unit is non-null, so a present section never also writes 0.
        loanDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        transactionDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        userDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}

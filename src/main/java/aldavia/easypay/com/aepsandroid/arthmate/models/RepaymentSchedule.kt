/*
 * Holds one instalment of a repayment schedule and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel must walk the eight fields in the same order, the
 * reader mirroring each write exactly, or every later value is read from the wrong bytes. Strings
 * are written directly, and each nullable number is preceded by a presence flag.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

data class RepaymentSchedule(
    val dueDate: String? = "",
    val installmentAmount: Double? = 0.0,
    val installmentStatus: String? = "",
    val instalmentNumber: Int? = 0,
    val interestAmount: Double? = 0.0,
    val paymentMode: String? = "",
    val principalAmount: Double? = 0.0,
    val principalOutstanding: Double? = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The order is dueDate, installmentAmount, installmentStatus, instalmentNumber,
     * interestAmount, paymentMode, principalAmount, principalOutstanding. Adding or reordering a
     * field means changing createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(dueDate);
        // Writing 1 then the value, or only 0 for null, keeps null apart from zero: a null amount
        // writes just 0, while 0.0 writes 1 followed by 0.0.
        if (installmentAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(installmentAmount);
        }
        parcel.writeString(installmentStatus);
        if (instalmentNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(instalmentNumber)
        }
        if (interestAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(interestAmount);
        }
        parcel.writeString(paymentMode);
        if (principalAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(principalAmount);
        }
        if (principalOutstanding == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(principalOutstanding);
        }
    }

    companion object CREATOR : Parcelable.Creator<RepaymentSchedule> {
        override fun createFromParcel(parcel: Parcel): RepaymentSchedule {
            // A leading int flag of 0 marks a null value for the nullable numbers
            return RepaymentSchedule(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Android uses this to build typed arrays when it unparcels lists, and each slot starts
         * null until it is filled.
         */
        override fun newArray(size: Int): Array<RepaymentSchedule?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one loan's EMI amounts, dates, identifiers and repayment schedule list, and lets them be
 * passed between Android components as a Parcel. writeToParcel writes every field in one fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. Strings are written directly, while nullable numbers and the schedule list
 * carry a presence flag. The CREATOR companion rebuilds instances by calling the Parcel
 * constructor.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaulted, so LoanDetails() gives zero amounts, empty strings and
 * a null schedule list; as a data class, equality also compares the list's contents.
 */
data class LoanDetails(
        val emiAmount: Double? = 0.0,
        val emiEndDate: String? = "",
        val emiPaidCount: Int? = 0,
        val emiScheduleDownloadUrl: String? = "",
        val emiStartDate: String? = "",
        val interestRate: Double? = 0.0,
        val loanAmount: Double? = 0.0,
        val loanAppId: String? = "",
        val loanPaidTillDate: Double? = 0.0,
        val loanType: String? = "",
        val nextEMIAmount: Double? = 0.0,
        val nextEMIDate: String? = "",
        val repaymentSchedules: ArrayList<RepaymentSchedule>? = null,
        val sanctionedAmount: Double? = 0.0,
        val tenure: Int? = 0,
        val totalPayableAmount: Double? = 0.0,
        val transactionId: String? = "",
        val utrDateAndTime: String? = ""
) : Parcelable {
    // Nullable numbers and the list are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reads the element count that was written after the presence flag, then reads
                // that many schedules back to back.
                val size = parcel.readInt()
                val list = ArrayList<RepaymentSchedule>(size)
                for (i in 0 until size) {
                    // Each schedule reads its own fields through its CREATOR, so it must consume
                    // exactly what its writeToParcel produced, or every field after the list
                    // shifts.
                    list.add(RepaymentSchedule.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Reordering, adding or removing a write here without the matching read in the constructor
     * misaligns every later field, since a Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (emiAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(emiAmount)
        }
        parcel.writeString(emiEndDate)
        if (emiPaidCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emiPaidCount)
        }
        parcel.writeString(emiScheduleDownloadUrl)
        parcel.writeString(emiStartDate)
        if (interestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interestRate)
        }
        if (loanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanAmount)
        }
        parcel.writeString(loanAppId)
        if (loanPaidTillDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanPaidTillDate)
        }
        parcel.writeString(loanType)
        if (nextEMIAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nextEMIAmount)
        }
        parcel.writeString(nextEMIDate)
        // The flag keeps a null list apart from an empty one: null writes only 0, while an empty
        // list writes 1 then count 0 and reads back as an empty list.
        if (repaymentSchedules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two schedules the stream holds 1, 2, then schedule A's fields and schedule B's
            // fields; the count tells the reader when to stop.
            parcel.writeInt(repaymentSchedules.size)
            for (schedule in repaymentSchedules) {
                // Passes the caller's flags on unchanged to each nested schedule.
                schedule.writeToParcel(parcel, flags)
            }
        }
        if (sanctionedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sanctionedAmount)
        }
        if (tenure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenure)
        }
        if (totalPayableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPayableAmount)
        }
        parcel.writeString(transactionId)
        parcel.writeString(utrDateAndTime)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's unparceling looks for a static field of
     * that name on the class.
     */
    companion object CREATOR : Parcelable.Creator<LoanDetails> {
        override fun createFromParcel(parcel: Parcel): LoanDetails {
            return LoanDetails(parcel)
        }

        /**
         * The array starts filled with nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LoanDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a loan summary response (the payload plus response text, code and message) so it can be
 * passed between Android components as a Parcel. writeToParcel writes the fields in a fixed order
 * and puts an int presence flag before the nullable DATA and RESP_CODE. CREATOR.createFromParcel
 * reads them back in exactly that order, so the two methods must always change together.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

data class GetLoanSummaryData(
    val DATA: LoanSummaryData? = null,
    val RESPONSE: String? = "",
    val RESP_CODE: Int? = 0,
    val RESP_MSG: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (DATA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline with no class header, which is why
            // the reader calls LoanSummaryData.CREATOR directly.
            DATA.writeToParcel(parcel, flags)
        }
        parcel.writeString(RESPONSE)
        if (RESP_CODE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(RESP_CODE)
        }
        parcel.writeString(RESP_MSG)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLoanSummaryData> {
        override fun createFromParcel(parcel: Parcel): GetLoanSummaryData {
            // Argument order mirrors writeToParcel. For example, null DATA with code 200 is read
            // back as int 0, a string, ints 1 and 200, then a string.
            return GetLoanSummaryData(
                if (parcel.readInt() == 0) null else LoanSummaryData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GetLoanSummaryData?> {
            return arrayOfNulls(size)
        }
    }
}

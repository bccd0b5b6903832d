/*
 * Holds one report-issue record that Gson fills from JSON using the SerializedName keys, and
 * carries it between Android components as a Parcelable. writeToParcel writes the flag as an int,
 * then twelve strings. The nested Creator reads them back in the same order, and CREATOR exposes
 * that Creator to the framework. Adding or reordering a field means changing both sides together,
 * or every later value is read into the wrong property.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * fromReportIssue has no SerializedName, so Gson matches it by its property name. issuePhoto is
 * the only property that may hold null.
 */
data class CurrentPageData(var fromReportIssue: Boolean = false, @SerializedName("cat_desc")
var catDesc: String = "", @SerializedName("cat_id")
var catId: String = "", @SerializedName("cat_logo")
var catLogo: String = "", @SerializedName("cat_logo_img")
var catLogoImg: String = "", @SerializedName("cate_name")
var cateName: String = "", @SerializedName("issue_photo")
var issuePhoto: String? = "", @SerializedName("status")
var status: String = "", @SerializedName("sub_cate_id")
var subCateId: String = "", @SerializedName("sub_cate_name")
var subCateName: String = "", @SerializedName("ticket_id")
var ticketId: String = "", @SerializedName("updated_date")
var updatedDate: String = "", @SerializedName("user_query")
var userQuery: String = ""):Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (fromReportIssue)1 else 0)
        dest.writeString(catDesc)
        dest.writeString(catId)
        dest.writeString(catLogo)
        dest.writeString(catLogoImg)
        dest.writeString(cateName)
        // writeString accepts null here, and createFromParcel keeps a null issuePhoto as null
        // instead of turning it into "" as it does for the other strings.
        dest.writeString(issuePhoto)
        dest.writeString(status)
        dest.writeString(subCateId)
        dest.writeString(subCateName)
        dest.writeString(ticketId)
        dest.writeString(updatedDate)
        dest.writeString(userQuery)
    }

    class Creator:Parcelable.Creator<CurrentPageData>
    {
        override fun createFromParcel(source: Parcel): CurrentPageData {
            // Fields are read in the order writeToParcel writes them
            return CurrentPageData(
                    source.readInt()!=0,
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString(),
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"")
        }

        /**
         * Returns size empty slots, for use when an array of this type is unparcelled.
         */
        override fun newArray(size: Int): Array<CurrentPageData?> {
            return arrayOfNulls<CurrentPageData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentPageData> = Creator()
    }

}

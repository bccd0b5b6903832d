/*
 * Holds one help category from the JSON API, with fields mapped by Gson names, and flattens it
 * into an Android Parcel. writeToParcel emits six strings, a problem count and then each problem
 * in turn. The parcel constructor reads them back in exactly that order, so the two must always
 * change together.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class HelpCategoryObjectData(
    @SerializedName("Category_Id") var categoryId: String = "",
    @SerializedName("mobileNo") var mobileNo: String? = "",
    @SerializedName("Category_Logo") var categoryLogo: String = "",
    @SerializedName("Category_Name") var categoryName: String = "",
    @SerializedName("Category_Desc") var categoryDesc: String = "",
    @SerializedName("Category_Type") var categoryType: String = "",
    @SerializedName("Problems") var problems: ArrayList<Problem> = ArrayList()
) : Parcelable {
    /**
     * Rebuilds the object from a parcel written by writeToParcel, and a null string falls back to
     * an empty string except mobileNo, which stays nullable. For three problems, the stream holds
     * the count 3 followed by three problem records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        // problems list parcel se read karna
        parcel.readInt().let { size ->
            ArrayList<Problem>(size).apply {
                for (i in 0 until size) {
                    // Each problem is read straight from the stream with no null marker or class
                    // name, matching how writeToParcel writes it.
                    add(parcelableCreator<Problem>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(mobileNo)
        parcel.writeString(categoryLogo)
        parcel.writeString(categoryName)
        parcel.writeString(categoryDesc)
        parcel.writeString(categoryType)
        // The count goes first so the reader knows how many problem records follow, and an empty
        // list writes only 0.
        parcel.writeInt(problems.size)
        problems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "HelpCategoryObjectData(categoryId='$categoryId', mobileNo=$mobileNo, categoryLogo='$categoryLogo', " +
                "categoryName='$categoryName', categoryDesc='$categoryDesc', categoryType='$categoryType', " +
                "problems=$problems)"
    }

    /**
     * Parcelable needs a static CREATOR, and HelpDATA calls this one directly to read nested
     * categories.
     */
    companion object CREATOR : Parcelable.Creator<HelpCategoryObjectData> {
        override fun createFromParcel(parcel: Parcel): HelpCategoryObjectData = HelpCategoryObjectData(parcel)
        override fun newArray(size: Int): Array<HelpCategoryObjectData?> = arrayOfNulls(size)
    }
}

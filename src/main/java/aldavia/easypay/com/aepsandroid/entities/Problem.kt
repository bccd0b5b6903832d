/*
 * Describes one selectable problem entry that Gson reads from JSON and that Android passes between
 * components as a Parcelable.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so all four fields survive
 * parceling, isChecked included.
 */
@Parcelize
data class Problem(
        var isChecked: Boolean = false,
        @SerializedName("ProblemCode")
        var problemCode: String = "",
        @SerializedName("ProblemDesc")
        var problemDesc: String = "",
        @SerializedName("ProblemName")
        var problemName: String = ""
) : Parcelable

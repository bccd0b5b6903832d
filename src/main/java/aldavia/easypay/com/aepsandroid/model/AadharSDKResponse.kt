/*
 * Holds the offline-KYC result as 32 string fields, each defaulting to the empty string and named
 * for Gson by @SerializedName. Parceling is written by hand: writeToParcel emits every field as a
 * string, and the Parcel constructor reads them back positionally into the primary constructor. So
 * the write list, the read list and the parameter list must keep one order. CREATOR gives Android
 * the way back from a Parcel, for instance when the object travels in an Intent or Bundle.
 */
package aldavia.easypay.com.aepsandroid.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What the Aadhaar offline-KYC SDK hands back (its result bundle keys, all as text), plus the
 * agent it belongs to; sent as one "aadhaardocument" entry of UploadKycDocumentRequest. image and
 * xml are not filled from the bundle. The Parcel holds the fields in constructor order.
 */
data class AadharSDKResponse(
    @SerializedName("address") var address: String = "",
    @SerializedName("dob") var dob: String = "",
    @SerializedName("emailHash") var emailHash: String = "",
    @SerializedName("genDate") var genDate: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("image") var image: String = "",
    @SerializedName("isEmailVerified") var isEmailVerified: String = "",
    @SerializedName("isError") var isError: String = "",
    @SerializedName("isMobileVerified") var isMobileVerified: String = "",
    @SerializedName("isXmlVerify") var isXmlVerify: String = "",
    @SerializedName("maskedAadhaarNumber") var maskedAadhaarNumber: String = "",
    @SerializedName("mobileHash") var mobileHash: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("sharecode") var sharecode: String = "",
    @SerializedName("xml") var xml: String = "",
    @SerializedName("code") var code: String = "",
    @SerializedName("aadhaarNumber") var aadhaarNumber: String = "",
    @SerializedName("address_careof") var address_careof: String = "",
    @SerializedName("address_house") var address_house: String = "",
    @SerializedName("address_loc") var address_loc: String = "",
    @SerializedName("address_street") var address_street: String = "",
    @SerializedName("address_landmark") var address_landmark: String = "",
    @SerializedName("address_vtc") var address_vtc: String = "",
    @SerializedName("address_pc") var address_pc: String = "",
    @SerializedName("address_po") var address_po: String = "",
    @SerializedName("address_subdist") var address_subdist: String = "",
    @SerializedName("address_dist") var address_dist: String = "",
    @SerializedName("address_state") var address_state: String = "",
    @SerializedName("address_country") var address_country: String = "",
    @SerializedName("requestId") var requestId: String = "",
    @SerializedName("agentId") var agentId: String = "",
    @SerializedName("agentMstId") var agentMstId: String = ""
) : Parcelable {
    // readString is typed nullable, so ?: supplies the empty string the non-null parameters need.
    // Each read fills the next parameter, so adding a field means adding a read at the same place
    // as its write and its parameter.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    // A missing or swapped line shifts every later field: dropping the dob write, for example,
    // would make the reader put emailHash's text into dob and move each later value one place
    // early.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(dob)
        parcel.writeString(emailHash)
        parcel.writeString(genDate)
        parcel.writeString(gender)
        // image and xml are written like the rest even while still empty, so the positions stay
        // fixed.
        parcel.writeString(image)
        parcel.writeString(isEmailVerified)
        parcel.writeString(isError)
        parcel.writeString(isMobileVerified)
        parcel.writeString(isXmlVerify)
        parcel.writeString(maskedAadhaarNumber)
        parcel.writeString(mobileHash)
        parcel.writeString(name)
        parcel.writeString(sharecode)
        parcel.writeString(xml)
        parcel.writeString(code)
        parcel.writeString(aadhaarNumber)
        parcel.writeString(address_careof)
        parcel.writeString(address_house)
        parcel.writeString(address_loc)
        parcel.writeString(address_street)
        parcel.writeString(address_landmark)
        parcel.writeString(address_vtc)
        parcel.writeString(address_pc)
        parcel.writeString(address_po)
        parcel.writeString(address_subdist)
        parcel.writeString(address_dist)
        parcel.writeString(address_state)
        parcel.writeString(address_country)
        parcel.writeString(requestId)
        parcel.writeString(agentId)
        parcel.writeString(agentMstId)
    }

    // 0 because the object carries no file descriptors, only strings.
    override fun describeContents(): Int = 0

    // The companion is named CREATOR so Kotlin emits it as the static CREATOR field that Parcel
    // looks up by reflection; under another name unparceling would fail with
    // BadParcelableException.
    companion object CREATOR : Parcelable.Creator<AadharSDKResponse> {
        /**
         * Delegates to the secondary constructor, which owns the read order.
         */
        override fun createFromParcel(parcel: Parcel): AadharSDKResponse = AadharSDKResponse(parcel)

        /**
         * The slots start null; Parcel fills them when it reads an array of these.
         */
        override fun newArray(size: Int): Array<AadharSDKResponse?> = arrayOfNulls(size)
    }
}

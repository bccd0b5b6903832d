/*
 * Holds a KYC upload payload that Gson maps to JSON keys through SerializedName and that Android
 * passes between components as a Parcelable. The payload has an agent code, lists of Aadhaar
 * responses, documents and shop addresses, two image paths and coordinates. writeToParcel writes
 * every field in a fixed order and puts each list's size before its elements. The Parcel
 * constructor reads the fields back in exactly that order, using each element type's CREATOR. The
 * nested Document type follows the same scheme with flat fields only.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.model.AadharSDKResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadKycDocumentRequest(

    @SerializedName("agentCode")
    var agentCode: String = "",

    @SerializedName("aadhaardocument")
    var aadhaardocument: ArrayList<AadharSDKResponse> = ArrayList(),

    @SerializedName("document")
    var document: ArrayList<Document> = ArrayList(),

    @SerializedName("addressData")
    var addressData: ArrayList<UserShopAddress> = ArrayList(),

    @SerializedName("identityImagePath")
    var identityImagePath: String = "",

    @SerializedName("selfDecFormImagePath")
    var selfDecFormImagePath: String = "",

    @SerializedName("lat")
    var lat: String = "",

    @SerializedName("lng")
    var lng: String = "",

) : Parcelable {
    /**
     * Rebuilds the request from bytes written by writeToParcel, so its reads must match that write
     * order exactly, or every later field is read from the wrong position. The !! on each string
     * throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<AadharSDKResponse>().apply {
            // Each list is read as a count followed by that many elements. For example, a count of
            // 2 causes two createFromParcel calls, and a count of 0 leaves the list empty.
            val size = parcel.readInt()
            repeat(size) {
                add(AadharSDKResponse.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<Document>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Document.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<UserShopAddress>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(UserShopAddress.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This order is what the Parcel constructor depends on: agentCode, then the three counted
     * lists, then identityImagePath, selfDecFormImagePath, lat and lng.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        // The size goes first so the reader knows how many elements follow, because the elements
        // themselves carry no end marker.
        parcel.writeInt(aadhaardocument.size)
        aadhaardocument.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(document.size)
        document.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addressData.size)
        addressData.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(identityImagePath)
        parcel.writeString(selfDecFormImagePath)
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    /**
     * Returning 0 declares that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is how Android finds the factory for this Parcelable type.
     * newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UploadKycDocumentRequest> {
        override fun createFromParcel(parcel: Parcel): UploadKycDocumentRequest {
            return UploadKycDocumentRequest(parcel)
        }

        override fun newArray(size: Int): Array<UploadKycDocumentRequest?> {
            return arrayOfNulls(size)
        }
    }

    data class Document(
        @SerializedName("agentDocDtlId")
        var agentDocDtlId: String = "",

        @SerializedName("panCardName")
        var panCardName: String = "",

        @SerializedName("panCardNo")
        var panCardNo: String = "",

        @SerializedName("agentMstId")
        var agentMstId: String = "",

        @SerializedName("documentFile")
        var documentFile: String = "",

        @SerializedName("documentFileName")
        var documentFileName: String = "",

        @SerializedName("documentName")
        var documentName: String = "",

        @SerializedName("documentNameId")
        var documentNameId: Int = 0,

        @SerializedName("documentType")
        var documentType: Int = 0,

        @SerializedName("proofNumber")
        var proofNumber: String = "",

    ) : Parcelable {
        /**
         * The reads mirror writeToParcel: seven strings, then documentNameId and documentType as
         * ints, then proofNumber. Swapping two reads of the same type would silently exchange
         * their values instead of failing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(agentDocDtlId)
            parcel.writeString(panCardName)
            parcel.writeString(panCardNo)
            parcel.writeString(agentMstId)
            parcel.writeString(documentFile)
            parcel.writeString(documentFileName)
            parcel.writeString(documentName)
            parcel.writeInt(documentNameId)
            parcel.writeInt(documentType)
            parcel.writeString(proofNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(parcel)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Maps a JSON response through Gson @SerializedName keys. The response has an envelope with a
 * request id, a response code, a message and a DATA payload. The payload holds a user's business
 * and residential addresses, business details, enquiry, lender offer and basic personal details.
 * BusinessAddress, BusinessDetails, LenderDetail and ResidentialAddress also implement Parcelable
 * by hand: each writeToParcel is paired with a Parcel constructor that must read values in exactly
 * the order they were written. Nullable Int and list fields are prefixed with a 1/0 presence flag.
 * The envelope, UserData, EnquiryDetails and UserBasicDetails are plain data classes with no
 * Parcel support.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every envelope property is nullable, so a key absent from the JSON leaves that property null;
 * callers must null-check rESPCODE and dATA before relying on them.
 */
data class UserMasterDataResponse(
    @SerializedName("DATA") var dATA: UserData?,
    @SerializedName("REQUEST_ID") var rEQUESTID: String?,
    @SerializedName("RESP_CODE") var rESPCODE: Int?,
    @SerializedName("RESP_MSG") var rESPMSG: String?,
    @SerializedName("RESPONSE") var rESPONSE: String?,
    @SerializedName("UDID") var uDID: String?
) {

    /**
     * Each of the six sections is nullable and is filled independently from its own JSON object.
     * UserData itself is not Parcelable; only four of its section types are.
     */
    data class UserData(
        @SerializedName("businessAddress") var businessAddress: BusinessAddress?,
        @SerializedName("businessDetails") var businessDetails: BusinessDetails?,
        @SerializedName("enquiryDetails") var enquiryDetails: EnquiryDetails?,
        @SerializedName("lenderDetail") var lenderDetail: LenderDetail?,
        @SerializedName("residentialAddress") var residentialAddress: ResidentialAddress?,
        @SerializedName("userBasicDetails") var userBasicDetails: UserBasicDetails?
    ) {

        /**
         * Every constructor parameter has a default, so Kotlin also emits a no-argument
         * constructor. The defaults ("", 0, null) apply only when an argument is omitted. The
         * Parcel constructor passes every value positionally, so a null read from the parcel
         * replaces the default.
         */
        data class BusinessAddress(
            @SerializedName("addressLine1") var addressLine1: String? = "",
            @SerializedName("addressLine2") var addressLine2: String? = "",
            @SerializedName("addressLine3") var addressLine3: String? = "",
            @SerializedName("addressTypeCode") var addressTypeCode: String? = "",
            @SerializedName("addressTypeName") var addressTypeName: String? = "",
            @SerializedName("area") var area: String? = "",
            @SerializedName("city") var city: String? = "",
            @SerializedName("pincode") var pincode: String? = "",
            @SerializedName("propertyTypeCode") var propertyTypeCode: String? = "",
            @SerializedName("propertyTypeName") var propertyTypeName: String? = "",
            @SerializedName("residenceAddressTypeCode") var residenceAddressTypeCode: String? = "",
            @SerializedName("residenceAddressTypeName") var residenceAddressTypeName: String? = "",
            @SerializedName("sector") var sector: String? = "",
            @SerializedName("state") var state: String? = "",
            @SerializedName("stayDuration") var stayDuration: Int? = 0,
            @SerializedName("documents") var documents: List<Document>? = null
        ) : Parcelable {
            /**
             * Reads fourteen strings, then stayDuration, then documents, matching the order in
             * writeToParcel; reordering or inserting a field on only one side shifts every later
             * value. For stayDuration, a flag of 0 yields null without reading a second int; any
             * other flag reads the value itself.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    // A flag of 0 means documents was null. Otherwise the next int is the count,
                    // and that many Document objects are rebuilt with the Parcelable creator that
                    // parcelableCreator obtains for Document, each consuming the bytes that its
                    // own writeToParcel produced. A count of 0 gives an empty list, so an empty
                    // list stays distinct from null after a round trip.
                    if (it == 0) null else
                        parcel.readInt().let { result ->
                            val temp = arrayListOf<Document>()
                            (0 until result).forEach { count ->
                                temp.add(parcelableCreator<Document>().createFromParcel(parcel))
                            }
                            temp
                        }
                }
            ) {
            }

            /**
             * Writes the layout that the Parcel constructor reads: the fourteen address strings as
             * written by writeString, which also carries nulls, then the flagged stayDuration,
             * then the flagged documents block.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(addressLine3)
                parcel.writeString(addressTypeCode)
                parcel.writeString(addressTypeName)
                parcel.writeString(area)
                parcel.writeString(city)
                parcel.writeString(pincode)
                parcel.writeString(propertyTypeCode)
                parcel.writeString(propertyTypeName)
                parcel.writeString(residenceAddressTypeCode)
                parcel.writeString(residenceAddressTypeName)
                parcel.writeString(sector)
                parcel.writeString(state)
                // A non-null stayDuration of 30 writes 1 then 30; null writes only 0. The let
                // block returns the Unit from writeInt, which is never null, so the elvis branch
                // runs only when stayDuration itself is null.
                stayDuration?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                // With two documents the stream gets 1, 2, then the first document's bytes
                // followed by the second's; a null list writes only 0. Here too the elvis branch
                // fires only for a null list, because forEach returns Unit.
                documents?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { document ->
                        document.writeToParcel(parcel, flags)
                    }
                } ?: parcel.writeInt(0)
            }

            /**
             * Returns 0 to declare that no file descriptors are among the parcelled contents.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BusinessAddress> {
                    override fun createFromParcel(parcel: Parcel): BusinessAddress {
                        return BusinessAddress(parcel)
                    }

                    // Supplies a null-filled array of the requested size, used when the framework
                    // unparcels arrays of this type.
                    override fun newArray(size: Int): Array<BusinessAddress?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Only shopOwnerName has a default; the other seven strings must always be supplied,
         * although any of them may be null.
         */
        data class BusinessDetails(
            @SerializedName("annualIncome") var annualIncome: String?,
            @SerializedName("businessTypeCode") var businessTypeCode: String?,
            @SerializedName("businessTypeName") var businessTypeName: String?,
            @SerializedName("ownershipTypeCode") var ownershipTypeCode: String?,
            @SerializedName("ownershipTypeName") var ownershipTypeName: String?,
            @SerializedName("shopName") var shopName: String?,
            @SerializedName("totalBusinessExperience") var totalBusinessExperience: String?,
            @SerializedName("shopOwnerName") var shopOwnerName: String? = ""
        ) : Parcelable {
            /**
             * Reads eight strings in the same order that writeToParcel below writes them;
             * readString returns null where a null was written, so null fields survive the round
             * trip.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * The write order here is the contract for the Parcel constructor above; a field added
             * to the class must be added at the same position in both places.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(annualIncome)
                parcel.writeString(businessTypeCode)
                parcel.writeString(businessTypeName)
                parcel.writeString(ownershipTypeCode)
                parcel.writeString(ownershipTypeName)
                parcel.writeString(shopName)
                parcel.writeString(totalBusinessExperience)
                parcel.writeString(shopOwnerName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BusinessDetails> {
                    override fun createFromParcel(parcel: Parcel): BusinessDetails {
                        return BusinessDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<BusinessDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * EnquiryDetails has no Parcel support, so it can only be built from JSON or directly in
         * code; enquiryId is the only numeric field, and the amounts, income, purpose and tenure
         * arrive as strings.
         */
        data class EnquiryDetails(
            @SerializedName("agentCode") var agentCode: String?,
            @SerializedName("annualIncome") var annualIncome: String?,
            @SerializedName("enquiryId") var enquiryId: Int?,
            @SerializedName("expectedLoanAmount") var expectedLoanAmount: String?,
            @SerializedName("purpose") var purpose: String?,
            @SerializedName("tenure") var tenure: String?
        )

        /**
         * The offer bounds are kept as strings exactly as received, and tenureList holds the
         * allowed tenures as strings.
         */
        data class LenderDetail(
            @SerializedName("offerMaxAmount") var offerMaxAmount: String?,
            @SerializedName("offerMinAmount") var offerMinAmount: String?,
            @SerializedName("tenureList") var tenureList: List<String>?
        ): Parcelable{
            /**
             * createStringArrayList is the counterpart of writeStringList. A null list is written
             * with a length of -1 and read back as null, while an empty list stays empty, so the
             * two strings and the list are restored in their written order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(offerMaxAmount)
                parcel.writeString(offerMinAmount)
                parcel.writeStringList(tenureList)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<LenderDetail> {
                    override fun createFromParcel(parcel: Parcel): LenderDetail {
                        return LenderDetail(parcel)
                    }

                    override fun newArray(size: Int): Array<LenderDetail?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Has the same fourteen strings and flagged stayDuration as BusinessAddress but no
         * documents list, so its parcel layout ends after stayDuration.
         */
        data class ResidentialAddress(
            @SerializedName("addressLine1") var addressLine1: String? = "",
            @SerializedName("addressLine2") var addressLine2: String? = "",
            @SerializedName("addressLine3") var addressLine3: String? = "",
            @SerializedName("addressTypeCode") var addressTypeCode: String? = "",
            @SerializedName("addressTypeName") var addressTypeName: String? = "",
            @SerializedName("area") var area: String? = "",
            @SerializedName("city") var city: String? = "",
            @SerializedName("pincode") var pincode: String? = "",
            @SerializedName("propertyTypeCode") var propertyTypeCode: String? = "",
            @SerializedName("propertyTypeName") var propertyTypeName: String? = "",
            @SerializedName("residenceAddressTypeCode") var residenceAddressTypeCode: String? = "",
            @SerializedName("residenceAddressTypeName") var residenceAddressTypeName: String? = "",
            @SerializedName("sector") var sector: String? = "",
            @SerializedName("state") var state: String? = "",
            @SerializedName("stayDuration") var stayDuration: Int? = 0
        ): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A flag of 0 means stayDuration was written as null, and no second int is
                    // read; any other flag is followed by the value itself.
                    if (it == 0) null else parcel.readInt()
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(addressLine3)
                parcel.writeString(addressTypeCode)
                parcel.writeString(addressTypeName)
                parcel.writeString(area)
                parcel.writeString(city)
                parcel.writeString(pincode)
                parcel.writeString(propertyTypeCode)
                parcel.writeString(propertyTypeName)
                parcel.writeString(residenceAddressTypeCode)
                parcel.writeString(residenceAddressTypeName)
                parcel.writeString(sector)
                parcel.writeString(state)
                // The flag is written while the argument is being evaluated, before the outer
                // writeInt runs. For stayDuration 12, the let writes 1 and returns 12, and the
                // outer call then writes 12, giving 1, 12. A null stayDuration makes the argument
                // 0, so only 0 is written. Both cases match what the Parcel constructor reads.
                parcel.writeInt(
                    stayDuration?.let {
                        parcel.writeInt(1)
                        it
                    } ?: run { 0 }
                )
            }

            /**
             * Returns 0 because no file descriptors are among the parcelled contents.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ResidentialAddress> {
                    override fun createFromParcel(parcel: Parcel): ResidentialAddress {
                        return ResidentialAddress(parcel)
                    }

                    override fun newArray(size: Int): Array<ResidentialAddress?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds identity and contact fields as nullable strings, with userId as the only numeric
         * field; like EnquiryDetails, this class has no Parcel support.
         */
        data class UserBasicDetails(
            @SerializedName("aadharNumber") var aadharNumber: String?,
            @SerializedName("agentCode") var agentCode: String?,
            @SerializedName("dob") var dob: String?,
            @SerializedName("email") var email: String?,
            @SerializedName("firstName") var firstName: String?,
            @SerializedName("fullName") var fullName: String?,
            @SerializedName("gender") var gender: String?,
            @SerializedName("lastName") var lastName: String?,
            @SerializedName("maritalStatusCode") var maritalStatusCode: String?,
            @SerializedName("maritalStatusName") var maritalStatusName: String?,
            @SerializedName("middleName") var middleName: String?,
            @SerializedName("mobile") var mobile: String?,
            @SerializedName("pan") var pan: String?,
            @SerializedName("qualificationCode") var qualificationCode: String?,
            @SerializedName("qualificationName") var qualificationName: String?,
            @SerializedName("userId") var userId: Int?
        )
    }
}

/*
 * Models a JSON reply that carries a pre-lead summary, and lets that reply pass between Android
 * components as a Parcelable. Gson fills the outer response and its nested DATA tree by matching
 * the @SerializedName keys. The Parcelable code flattens the same tree into a Parcel from the top
 * down: each class writes its own fields and hands each nested object to that object's
 * writeToParcel. Reading goes back through each class's CREATOR and Parcel constructor, which must
 * consume values in the same order they were written. Nullable Int fields and nested objects carry
 * a 0/1 flag in front, while strings and string lists rely on Parcel's own null handling.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.model

import kotlinx.parcelize.parcelableCreator
import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope holding the status code, the message texts, the request identifiers and the
 * DATA payload. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and Gson builds instances through it. As a result DATA starts as an empty
 * PreLeadSummaryData and stays that way when the JSON has no DATA key. An explicit JSON null still
 * overwrites it with null.
 */
data class PreLeadSummaryDataResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var DATA: PreLeadSummaryData? = PreLeadSummaryData(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,
    @SerializedName("UDID")
    var UDID: String? = null
) : Parcelable {
    /**
     * Groups the six sections of the summary. Each default is an empty instance rather than null,
     * so on a default-built object a chain such as businessDetails?.shopName reaches the section
     * and yields null only for the field. A section is null only when the JSON sets it to null or
     * a Parcel records it as absent.
     */
    data class PreLeadSummaryData(
        @SerializedName("enquiryDetails")
        var enquiryDetails: EnquiryDetails? = EnquiryDetails(),

        @SerializedName("userBasicDetails")
        var userBasicDetails: UserBasicDetails? = UserBasicDetails(),

        @SerializedName("businessDetails")
        var businessDetails: BusinessDetails?= BusinessDetails(),

        @SerializedName("residentialAddress")
        var residentialAddress: ResidentialAddress?= ResidentialAddress(),

        @SerializedName("businessAddress")
        var businessAddress: BusinessAddress?= BusinessAddress(),

        @SerializedName("lenderDetail")
        var lenderDetail: LenderDetail?= LenderDetail(),
        ): Parcelable {
        // Each nested object is preceded by a presence flag (0 = null, 1 = present)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else EnquiryDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UserBasicDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BusinessDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ResidentialAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BusinessAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LenderDetail.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Writes the six sections in declaration order. A null section is a 0 flag alone; a
         * present one is a 1 flag followed by that section's own fields. The order must match the
         * parameter order of the Parcel constructor, because the reader has no field names to go
         * by. Swapping two sections here would make the reader parse, for example,
         * UserBasicDetails bytes as EnquiryDetails.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
            // the call in the else branch. A var property read twice cannot be smart-cast.
            val enquiryDetails = this.enquiryDetails
            if (enquiryDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                enquiryDetails.writeToParcel(parcel, flags)
            }
            val userBasicDetails = this.userBasicDetails
            if (userBasicDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                userBasicDetails.writeToParcel(parcel, flags)
            }
            val businessDetails = this.businessDetails
            if (businessDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                businessDetails.writeToParcel(parcel, flags)
            }
            val residentialAddress = this.residentialAddress
            if (residentialAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                residentialAddress.writeToParcel(parcel, flags)
            }
            val businessAddress = this.businessAddress
            if (businessAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                businessAddress.writeToParcel(parcel, flags)
            }
            val lenderDetail = this.lenderDetail
            if (lenderDetail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                lenderDetail.writeToParcel(parcel, flags)
            }
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
         * companion object CREATOR makes Kotlin expose it as that field. The outer class also
         * calls it directly when a 1 flag comes before DATA.
         */
        companion object CREATOR : Parcelable.Creator<PreLeadSummaryData> {
            override fun createFromParcel(parcel: Parcel): PreLeadSummaryData {
                return PreLeadSummaryData(parcel)
            }

            /**
             * Returns a null-filled array of the requested length for code that unmarshals arrays
             * of this type.
             */
            override fun newArray(size: Int): Array<PreLeadSummaryData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shop and business profile. All thirteen fields are nullable strings, so none needs a
         * presence flag: Parcel.writeString records a null itself, and readString gives it back.
         */
        data class BusinessDetails(
            @SerializedName("shopName")
            var shopName: String? = null,
            @SerializedName("shopOwnerName")
            var shopOwnerName: String? = null,
            @SerializedName("businessTypeName")
            var businessTypeName: String? = null,
            @SerializedName("businessTypeCode")
            var businessTypeCode: String? = null,
            @SerializedName("ownershipTypeName")
            var ownershipTypeName: String? = null,
            @SerializedName("ownershipTypeCode")
            var ownershipTypeCode: String? = null,
            @SerializedName("totalBusinessExperience")
            var totalBusinessExperience: String? = null,
            @SerializedName("annualIncome")
            var annualIncome: String? = null,
            @SerializedName("gstNumber")
            var gstNumber: String? = null,
            @SerializedName("selectedBusinessType")
            var selectedBusinessType: String? = null,
            @SerializedName("businessIdentificationNumber")
            var businessIdentificationNumber: String? = null,
            @SerializedName("businessIdentificationType")
            var businessIdentificationType: String? = null,
            @SerializedName("businessEstDate")
            var businessEstDate: String? = null,
            ): Parcelable {
            /**
             * Reads the thirteen strings by position: the nth readString fills the nth constructor
             * parameter. This only lines up while writeToParcel writes the same fields in the same
             * order.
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
                parcel.readString()
            ) {
            }

            /**
             * A field added to the class must be written here and read at the same position in the
             * Parcel constructor. Otherwise every later field shifts by one on the reading side.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shopName)
                parcel.writeString(shopOwnerName)
                parcel.writeString(businessTypeName)
                parcel.writeString(businessTypeCode)
                parcel.writeString(ownershipTypeName)
                parcel.writeString(ownershipTypeCode)
                parcel.writeString(totalBusinessExperience)
                parcel.writeString(annualIncome)
                parcel.writeString(gstNumber)
                parcel.writeString(selectedBusinessType)
                parcel.writeString(businessIdentificationNumber)
                parcel.writeString(businessIdentificationType)
                parcel.writeString(businessEstDate)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BusinessDetails> {
                override fun createFromParcel(parcel: Parcel): BusinessDetails {
                    return BusinessDetails(parcel)
                }

                override fun newArray(size: Int): Array<BusinessDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Loan enquiry section. Amount, tenure and purpose are strings, so no numeric parsing
         * happens here; only enquiryId is an Int.
         */
        data class EnquiryDetails(
            @SerializedName("enquiryId")
            var enquiryId: Int? = null,
            @SerializedName("expectedLoanAmount")
            var expectedLoanAmount: String? = null,
            @SerializedName("tenure")
            var tenure: String? = null,
            @SerializedName("purpose")
            var purpose: String? = null,
            @SerializedName("annualIncome")
            var annualIncome: String? = null,
            @SerializedName("agentCode")
            var agentCode: String? = null,
            @SerializedName("purposeTypeCode")
            var purposeTypeCode: String? = null,
            @SerializedName("selectedLoanPurpose")
            var selectedLoanPurpose: String? = null,
            @SerializedName("vehicleBrand")
            var vehicleBrand: String? = null
            ): Parcelable {
            /**
             * enquiryId is read as a flag and then, only when the flag is non-zero, a second int.
             * An id of 42 was written as 1 then 42 and reads back as 42. A null id was written as
             * the single int 0 and reads back as null, so the next value read is
             * expectedLoanAmount.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
             * A nullable Int cannot go through writeInt directly, so enquiryId gets the 0/1
             * prefix. The eight strings that follow need none.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val enquiryId = this.enquiryId
                if (enquiryId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(enquiryId)
                }
                parcel.writeString(expectedLoanAmount)
                parcel.writeString(tenure)
                parcel.writeString(purpose)
                parcel.writeString(annualIncome)
                parcel.writeString(agentCode)
                parcel.writeString(purposeTypeCode)
                parcel.writeString(selectedLoanPurpose)
                parcel.writeString(vehicleBrand)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EnquiryDetails> {
                override fun createFromParcel(parcel: Parcel): EnquiryDetails {
                    return EnquiryDetails(parcel)
                }

                override fun newArray(size: Int): Array<EnquiryDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The lender's offer range plus the list of tenures. Both amounts are strings, and
         * tenureList is a string list whose null state Parcel encodes by itself.
         */
        data class LenderDetail(
            @SerializedName("offerMinAmount")
            var offerMinAmount: String? = null,
            @SerializedName("offerMaxAmount")
            var offerMaxAmount: String? = null,
            @SerializedName("tenureList")
            var tenureList: List<String>? = null,
        ): Parcelable {
            /**
             * createStringArrayList returns null when a null list was written and otherwise a new
             * ArrayList. A tenureList of ["12", "24"] therefore comes back as an equal list.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(offerMinAmount)
                parcel.writeString(offerMaxAmount)
                // writeStringList writes a length (-1 for null) and then each string, which is the
                // layout createStringArrayList expects.
                parcel.writeStringList(tenureList)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LenderDetail> {
                override fun createFromParcel(parcel: Parcel): LenderDetail {
                    return LenderDetail(parcel)
                }

                override fun newArray(size: Int): Array<LenderDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Residence address with property, address-type and sector codes, a stay duration and
         * attached documents. It has the same sixteen fields, Gson keys and Parcel layout as
         * BusinessAddress, yet it is a separate type. Editing one class leaves the other
         * unchanged.
         */
        data class ResidentialAddress(
            @SerializedName("addressLine1")
            var addressLine1: String? = null,
            @SerializedName("addressLine2")
            var addressLine2: String? = null,
            @SerializedName("addressLine3")
            var addressLine3: String? = null,
            @SerializedName("area")
            var area: String? = null,
            @SerializedName("city")
            var city: String? = null,
            @SerializedName("state")
            var state: String? = null,
            @SerializedName("pincode")
            var pincode: String? = null,
            @SerializedName("propertyTypeName")
            var propertyTypeName: String? = null,
            @SerializedName("propertyTypeCode")
            var propertyTypeCode: String? = null,
            @SerializedName("stayDuration")
            var stayDuration: Int? = null,
            @SerializedName("residenceAddressTypeName")
            var residenceAddressTypeName: String? = null,
            @SerializedName("residenceAddressTypeCode")
            var residenceAddressTypeCode: String? = null,
            @SerializedName("addressTypeName")
            var addressTypeName: String? = null,
            @SerializedName("addressTypeCode")
            var addressTypeCode: String? = null,
            @SerializedName("sector")
            var sector: String? = null,
            @SerializedName("documents")
            var documents: List<Document>? = null
        ): Parcelable {
            /**
             * Reads nine strings, then the flagged stayDuration, then five more strings, then the
             * flagged documents list. This sequence mirrors writeToParcel step for step.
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count written after the 1 flag sizes the list. An empty list was written
                    // as 1 then 0 and comes back as an empty list rather than null, so the two
                    // cases stay distinct.
                    val size = parcel.readInt()
                    val list = ArrayList<Document>(size)
                    // Each element is rebuilt with Document's own Parcelable creator, which
                    // kotlinx.parcelize's parcelableCreator looks up. Reading the elements
                    // correctly therefore depends on Document reading back exactly what its
                    // writeToParcel wrote.
                    repeat(size) { list.add(parcelableCreator<Document>().createFromParcel(parcel)) }
                    list
                }
            ) {
            }

            /**
             * Mirrors the Parcel constructor: strings go straight through writeString, while the
             * Int and the list each get a 0/1 presence flag first.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(addressLine3)
                parcel.writeString(area)
                parcel.writeString(city)
                parcel.writeString(state)
                parcel.writeString(pincode)
                parcel.writeString(propertyTypeName)
                parcel.writeString(propertyTypeCode)
                // A stayDuration of 6 is written as 1 then 6; a null stayDuration is written as
                // the single int 0.
                val stayDuration = this.stayDuration
                if (stayDuration == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(stayDuration)
                }
                parcel.writeString(residenceAddressTypeName)
                parcel.writeString(residenceAddressTypeCode)
                parcel.writeString(addressTypeName)
                parcel.writeString(addressTypeCode)
                parcel.writeString(sector)
                // A list of two documents is written as 1, 2, then the first document's fields,
                // then the second's. The reader relies on the count to know when to stop.
                val documents = this.documents
                if (documents == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(documents.size)
                    for (document in documents) {
                        document.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ResidentialAddress> {
                override fun createFromParcel(parcel: Parcel): ResidentialAddress {
                    return ResidentialAddress(parcel)
                }

                override fun newArray(size: Int): Array<ResidentialAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Business premises address. Its field list, Gson keys and Parcel layout match
         * ResidentialAddress field for field, but the two classes share no code. A layout change
         * made in one is not reflected in the other.
         */
        data class BusinessAddress(
            @SerializedName("addressLine1")
            var addressLine1: String? = null,
            @SerializedName("addressLine2")
            var addressLine2: String? = null,
            @SerializedName("addressLine3")
            var addressLine3: String? = null,
            @SerializedName("area")
            var area: String? = null,
            @SerializedName("city")
            var city: String? = null,
            @SerializedName("state")
            var state: String? = null,
            @SerializedName("pincode")
            var pincode: String? = null,
            @SerializedName("propertyTypeName")
            var propertyTypeName: String? = null,
            @SerializedName("propertyTypeCode")
            var propertyTypeCode: String? = null,
            @SerializedName("stayDuration")
            var stayDuration: Int? = null,
            @SerializedName("residenceAddressTypeName")
            var residenceAddressTypeName: String? = null,
            @SerializedName("residenceAddressTypeCode")
            var residenceAddressTypeCode: String? = null,
            @SerializedName("addressTypeName")
            var addressTypeName: String? = null,
            @SerializedName("addressTypeCode")
            var addressTypeCode: String? = null,
            @SerializedName("sector")
            var sector: String? = null,
            @SerializedName("documents")
            var documents: List<Document>? = null
        ): Parcelable {
            /**
             * Same read sequence as ResidentialAddress: nine strings, the flagged stayDuration,
             * five strings, then the flagged documents list.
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Reads the element count and creates the list with that capacity, then
                    // rebuilds each Document in the order it was written.
                    val size = parcel.readInt()
                    val list = ArrayList<Document>(size)
                    repeat(size) { list.add(parcelableCreator<Document>().createFromParcel(parcel)) }
                    list
                }
            ) {
            }

            /**
             * The write order here defines the Parcel layout that the constructor above reads
             * back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(addressLine3)
                parcel.writeString(area)
                parcel.writeString(city)
                parcel.writeString(state)
                parcel.writeString(pincode)
                parcel.writeString(propertyTypeName)
                parcel.writeString(propertyTypeCode)
                // Presence flag for the nullable stayDuration. Without it, the reader could not
                // tell a missing value from the start of the next string.
                val stayDuration = this.stayDuration
                if (stayDuration == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(stayDuration)
                }
                parcel.writeString(residenceAddressTypeName)
                parcel.writeString(residenceAddressTypeCode)
                parcel.writeString(addressTypeName)
                parcel.writeString(addressTypeCode)
                parcel.writeString(sector)
                // A null documents list writes only 0, while an empty list writes 1 then 0, so
                // both round-trip unchanged.
                val documents = this.documents
                if (documents == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(documents.size)
                    for (document in documents) {
                        document.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BusinessAddress> {
                override fun createFromParcel(parcel: Parcel): BusinessAddress {
                    return BusinessAddress(parcel)
                }

                override fun newArray(size: Int): Array<BusinessAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Applicant identity and profile: a numeric userId, then seventeen nullable strings. The
         * strings cover contact details, name parts, identity numbers, gender, date of birth,
         * marital status, qualification and fatherOrSpouseName.
         */
        data class UserBasicDetails(
            @SerializedName("userId")
            var userId: Int? = null,
            @SerializedName("agentCode")
            var agentCode: String? = null,
            @SerializedName("mobile")
            var mobile: String? = null,
            @SerializedName("pan")
            var pan: String? = null,
            @SerializedName("firstName")
            var firstName: String? = null,
            @SerializedName("middleName")
            var middleName: String? = null,
            @SerializedName("lastName")
            var lastName: String? = null,
            @SerializedName("gender")
            var gender: String? = null,
            @SerializedName("dob")
            var dob: String? = null,
            @SerializedName("email")
            var email: String? = null,
            @SerializedName("aadharNumber")
            var aadharNumber: String? = null,
            @SerializedName("fullName")
            var fullName: String? = null,
            @SerializedName("maritalStatusName")
            var maritalStatusName: String? = null,
            @SerializedName("qualificationName")
            var qualificationName: String? = null,
            @SerializedName("maritalStatusCode")
            var maritalStatusCode: String? = null,
            @SerializedName("qualificationCode")
            var qualificationCode: String? = null,
            @SerializedName("selectedQualificationType")
            var selectedQualificationType: String? = null,
            @SerializedName("fatherOrSpouseName")
            var fatherOrSpouseName: String? = null,

        ): Parcelable {
            // userId is read first, behind its presence flag. The seventeen strings then fill
            // agentCode through fatherOrSpouseName in declaration order.
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            // A userId of 1005 is written as 1 then 1005, and a null userId as 0, before the
            // strings. Adding a field means appending a write here and a read at the same position
            // in the constructor.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val userId = this.userId
                if (userId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(userId)
                }
                parcel.writeString(agentCode)
                parcel.writeString(mobile)
                parcel.writeString(pan)
                parcel.writeString(firstName)
                parcel.writeString(middleName)
                parcel.writeString(lastName)
                parcel.writeString(gender)
                parcel.writeString(dob)
                parcel.writeString(email)
                parcel.writeString(aadharNumber)
                parcel.writeString(fullName)
                parcel.writeString(maritalStatusName)
                parcel.writeString(qualificationName)
                parcel.writeString(maritalStatusCode)
                parcel.writeString(qualificationCode)
                parcel.writeString(selectedQualificationType)
                parcel.writeString(fatherOrSpouseName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UserBasicDetails> {
                override fun createFromParcel(parcel: Parcel): UserBasicDetails {
                    return UserBasicDetails(parcel)
                }

                override fun newArray(size: Int): Array<UserBasicDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads the envelope in writeToParcel's order: the flagged RESPCODE, RESPONSE, RESPMSG, the
     * flagged DATA, REQUESTID, then UDID. When the DATA flag is 0 the result holds DATA = null,
     * not the empty default, so a Parcel round trip keeps a null payload null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PreLeadSummaryData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the envelope. The DATA branch calls PreLeadSummaryData.writeToParcel, which in turn
     * calls into each section, so one call serialises the whole tree. A response with RESPCODE 200
     * and a null DATA is written as 1, 200, the two message strings, 0 for DATA, then REQUESTID
     * and UDID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val respCode = RESPCODE
        if (respCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(respCode)
        }
        parcel.writeString(RESPONSE)
        parcel.writeString(RESPMSG)
        // A default, empty DATA still writes flag 1 and then its six sections. Because their
        // defaults are non-null too, each section writes flag 1 followed by all-null fields.
        val data = DATA
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(REQUESTID)
        parcel.writeString(UDID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator whenever it unmarshals a PreLeadSummaryDataResponse from a Parcel.
     * It hands the Parcel to the secondary constructor, which reads the whole tree.
     */
    companion object CREATOR : Parcelable.Creator<PreLeadSummaryDataResponse> {
        override fun createFromParcel(parcel: Parcel): PreLeadSummaryDataResponse {
            return PreLeadSummaryDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<PreLeadSummaryDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}

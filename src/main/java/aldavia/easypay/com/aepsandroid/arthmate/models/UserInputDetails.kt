/*
 * Carries one loan applicant's form answers, covering the loan, personal, residence, business,
 * consent, document and identity details, so they can travel between Android components inside a
 * Parcel. writeToParcel flattens the fields in constructor order, and Creator.createFromParcel
 * rebuilds them by passing values to the constructor positionally in that same order. Each
 * nullable object or number is preceded by an int presence flag. Nested objects delegate to their
 * own Parcelable code, and each document list is written as a count followed by its items. Any
 * field added or moved must change the constructor, the writer and the reader at the same
 * position, or every later value is read from the wrong bytes.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so an empty instance can be created first and
 * filled in step by step. As a data class, equals, hashCode and copy cover only these constructor
 * properties, never the companion fields.
 */
data class UserInputDetails(
    var loanAmount: Int? = null,
    var tenure:SelectorData?=null,
    var purposeOfLoan:SelectorData?=null,
    var purposeOfLoanOther:String="",
    var annualIncome: Int? = null,

    var maritalStatus: SelectorData? = null,
    var genderStatus: SelectorData? = null,
    var qualification:SelectorData? = null,
    var qualificationOther:String="",

    var propertyType: SelectorData?=null,
    var residencePropertyType: SelectorData?=null,
    var residentType: SelectorData?=null,
    var addressType: SelectorData?=null,
    var durationResident: String? = null,
    var residentAdresss: UserMasterDataResponse.UserData.ResidentialAddress?=null,

    var businessOwnerShipType: SelectorData? = null,
    var shopOwnerName: String? = null,
    var businessType: SelectorData?=null,
    var businessTypeOther:String="",
    var shopOwnershipType: SelectorData?=null,
    var businessExperience: String? = "",
    var businessAddress: UserMasterDataResponse.UserData.BusinessAddress? = null,
    var shopName: String ="",

    var loanApplicaitonID:String = "",
    var consentOfCreditFetch: Boolean =false,
    var consentOfLeadCreate: Boolean =false,
    var lenderDetail: UserMasterDataResponse.UserData.LenderDetail? = null,

    var businessDocumentList: List<Document>? = null,
    var residenceDocumentList: List<Document>?=null,

    var panCard: String ="",
    var email : String? ="",
    var mobile: String = "",
    var dob : String ="",
    var gender : String ="",
    var firstName : String ="",
    var fullName: String ="",
    var middleName: String ="",
    var fatherOrSpouseName: String? ="",
    var lastName: String? ="",
    var userID:String = "",
    var gstNumber:String = "",
    var gstNumberProof: SelectorData? = null
) : Parcelable {

    // These two counters live on the companion, so one value is shared by all instances. They are
    // never written to a Parcel, so they do not survive a parcel round trip.
    companion object {
        var durationResidentPosition:Int =0
        var durationBusinessPosition = 0
        @JvmField
        val CREATOR: Parcelable.Creator<UserInputDetails> = Creator()
    }

    // Rebuilds an instance from a Parcel and allocates arrays for Android's typed-array parceling.
    // It holds no state, so one instance can serve every read.
    class Creator : Parcelable.Creator<UserInputDetails> {
        // Reads fields in the order written by writeToParcel; nullable values carry a 0/1 presence flag.
        override fun createFromParcel(parcel: Parcel): UserInputDetails {
            // Arguments are positional and must follow the primary constructor's order. A swap
            // between two fields of the same type would compile but silently exchange their
            // values. For non-null String fields, toString() only converts the String? returned by
            // readString into String, because the writer never writes null for those fields.
            return UserInputDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserMasterDataResponse.UserData.ResidentialAddress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserMasterDataResponse.UserData.BusinessAddress.CREATOR.createFromParcel(parcel),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UserMasterDataResponse.UserData.LenderDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size was written immediately after the presence flag, so the list is
                    // pre-sized to hold exactly that many Documents.
                    val size = parcel.readInt()
                    val list = ArrayList<Document>(size)
                    var i = 0
                    // This loops exactly size times with no per-item flag, which mirrors the
                    // writer's loop. For a size of 0, it reads nothing more and yields an empty
                    // list, which is distinct from null.
                    while (i != size) {
                        // parcelableCreator looks up Document's generated creator through the
                        // reified type, and each call consumes exactly one Document's fields from
                        // the parcel.
                        list.add(parcelableCreator<Document>().createFromParcel(parcel))
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    // This is the same count-then-items layout as the business list, but here it
                    // is read for the residence document list.
                    val size = parcel.readInt()
                    val list = ArrayList<Document>(size)
                    var i = 0
                    while (i != size) {
                        list.add(parcelableCreator<Document>().createFromParcel(parcel))
                        i++
                    }
                    list
                },
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) null else SelectorData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for callers that read arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<UserInputDetails?> {
            return arrayOfNulls(size)
        }
    }

    // Writes fields in the exact order the constructor declares them, because createFromParcel
    // reads them back positionally. Each nested object must consume on read exactly the bytes its
    // writeToParcel produced, or all later fields shift.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local val because Kotlin cannot smart-cast a mutable var to
        // non-null. The local also keeps the null check and the write consistent with each other.
        val loanAmount = this.loanAmount
        if (loanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a loanAmount of 50000 writes the ints 1 then 50000, while null writes
            // only 0. The reader checks the first int to decide whether a second int follows.
            parcel.writeInt(loanAmount)
        }
        val tenure = this.tenure
        if (tenure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nested SelectorData writes its own fields inline after the flag. It is read back
            // through SelectorData.CREATOR at the matching position.
            tenure.writeToParcel(parcel, flags)
        }
        val purposeOfLoan = this.purposeOfLoan
        if (purposeOfLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purposeOfLoan.writeToParcel(parcel, flags)
        }
        // Non-null strings have no presence flag, because writeString's own encoding is read back
        // directly by readString.
        parcel.writeString(purposeOfLoanOther)
        val annualIncome = this.annualIncome
        if (annualIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(annualIncome)
        }
        val maritalStatus = this.maritalStatus
        if (maritalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maritalStatus.writeToParcel(parcel, flags)
        }
        val genderStatus = this.genderStatus
        if (genderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            genderStatus.writeToParcel(parcel, flags)
        }
        val qualification = this.qualification
        if (qualification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qualification.writeToParcel(parcel, flags)
        }
        parcel.writeString(qualificationOther)
        val propertyType = this.propertyType
        if (propertyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            propertyType.writeToParcel(parcel, flags)
        }
        val residencePropertyType = this.residencePropertyType
        if (residencePropertyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            residencePropertyType.writeToParcel(parcel, flags)
        }
        val residentType = this.residentType
        if (residentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            residentType.writeToParcel(parcel, flags)
        }
        val addressType = this.addressType
        if (addressType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressType.writeToParcel(parcel, flags)
        }
        // writeString can encode null, and the reader uses plain readString here, so a null
        // durationResident stays null after the round trip.
        parcel.writeString(durationResident)
        val residentAdresss = this.residentAdresss
        if (residentAdresss == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // residentAdresss delegates to the ResidentialAddress writer and is rebuilt through
            // that type's CREATOR.
            residentAdresss.writeToParcel(parcel, flags)
        }
        val businessOwnerShipType = this.businessOwnerShipType
        if (businessOwnerShipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessOwnerShipType.writeToParcel(parcel, flags)
        }
        parcel.writeString(shopOwnerName)
        val businessType = this.businessType
        if (businessType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessType.writeToParcel(parcel, flags)
        }
        parcel.writeString(businessTypeOther)
        val shopOwnershipType = this.shopOwnershipType
        if (shopOwnershipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopOwnershipType.writeToParcel(parcel, flags)
        }
        // businessExperience is nullable and is read without toString(), so null is preserved,
        // even though it defaults to an empty string.
        parcel.writeString(businessExperience)
        val businessAddress = this.businessAddress
        if (businessAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(shopName)
        parcel.writeString(loanApplicaitonID)
        // Booleans are stored as a bare 1 or 0 with no presence flag. The reader maps any non-zero
        // int back to true.
        parcel.writeInt(if (consentOfCreditFetch) 1 else 0)
        parcel.writeInt(if (consentOfLeadCreate) 1 else 0)
        val lenderDetail = this.lenderDetail
        if (lenderDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lenderDetail.writeToParcel(parcel, flags)
        }
        val businessDocumentList = this.businessDocumentList
        if (businessDocumentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items, so the reader knows how many Documents to rebuild.
            // For example, two documents write the ints 1 and 2, then each document's fields in
            // list order.
            parcel.writeInt(businessDocumentList.size)
            for (document in businessDocumentList) {
                document.writeToParcel(parcel, flags)
            }
        }
        val residenceDocumentList = this.residenceDocumentList
        if (residenceDocumentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(residenceDocumentList.size)
            for (document in residenceDocumentList) {
                document.writeToParcel(parcel, flags)
            }
        }

        // These identity strings are read back in this same order. fatherOrSpouseName and lastName
        // use plain readString, so they keep null, while the others go through toString().
        parcel.writeString(panCard)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        parcel.writeString(middleName)
        parcel.writeString(fatherOrSpouseName)
        parcel.writeString(lastName)
        parcel.writeString(userID)
        parcel.writeString(gstNumber)
        // gstNumberProof is the final constructor parameter and so is written last. A new field
        // added after it must be written and read after this block.
        val gstNumberProof = this.gstNumberProof
        if (gstNumberProof == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gstNumberProof.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, which tells Android that no special contents such as file descriptors are
    // included in the parcel.
    override fun describeContents(): Int {
        return 0
    }

}

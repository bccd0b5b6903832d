/*
 * Carries nine lists of SelectorData choice options and lets them travel between Android
 * components as a Parcelable. writeToParcel and the private parcel constructor share one layout:
 * for each list, in a fixed order, an Int count followed by that many SelectorData records, each
 * written and read through SelectorData's own parceling. CREATOR is how the platform rebuilds an
 * instance, and it calls the private constructor. The format holds no field names or markers, so
 * the list order in writeToParcel and in the constructor must stay identical.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.model

import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import android.os.Parcel
import android.os.Parcelable

class FlexiListResponse : Parcelable {
    /**
     * Every list starts empty, so an instance that is never filled writes nine zero counts and
     * reads back as nine empty lists.
     */
    var residentialAddressType = listOf<SelectorData>()
    var businessOwnershipType = listOf<SelectorData>()
    var residenceOwnershipType = listOf<SelectorData>()
    var loanPurpose = listOf<SelectorData>()
    var businessType = listOf<SelectorData>()
    var shopOwnerShipType = listOf<SelectorData>()
    var qualification = listOf<SelectorData>()
    var maritalStatus = listOf<SelectorData>()
    var genderStatus = listOf<SelectorData>()

    /**
     * Leaves all nine lists empty; because the fields are vars, they can be assigned afterwards.
     */
    constructor()

    /**
     * Assigns the caller's list references directly, so later changes made through a mutable list
     * passed in show up in this object.
     */
    constructor(
        residentialAddressType: List<SelectorData>,
        businessOwnershipType: List<SelectorData>,
        residenceOwnershipType: List<SelectorData>,
        loanPurpose: List<SelectorData>,
        businessType: List<SelectorData>,
        shopOwnerShipType: List<SelectorData>,
        qualification: List<SelectorData>,
        maritalStatus: List<SelectorData>,
        genderStatus: List<SelectorData>
    ) {
        this.residentialAddressType = residentialAddressType
        this.businessOwnershipType = businessOwnershipType
        this.residenceOwnershipType = residenceOwnershipType
        this.loanPurpose = loanPurpose
        this.businessType = businessType
        this.shopOwnerShipType = shopOwnerShipType
        this.qualification = qualification
        this.maritalStatus = maritalStatus
        this.genderStatus = genderStatus
    }

    /**
     * Reads back in the same order writeToParcel wrote. For example, a parcel holding 2, two
     * SelectorData records, then 0, gives residentialAddressType two entries and an empty
     * businessOwnershipType. Each loop must consume exactly the records its count announces, or
     * the next readInt lands inside a SelectorData record and every later list is misread.
     */
    private constructor(parcel: Parcel) {
        var length = parcel.readInt()
        val residentialAddressType: MutableList<SelectorData> = ArrayList()
        // A count of zero or less makes the range empty, so that list stays empty and no records
        // are read.
        for (i in 0 until length) {
            residentialAddressType.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val businessOwnershipType: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            businessOwnershipType.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val residenceOwnershipType: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            residenceOwnershipType.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val loanPurpose: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            loanPurpose.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val businessType: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            businessType.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val shopOwnerShipType: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            shopOwnerShipType.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val qualification: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            qualification.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val maritalStatus: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            maritalStatus.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        length = parcel.readInt()
        val genderStatus: MutableList<SelectorData> = ArrayList()
        for (i in 0 until length) {
            genderStatus.add(SelectorData.CREATOR.createFromParcel(parcel))
        }
        // Fields are assigned only after all nine lists are read; the locals share the property
        // names, so the this. prefix is needed to reach the fields.
        this.residentialAddressType = residentialAddressType
        this.businessOwnershipType = businessOwnershipType
        this.residenceOwnershipType = residenceOwnershipType
        this.loanPurpose = loanPurpose
        this.businessType = businessType
        this.shopOwnerShipType = shopOwnerShipType
        this.qualification = qualification
        this.maritalStatus = maritalStatus
        this.genderStatus = genderStatus
    }

    /**
     * Returns 0, so no special content flags, such as a file descriptor, are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each list as its size followed by its elements, passing flags through to each
     * SelectorData; LeadInput is only the loop variable for each element.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(residentialAddressType.size)
        for (LeadInput in residentialAddressType) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(businessOwnershipType.size)
        for (LeadInput in businessOwnershipType) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(residenceOwnershipType.size)
        for (LeadInput in residenceOwnershipType) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(loanPurpose.size)
        for (LeadInput in loanPurpose) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(businessType.size)
        for (LeadInput in businessType) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shopOwnerShipType.size)
        for (LeadInput in shopOwnerShipType) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(qualification.size)
        for (LeadInput in qualification) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(maritalStatus.size)
        for (LeadInput in maritalStatus) {
            LeadInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(genderStatus.size)
        for (LeadInput in genderStatus) {
            LeadInput.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexiListResponse> = object : Parcelable.Creator<FlexiListResponse> {
            override fun createFromParcel(parcel: Parcel): FlexiListResponse {
                return FlexiListResponse(parcel)
            }

            // Returns an array of i nulls for the platform to fill.
            override fun newArray(i: Int): Array<FlexiListResponse?> {
                return arrayOfNulls(i)
            }
        }
    }
}

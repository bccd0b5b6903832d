/*
 * Holds seven selector lists for a form so they can pass between Android components as a
 * Parcelable. writeToParcel writes each list as its size followed by its items.
 * CREATOR.createFromParcel reads them back in the same order into new mutable lists, which it
 * passes to the constructor by position. Both sides rely on SelectorData's own writeToParcel and
 * CREATOR reading and writing the same data.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcel
import android.os.Parcelable

class ArthmateListResponse(
        var residentialAddressType: List<SelectorData> = emptyList(),
        var businessOwnershipType: List<SelectorData> = emptyList(),
        var loanPurpose: List<SelectorData> = emptyList(),
        var businessType: List<SelectorData> = emptyList(),
        var shopOwnerShipType: List<SelectorData> =  emptyList(),
        var qualification: List<SelectorData> = emptyList(),
        var maritalStatus: List<SelectorData> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list order here must match the constructor argument order in createFromParcel, because a
     * parcel carries no field names. Swapping two lists would load one category's items into
     * another without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count written first tells the reader how many items to read. An empty list
            // writes 0, and its read loop then runs zero times.
            writeInt(residentialAddressType.size)
            residentialAddressType.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(businessOwnershipType.size)
            businessOwnershipType.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(loanPurpose.size)
            loanPurpose.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(businessType.size)
            businessType.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(shopOwnerShipType.size)
            shopOwnerShipType.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(qualification.size)
            qualification.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(maritalStatus.size)
            maritalStatus.forEach {
                it.writeToParcel(this, flags)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<ArthmateListResponse> {
        /**
         * this@with hands the same parcel to SelectorData, so the read position moves through the
         * items. For example, a count of 2 reads two SelectorData entries before the next count is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): ArthmateListResponse = with(parcel) {
            ArthmateListResponse(
                    mutableListOf<SelectorData>().apply {
                        repeat(readInt()) {
                            add(SelectorData.CREATOR.createFromParcel(this@with))
                        }
                    },
                    mutableListOf<SelectorData>().apply {
                        repeat(readInt()) {
                            add(SelectorData.CREATOR.createFromParcel(this@with))
                        }
                    },
                    mutableListOf<SelectorData>().apply {
                        repeat(readInt()) {
                            add(SelectorData.CREATOR.createFromParcel(this@with))
                        }
                    }, mutableListOf<SelectorData>().apply {
                repeat(readInt()) {
                    add(SelectorData.CREATOR.createFromParcel(this@with))
                }
            },
                    mutableListOf<SelectorData>().apply {
                        repeat(readInt()) {
                            add(SelectorData.CREATOR.createFromParcel(this@with))
                        }
                    },    mutableListOf<SelectorData>().apply {
                repeat(readInt()) {
                    add(SelectorData.CREATOR.createFromParcel(this@with))
                }
            },    mutableListOf<SelectorData>().apply {
                repeat(readInt()) {
                    add(SelectorData.CREATOR.createFromParcel(this@with))
                }
            })
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ArthmateListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

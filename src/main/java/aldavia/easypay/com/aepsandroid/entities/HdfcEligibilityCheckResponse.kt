/*
 * Holds a JSON response whose fields Gson fills by the SerializedName keys, nested as outer
 * response, then DATA, then ObjectData, and lets all three levels travel through an Android
 * Parcel. Writing goes depth-first: each writeToParcel writes its nested object inline before its
 * own fields, and each CREATOR reads back in that same order. Parcel data has no keys, only
 * position, so every write sequence and its matching read sequence must keep the same order and
 * types.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HdfcEligibilityCheckResponse(

    @SerializedName("DATA")
    var dATA: DATA = DATA(),

    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,

    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",

    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",

    @SerializedName("RESPONSE")
    var rESPONSE: String = "",

    @SerializedName("UDID")
    var uDID: String = ""

) : Parcelable {

    /**
     * DATA is written inline rather than through writeParcelable, so no class name or null marker
     * goes before it, and the reader must start by calling DATA.CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dATA.writeToParcel(dest, flags)
        dest.writeLong(rEQUESTID)
        dest.writeString(rESPCODE)
        dest.writeString(rESPMSG)
        dest.writeString(rESPONSE)
        dest.writeString(uDID)
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HdfcEligibilityCheckResponse> {
        /**
         * Kotlin evaluates arguments left to right, so the reads run in the same order as the
         * writes: the DATA block, then the Long, then four strings. Each !! throws if a null
         * string was read.
         */
        override fun createFromParcel(parcel: Parcel): HdfcEligibilityCheckResponse =
            HdfcEligibilityCheckResponse(
                DATA.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        /**
         * The Parcel framework uses this when reading typed arrays; the slots start null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<HdfcEligibilityCheckResponse?> =
            arrayOfNulls(size)
    }

    /**
     * Status, message and the ObjectData payload inside the response.
     */
    data class DATA(
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),

        @SerializedName("status")
        var status: Int = 0,

        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) : Parcelable {

        /**
         * ObjectData is written before status, matching the first argument of createFromParcel
         * below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            objectData.writeToParcel(dest, flags)
            dest.writeInt(status)
            dest.writeString(statusMessage)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DATA> {
            /**
             * Reads the ObjectData block first, then the Int, then the String, in step with
             * writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): DATA = DATA(
                ObjectData.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<DATA?> = arrayOfNulls(size)
        }

        /**
         * Fourteen String fields, each defaulting to an empty string when Gson or a caller leaves
         * it unset.
         */
        data class ObjectData(
            @SerializedName("city")
            var city: String = "",

            @SerializedName("country")
            var country: String = "",

            @SerializedName("firstName")
            var firstName: String = "",

            @SerializedName("lastName")
            var lastName: String = "",

            @SerializedName("middleName")
            var middleName: String = "",

            @SerializedName("customerfullname")
            var customerfullname: String = "",

            @SerializedName("line1")
            var line1: String = "",

            @SerializedName("line2")
            var line2: String = "",

            @SerializedName("line3")
            var line3: String = "",

            @SerializedName("line4")
            var line4: String = "",

            @SerializedName("pincode")
            var pincode: String = "",

            @SerializedName("premium")
            var premium: String = "",

            @SerializedName("state")
            var state: String = "",

            @SerializedName("sumInsured")
            var sumInsured: String = ""
        ) : Parcelable {

            /**
             * These fourteen writes must keep the constructor's parameter order. createFromParcel
             * passes its reads by position, so swapping firstName and lastName here would swap
             * them after a round trip.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(city)
                dest.writeString(country)
                dest.writeString(firstName)
                dest.writeString(lastName)
                dest.writeString(middleName)
                dest.writeString(customerfullname)
                dest.writeString(line1)
                dest.writeString(line2)
                dest.writeString(line3)
                dest.writeString(line4)
                dest.writeString(pincode)
                dest.writeString(premium)
                dest.writeString(state)
                dest.writeString(sumInsured)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ObjectData> {
                /**
                 * Each read fills the parameter at the same position, city first and sumInsured
                 * last.
                 */
                override fun createFromParcel(parcel: Parcel): ObjectData = ObjectData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                /**
                 * Parcel calls this when reading arrays of ObjectData; every slot starts null.
                 */
                override fun newArray(size: Int): Array<ObjectData?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a transaction response that Gson fills from keys such as RESP_CODE and REQUEST_ID, and
 * passes it between Android components as a Parcelable. writeToParcel stores the six fields in a
 * fixed order. CREATOR rebuilds an instance through the Parcel constructor, which reads the fields
 * back in that same order.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 public class MoneyTransactionEntity:Parcelable {
   @SerializedName("RESP_CODE")
    @Expose
     var respcode:Double =0.0
   @SerializedName("RESPONSE")
    @Expose
     var response:String?=null
   @SerializedName("RESP_MSG")
    @Expose
     var respmsg:String?=null
   @SerializedName("INIT_PENDING")
    @Expose
     var initpending:Boolean = false
    @SerializedName( "REQUEST_ID")
    @Expose
     var requestid:Double = 0.0
   @SerializedName("UDID")
    @Expose
     var udid:String? = null

  /**
   * Reads must follow writeToParcel's order exactly; reordering either side shifts every value
   * into the wrong field.
   */
  constructor(`in`: Parcel) {
    this.respcode = `in`.readValue(Double::class.java!!.getClassLoader()) as Double
    this.response = `in`.readValue(String::class.java!!.getClassLoader()) as String?
    this.respmsg = `in`.readValue(String::class.java!!.getClassLoader()) as String?
    this.initpending = `in`.readValue(Boolean::class.java!!.getClassLoader()) as Boolean
    this.requestid = `in`.readValue(Double::class.java!!.getClassLoader()) as Double
    this.udid = `in`.readValue(String::class.java!!.getClassLoader()) as String?
  }

  constructor() {}

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeValue tags each value with its type, so readValue can rebuild it without being told the
    // type.
    dest.writeValue(respcode)
    dest.writeValue(response)
    dest.writeValue(respmsg)
    dest.writeValue(initpending)
    dest.writeValue(requestid)
    dest.writeValue(udid)
  }

  /**
   * Zero means the parcelled content holds no file descriptors.
   */
  public override fun describeContents(): Int {
    return 0
  }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<MoneyTransactionEntity> = object : Parcelable.Creator<MoneyTransactionEntity> {
            override fun createFromParcel(`in`: Parcel): MoneyTransactionEntity {
                return MoneyTransactionEntity(`in`)
            }

            override fun newArray(size: Int): Array<MoneyTransactionEntity?> {
                // Gives the Parcel framework an empty, null-filled array of the requested size
                // when it unparcels arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }
}

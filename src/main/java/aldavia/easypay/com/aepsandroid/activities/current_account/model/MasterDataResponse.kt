/*
 * Holds a decoded master data reply: Gson fills it from the JSON keys in the SerializedName
 * annotations, and its DATA block carries four option lists for marital status, annual income,
 * nominee relationship and occupation. All four entry classes share the same five fields and print
 * as their display name, and every class is Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a fresh
 * instance starts with code 0, empty strings and an empty DATA.
 */
data class MasterDataResponse (
    @SerializedName("RESP_CODE")
    var rESPCODE: Int=0,
    @SerializedName("RESPONSE")
    var rESPONSE: String="",
    @SerializedName("RESP_MSG")
    var rESPMSG: String="",
    @SerializedName("DATA")
    var dATA: DATA= DATA()
):Serializable
{
    // Each list starts empty, so a reply missing one of these keys leaves an empty list. ArrayList
    // and each entry class are Serializable, as the whole object graph must be for Java
    // serialization.
    data class DATA (
        @SerializedName("CUSTOMER_MARITAL_STATUS")
        var cUSTOMERMARITALSTATUS:ArrayList<CUSTOMERMARITALSTATUS> = ArrayList(),
        @SerializedName("CUSTOMER_ANNUAL_INCOME")
        var cUSTOMERANNUALINCOME:ArrayList<CUSTOMERANNUALINCOME> = ArrayList(),
        @SerializedName("CUSTOMER_NOMINEE_RELATIONASHIP")
        var cUSTOMERNOMINEERELATIONASHIP:ArrayList<CUSTOMERNOMINEERELATIONASHIP> = ArrayList(),
        @SerializedName("CUSTOMER_OCCUPATION")
        var cUSTOMEROCCUPATION:ArrayList<CUSTOMER_OCCUPATION> = ArrayList()
    ):Serializable{

        /**
         * isSelected is read from the same JSON key, is false when absent, and can be changed
         * after parsing.
         */
        data class CUSTOMERANNUALINCOME (
            @SerializedName("DISPLAY_NAME")
            var dISPLAYNAME: String="",
            @SerializedName("UNIQUE_CODE")
            var uNIQUECODE: String="",
            @SerializedName("API_CODE")
            var aPICODE: String="",
            @SerializedName("IMAGE")
            var iMAGE: String="",
            @SerializedName("isSelected")
            var isSelected: Boolean=false
        ):Serializable{
            /**
             * Any code that shows an entry through toString, such as a plain ArrayAdapter, shows
             * only this label.
             */
            override fun toString(): String {
                return dISPLAYNAME
            }
        }

        data class CUSTOMERMARITALSTATUS (
            @SerializedName("DISPLAY_NAME")
            var dISPLAYNAME: String="",
            @SerializedName("UNIQUE_CODE")
            var uNIQUECODE: String="",
            @SerializedName("API_CODE")
            var aPICODE: String="",
            @SerializedName("IMAGE")
            var iMAGE: String="",
            @SerializedName("isSelected")
            var isSelected: Boolean=false
        ):Serializable{
            override fun toString(): String {
                return dISPLAYNAME
            }
        }
        data class CUSTOMERNOMINEERELATIONASHIP (
            @SerializedName("DISPLAY_NAME")
            var dISPLAYNAME: String="",
            @SerializedName("UNIQUE_CODE")
            var uNIQUECODE: String="",
            @SerializedName("API_CODE")
            var aPICODE: String="",
            @SerializedName("IMAGE")
            var iMAGE: String="",
            @SerializedName("isSelected")
            var isSelected: Boolean=false
        ):Serializable{
            override fun toString(): String {
                return dISPLAYNAME
            }
        }

        data class CUSTOMER_OCCUPATION (
            @SerializedName("DISPLAY_NAME")
            var dISPLAYNAME: String="",
            @SerializedName("UNIQUE_CODE")
            var uNIQUECODE: String="",
            @SerializedName("API_CODE")
            var aPICODE: String="",
            @SerializedName("IMAGE")
            var iMAGE: String="",
            @SerializedName("isSelected")
            var isSelected: Boolean=false
        ):Serializable{
            /**
             * As in the other entry classes, an empty display name prints as an empty string.
             */
            override fun toString(): String {
                return dISPLAYNAME
            }
        }

    }

}

/*
 * Maps a JSON reply onto Gson-bound Kotlin classes. A top-level envelope carries a code, messages
 * and ids, and wraps one DATA object. DATA holds profile strings plus lists of nested records for
 * basic details, images, transaction profiles and consent conditions. Every property has a
 * default, so a key missing from the JSON leaves an empty string, zero, null or empty list. Every
 * class in the tree implements Serializable and its lists are ArrayLists, so the whole response
 * can go through Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PreviewDetailsResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String = "",
    @SerializedName("UDID")
    var UDID: String = ""
) : Serializable {

    /**
     * The kyc_concent key fills fULLKYCCondition. aadharNumber has no annotation, so Gson matches
     * it only by its own field name and otherwise it stays empty. A key sent as JSON null is set
     * to null by reflection even on these non-null String and list types.
     */
    data class DATA(
        @SerializedName("agentCode")
        var agentCode: String = "",
        @SerializedName("detailsFlag")
        var detailsFlag: String = "",
        @SerializedName("basicDetails")
        var basicDetails: ArrayList<BasicDetails> = ArrayList(),
        @SerializedName("images")
        var images: ArrayList<Images> = ArrayList(),
        @SerializedName("shopName")
        var shopName: String = "",
        @SerializedName("firstName")
        var firstName: String = "",
        @SerializedName("lastName")
        var lastName: String = "",
        @SerializedName("gender")
        var gender: String = "",
        @SerializedName("panName")
        var panName: String = "",
        @SerializedName("panRemarks")
        var panRemarks: String = "",
        @SerializedName("dob")
        var dob: String = "",
        @SerializedName("addressTypeName")
        var addressTypeName: String = "",
        @SerializedName("addressTypeCode")
        var addressTypeCode: String = "",
        @SerializedName("address")
        var address: String = "",
        @SerializedName("addressLine2")
        var addressLine2: String = "",
        @SerializedName("addressLine3")
        var addressLine3: String = "",
        @SerializedName("divisionName")
        var divisionName: String = "",
        @SerializedName("region")
        var region: String = "",
        @SerializedName("taluka")
        var taluka: String = "",
        @SerializedName("pancard")
        var pancard: String = "",
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("district")
        var district: String = "",
        @SerializedName("pinCode")
        var pinCode: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("transactionProfile")
        var transactionProfile: ArrayList<TransactionProfile> = ArrayList(),
        @SerializedName("cardStatus")
        var cardStatus: String = "",
        @SerializedName("cardExpiry")
        var cardExpiry: String = "",
        @SerializedName("vKycFlag")
        var vKycFlag: String = "",
        @SerializedName("urn")
        var urn: String = "",
        @SerializedName("environment")
        var environment: String = "",
        @SerializedName("merchantKey")
        var merchantKey: String = "",
        @SerializedName("walletIdentifier")
        var walletIdentifier: String = "",
        @SerializedName("merchantSalt")
        var merchantSalt: String = "",
        @SerializedName("mpinFlag")
        var mpinFlag: String = "",
        @SerializedName("cardNumber")
        var cardNumber: String = "",
        @SerializedName("availableBalance")
        var availableBalance: String = "",
        @SerializedName("convenienceCharge")
        var convenienceCharge: String = "",
        @SerializedName("kyc_concent")
        var fULLKYCCondition: ArrayList<FULLKYCCondition> = ArrayList(),
        var aadharNumber: String = "",
    ) : Serializable {
        // Unlike most nested records, key and status here are nullable with null defaults, so
        // readers must handle null; value falls back to an empty list.
        data class TransactionProfile(
            @SerializedName("key")
            var key: String? = null,
            @SerializedName("value")
            var value: ArrayList<Value> = ArrayList(),
            @SerializedName("status")
            var status: String? = null
        ) : Serializable {
            /**
             * All three fields are nullable and default to null when their keys are missing.
             */
            data class Value(
                @SerializedName("transactionProfileId")
                var transactionProfileId: String? = null,
                @SerializedName("status")
                var status: String? = null,
                @SerializedName("transactionType")
                var transactionType: String? = null
            ) : Serializable
        }

        // displayOrder is the only Int here; mandatory, editable and both length limits arrive as
        // strings and need parsing before any numeric or boolean use. fillStatus and validRegex
        // have no annotation and start at "0" unless the payload has keys with those exact names.
        // As data-class properties, changing them alters equals and hashCode.
        data class BasicDetails(
            @SerializedName("displayOrder")
            var displayOrder: Int = 0,
            @SerializedName("paramKey")
            var paramKey: String = "",
            @SerializedName("paramName")
            var paramName: String = "",
            @SerializedName("paramValue")
            var paramValue: String = "",
            @SerializedName("mandatory")
            var mandatory: String = "",
            @SerializedName("fixedValue")
            var fixedValue: String = "",
            @SerializedName("dataType")
            var dataType: String = "",
            @SerializedName("optionList")
            var optionList: ArrayList<String> = ArrayList(),
            @SerializedName("regex")
            var regex: String = "",
            @SerializedName("displayCategory")
            var displayCategory: String = "",
            @SerializedName("editable")
            var editable: String = "",
            @SerializedName("paramMaxLenght")
            var paramMaxLenght: String = "",
            @SerializedName("paramMinLenght")
            var paramMinLenght: String = "",
            var fillStatus: String = "0",
            var validRegex: String = "0",
        ) : Serializable

        // Pairs an image_url with an image_action, each an empty string when absent.
        data class Images(
            @SerializedName("image_url")
            var imageUrl: String = "",
            @SerializedName("image_action")
            var imageAction: String = ""
        ) : Serializable

        // isSelected and isExpanded have no annotation and start false. As constructor properties
        // of a data class they count toward equals and hashCode, so two conditions with identical
        // server fields but different toggle state compare unequal.
        data class FULLKYCCondition(
            @SerializedName("key")
            var key: String? = null,
            @SerializedName("value")
            var value: String? = null,
            @SerializedName("option")
            var option: ArrayList<Option> = ArrayList(),
            @SerializedName("message")
            var message: String? = null,
            var isSelected: Boolean = false,
            var isExpanded: Boolean = false,
        ) : Serializable {
            /**
             * Follows the same pattern one level down: key and value may be null, and isSelected
             * defaults to false and counts toward equality.
             */
            data class Option(
                @SerializedName("key")
                var key: String? = null,
                @SerializedName("value")
                var value: String? = null,
                var isSelected: Boolean = false,
            ) : Serializable
        }

    }
}

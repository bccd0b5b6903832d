/*
 * Models a JSON response listing card and account products, which Gson reads through the
 * SerializedName keys into nested data classes. The top level holds a numeric code and two message
 * strings beside one DATA object, which carries its own string response fields and three lists.
 * Every class in the tree is Serializable, so the whole response can be serialized as one object.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. With it, keys
 * missing from the JSON keep these defaults, such as 0 for RESPCODE and an empty DATA.
 */
data class CardProductList(
    @SerializedName("RESP_CODE") var RESPCODE: Int = 0,
    @SerializedName("RESPONSE") var RESPONSE: String = "",
    @SerializedName("RESP_MSG") var RESPMSG: String = "",
    @SerializedName("DATA") var dATA: DATA = DATA()
) : Serializable {
    /**
     * Its respcode is a nullable String, unlike the Int RESPCODE above, so the two codes are read
     * separately and a missing one here stays null.
     */
    data class DATA(
        @SerializedName("accntProdlist") var accntProdlist: ArrayList<AccntProdlist> = ArrayList(),
        @SerializedName("response") var response: String? = null,
        @SerializedName("cardProdlist") var cardProdlist: ArrayList<CardProdlist> = ArrayList(),
        @SerializedName("respcode") var respcode: String? = null,
        @SerializedName("kycAccntprodmaplist") var kycAccntprodmaplist: ArrayList<KycAccntprodmaplist> = ArrayList()
    ) : Serializable {
        /**
         * When a key is absent, the nested lists stay empty, so loops over them run zero times,
         * while the single text fields stay null.
         */
        data class AccntProdlist(
            @SerializedName("accntProdCode") var accntProdCode: String? = null,
            @SerializedName("accntProdName") var accntProdName: String? = null,
            @SerializedName("sweepMappedProdCode") var sweepMappedProdCode: String? = null,
            @SerializedName("sweepMappedProdName") var sweepMappedProdName: String? = null,
            @SerializedName("accntWelcomeHeader") var accntWelcomeHeader: String? = null,
            @SerializedName("accntDetails") var accntDetails: ArrayList<AccntDetails> = ArrayList(),
            @SerializedName("moreDetails") var moreDetails: ArrayList<MoreDetails> = ArrayList(),
            @SerializedName("eligibleDebitCards") var eligibleDebitCards: ArrayList<String> = ArrayList(),
            @SerializedName("CardFlag") var CardFlag: ArrayList<String> = ArrayList(),
            @SerializedName("TxnFlag") var TxnFlag: ArrayList<String> = ArrayList()
        ) : Serializable
        data class AccntDetails(
            @SerializedName("details") var details: String? = null,
            @SerializedName("description") var description: String? = null
        ) : Serializable
        data class MoreDetails(
            @SerializedName("details") var details: String? = null,
            @SerializedName("description") var description: String? = null
        ) : Serializable
        data class CardProdlist(
            @SerializedName("cardProdCode") var cardProdCode: String? = null,
            @SerializedName("cardProdName") var cardProdName: String? = null,
            @SerializedName("cardProdOffers") var cardProdOffers: ArrayList<String> = ArrayList(),
            @SerializedName("cardProdOffersLink") var cardProdOffersLink: String? = null,
            @SerializedName("network") var network: String? = null,
            @SerializedName("binPrifix") var binPrifix: String? = null,
            @SerializedName("networkiCon") var networkiCon: String? = null
        ) : Serializable
        /**
         * Pairs one KYCtypes string with a list of accntProdCode strings; an absent list stays
         * empty rather than null.
         */
        data class KycAccntprodmaplist(
            @SerializedName("KYCtypes") var KYCtypes: String? = null,
            @SerializedName("accntProdCode") var accntProdCode: ArrayList<String> = arrayListOf()
        ) : Serializable
    }
}

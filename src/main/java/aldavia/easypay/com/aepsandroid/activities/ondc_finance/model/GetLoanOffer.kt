/*
 * Gson-mapped model of a loan-offer response: a status envelope (code, status text, message)
 * wrapping a list of offer entries. Each entry holds provider, enquiry and validity fields plus a
 * nested LoanDetails with amount range, rate and tenure. Every class is Serializable, so a parsed
 * instance can be passed whole through Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-arg constructor, so
 * JSON keys that are absent keep null or an empty list.
 */
data class GetLoanOffer(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
): Serializable {


    /**
     * The space-containing keys map only through their SerializedName strings, and each holds an
     * array of arrays, hence the nested lists. A missing loanDetails key leaves an empty
     * LoanDetails rather than null.
     */
    data class DATA(
        @SerializedName("loanStage")
        var loanStage: String? = null,
        @SerializedName("priority")
        var priority: String? = null,
        @SerializedName("loanType")
        var loanType: String? = null,
        @SerializedName("loanDetails")
        var loanDetails: LoanDetails? = LoanDetails(),
        @SerializedName("loanTags")
        var loanTags: ArrayList<LoanTags> = arrayListOf(),
        @SerializedName("GRO Details")
        var groDetails: ArrayList<ArrayList<Grodetails>> = arrayListOf(),
        @SerializedName("Contact Details")
        var contactDetails: ArrayList<ArrayList<ContactDetails>> = arrayListOf(),
        @SerializedName("loanProviderLogo")
        var loanProviderLogo: String? = null,
        @SerializedName("loanProviderName")
        var loanProviderName: String? = null,
        @SerializedName("enquiryId")
        var enquiryId: Int? = null,
        @SerializedName("offerValidTill")
        var offerValidTill: String? = null,
        @SerializedName("enquiryOfferId")
        var enquiryOfferId: Int? = null,
    ):Serializable {


        /**
         * Amounts, rate and tenure stay strings exactly as received and must be parsed before any
         * arithmetic.
         */
        data class LoanDetails(
            @SerializedName("maxAmount")
            var maxAmount: String? = null,
            @SerializedName("minAmount")
            var minAmount: String? = null,
            @SerializedName("roi")
            var roi: String? = null,
            @SerializedName("tenure")
            var tenure: String? = null,
            @SerializedName("interestType")
            var interestType: String? = null,
            @SerializedName("termsUrl")
            var termsUrl: String? = null
        ):Serializable
    }
}

/*
 * Models the JSON reply of an ONDC dedupe call for Gson, mapping the upper-case envelope keys
 * RESP_CODE, RESPONSE, RESP_MSG and DATA onto a nullable status code, two text fields and a nested
 * payload. The payload carries the loan's stage, redirect URL and money figures, plus a refreshed
 * offer node holding lender details, tags and nested contact lists. Every property is a mutable
 * var with a default, so each class can be built empty and filled field by field.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * starts from these defaults. A DATA key absent from the JSON therefore leaves dATA as an empty
 * DATA instead of null, but an explicit JSON null still sets it to null.
 */
data class ONDCDedupeResponse (

  @SerializedName("RESP_CODE" ) var RESPCODE  : Int?    = null,
  @SerializedName("RESPONSE"  ) var RESPONSE  : String? = null,
  @SerializedName("RESP_MSG"  ) var RESPMSG   : String? = null,
  @SerializedName("DATA"      ) var dATA      : DATA?   = DATA()

) {
  /**
   * Amounts, rate, tenure and due date are kept as raw strings, so callers must parse them before
   * any arithmetic. An empty or non-numeric value stays as it arrived.
   */
  data class DATA(

    @SerializedName("lastStage"          ) var lastStage         : String?               = null,
    @SerializedName("redirectUrl"        ) var redirectUrl       : String?               = null,
    @SerializedName("userSelectEnqId"    ) var userSelectEnqId   : String?               = null,
    @SerializedName("principalAmount"    ) var principalAmount   : String?               = null,
    @SerializedName("interestRate"       ) var interestRate      : String?               = null,
    @SerializedName("tenure"             ) var tenure            : String?               = null,
    @SerializedName("loanId"             ) var loanId            : String?               = null,
    @SerializedName("totalPayableAmount" ) var totalPayableAmount: String?               = null,
    @SerializedName("totalInterestAmount") var totalInterestAmount: String?              = null,
    @SerializedName("processingfee"      ) var processingfee     : String?               = null,
    @SerializedName("netDisbursedAmount" ) var netDisbursedAmount: String?               = null,
    @SerializedName("nextDueDate"        ) var nextDueDate       : String?               = null,
    @SerializedName("emiAmount"          ) var emiAmount         : String?               = null,
    @SerializedName("refreshedOfferNode" ) var refreshedOfferNode: RefreshedOfferNode?   = RefreshedOfferNode()

  ) {
    /**
     * groDetails and contactDetails read JSON arrays of arrays under keys that contain spaces, and
     * they default to empty lists. enquiryId and enquiryOfferId are numeric and stay null when
     * absent.
     */
    data class RefreshedOfferNode(

      @SerializedName("offerValidTill"   ) var offerValidTill      : String?               = null,
      @SerializedName("loanDetails"      ) var loanDetails         : LoanDetails?          = LoanDetails(),
      @SerializedName("enquiryId"        ) var enquiryId           : Int?                  = null,
      @SerializedName("enquiryOfferId"   ) var enquiryOfferId      : Int?                  = null,
      @SerializedName("loanTags"         ) var loanTags            : ArrayList<LoanTags>   = arrayListOf(),
      @SerializedName("GRO Details"      ) var groDetails          : ArrayList<ArrayList<Grodetails>>     = arrayListOf(),
      @SerializedName("Contact Details"  ) var contactDetails      : ArrayList<ArrayList<ContactDetails>> = arrayListOf(),
      @SerializedName("loanType"         ) var loanType            : String?               = null,
      @SerializedName("loanProviderLogo" ) var loanProviderLogo    : String?               = null,
      @SerializedName("loanProviderName" ) var loanProviderName    : String?               = null

    ) {
      /**
       * The offer's limits arrive as strings, so maxAmount, roi and tenure need parsing before
       * they are compared or summed.
       */
      data class LoanDetails(
        @SerializedName("maxAmount"    ) var maxAmount    : String?    = null,
        @SerializedName("roi"          ) var roi          : String?    = null,
        @SerializedName("tenure"       ) var tenure       : String?    = null,
        @SerializedName("interestType" ) var interestType : String? = null,
        @SerializedName("termsUrl"     ) var termsUrl     : String?    = null

      )
    }
  }
}

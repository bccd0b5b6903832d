/*
 * Maps the loan sanction calculation JSON onto nested Kotlin data classes that Gson fills by their
 * SerializedName keys. The top level holds a response code, messages and a DATA block, and DATA
 * adds amounts, rate, charges and lender tenure options. Every parameter has a default, so Kotlin
 * emits a no-argument constructor, and any key missing from the JSON keeps its zero, empty or
 * false value.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.model

import com.google.gson.annotations.SerializedName

// Data class representing the JSON response
data class SanctionLoanCalculationResponse(
    @SerializedName("DATA")
    val dATA: DATA = DATA(),
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = ""
) {
    /**
     * Sanction, disbursement, charge and broken-period figures are separate Doubles; nothing here
     * links them, so any total must be computed by the caller.
     */
    data class DATA(
        @SerializedName("BROKEN_PERIOD_AMOUNT")
        val bROKENPERIODAMOUNT: Double = 0.0,
        @SerializedName("CHARGES")
        val cHARGES: List<CHARGES> = emptyList(),
        @SerializedName("DISBURSEMENT_AMOUNT")
        val dISBURSEMENTAMOUNT: Double = 0.0,
        @SerializedName("LENDER_DETAIL")
        val lENDERDETAIL: LENDERDETAIL = LENDERDETAIL(),
        @SerializedName("RATE_OF_INTEREST")
        val rATEOFINTEREST: Double = 0.0,
        @SerializedName("RECOMMENDED_TENURE")
        val rECOMMENDEDTENURE: Int = 0,
        @SerializedName("REPAYMENT_TYPE")
        val rEPAYMENTTYPE: String = "",
        @SerializedName("SANCTION_AMOUNT")
        val sANCTIONAMOUNT: Double = 0.0,
        @SerializedName("TOTAL_CHARGE")
        val tOTALCHARGE: Double = 0.0
    ) {
        /**
         * Flag and type fields stay raw Strings, so their meaning is left to callers.
         */
        data class CHARGES(
            @SerializedName("CHARGE_AMOUNT")
            val cHARGEAMOUNT: Double = 0.0,
            @SerializedName("CHARGE_CODE")
            val cHARGECODE: String = "",
            @SerializedName("CHARGE_GST")
            val cHARGEGST: Double = 0.0,
            @SerializedName("CHARGE_NAME")
            val cHARGENAME: String = "",
            @SerializedName("CHARGE_TYPE")
            val cHARGETYPE: String = "",
            @SerializedName("CHARGE_VALUE")
            val cHARGEVALUE: Double = 0.0,
            @SerializedName("GST_FLAG")
            val gSTFLAG: String = "",
            @SerializedName("GST_PERCENTAGE")
            val gSTPERCENTAGE: Double = 0.0,
            @SerializedName("MAX_CHARGE_FLAG")
            val mAXCHARGEFLAG: String = "",
            @SerializedName("MAX_CHARGE_VALUE")
            val mAXCHARGEVALUE: Double = 0.0,
            @SerializedName("MIN_CHARGE_FLAG")
            val mINCHARGEFLAG: String = "",
            @SerializedName("MIN_CHARGE_VALUE")
            val mINCHARGEVALUE: Double = 0.0
        )

        /**
         * A missing TENURE_LIST gives an empty list rather than null.
         */
        data class LENDERDETAIL(
            @SerializedName("OFFER_MAX_AMOUNT")
            val oFFERMAXAMOUNT: Double = 0.0,
            @SerializedName("OFFER_MIN_AMOUNT")
            val oFFERMINAMOUNT: Double = 0.0,
            @SerializedName("TENURE_LIST")
            val tENURELIST: List<TENURELIST> = emptyList()
        ) {
            /**
             * isSelected has no SerializedName and is the only var in the model, so it can be
             * changed on a parsed instance in place, and equals and hashCode still include it.
             */
            data class TENURELIST(
                @SerializedName("INSTALLMENT")
                val iNSTALLMENT: Double = 0.0,
                @SerializedName("IS_RECOMMENDED")
                val iSRECOMMENDED: Boolean = false,
                @SerializedName("TENURE")
                val tENURE: Int = 0,
                @SerializedName("TOTAL_INTEREST")
                val tOTALINTEREST: Double = 0.0,
                var isSelected: Boolean = false
            )
        }
    }
}

/*
 * Holds a parsed loan-offer JSON response as nested immutable data classes that Gson fills through
 * the SerializedName keys: the top level carries a response code and messages, and DATA holds the
 * sanctioned figures, charges and lender limits. Every property has a default, so Kotlin emits a
 * no-argument constructor and any key absent from the JSON keeps its zero, empty string or empty
 * list.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

/**
 * Properties can be renamed freely, but each SerializedName string must match the server key
 * exactly, spelling included, or that field quietly stays at its default.
 */
data class BankLoanResponse(
        @SerializedName("DATA") val dATA: DATA = DATA(),
        @SerializedName("RESP_CODE") val rESPCODE: Int = 0,
        @SerializedName("RESP_MSG") val rESPMSG: String = "",
        @SerializedName("RESPONSE") val rESPONSE: String = ""
) {
    data class DATA(
            @SerializedName("APPROAVED_SANCTION_AMOUNT") val aPPROAVEDSANCTIONAMOUNT: Double = 0.0,
            @SerializedName("CHARGES") val cHARGES: List<CHARGES> = emptyList(),
            @SerializedName("DISBUSRMENT_AMOUNT") val dISBUSRMENTAMOUNT: Double = 0.0,
            @SerializedName("INSTALLMENT") val iNSTALLMENT: Double = 0.0,
            @SerializedName("lenderDetail") val lenderDetail: LenderDetail = LenderDetail(),
            @SerializedName("RATE_OF_INTEREST") val rATEOFINTEREST: Double = 0.0,
            @SerializedName("REPAYMENT_TYPE") val rEPAYMENTTYPE: String = "",
            @SerializedName("SANCTION_AMOUNT") val sANCTIONAMOUNT: Double = 0.0,
            @SerializedName("TENURE_IN_MONTH") val tENUREINMONTH: Int = 0,
            @SerializedName("TOTAL_CHARGE") val tOTALCHARGE: Double = 0.0
    ) {
        /**
         * One entry per element of the CHARGES array; an absent array leaves an empty list.
         */
        data class CHARGES(
                @SerializedName("CHARGE_AMOUNT") val cHARGEAMOUNT: Double = 0.0,
                @SerializedName("CHARGE_CODE") val cHARGECODE: String = "",
                @SerializedName("CHARGE_GST") val cHARGEGST: Double = 0.0,
                @SerializedName("CHARGE_NAME") val cHARGENAME: String = "",
                @SerializedName("CHARGE_TYPE") val cHARGETYPE: String = "",
                @SerializedName("CHARGE_VALUE") val cHARGEVALUE: Double = 0.0,
                @SerializedName("GST_FLAG") val gSTFLAG: String = "",
                @SerializedName("GST_PERCENTAGE") val gSTPERCENTAGE: Double = 0.0,
                @SerializedName("MAX_CHARGE_FLAG") val mAXCHARGEFLAG: String = "",
                @SerializedName("MAX_CHARGE_VALUE") val mAXCHARGEVALUE: Double = 0.0,
                @SerializedName("MIN_CHARGE_FLAG") val mINCHARGEFLAG: String = "",
                @SerializedName("MIN_CHARGE_VALUE") val mINCHARGEVALUE: Double = 0.0
        )

        /**
         * Amounts and tenures here are strings, unlike the Double figures in DATA, so callers must
         * convert them before arithmetic.
         */
        data class LenderDetail(
                @SerializedName("offerMaxAmount") val offerMaxAmount: String = "",
                @SerializedName("offerMinAmount") val offerMinAmount: String = "",
                @SerializedName("tenureList") val tenureList: List<String> = emptyList()
        )
    }
}

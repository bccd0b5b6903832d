/*
 * Holds one lender's offer as parsed by Gson, using the upper-case JSON keys named in the
 * annotations. The outer object carries a numeric response code and messages beside a nested offer
 * block, whose prerequisites list nests one level deeper.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and
 * JSON keys that are absent keep these defaults.
 */
data class GetSpecificLenderDetailsResponse(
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
     * Offer amounts and tenureList are typed as text while the rates are doubles, so any
     * arithmetic on them needs parsing first.
     */
    data class DATA(
        @SerializedName("bureauScore")
        val bureauScore: Int = 0,
        @SerializedName("flatRate")
        val flatRate: Double = 0.0,
        @SerializedName("instalmentCycle")
        val instalmentCycle: Int = 0,
        @SerializedName("interestType")
        val interestType: String = "",
        @SerializedName("irr")
        val irr: Double = 0.0,
        @SerializedName("lenderCode")
        val lenderCode: String = "",
        @SerializedName("lenderName")
        val lenderName: String = "",
        @SerializedName("logoUrl")
        val logoUrl: String = "",
        @SerializedName("maxAgeLimit")
        val maxAgeLimit: Int = 0,
        @SerializedName("minAgeLimit")
        val minAgeLimit: Int = 0,
        @SerializedName("offerMaxAmount")
        val offerMaxAmount: String = "",
        @SerializedName("offerMinAmount")
        val offerMinAmount: String = "",
        @SerializedName("prerequisites")
        val prerequisites: List<Prerequisite> = listOf(),
        @SerializedName("tenureList")
        val tenureList: String = ""
    ) {
        /**
         * Each entry pairs a header and info text with a link word and its URL.
         */
        data class Prerequisite(
            @SerializedName("header")
            val header: String = "",
            @SerializedName("hyperTextURL")
            val hyperTextURL: String = "",
            @SerializedName("hyperTextWord")
            val hyperTextWord: String = "",
            @SerializedName("infoText")
            val infoText: String = ""
        )
    }
}

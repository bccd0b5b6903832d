package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

class CreditScoreXmlResponse {

    /**
     * Gson matches this key exactly, including the leading "@" and the colon.
     */
    @SerializedName("@xmlns:proposalrequest")
    var xmlnsProposalrequest: String? = null

    @SerializedName("@xmlns:extralambdainput")
    var xmlnsExtralambdainput: String? = null


    data class XMLERRORBEAN(
        @SerializedName("ErrorType") var errorType: String? = null,
        @SerializedName("ErrorCode") var errorCode: String? = null,
        @SerializedName("ErrorMessage") var errorMessage: String? = null
    )


    /**
     * This reads the "INProfileRequest" key into an INProfileResponse. It stays null when the key
     * is absent.
     */
    data class INPROFILE(
        @SerializedName("INProfileRequest") var inprofileres: INProfileResponse? = null
    )

    class INProfileResponse {
        data class UserMessage(
            @SerializedName("UserMessageText")
            var UserMessageText: String? = null
        )

        /**
         * BureauScore is parsed as Int while the other scores stay String, so a non-numeric
         * BureauScore makes Gson fail the whole parse.
         */
        data class SCORE(
            @SerializedName("BureauScore")
            var BureauScore: Int? = null,

            @SerializedName("BureauScoreConfidLevel")
            var BureauScoreConfidLevel: String? = null,

            @SerializedName("BureauPLcore")
            var BureauPLcore: String? = null,

            @SerializedName("LeverageScore")
            var LeverageScore: String? = null,

            @SerializedName("NoHitScore")
            var NoHitScore: String? = null
        )

        /**
         * The summary defaults to an empty NonCreditCAPSSummary, so a missing key yields a summary
         * with null counts rather than null. An explicit JSON null still sets it to null.
         */
        data class NonCreditCAPS(
            @SerializedName("NonCreditCAPS_Summary")
            var nonCreditCAPSSummary: NonCreditCAPSSummary? = NonCreditCAPSSummary()
        ) {
            data class NonCreditCAPSSummary(
                @SerializedName("NonCreditCAPSLast7Days")
                var NonCreditCAPSLast7Days: Int? = null,
                @SerializedName("NonCreditCAPSLast30Days")
                var NonCreditCAPSLast30Days: Int? = null,
                @SerializedName("NonCreditCAPSLast90Days")
                var NonCreditCAPSLast90Days: Int? = null,
                @SerializedName("NonCreditCAPSLast180Days")
                var NonCreditCAPSLast180Days: Int? = null
            )
        }

        data class TotalCAPSSummary(
            @SerializedName("TotalCAPSLast7Days")
            var TotalCAPSLast7Days: Int? = null,
            @SerializedName("TotalCAPSLast30Days")
            var TotalCAPSLast30Days: Int? = null,
            @SerializedName("TotalCAPSLast90Days")
            var TotalCAPSLast90Days: Int? = null,
            @SerializedName("TotalCAPSLast180Days")
            var TotalCAPSLast180Days: Int? = null
        )

    }
}

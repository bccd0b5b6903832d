package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

// Wrapper for the INProfileResponse payload and the nested response models that hold the
// credit profile sections and the CAIS account details.
class CreditScoreXmlResponse(
    @SerializedName("INProfileResponse")
    var iNProfileResponse: INProfileResponse? = INProfileResponse()
) {

    /**
     * Every section defaults to an empty instance. All constructor parameters have defaults, so
     * Kotlin generates a no-argument constructor, and Gson builds through it. A key missing from
     * the payload therefore leaves an empty section rather than null. A key sent as explicit JSON
     * null still overwrites that default with null, which is why each property stays nullable and
     * readers need safe calls. As a data class, equality and hashCode compare all ten sections, so
     * two responses are equal only when every nested section also matches.
     */
    data class INProfileResponse(
        @SerializedName("Header")
        var header: Header? = Header(),

        @SerializedName("UserMessage")
        var userMessage: UserMessage? = UserMessage(),

        @SerializedName("CreditProfileHeader")
        var creditProfileHeader: CreditProfileHeader? = CreditProfileHeader(),

        @SerializedName("Current_Application")
        var currentApplication: CurrentApplication? = CurrentApplication(),

        @SerializedName("CAIS_Account")
        var cAISAccount: CAISAccount? = CAISAccount(),

        @SerializedName("Match_result")
        var matchResult: MatchResult? = MatchResult(),

        @SerializedName("TotalCAPS_Summary")
        var totalCAPSSummary: TotalCAPSSummary? = TotalCAPSSummary(),

        @SerializedName("CAPS")
        var cAPS: CAPS? = CAPS(),

        @SerializedName("NonCreditCAPS")
        var nonCreditCAPS: NonCreditCAPS? = NonCreditCAPS(),

        @SerializedName("SCORE")
        var sCORE: SCORE? = SCORE()
    ) {

        /**
         * Each section key must hold a single JSON object, not an array. Gson rejects an array
         * here with a JsonSyntaxException, which aborts the whole response. In the details class,
         * most values stay raw strings, so amounts and dates such as Credit_Limit_Amount or
         * Date_Closed reach callers as sent, with no parsing. The Int? fields (Account_Type,
         * Account_Status, Repayment_Tenure, AccountHoldertypeCode) accept a number or a numeric
         * string, but an empty or non-numeric string fails parsing. Open_Date, Date_Reported and
         * DateOfAddition are non-null Longs defaulting to 0. An absent date therefore reads as 0,
         * the same as a date sent as 0, so the two cases can't be told apart. Amounts have the
         * same gap: an absent balance or loan amount reads as 0.0. The holder sub-sections default
         * to empty instances, like the outer sections.
         */
        data class CAISAccount(
            @SerializedName("CAIS_Summary")
            var cAISSummary: CAISSummary? = CAISSummary(),

            @SerializedName("CAIS_Account_DETAILS")
            var cAISAccountDETAILS: CAISAccountDETAILS? = CAISAccountDETAILS()
        ) {

            // CAIS_Account_DETAILS
            class CAISAccountDETAILS(
                @SerializedName("Identification_Number")
                private var IdentificationNumber: String? = null,

                @SerializedName("Subscriber_Name")
                private var SubscriberName: String? = null,

                @SerializedName("Account_Number")
                private var AccountNumber: String? = null,

                @SerializedName("Portfolio_Type")
                private var PortfolioType: String? = null,

                @SerializedName("Account_Type")
                private var AccountType: Int? = null,

                @SerializedName("Open_Date")
                private var OpenDate: Long = 0,

                @SerializedName("Credit_Limit_Amount")
                private var CreditLimitAmount: String? = null,

                @SerializedName("Highest_Credit_or_Original_Loan_Amount")
                private var HighestCreditOrOriginalLoanAmount: Double = 0.0,

                @SerializedName("Terms_Duration")
                private var TermsDuration: String? = null,

                @SerializedName("Terms_Frequency")
                private var TermsFrequency: String? = null,

                @SerializedName("Scheduled_Monthly_Payment_Amount")
                private var ScheduledMonthlyPaymentAmount: String? = null,

                @SerializedName("Account_Status")
                private var AccountStatus: Int? = null,

                @SerializedName("Payment_Rating")
                private var PaymentRating: String? = null,

                @SerializedName("Payment_History_Profile")
                private var PaymentHistoryProfile: String? = null,

                @SerializedName("Special_Comment")
                private var SpecialComment: String? = null,

                @SerializedName("Current_Balance")
                private var CurrentBalance: Double = 0.0,

                @SerializedName("Amount_Past_Due")
                private var AmountPastDue: String? = null,

                @SerializedName("Original_Charge_Off_Amount")
                private var OriginalChargeOffAmount: String? = null,

                @SerializedName("Date_Reported")
                private var DateReported: Long = 0,

                @SerializedName("Date_of_First_Delinquency")
                private var DateOfFirstDelinquency: String? = null,

                @SerializedName("Date_Closed")
                private var DateClosed: String? = null,

                @SerializedName("Date_of_Last_Payment")
                private var DateOfLastPayment: String? = null,

                @SerializedName("SuitFiledWillfulDefaultWrittenOffStatus")
                private var SuitFiledWillfulDefaultWrittenOffStatus: String? = null,

                @SerializedName("SuitFiled_WilfulDefault")
                private var SuitFiledWilfulDefault: String? = null,

                @SerializedName("Written_off_Settled_Status")
                private var WrittenOffSettledStatus: String? = null,

                @SerializedName("Value_of_Credits_Last_Month")
                private var ValueOfCreditsLastMonth: String? = null,

                @SerializedName("Occupation_Code")
                private var OccupationCode: String? = null,

                @SerializedName("Settlement_Amount")
                private var SettlementAmount: String? = null,

                @SerializedName("Value_of_Collateral")
                private var ValueOfCollateral: String? = null,

                @SerializedName("Type_of_Collateral")
                private var TypeOfCollateral: String? = null,

                @SerializedName("Written_Off_Amt_Total")
                private var WrittenOffAmtTotal: String? = null,

                @SerializedName("Written_Off_Amt_Principal")
                private var WrittenOffAmtPrincipal: String? = null,

                @SerializedName("Rate_of_Interest")
                private var RateOfInterest: String? = null,

                @SerializedName("Repayment_Tenure")
                private var RepaymentTenure: Int? = null,

                @SerializedName("Promotional_Rate_Flag")
                private var PromotionalRateFlag: String? = null,

                @SerializedName("Income")
                private var Income: String? = null,

                @SerializedName("Income_Indicator")
                private var IncomeIndicator: String? = null,

                @SerializedName("Income_Frequency_Indicator")
                private var IncomeFrequencyIndicator: String? = null,

                @SerializedName("DefaultStatusDate")
                private var DefaultStatusDate: String? = null,

                @SerializedName("LitigationStatusDate")
                private var LitigationStatusDate: String? = null,

                @SerializedName("WriteOffStatusDate")
                private var WriteOffStatusDate: String? = null,

                @SerializedName("DateOfAddition")
                private var DateOfAddition: Long = 0,

                @SerializedName("CurrencyCode")
                private var CurrencyCode: String? = null,

                @SerializedName("Subscriber_comments")
                private var SubscriberComments: String? = null,

                @SerializedName("Consumer_comments")
                private var ConsumerComments: String? = null,

                @SerializedName("AccountHoldertypeCode")
                private var AccountHoldertypeCode: Int? = null,

                // nested elements
                @SerializedName("CAIS_Account_History")
                private var cAISAccountHistory: CAISAccountHistory = CAISAccountHistory(),

                @SerializedName("CAIS_Holder_Details")
                private var cAISHolderDetails: CAISHolderDetails? = CAISHolderDetails(),

                @SerializedName("CAIS_Holder_Address_Details")
                private var cAISHolderAddressDetails: CAISHolderAddressDetails? = CAISHolderAddressDetails(),

                @SerializedName("CAIS_Holder_Phone_Details")
                private var cAISHolderPhoneDetails: CAISHolderPhoneDetails? = CAISHolderPhoneDetails(),

                @SerializedName("CAIS_Holder_ID_Details")
                private var cAISHolderIDDetails: CAISHolderIDDetails? = CAISHolderIDDetails()
            )



        }

    }
}

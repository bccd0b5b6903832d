package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * This is an outer holder for the nested response types. It declares no fields, so Gson maps
 * nothing at this level.
 */
class CreditScoreXmlResponse {

    /**
     * This is a nested class rather than an inner class, so it holds no reference to an outer
     * instance and Gson can create it on its own.
     */
    class INProfileResponse {

        /**
         * This holder only groups CAISAccountDETAILS and adds no fields of its own.
         */
        class CAISAccount {

            data class CAISAccountDETAILS(

                @SerializedName("Identification_Number")
                private val IdentificationNumber: String? = null,

                @SerializedName("Subscriber_Name")
                private val SubscriberName: String? = null,

                @SerializedName("Account_Number")
                private val AccountNumber: String? = null,

                @SerializedName("Portfolio_Type")
                private val PortfolioType: String? = null,

                @SerializedName("Account_Type")
                private val AccountType: Int? = null,

                @SerializedName("Open_Date")
                private val OpenDate: Long = 0,

                @SerializedName("Credit_Limit_Amount")
                private val CreditLimitAmount: String? = null,

                @SerializedName("Highest_Credit_or_Original_Loan_Amount")
                private val HighestCreditOrOriginalLoanAmount: Double = 0.0,

                @SerializedName("Terms_Duration")
                private val TermsDuration: String? = null,

                @SerializedName("Terms_Frequency")
                private val TermsFrequency: String? = null,

                @SerializedName("Scheduled_Monthly_Payment_Amount")
                private val ScheduledMonthlyPaymentAmount: String? = null,

                @SerializedName("Account_Status")
                private val AccountStatus: Int? = null,

                @SerializedName("Payment_Rating")
                private val PaymentRating: String? = null,

                @SerializedName("Payment_History_Profile")
                private val PaymentHistoryProfile: String? = null,

                @SerializedName("Special_Comment")
                private val SpecialComment: String? = null,

                @SerializedName("Current_Balance")
                private val CurrentBalance: Double = 0.0,

                @SerializedName("Amount_Past_Due")
                private val AmountPastDue: String? = null,

                @SerializedName("Original_Charge_Off_Amount")
                private val OriginalChargeOffAmount: String? = null,

                @SerializedName("Date_Reported")
                private val DateReported: Long = 0,

                @SerializedName("Date_of_First_Delinquency")
                private val DateOfFirstDelinquency: String? = null,

                @SerializedName("Date_Closed")
                private val DateClosed: String? = null,

                @SerializedName("Date_of_Last_Payment")
                private val DateOfLastPayment: String? = null,

                @SerializedName("SuitFiledWillfulDefaultWrittenOffStatus")
                private val SuitFiledWillfulDefaultWrittenOffStatus: String? = null,

                @SerializedName("SuitFiled_WilfulDefault")
                private val SuitFiledWilfulDefault: String? = null,

                @SerializedName("Written_off_Settled_Status")
                private val WrittenOffSettledStatus: String? = null,

                @SerializedName("Value_of_Credits_Last_Month")
                private val ValueOfCreditsLastMonth: String? = null,

                @SerializedName("Occupation_Code")
                private val OccupationCode: String? = null,

                @SerializedName("Settlement_Amount")
                private val SettlementAmount: String? = null,

                @SerializedName("Value_of_Collateral")
                private val ValueOfCollateral: String? = null,

                @SerializedName("Type_of_Collateral")
                private val TypeOfCollateral: String? = null,

                @SerializedName("Written_Off_Amt_Total")
                private val WrittenOffAmtTotal: String? = null,

                @SerializedName("Written_Off_Amt_Principal")
                private val WrittenOffAmtPrincipal: String? = null,

                @SerializedName("Rate_of_Interest")
                private val RateOfInterest: String? = null,

                @SerializedName("Repayment_Tenure")
                private val RepaymentTenure: Int? = null,

                @SerializedName("Promotional_Rate_Flag")
                private val PromotionalRateFlag: String? = null,

                @SerializedName("Income")
                private val Income: String? = null,

                @SerializedName("Income_Indicator")
                private val IncomeIndicator: String? = null,

                @SerializedName("Income_Frequency_Indicator")
                private val IncomeFrequencyIndicator: String? = null,

                @SerializedName("DefaultStatusDate")
                private val DefaultStatusDate: String? = null,

                @SerializedName("LitigationStatusDate")
                private val LitigationStatusDate: String? = null,

                @SerializedName("WriteOffStatusDate")
                private val WriteOffStatusDate: String? = null,

                @SerializedName("DateOfAddition")
                private val DateOfAddition: Long = 0,

                @SerializedName("CurrencyCode")
                private val CurrencyCode: String? = null,

                @SerializedName("Subscriber_comments")
                private val SubscriberComments: String? = null,

                @SerializedName("Consumer_comments")
                private val ConsumerComments: String? = null,

                @SerializedName("AccountHoldertypeCode")
                private val AccountHoldertypeCode: Int? = null,

                @SerializedName("CAIS_Account_History")
                private val cAISAccountHistory: CAISAccountHistory,

                @SerializedName("CAIS_Holder_Details")
                private val cAISHolderDetails: CAISHolderDetails? = null,

                @SerializedName("CAIS_Holder_Address_Details")
                private val cAISHolderAddressDetails: CAISHolderAddressDetails? = null
            )
        }
    }
}

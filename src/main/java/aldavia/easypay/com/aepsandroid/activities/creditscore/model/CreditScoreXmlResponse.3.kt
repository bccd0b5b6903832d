package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the nested response types. Nested classes here are not inner, so
 * none holds a reference to an enclosing instance and each can be built on its own.
 */
class CreditScoreXmlResponse {
    /**
     * Groups the profile sections. It declares no fields, so it deserializes no data itself.
     */
    class INProfileResponse {
        /**
         * Wrapper for the per-account details type. It has no members of its own.
         */
        class CAISAccount {
            data class CAISAccountDETAILS(
                @SerializedName("Identification_Number") val IdentificationNumber: String? = null,
                @SerializedName("Subscriber_Name") val SubscriberName: String? = null,
                @SerializedName("Account_Number") val AccountNumber: String? = null,
                @SerializedName("Portfolio_Type") val PortfolioType: String? = null,
                @SerializedName("Account_Type") val AccountType: Int? = null,
                @SerializedName("Open_Date") val OpenDate: Long = 0,
                @SerializedName("Credit_Limit_Amount") val CreditLimitAmount: String? = null,
                @SerializedName("Highest_Credit_or_Original_Loan_Amount") val HighestCreditOrOriginalLoanAmount: Double = 0.0,
                @SerializedName("Terms_Duration") val TermsDuration: String? = null,
                @SerializedName("Terms_Frequency") val TermsFrequency: String? = null,
                @SerializedName("Scheduled_Monthly_Payment_Amount") val ScheduledMonthlyPaymentAmount: String? = null,
                @SerializedName("Account_Status") val AccountStatus: Int? = null,
                @SerializedName("Payment_Rating") val PaymentRating: String? = null,
                @SerializedName("Payment_History_Profile") val PaymentHistoryProfile: String? = null,
                @SerializedName("Special_Comment") val SpecialComment: String? = null,
                @SerializedName("Current_Balance") val CurrentBalance: Double = 0.0,
                @SerializedName("Amount_Past_Due") val AmountPastDue: String? = null,
                @SerializedName("Original_Charge_Off_Amount") val OriginalChargeOffAmount: String? = null,
                @SerializedName("Date_Reported") val DateReported: Long = 0,
                @SerializedName("Date_of_First_Delinquency") val DateOfFirstDelinquency: String? = null,
                @SerializedName("Date_Closed") val DateClosed: String? = null,
                @SerializedName("Date_of_Last_Payment") val DateOfLastPayment: String? = null,
                @SerializedName("SuitFiledWillfulDefaultWrittenOffStatus") val SuitFiledWillfulDefaultWrittenOffStatus: String? = null,
                @SerializedName("SuitFiled_WilfulDefault") val SuitFiledWilfulDefault: String? = null,
                @SerializedName("Written_off_Settled_Status") val WrittenOffSettledStatus: String? = null,
                @SerializedName("Value_of_Credits_Last_Month") val ValueOfCreditsLastMonth: String? = null,
                @SerializedName("Occupation_Code") val OccupationCode: String? = null,
                @SerializedName("Settlement_Amount") val SettlementAmount: String? = null,
                @SerializedName("Value_of_Collateral") val ValueOfCollateral: String? = null,
                @SerializedName("Type_of_Collateral") val TypeOfCollateral: String? = null,
                @SerializedName("Written_Off_Amt_Total") val WrittenOffAmtTotal: String? = null,
                @SerializedName("Written_Off_Amt_Principal") val WrittenOffAmtPrincipal: String? = null,
                @SerializedName("Rate_of_Interest") val RateOfInterest: String? = null,
                @SerializedName("Repayment_Tenure") val RepaymentTenure: Int? = null,
                @SerializedName("Promotional_Rate_Flag") val PromotionalRateFlag: String? = null,
                @SerializedName("Income") val Income: String? = null,
                @SerializedName("Income_Indicator") val IncomeIndicator: String? = null,
                @SerializedName("Income_Frequency_Indicator") val IncomeFrequencyIndicator: String? = null,
                @SerializedName("DefaultStatusDate") val DefaultStatusDate: String? = null,
                @SerializedName("LitigationStatusDate") val LitigationStatusDate: String? = null,
                @SerializedName("WriteOffStatusDate") val WriteOffStatusDate: String? = null,
                @SerializedName("DateOfAddition") val DateOfAddition: Long = 0,
                @SerializedName("CurrencyCode") val CurrencyCode: String? = null,
                val SubscriberComments: String? = null,
                val ConsumerComments: String? = null,
                val AccountHoldertypeCode: Int? = null,
                @SerializedName("CAIS_Account_History") var cAISAccountHistory: CAISAccountHistory = CAISAccountHistory(),
                @SerializedName("CAIS_Holder_Details") var cAISHolderDetails: CAISHolderDetails? = null,
                @SerializedName("CAIS_Holder_Address_Details") var cAISHolderAddressDetails: CAISHolderAddressDetails? = null,
                @SerializedName("CAIS_Holder_Phone_Details") var cAISHolderPhoneDetails: CAISHolderPhoneDetails? = null,
                @SerializedName("CAIS_Holder_ID_Details") var cAISHolderIDDetails: CAISHolderIDDetails? = null
            )

        }
    }
}

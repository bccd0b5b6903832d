package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields of its own. Only the nested classes carry data, and their nesting follows the
 * levels of the response.
 */
class CreditScoreXmlResponse(

) {

    /**
     * The nested classes are declared without inner, so Gson can create each one without an
     * instance of the class around it.
     */
    class INProfileResponse {

         class CAISAccount {

             /**
              * Every constructor parameter has a default, so Kotlin also generates a no-argument
              * constructor that Gson can use. A key missing from the response then keeps its
              * default: 0 for the dates, 0.0 for the amounts, null for the strings, and an empty
              * CAISAccountHistory.
              */
             class CAISAccountDETAILS
                constructor(
                @SerializedName("Identification_Number")
                var identificationNumber: String? = null,
                @SerializedName("Subscriber_Name")
                var subscriberName: String? = null,
                @SerializedName("Account_Number")
                var accountNumber: String? = null,
                @SerializedName("Portfolio_Type")
                var portfolioType: String? = null,
                @SerializedName("Account_Type")
                var accountType: Int? = null,
                @SerializedName("Open_Date")
                var openDate: Long = 0,
                @SerializedName("Credit_Limit_Amount")
                var creditLimitAmount: String? = null,
                @SerializedName("Highest_Credit_or_Original_Loan_Amount")
                var highestCreditOrOriginalLoanAmount: Double = 0.0,
                @SerializedName("Terms_Duration")
                var termsDuration: String? = null,
                @SerializedName("Terms_Frequency")
                var termsFrequency: String? = null,
                @SerializedName("Scheduled_Monthly_Payment_Amount")
                var scheduledMonthlyPaymentAmount: String? = null,
                @SerializedName("Account_Status")
                var accountStatus: Int? = null,
                @SerializedName("Payment_Rating")
                var paymentRating: String? = null,
                @SerializedName("Payment_History_Profile")
                var paymentHistoryProfile: String? = null,
                @SerializedName("Special_Comment")
                var specialComment: String? = null,
                @SerializedName("Current_Balance")
                var currentBalance: Double = 0.0,
                @SerializedName("Amount_Past_Due")
                var amountPastDue: String? = null,
                @SerializedName("Original_Charge_Off_Amount")
                var originalChargeOffAmount: String? = null,
                @SerializedName("Date_Reported")
                var dateReported: Long = 0,
                @SerializedName("Date_of_First_Delinquency")
                var dateOfFirstDelinquency: String? = null,
                @SerializedName("Date_Closed")
                var dateClosed: String? = null,
                @SerializedName("Date_of_Last_Payment")
                var dateOfLastPayment: String? = null,
                @SerializedName("SuitFiledWillfulDefaultWrittenOffStatus")
                var suitFiledWillfulDefaultWrittenOffStatus: String? = null,
                @SerializedName("SuitFiled_WilfulDefault")
                var suitFiledWilfulDefault: String? = null,
                @SerializedName("Written_off_Settled_Status")
                var writtenOffSettledStatus: String? = null,
                @SerializedName("Value_of_Credits_Last_Month")
                var valueOfCreditsLastMonth: String? = null,
                @SerializedName("Occupation_Code")
                var occupationCode: String? = null,
                @SerializedName("Settlement_Amount")
                var settlementAmount: String? = null,
                @SerializedName("Value_of_Collateral")
                var valueOfCollateral: String? = null,
                @SerializedName("Type_of_Collateral")
                var typeOfCollateral: String? = null,
                @SerializedName("Written_Off_Amt_Total")
                var writtenOffAmtTotal: String? = null,
                @SerializedName("Written_Off_Amt_Principal")
                var writtenOffAmtPrincipal: String? = null,
                @SerializedName("Rate_of_Interest")
                var rateOfInterest: String? = null,
                @SerializedName("Repayment_Tenure")
                var repaymentTenure: Int? = null,
                @SerializedName("Promotional_Rate_Flag")
                var promotionalRateFlag: String? = null,
                @SerializedName("Income")
                var income: String? = null,
                @SerializedName("Income_Indicator")
                var incomeIndicator: String? = null,
                @SerializedName("Income_Frequency_Indicator")
                var incomeFrequencyIndicator: String? = null,
                @SerializedName("DefaultStatusDate")
                var defaultStatusDate: String? = null,
                @SerializedName("LitigationStatusDate")
                var litigationStatusDate: String? = null,
                @SerializedName("WriteOffStatusDate")
                var writeOffStatusDate: String? = null,
                @SerializedName("DateOfAddition")
                var dateOfAddition: Long = 0,
                @SerializedName("CurrencyCode")
                var currencyCode: String? = null,
                @SerializedName("Subscriber_comments")
                var subscriberComments: String? = null,
                @SerializedName("Consumer_comments")
                var consumerComments: String? = null,
                @SerializedName("AccountHoldertypeCode")
                var accountHoldertypeCode: Int? = null,
                @SerializedName(value = "CAIS_Account_History")
                var cAISAccountHistory: CAISAccountHistory = CAISAccountHistory(),
                @SerializedName(value = "CAIS_Holder_Details")
                private var cAISHolderDetails: CAISHolderDetails? = CAISHolderDetails(),
                @SerializedName(value = "CAIS_Holder_Address_Details")
                private var cAISHolderAddressDetails: CAISHolderAddressDetails? = CAISHolderAddressDetails(),
                private var cAISHolderPhoneDetails: CAISHolderPhoneDetails? = CAISHolderPhoneDetails(),
                private var cAISHolderIDDetails: CAISHolderIDDetails? = CAISHolderIDDetails()
            )
        }

    }
}

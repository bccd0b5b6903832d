/*
 * Maps a credit profile report, read with Gson, onto nested Kotlin classes. The root holds one
 * INProfileResponse, and each of its sections (header, user message, applicant data, CAIS
 * accounts, enquiry counts and score) is its own nested class keyed by @SerializedName. Every
 * constructor parameter has a default, so Kotlin adds a no-argument constructor, and Gson builds
 * each object through it and then writes fields by reflection. That means a missing key keeps its
 * default, while an explicit JSON null replaces it. The classes hold no logic and no shared state,
 * so they can be filled in any order.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

// Wrapper for the INProfileResponse payload and the nested response models that hold the
// credit profile sections and the CAIS account details.
class CreditScoreXmlResponse(
    @SerializedName("INProfileResponse")
    var iNProfileResponse: INProfileResponse? = INProfileResponse(),
    @SerializedName("Error_TAG")
    val ERROR_TAG: String = ""
) {
    /**
     * The key holds a colon and a leading "@", and Gson matches it literally, so it binds only to
     * a JSON member spelled exactly this way. If the member is absent, the property stays null.
     */
    @SerializedName("@xmlns:proposalrequest")
    var xmlnsProposalrequest: String? = null

    /**
     * Bound the same way as xmlnsProposalrequest, by an exact key match. Neither property is a
     * constructor parameter, so copies or equality checks on the root class pass over them. The
     * root is a plain class, so equality is by identity anyway.
     */
    @SerializedName("@xmlns:extralambdainput")
    var xmlnsExtralambdainput: String? = null

    /**
     * Root of the report sections. Each object-typed section defaults to a fresh empty instance,
     * so a payload that leaves out, say, "SCORE" still gives a non-null sCORE whose fields are all
     * null. Only a literal null in the JSON yields a null section, which is why callers still need
     * safe calls. As a data class it gets equals, hashCode, toString and copy over these twelve
     * constructor properties. The two "Additional" members are typed String, so Gson accepts only
     * a JSON string, number or boolean there, and an object or array at those keys fails the whole
     * parse.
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
        var sCORE: SCORE? = SCORE(),
        @SerializedName("CreditProfileHeaderAdditional")
        var creditProfileHeaderAdditional: String? = null,
        @SerializedName("Current_Application_Additional")
        var currentApplicationAdditional: String? = null
    ) {
        /**
         * Groups the account summary and the account details under "CAIS_Account". Both children
         * default to new instances, so a payload with only the summary still leaves
         * cAISAccountDETAILS non-null, with every field at its default. "CAIS_Account_DETAILS"
         * binds to a single object, not a list, so Gson expects one JSON object at that key.
         */
        data class CAISAccount(
            @SerializedName("CAIS_Summary")
            var cAISSummary: CAISSummary? = CAISSummary(),
            @SerializedName("CAIS_Account_DETAILS")
            var cAISAccountDETAILS: CAISAccountDETAILS? = CAISAccountDETAILS()
        ) {
            /**
             * Pairs the account counts with the outstanding balance figures. The two are
             * independent objects, and nothing here ties the counts in CreditAccount to the
             * amounts in TotalOutstandingBalance. Code that shows them together has to handle each
             * being null or empty on its own.
             */
            data class CAISSummary(
                @SerializedName("Credit_Account")
                var creditAccount: CreditAccount? = CreditAccount(),
                @SerializedName("Total_Outstanding_Balance")
                var totalOutstandingBalance: TotalOutstandingBalance? = TotalOutstandingBalance()
            ) {
                /**
                 * Counts of accounts by state, plus one balance amount. The counts are Int?, so a
                 * count above 2147483647 or a decimal such as 3.5 raises a parse error and does
                 * not round. The balance is Long?, which takes any whole number in 64-bit range.
                 * Nothing here links CreditAccountTotal to the active, closed and default counts.
                 * Code that shows one as the sum of the others must compute it itself.
                 */
                data class CreditAccount(
                    @SerializedName("CADSuitFiledCurrentBalance")
                    var CADSuitFiledCurrentBalance: Long? = null,
                    @SerializedName("CreditAccountActive")
                    var CreditAccountActive: Int? = null,
                    @SerializedName("CreditAccountClosed")
                    var CreditAccountClosed: Int? = null,
                    @SerializedName("CreditAccountDefault")
                    var CreditAccountDefault: Int? = null,
                    @SerializedName("CreditAccountTotal")
                    var CreditAccountTotal: Int? = null
                )

                /**
                 * The amounts are Long?, but the percentages are Int?. So a percentage sent as
                 * 62.5 fails the parse, while 62 or "62" is read as 62, because Gson's int reader
                 * also accepts a quoted number. No code here recomputes OutstandingBalanceAll or
                 * the percentages from the secured and unsecured parts. The values are kept
                 * exactly as sent, and any may be null.
                 */
                data class TotalOutstandingBalance(
                    @SerializedName("Outstanding_Balance_Secured")
                    var OutstandingBalanceSecured: Long? = null,
                    @SerializedName("Outstanding_Balance_Secured_Percentage")
                    var OutstandingBalanceSecuredPercentage: Int? = null,
                    @SerializedName("Outstanding_Balance_UnSecured")
                    var OutstandingBalanceUnSecured: Long? = null,
                    @SerializedName("Outstanding_Balance_UnSecured_Percentage")
                    var OutstandingBalanceUnSecuredPercentage: Int? = null,
                    @SerializedName("Outstanding_Balance_All")
                    var OutstandingBalanceAll: Long? = null
                )
            }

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
            ) {
                // Contact details for an account holder. Every field is a nullable String, so a
                // phone number is kept as text. Leading zeros and symbols survive, and a numeric
                // JSON value is turned into its decimal string by Gson's string reader rather than
                // rejected.
                data class CAISHolderPhoneDetails(
                    @SerializedName("Telephone_Number")
                    var TelephoneNumber: String? = null,
                    @SerializedName("Telephone_Type")
                    var TelephoneType: String? = null,
                    @SerializedName("Telephone_Extension")
                    var TelephoneExtension: String? = null,
                    @SerializedName("Mobile_Telephone_Number")
                    var MobileTelephoneNumber: String? = null,
                    @SerializedName("FaxNumber")
                    var FaxNumber: String? = null,
                    @SerializedName("EMailId")
                    var EMailId: String? = null
                )

                // One history entry, holding year, month, days past due and asset classification.
                // Year and Month are Int?, while DaysPastDue stays a String, so a non-numeric
                // marker there parses without error. In the owning account this object is declared
                // non-null with a fresh default, unlike its sibling nested sections, which are
                // nullable. The key maps to a single object, so a JSON array at
                // "CAIS_Account_History" does not fit this type.
                data class CAISAccountHistory(
                    @SerializedName("Year")
                    var Year: Int? = null,
                    @SerializedName("Month")
                    var Month: Int? = null,
                    @SerializedName("Days_Past_Due")
                    var DaysPastDue: String? = null,
                    @SerializedName("Asset_Classification")
                    var AssetClassification: String? = null
                )

                // Holder address as sent, with every line kept as text. StateNonNormalized and
                // ZIPPostalCodeNonNormalized are Int?, so only whole numbers within Int range
                // parse. A postal code written with a space or letters raises a parse error, and a
                // leading zero is dropped once stored as a number, so 012345 would read back as
                // 12345.
                data class CAISHolderAddressDetails(
                    @SerializedName("First_Line_Of_Address_non_normalized")
                    var FirstLineOfAddressNonNormalized: String? = null,
                    @SerializedName("Second_Line_Of_Address_non_normalized")
                    var SecondLineOfAddressNonNormalized: String? = null,
                    @SerializedName("Third_Line_Of_Address_non_normalized")
                    var ThirdLineOfAddressNonNormalized: String? = null,
                    @SerializedName("City_non_normalized")
                    var CityNonNormalized: String? = null,
                    @SerializedName("Fifth_Line_Of_Address_non_normalized")
                    var FifthLineOfAddressNonNormalized: String? = null,
                    @SerializedName("State_non_normalized")
                    var StateNonNormalized: Int? = null,
                    @SerializedName("ZIP_Postal_Code_non_normalized")
                    var ZIPPostalCodeNonNormalized: Int? = null,
                    @SerializedName("CountryCode_non_normalized")
                    var CountryCodeNonNormalized: String? = null,
                    @SerializedName("Address_indicator_non_normalized")
                    var AddressIndicatorNonNormalized: String? = null,
                    @SerializedName("Residence_code_non_normalized")
                    var ResidenceCodeNonNormalized: String? = null
                )

                // Account holder's names, alias, gender, PAN, passport, voter ID and birth date.
                data class CAISHolderDetails(
                    @SerializedName("Surname_Non_Normalized")
                    var SurnameNonNormalized: String? = null,
                    @SerializedName("First_Name_Non_Normalized")
                    var FirstNameNonNormalized: String? = null,
                    @SerializedName("Middle_Name_1_Non_Normalized")
                    var MiddleName1NonNormalized: String? = null,
                    @SerializedName("Middle_Name_2_Non_Normalized")
                    var MiddleName2NonNormalized: String? = null,
                    @SerializedName("Middle_Name_3_Non_Normalized")
                    var MiddleName3NonNormalized: String? = null,
                    @SerializedName("Alias")
                    var Alias: String? = null,
                    @SerializedName("Gender_Code")
                    var GenderCode: Int? = null,
                    @SerializedName("Income_TAX_PAN")
                    var IncomeTAXPAN: String? = null,
                    @SerializedName("Passport_Number")
                    var PassportNumber: String? = null,
                    @SerializedName("Voter_ID_Number")
                    var VoterIDNumber: String? = null,
                    @SerializedName("Date_of_birth")
                    var DateOfBirth: Int? = null
                )

                /**
                 * Identity document details of an account holder (PAN, passport, voter ID,
                 * driver licence, ration card, universal ID) and e-mail address.
                 */
                data class CAISHolderIDDetails(
                    @SerializedName("Income_TAX_PAN")
                    var IncomeTAXPAN: String? = null,
                    @SerializedName("PAN_Issue_Date")
                    var PANIssueDate: String? = null,
                    @SerializedName("PAN_Expiration_Date")
                    var PANExpirationDate: String? = null,
                    @SerializedName("Passport_Number")
                    var PassportNumber: String? = null,
                    @SerializedName("Passport_Issue_Date")
                    var PassportIssueDate: String? = null,
                    @SerializedName("Passport_Expiration_Date")
                    var PassportExpirationDate: String? = null,
                    @SerializedName("Voter_ID_Number")
                    var VoterIDNumber: String? = null,
                    @SerializedName("Voter_ID_Issue_Date")
                    var VoterIDIssueDate: String? = null,
                    @SerializedName("Voter_ID_Expiration_Date")
                    var VoterIDExpirationDate: String? = null,
                    @SerializedName("Driver_License_Number")
                    var DriverLicenseNumber: String? = null,
                    @SerializedName("Driver_License_Issue_Date")
                    var DriverLicenseIssueDate: String? = null,
                    @SerializedName("Driver_License_Expiration_Date")
                    var DriverLicenseExpirationDate: String? = null,
                    @SerializedName("Ration_Card_Number")
                    var RationCardNumber: String? = null,
                    @SerializedName("Ration_Card_Issue_Date")
                    var RationCardIssueDate: String? = null,
                    @SerializedName("Ration_Card_Expiration_Date")
                    var RationCardExpirationDate: String? = null,
                    @SerializedName("Universal_ID_Number")
                    var UniversalIDNumber: String? = null,
                    @SerializedName("Universal_ID_Issue_Date")
                    var UniversalIDIssueDate: String? = null,
                    @SerializedName("Universal_ID_Expiration_Date")
                    var UniversalIDExpirationDate: String? = null,
                    @SerializedName("EMailId")
                    var EMailId: String? = null
                )
            }
        }

        /**
         * Report header. ReportDate, ReportTime and ReportNumber are primitive Long fields
         * defaulting to 0. When the key is missing, or sent as JSON null, Gson leaves them at 0
         * because it does not write null into a primitive field. So a stored 0 cannot be told
         * apart from an absent value. SystemCode and DateFormat are Int? and do keep null.
         */
        data class Header(
            //Step 1. Header
          @SerializedName("ReportDate")
          var ReportDate: Long = 0,
            @SerializedName("ReportTime")
            var ReportTime: Long = 0,
            @SerializedName("ReportNumber")
            var ReportNumber: Long = 0,
            @SerializedName("Subscriber")
            var Subscriber: String? = null,
            @SerializedName("Subscriber_Name")
            var SubscriberName: String? = null,
            @SerializedName("System_Code")
            var SystemCode: Int? = null,
            @SerializedName("Date_Format")
            var DateFormat: Int? = null,
            @SerializedName("MessageText")
            var MessageText: String?=null
        )

        /**
         * Credit profile header. It repeats ReportDate, ReportTime, ReportNumber and the
         * subscriber fields under separate keys, so they are read independently of Header. Nothing
         * checks that the two copies agree. The Long fields default to 0 the same way as in
         * Header.
         */
        data class CreditProfileHeader(
            //Step 2. Credit Profile Header
          @SerializedName("Enquiry_Username")
          var EnquiryUsername: String? = null,
            @SerializedName("ReportDate")
            var ReportDate: Long = 0,
            @SerializedName("ReportTime")
            var ReportTime: Long = 0,
            @SerializedName("Version")
            var Version: String? = null,
            @SerializedName("ReportNumber")
            var ReportNumber: Long = 0,
            @SerializedName("Subscriber")
            var Subscriber: String? = null,
            @SerializedName("Subscriber_Name")
            var SubscriberName: String? = null
        )

        /**
         * Wraps the details of the current application. Its only child defaults to a new instance,
         * so if "Current_Application_Details" is missing, the chain
         * currentApplication?.currentApplicationDetails still gives an object whose own fields are
         * at their defaults.
         */
        data class CurrentApplication(
            //Step 3.Current Application
          @SerializedName("Current_Application_Details")
          var currentApplicationDetails: CurrentApplicationDetails? = CurrentApplicationDetails()
        ) {
            // Enquiry terms plus three nested sections for the applicant, other details and
            // address. AmountFinanced and DurationOfAgreement are Int?, so an amount above
            // 2147483647 or with a fractional part fails the parse instead of truncating.
            // CurrentApplicantAdditionalAddressDetails is a plain String, unlike the address
            // section above it, so only a scalar value fits that key.
            data class CurrentApplicationDetails(
                @SerializedName("Enquiry_Reason")
                var EnquiryReason: Int? = null,
                @SerializedName("Finance_Purpose")
                var FinancePurpose: String? = null,
                @SerializedName("Amount_Financed")
                var AmountFinanced: Int? = null,
                @SerializedName("Duration_Of_Agreement")
                var DurationOfAgreement: Int? = null,
                @SerializedName("Current_Applicant_Details")
                var currentApplicantDetails: CurrentApplicantDetails? = CurrentApplicantDetails(),
                @SerializedName("Current_Other_Details")
                var currentOtherDetails: CurrentOtherDetails? = CurrentOtherDetails(),
                @SerializedName("Current_Applicant_Address_Details")
                var currentApplicantAddressDetails: CurrentApplicantAddressDetails? = CurrentApplicantAddressDetails(),
                @SerializedName("Current_Applicant_Additional_AddressDetails")
                var CurrentApplicantAdditionalAddressDetails: String? = null
            ) {
                /**
                 * Applicant address. PINCode is a primitive Long defaulting to 0L, so a missing or
                 * null code reads as 0. A six-digit code like 400001 parses from either a number
                 * or a quoted string, but text with spaces or letters fails the parse. State is
                 * Int?, so a state given as a name instead of a number cannot be read.
                 */
                data class CurrentApplicantAddressDetails(
                    @SerializedName("FlatNoPlotNoHouseNo")
                    var FlatNoPlotNoHouseNo: String? = null,
                    @SerializedName("BldgNoSocietyName")
                    var BldgNoSocietyName: String? = null,
                    @SerializedName("RoadNoNameAreaLocality")
                    var RoadNoNameAreaLocality: String? = null,
                    @SerializedName("City")
                    var City: String? = null,
                    @SerializedName("Landmark")
                    var Landmark: String? = null,
                    @SerializedName("State")
                    var State: Int? = null,
                    @SerializedName("PINCode")
                    var PINCode: Long = 0L,
                    @SerializedName("Country_Code")
                    var CountryCode: String? = null
                )

                /**
                 * Applicant identity and contact data. Document numbers and dates stay as Strings
                 * and pass through unchanged. DateOfBirthApplicant and MobilePhoneNumber are
                 * primitive Long defaulting to 0L, so a missing value reads as 0. A mobile number
                 * stored as a Long loses any leading zero or "+" prefix, and a quoted value
                 * holding such characters fails the parse. GenderCode is Int? and so can stay
                 * null.
                 */
                data class CurrentApplicantDetails(
                    @SerializedName("Last_Name")
                    var LastName: String? = null,
                    @SerializedName("First_Name")
                    var FirstName: String? = null,
                    @SerializedName("Middle_Name1")
                    var MiddleName1: String? = null,
                    @SerializedName("Middle_Name2")
                    var MiddleName2: String? = null,
                    @SerializedName("Middle_Name3")
                    var MiddleName3: String? = null,
                    @SerializedName("Gender_Code")
                    var GenderCode: Int? = null,
                    @SerializedName("IncomeTaxPan")
                    var IncomeTaxPan: String? = null,
                    @SerializedName("PAN_Issue_Date")
                    var PANIssueDate: String? = null,
                    @SerializedName("PAN_Expiration_Date")
                    var PANExpirationDate: String? = null,
                    @SerializedName("Passport_number")
                    var PassportNumber: String? = null,
                    @SerializedName("Passport_Issue_Date")
                    var PassportIssueDate: String? = null,
                    @SerializedName("Passport_Expiration_Date")
                    var PassportExpirationDate: String? = null,
                    @SerializedName("Voter_s_Identity_Card")
                    var VoterSIdentityCard: String? = null,
                    @SerializedName("Voter_ID_Issue_Date")
                    var VoterIDIssueDate: String? = null,
                    @SerializedName("Voter_ID_Expiration_Date")
                    var VoterIDExpirationDate: String? = null,
                    @SerializedName("Driver_License_Number")
                    var DriverLicenseNumber: String? = null,
                    @SerializedName("Driver_License_Issue_Date")
                    var DriverLicenseIssueDate: String? = null,
                    @SerializedName("Driver_License_Expiration_Date")
                    var DriverLicenseExpirationDate: String? = null,
                    @SerializedName("Ration_Card_Number")
                    var RationCardNumber: String? = null,
                    @SerializedName("Ration_Card_Issue_Date")
                    var RationCardIssueDate: String? = null,
                    @SerializedName("Ration_Card_Expiration_Date")
                    var RationCardExpirationDate: String? = null,
                    @SerializedName("Universal_ID_Number")
                    var UniversalIDNumber: String? = null,
                    @SerializedName("Universal_ID_Issue_Date")
                    var UniversalIDIssueDate: String? = null,
                    @SerializedName("Universal_ID_Expiration_Date")
                    var UniversalIDExpirationDate: String? = null,
                    @SerializedName("Date_Of_Birth_Applicant")
                    var DateOfBirthApplicant: Long = 0L,
                    @SerializedName("Telephone_Number_Applicant_1st")
                    var TelephoneNumberApplicant1st: String? = null,
                    @SerializedName("Telephone_Extension")
                    var TelephoneExtension: String? = null,
                    @SerializedName("Telephone_Type")
                    var TelephoneType: String? = null,
                    @SerializedName("MobilePhoneNumber")
                    var MobilePhoneNumber: Long = 0L,
                    @SerializedName("EMailId")
                    var EMailId: String? = null
                )

                /**
                 * Other applicant details. Income is Int?, so an income with decimals, or one
                 * above 2147483647, fails the whole parse. TimeWithEmployer and
                 * NumberOfMajorCreditCardHeld are Strings, though, and accept any scalar value as
                 * text.
                 */
                data class CurrentOtherDetails(
                    @SerializedName("Income")
                    var Income: Int? = null,
                    @SerializedName("Marital_Status")
                    var MaritalStatus: String? = null,
                    @SerializedName("Employment_Status")
                    var EmploymentStatus: String? = null,
                    @SerializedName("Time_with_Employer")
                    var TimeWithEmployer: String? = null,
                    @SerializedName("Number_of_Major_Credit_Card_Held")
                    var NumberOfMajorCreditCardHeld: String? = null
                )
            }
        }

        /**
         * Container for the credit enquiry summary under "CAPS". Like the other sections, its
         * child defaults to an empty instance, so the counts read as null rather than failing on a
         * null container when the summary key is missing.
         */
        data class CAPS(
            @SerializedName("CAPS_Summary")
            var cAPSSummary: CAPSSummary? = CAPSSummary()
        ) {
            /**
             * Counts for four windows named 7, 30, 90 and 180 days. Each is Int? and is stored as
             * sent. No code here checks that a longer window's count is at least the shorter
             * one's, so shown values come straight from the payload.
             */
            data class CAPSSummary(
                @SerializedName("CAPSLast7Days")
                var CAPSLast7Days: Int? = null,
                @SerializedName("CAPSLast30Days")
                var CAPSLast30Days: Int? = null,
                @SerializedName("CAPSLast90Days")
                var CAPSLast90Days: Int? = null,
                @SerializedName("CAPSLast180Days")
                var CAPSLast180Days: Int? = null
            )
        }

        /**
         * Holds the exact-match value as a String, so whatever marker the payload uses is kept as
         * text. A missing key leaves it null, and nothing here turns it into a Boolean.
         */
        data class MatchResult(
            @SerializedName("Exact_match")
            var ExactMatch: String?=null
        )

        /**
         * Carries the free-text user message from the report. It is null when "UserMessageText" is
         * absent, and the outer userMessage object itself still defaults to a new instance.
         */
        data class UserMessage(
            @SerializedName("UserMessageText")
            var UserMessageText: String? = null
        )

        /**
         * Score block. Only BureauScore is numeric (Int?), so a score sent with a fractional part,
         * such as 712.0, still parses because it equals a whole number, but 712.5 fails. The
         * confidence level and the other scores are Strings and accept any scalar. BureauPLcore is
         * bound to the key spelled exactly "BureauPLcore".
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
         * Container for the non-credit enquiry summary. It is built the same way as CAPS, so a
         * missing summary key leaves an empty NonCreditCAPSSummary rather than null.
         */
        data class NonCreditCAPS(
            @SerializedName("NonCreditCAPS_Summary")
            var nonCreditCAPSSummary: NonCreditCAPSSummary? = NonCreditCAPSSummary()
        ) {
            /**
             * Non-credit enquiry counts for the same four windows as CAPSSummary, kept under their
             * own keys. Each is a nullable Int, so a missing window reads as null, not 0. Code
             * that adds these to the credit counts has to treat null itself.
             */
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

        /**
         * Totals for the four windows, read directly from the payload rather than computed from
         * CAPS and NonCreditCAPS. If the sent totals differ from the sum of those two summaries,
         * the values here are kept as sent.
         */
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

    /**
     * Error details with type, code and message, all nullable Strings. No other class in this file
     * holds a field of this type, so it is read into directly when a payload carries these keys.
     * Absent keys leave the fields null.
     */
    data class XMLERRORBEAN(
        @SerializedName("ErrorType") var errorType: String? = null,
        @SerializedName("ErrorCode") var errorCode: String? = null,
        @SerializedName("ErrorMessage") var errorMessage: String? = null
    )

    /**
     * Binds the key "INProfileRequest" to an INProfileResponse. Unlike the root's
     * iNProfileResponse, it defaults to null, so a payload without that key leaves inprofileres
     * null, and no empty section objects are created beneath it.
     */
    data class INPROFILE(
        @SerializedName("INProfileRequest") var inprofileres: INProfileResponse? = null
    )
}

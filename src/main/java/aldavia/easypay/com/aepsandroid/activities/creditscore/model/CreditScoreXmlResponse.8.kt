package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this without running the constructor because iNProfileResponse has no default, so a
 * response missing "INProfileResponse" leaves it null despite the non-null type.
 */
data class CreditScoreXmlResponse (
    @SerializedName("INProfileResponse")
    var iNProfileResponse: INProfileResponse
){
    /**
     * Every parameter has a default, so a no-arg constructor exists and absent keys keep these
     * defaults. An explicit JSON null still overwrites a default with null.
     */
    data class INProfileResponse(
        @SerializedName("Header")
        var header: Header? = null,
        @SerializedName("CreditProfileHeader")
        var creditProfileHeader: CreditProfileHeader? = CreditProfileHeader(),
        @SerializedName("CreditProfileHeaderAdditional")
        var creditProfileHeaderAdditional: String? = null,
        @SerializedName("Current_Application")
        var currentApplication: CurrentApplication? = CurrentApplication(),
        @SerializedName("Current_Application_Additional")
        var currentApplicationAdditional: String? = null,
        @SerializedName("CAPS")
        var cAPS: CAPS? = CAPS()
    ){
        /**
         * Unlike the other sections, Header defaults to null, so a missing Header stays null
         * instead of becoming an empty object. Its Long fields read 0 when absent.
         */
        data class Header(              //Step 1. Header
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
            var DateFormat: Int? = null
        )

        data class CreditProfileHeader(              //Step 2. Credit Profile Header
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

        data class CurrentApplication(              //Step 3.Current Application
            @SerializedName("Current_Application_Details")
            var currentApplicationDetails: CurrentApplicationDetails? = CurrentApplicationDetails()
        ){
            // The nullable Int fields stay null when their key is absent, which keeps "not sent"
            // apart from a reported 0.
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
            )
        }

        data class CAPS(
            @SerializedName("CAPS_Summary")
            var cAPSSummary: CAPSSummary? = CAPSSummary()
        ){
            /**
             * Each count is null when absent and 0 only when the response actually sends 0.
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
    }
}

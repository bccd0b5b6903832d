package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields of its own. The nested classes only mirror how the response sections are nested,
 * so each key is read in the block it is declared in.
 */
class CreditScoreXmlResponse {

    class INProfileResponse {

        class CurrentApplication {

            /**
             * Every section is nullable and defaults to null, so a missing block leaves its
             * property null rather than failing. Additional_AddressDetails is typed String, unlike
             * its address sibling, so its value must arrive as a string or null.
             */
            data class CurrentApplicationDetails(
                @SerializedName("Enquiry_Reason")
                private var EnquiryReason: Int? = null,
                @SerializedName("Finance_Purpose")
                private var FinancePurpose: String? = null,
                @SerializedName("Amount_Financed")
                private var AmountFinanced: Int? = null,
                @SerializedName("Duration_Of_Agreement")
                private var DurationOfAgreement: Int? = null,
                @SerializedName("Current_Applicant_Details")
                private var currentApplicantDetails: CurrentApplicantDetails? = null,
                @SerializedName("Current_Other_Details")
                private var currentOtherDetails: CurrentOtherDetails? = null,
                @SerializedName("Current_Applicant_Address_Details")
                private var currentApplicantAddressDetails: CurrentApplicantAddressDetails? = null,
                @SerializedName("Current_Applicant_Additional_AddressDetails")
                private var CurrentApplicantAdditionalAddressDetails: String? = null
            ) {
                /**
                 * PINCode is a non-null Long that defaults to 0. If the key is absent, 0 stays, so
                 * 0 reads as "no PIN", not a real code. Being numeric, any leading zero is
                 * dropped.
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
                 * Keys are matched exactly, including case and underscores, so "Passport_number"
                 * differs in style from its neighbours on purpose. DateOfBirthApplicant and
                 * MobilePhoneNumber are Longs defaulting to 0. A value with a "+", spaces or
                 * dashes cannot parse as a Long and aborts the whole response, and 0 means the
                 * field was not sent.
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
            }
        }
    }
}

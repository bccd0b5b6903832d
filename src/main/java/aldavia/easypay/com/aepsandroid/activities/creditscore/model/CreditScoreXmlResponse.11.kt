package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

class CreditScoreXmlResponse {

    @SerializedName("INProfileResponse")
    private var INProfileResponse: INProfileResponse? = null

    /**
     * Nested classes here are not marked inner, so Gson can create them without an enclosing
     * instance.
     */
    class INProfileResponse{
        @SerializedName("Header")
        private var header: Header? = null

        @SerializedName("CurrentApplication")
        private var CurrentApplication: CurrentApplication? = null

        @SerializedName("MatchResult")
        private var MatchResult: MatchResult? = null

        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor and
         * those defaults apply to keys the response omits; ReportDate and ReportTime then stay 0.
         */
        data class Header(
                @SerializedName("SystemCode")
                var SystemCode: Int?=null,

                @SerializedName("MessageText")
                var MessageText: String?=null,

                @SerializedName("ReportDate")
                var ReportDate: Long = 0,

                @SerializedName("ReportTime")
                var ReportTime: Long = 0
        )

        class CurrentApplication{

            @SerializedName("CurrentApplicationDetails")
            private var CurrentApplicationDetails: CurrentApplicationDetails? = null

            class CurrentApplicationDetails{

                @SerializedName("CurrentApplicantDetails")
                private var CurrentApplicantDetails: CurrentApplicantDetails? = null

                /**
                 * The date and numeric fields typed Long must arrive as whole numbers or numeric
                 * strings, otherwise the whole parse fails rather than just this field.
                 */
                data class CurrentApplicantDetails(
                        @SerializedName("Last_Name")
                        private var LastName: String? = null,

                        @SerializedName("First_Name")
                        private var FirstName: String? = null,

                        @SerializedName("Middle_Name1")
                        private var MiddleName1: String? = null,

                        @SerializedName("Middle_Name2")
                        private var MiddleName2: String? = null,

                        @SerializedName("Middle_Name3")
                        private var MiddleName3: String? = null,

                        @SerializedName("Gender_Code")
                        private var GenderCode: Int? = null,

                        @SerializedName("IncomeTaxPan")
                        private var IncomeTaxPan: String? = null,

                        @SerializedName("PAN_Issue_Date")
                        private var PANIssueDate: String? = null,

                        @SerializedName("PAN_Expiration_Date")
                        private var PANExpirationDate: String? = null,

                        @SerializedName("Passport_number")
                        private var PassportNumber: String? = null,

                        @SerializedName("Passport_Issue_Date")
                        private var PassportIssueDate: String? = null,

                        @SerializedName("Passport_Expiration_Date")
                        private var PassportExpirationDate: String? = null,

                        @SerializedName("Voter_s_Identity_Card")
                        private var VoterSIdentityCard: String? = null,

                        @SerializedName("Voter_ID_Issue_Date")
                        private var VoterIDIssueDate: String? = null,

                        @SerializedName("Voter_ID_Expiration_Date")
                        private var VoterIDExpirationDate: String? = null,

                        @SerializedName("Driver_License_Number")
                        private var DriverLicenseNumber: String? = null,

                        @SerializedName("Driver_License_Issue_Date")
                        private var DriverLicenseIssueDate: String? = null,

                        @SerializedName("Driver_License_Expiration_Date")
                        private var DriverLicenseExpirationDate: String? = null,

                        @SerializedName("Ration_Card_Number")
                        private var RationCardNumber: String? = null,

                        @SerializedName("Ration_Card_Issue_Date")
                        private var RationCardIssueDate: String? = null,

                        @SerializedName("Ration_Card_Expiration_Date")
                        private var RationCardExpirationDate: String? = null,

                        @SerializedName("Universal_ID_Number")
                        private var UniversalIDNumber: String? = null,

                        @SerializedName("Universal_ID_Issue_Date")
                        private var UniversalIDIssueDate: String? = null,

                        @SerializedName("Universal_ID_Expiration_Date")
                        private var UniversalIDExpirationDate: String? = null,

                        @SerializedName("Date_Of_Birth_Applicant")
                        private var DateOfBirthApplicant: Long = 0,

                        @SerializedName("Telephone_Number_Applicant_1st")
                        private var TelephoneNumberApplicant1st: String? = null,

                        @SerializedName("Telephone_Extension")
                        private var TelephoneExtension: String? = null,

                        @SerializedName("Telephone_Type")
                        private var TelephoneType: String? = null,

                        @SerializedName("MobilePhoneNumber")
                        private var MobilePhoneNumber: Long = 0,

                        @SerializedName("EMailId")
                        private var EMailId: String? = null
                )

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

                /**
                 * The backing property is private and so gets no JVM getter; making it public
                 * would generate a getter with this same signature and clash with this function.
                 */
                fun getCurrentApplicantDetails() : CurrentApplicantDetails?{
                    return CurrentApplicantDetails
                }
            }

            fun getCurrentApplicationDetails(): CurrentApplicationDetails? {
                return CurrentApplicationDetails
            }

        }

        data class MatchResult(
                @SerializedName("Exact_match")
                var ExactMatch: String?=null
        )

       /**
        * Returns null when the response has no CurrentApplication key, since the field is never
        * set.
        */
       fun getCurrentApplication() :CurrentApplication? {
            return CurrentApplication
        }

        fun getMatchResult() : MatchResult?{
            return MatchResult
        }

    }
    /**
     * This is the only read access to the parsed tree from outside, because the field itself is
     * private.
     */
    fun getINProfileResponse() : INProfileResponse?{
        return INProfileResponse
    }

}

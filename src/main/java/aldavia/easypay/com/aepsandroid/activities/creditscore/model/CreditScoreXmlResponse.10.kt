package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without running the constructor, since there is no no-arg one. So ERROR_TAG can
 * still be null at runtime when "Error_TAG" is absent, despite its non-null type.
 */
class CreditScoreXmlResponse @JvmOverloads constructor(
    @SerializedName("Error_TAG")
    val ERROR_TAG: String,
    @SerializedName("INProfileResponse")
    val inProfileResponse: INProfileResponse? = null
) {

    /**
     * This class declares no fields. Gson therefore reads nothing from the "INProfileResponse"
     * object into it, and it only serves to nest CurrentApplicantDetails by name.
     */
    class INProfileResponse() {

        /**
         * Holds no fields and only nests the types below.
         */
        class CurrentApplication @JvmOverloads constructor() {

            class CurrentApplicationDetails @JvmOverloads constructor() {


                /**
                 * Every parameter has a default, so the class gets a no-arg constructor that Gson
                 * uses, and absent keys keep these defaults. The two Long fields then read 0,
                 * which stands for "missing". A non-numeric value for them or for "Gender_Code"
                 * makes Gson throw instead.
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
                    var GenderCode: Int?  = null,
                    @SerializedName("IncomeTaxPan")
                    var IncomeTaxPan:String? = null,
                    @SerializedName("PAN_Issue_Date")
                    var PANIssueDate:String? = null,
                    @SerializedName("PAN_Expiration_Date")
                    var PANExpirationDate:String? = null,
                    @SerializedName("Passport_number")
                    var PassportNumber:String? = null,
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
                    var UniversalIDExpirationDate: String? =null,
                    @SerializedName("Date_Of_Birth_Applicant")
                    var DateOfBirthApplicant: Long = 0,
                    @SerializedName("Telephone_Number_Applicant_1st")
                    var TelephoneNumberApplicant1st: String? = null,
                    @SerializedName("Telephone_Extension")
                    var TelephoneExtension: String? = null,
                    @SerializedName("Telephone_Type")
                    var TelephoneType: String? = null,
                    @SerializedName("MobilePhoneNumber")
                    var MobilePhoneNumber: Long = 0,
                    @SerializedName("EMailId")
                    var EMailId: String? = null
                )
            }
        }
    }

}

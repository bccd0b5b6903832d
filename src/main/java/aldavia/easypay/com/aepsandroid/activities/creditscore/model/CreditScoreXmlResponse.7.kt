package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Declares no members and only scopes the nested types. Moving or renaming any level changes the
 * qualified name every reference to CAISHolderIDDetails must use.
 */
class CreditScoreXmlResponse {

    /**
     * Kotlin nested classes, not inner ones, so each level can be constructed without an instance
     * of its enclosing class.
     */
    class INProfileResponse {

        class CAISAccount {

            /**
             * Every property of CAISHolderIDDetails defaults to null, which also yields a
             * no-argument constructor. A key absent from the payload therefore leaves its property
             * null, so callers must null-check each identity field.
             */
            class CAISAccountDETAILS {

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
    }
}

package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields. The nested classes are not inner, so they only group names, and
 * CAISHolderDetails can be built without any outer instance.
 */
class CreditScoreXmlResponse {

    class INProfileResponse {

        class CAISAccount {

            /**
             * Gson matches each field by its SerializedName key, not the property name. A key
             * absent from the JSON leaves that property null. GenderCode and DateOfBirth are Int,
             * so their JSON values must be numeric.
             */
            class CAISAccountDETAILS {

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
            }
        }
    }
}

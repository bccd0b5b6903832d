package aldavia.easypay.com.aepsandroid.activities.creditscore.model

import com.google.gson.annotations.SerializedName

/**
 * Nested classes only mirror the response's element path and hold no fields, so the Kotlin names
 * match the nesting of the response.
 */
class CreditScoreXmlResponse {
    class INProfileResponse {
        class CAISAccount {
            class CAISAccountDETAILS {
                /**
                 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson
                 * then leaves any key missing from the JSON as null.
                 */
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

                /**
                 * State and ZIP are read as Int, so a non-numeric value there fails the whole
                 * parse, and leading zeros in them are not kept.
                 */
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
            }
        }
    }
}

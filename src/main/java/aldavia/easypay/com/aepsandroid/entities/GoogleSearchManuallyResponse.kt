package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Google Place Autocomplete reply (maps/api/place/autocomplete/json): status and predictions.
 */
data class GoogleSearchManuallyResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("predictions") var predictions: ArrayList<Prediction> = arrayListOf()
) {
    /**
     * One suggested place. placeDetail and postal_code are not in the JSON: they hold the geometry
     * and postal code fetched later from place details for the picked row. Parcelable so the pick
     * can go to the map screen.
     */
    @Parcelize
    data class Prediction(
        @SerializedName("description") var description: String = "",
        @SerializedName("place_id") var placeId: String = "",
        @SerializedName("structured_formatting")
        var structuredFormatting: StructuredFormatting = StructuredFormatting(),
        var placeDetail: GooglePlaceDetailResponse.Geometry? = null,
        var postal_code: String = ""
    ) : Parcelable

    @Parcelize
    data class StructuredFormatting(
        @SerializedName("main_text") var mainText: String = ""
    ) : Parcelable
}

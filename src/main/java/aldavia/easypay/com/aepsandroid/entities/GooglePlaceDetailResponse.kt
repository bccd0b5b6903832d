package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Google Place Details reply (maps/api/place/details/json): status and the place, whose
 * geometry gives its coordinates and whose address components give the postal code.
 */
data class GooglePlaceDetailResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("result") var result: Result = Result()
) {
    data class Result(
        @SerializedName("geometry") var geometry: Geometry = Geometry(),
        @SerializedName("address_components")
        var addressComponents: ArrayList<GoogleAddressFromLatLngResponse.AddressComponent> = arrayListOf()
    )

    /** Parcelable because a picked prediction carries it to the map screen. */
    @Parcelize
    data class Geometry(
        @SerializedName("location") var location: Location = Location()
    ) : Parcelable

    @Parcelize
    data class Location(
        @SerializedName("lat") var lat: Double = 0.0,
        @SerializedName("lng") var lng: Double = 0.0
    ) : Parcelable
}

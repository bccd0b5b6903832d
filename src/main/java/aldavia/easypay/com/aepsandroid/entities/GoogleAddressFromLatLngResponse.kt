package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Google Geocoding API reply (maps/api/geocode/json): status ("OK", "ZERO_RESULTS", ...) and the
 * matching results, best first.
 */
data class GoogleAddressFromLatLngResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("results") var results: ArrayList<Result> = arrayListOf()
) {
    data class Result(
        @SerializedName("formatted_address") var formattedAddress: String = "",
        @SerializedName("address_components") var addressComponents: ArrayList<AddressComponent> = arrayListOf(),
        @SerializedName("types") var types: ArrayList<String> = arrayListOf(),
        @SerializedName("geometry") var geometry: GooglePlaceDetailResponse.Geometry = GooglePlaceDetailResponse.Geometry()
    )

    /** One part of an address (street, locality, postal_code, ...), as in geocode and place details. */
    data class AddressComponent(
        @SerializedName("long_name") var longName: String = "",
        @SerializedName("types") var types: ArrayList<String> = arrayListOf()
    )
}

/** The forward lookup (address text to coordinates) hits the same geocode endpoint and JSON. */
typealias GoogleLocationLatLngResult = GoogleAddressFromLatLngResponse

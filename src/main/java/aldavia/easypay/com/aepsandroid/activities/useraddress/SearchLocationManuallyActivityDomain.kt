/*
 * Groups four mutable responses (search, lat/lng result, place detail and address from lat/lng) so
 * the manual search screen keeps them in one object.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress

import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleLocationLatLngResult
import aldavia.easypay.com.aepsandroid.entities.GooglePlaceDetailResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse

/**
 * Each field starts as an empty default; as a data class, equality and copy cover all four fields.
 */
data class SearchLocationManuallyActivityDomain(
    var googleSearchManuallyResponse: GoogleSearchManuallyResponse = GoogleSearchManuallyResponse(),
    var googleLocationLatLngResult: GoogleLocationLatLngResult = GoogleLocationLatLngResult(),
    var googlePlaceDetailResponse: GooglePlaceDetailResponse = GooglePlaceDetailResponse(),
    var googleAddressFromLatLngResponse: GoogleAddressFromLatLngResponse = GoogleAddressFromLatLngResponse()
)

/*
 * Holds one mutable GoogleAddressFromLatLngResponse, starting as an empty instance, for the map
 * address screen.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress

import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse

data class MapAddressActivityDomain(
    var googleAddressFromLatLngResponse: GoogleAddressFromLatLngResponse= GoogleAddressFromLatLngResponse()
)

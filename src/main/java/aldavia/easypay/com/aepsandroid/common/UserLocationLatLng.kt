package aldavia.easypay.com.aepsandroid.common

/**
 * The agent's last known position, kept in AEPSApplication.userLatLng and sent with transactions.
 */
class UserLocationLatLng {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var mockLocation: Boolean = false

    fun isMockLocation(): Boolean = mockLocation
}

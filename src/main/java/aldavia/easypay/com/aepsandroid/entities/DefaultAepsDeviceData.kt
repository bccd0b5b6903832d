package aldavia.easypay.com.aepsandroid.entities

/**
 * A fingerprint (RD service) device the agent can make the default for AEPS: deviceName is the
 * vendor key (MANTRA, MORPHO, TATVIK, STARTEK), title the label shown.
 */
data class DefaultAepsDeviceData(
    var deviceName: String,
    var title: String,
    var isDefault: Boolean
)

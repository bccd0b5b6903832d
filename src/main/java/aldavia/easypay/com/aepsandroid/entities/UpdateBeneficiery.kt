package aldavia.easypay.com.aepsandroid.entities

/**
 * Equality compares data, so an empty instance and an "update" instance are unequal.
 */
data class UpdateBeneficiery(
    var data: String = "update"
) {
    // The parameterless constructor starts with empty data, unlike the default argument
    constructor() : this("")
}

/*
 * Holds an agent's profile and a list of addresses as a plain data record. Every property is
 * mutable and has a default, so an empty record can be built and filled in step by step.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * whole address list. Only agentMstId and refralCode default to null, and kycProcessType starts as
 * "manual".
 */
data class AgentData(
    var screenName: String = "",
    var mobile: String = "",
    var agentMstId: String? = null,
    var firstName: String = "",
    var panNo: String = "",
    var panRemarks: String = "",
    var isDist: Boolean = false,
    var status: Int = 0,
    var agentShopeType: String = "",
    var isFromValid: Boolean = false,
    var primaryContactNo: String = "",
    var primaryEmail: String = "",
    var tdsApplicable: Boolean = false,
    var kycProcessType: String = "manual",
    var pagename: String = "",
    var refralCode: String? = null,
    var agentMstDob: String = "",
    var gender: String = "",
    var occupationType: String = "",
    var shopName: String = "",
    var addressDetails: List<AddressDetail> = mutableListOf()
) {
    /**
     * Unlike the outer class, no property has a default, so every value must be given. Coordinates
     * are kept as strings.
     */
    data class AddressDetail(
        val address: String,
        val short_address: String,
        val addressId: String?,
        val addressType: Int,
        val cityName: String?,
        val controlDtlName: String?,
        val isPrimaryAddress: Boolean,
        val label: String?,
        val lat: String,
        val long: String,
        val pincode: String,
        val stateName: String?,
        val shop_no: String,
        val area_name: String
    )
}

/*
 * Holds a screen number with agent, beneficiary, response and sender-registration values, which
 * default to zero, empty or false.
 */
package aldavia.easypay.com.aepsandroid.entities

data class UpdateEkycScreen(
    var screen: Int = 0,
    var agentCode: String = "",
    var agentMstId: String = "",
    var beneId: String = "",
    var responseCode: String = "",
    var isSenderReg: Boolean = false


)

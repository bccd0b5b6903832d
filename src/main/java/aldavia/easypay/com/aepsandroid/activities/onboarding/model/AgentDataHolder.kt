/*
 * Keeps agent onboarding values in one process-wide singleton, so any code can read or overwrite
 * them, and each field keeps its last assigned value until reassigned.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

object AgentDataHolder {

    var screenName: String = ""
    var mobile: String = ""

    var firstName: String = ""
    var isFromValid: Boolean = false
    var panNo: String = ""
    var panRemarks: String = ""
    var isDist: Boolean = false
    var agentShopeType: String = ""
    var primaryContactNo: String = ""
    var primaryEmail: String = ""
    /**
     * Unlike the other string fields, this one starts non-empty, with manual as its process type.
     */
    var kycProcessType: String = "manual"
    var pagename: String = ""

    var agentMstDob: String = ""
    var gender: String = ""
    var refralCode: String? = null
    var tdsApplicable: Boolean = false

    var addressDetails: MutableList<AgentData.AddressDetail> = ArrayList()

    var agentMstId: String? = null
    var mapSearchFlag: Boolean = false
    var shop_name: String = ""
    var status: Int=0



}

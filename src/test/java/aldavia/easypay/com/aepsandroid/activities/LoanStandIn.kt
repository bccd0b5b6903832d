package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import backend.BackendState
import com.google.gson.Gson

/**
 * The loan tests' world: AepsStandIn's (stand-in, config, a logged-in agent), the Facebook SDK the
 * screens' analytics need, and the agent status the lending screens read (as the home page stores it).
 */
object LoanStandIn {
    fun start(status: AgentStatusCheckResponse = AgentStatusCheckResponse()): BackendState.Agent {
        val agent = AepsStandIn.start()
        initAnalytics()
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, Gson().toJson(status))
        return agent
    }

    fun initAnalytics() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
    }
}

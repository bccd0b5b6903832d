package aldavia.easypay.com.aepsandroid.activities.digi_gold

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DigiGoldDashboardFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.BuyGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import backend.BackendStandIn
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J45: the gold dashboard locks a rate block; buying through the dashboard's presenter with that
 * block moves wallet money into the locker, and selling more gold than the locker holds shows the
 * server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DigiGoldTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        agent = AepsStandIn.start()
        agent.balance = 10_000.0
        // registered for gold beforehand (register-agent), as the intro screen leaves it
        RegistrationEndpoints.state(BackendStandIn.state()).gold[agent.agentId] = RegistrationEndpoints.GoldAccount("400001")
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun buyingGoldFillsTheLockerAndOverSellingIsRefused() {
        val screen = Robolectric.buildActivity(DigiGoldActivity::class.java).setup().get()
        val dashboard = screen.supportFragmentManager.findFragmentById(R.id.clAll) as DigiGoldDashboardFragment
        AepsStandIn.until("rate block") { dashboard.blockId.isNotEmpty() }

        val order = BuyGoldResponse.DATA(quantity = "0.5gm", totalAmount = "3218.75", rate = "6250.0")
        dashboard.presenter!!.buyGold(order, dashboard.blockId)
        val locker = RegistrationEndpoints.state(BackendStandIn.state()).gold[agent.agentId]!!
        AepsStandIn.until("gold bought") { locker.grams > 0 }
        assertEquals(0.5, locker.grams, 1e-9)
        assertEquals(10_000.0 - 3218.75, agent.balance, 0.001)

        val tooMuch = BuyGoldResponse.DATA(quantity = "2", totalAmount = "12160.0", rate = "6080.0")
        dashboard.presenter!!.sellGold(tooMuch, dashboard.blockId)
        AepsStandIn.until("refusal") { ShadowToast.getTextOfLatestToast() == "You do not have enough gold to sell." }
        assertEquals(0.5, locker.grams, 1e-9)
    }
}

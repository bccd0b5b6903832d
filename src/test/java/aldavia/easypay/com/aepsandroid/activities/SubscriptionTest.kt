package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.model.Subscription
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import backend.DmtEndpoints
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J20: the package screen lists the stand-in's plans; a plan paid from the main wallet (the calls
 * PackageSubscriptionActivity's presenter makes) moves to the subscribed tab; an unpaid order is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionTest {
    @get:Rule
    val standIn = DmtStandInRule()

    private fun tabs(): Int {
        val screen = Robolectric.buildActivity(UpgradePackageActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPagerPackage)
        standIn.idleUntil { pager.adapter != null }
        return pager.adapter!!.count
    }

    private fun request(orderId: String, data: JsonObject) = EPCoreEntity<JsonObject>().apply {
        HEADER = EPCoreEntity.EPHeader().apply {
            AID = standIn.agent.agentId.toString()
            ST = "AEPS_ONBOARDING_FEES"
            OP = "AEPS"
            PAYABLE_AMOUNT = 499.0
            TXN_AMOUNT = 499.0
            setOrderId(orderId)
        }
        DATA = data.apply { addProperty("ORDER_ID", orderId) }
    }

    private fun call(start: ((String) -> Unit) -> Unit): String {
        var result: String? = null
        start { result = it }
        standIn.idleUntil { result != null }
        return result!!
    }

    @Test
    fun cardPaymentPlacesAGatewayOrderThatStaysUnpaid() {
        Preference.savePreference(standIn.context, "ULAKLJRAEA", "0")
        val plan = AEPSApplication.gson.fromJson(
            """{"subscriptionId":1,"planPrice":499.0,"planName":"AEPS Basic","planType":"BASIC","defaultSelect":true}""",
            Subscription::class.java)
        val screen = Robolectric.buildActivity(PackageSubscriptionActivity::class.java,
            Intent(standIn.context, PackageSubscriptionActivity::class.java).putExtra("amount", 499.0)
                .putExtra("transactionType", "SUBSCRIBE_PAC")
                .putParcelableArrayListExtra("subscriptionList", arrayListOf(plan))).setup().get()
        screen.findViewById<RadioGroup>(R.id.rgPaymentMethod).check(R.id.rbCard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnProceed).performClick()
        val orders = DmtEndpoints.data(BackendStandIn.state()).gatewayOrders
        standIn.idleUntil { synchronized(BackendStandIn.state()) { orders.isNotEmpty() } }
        assertEquals(499.0, orders.values.single(), 0.001)
        assertEquals(1, tabs())
    }

    @Test
    fun walletPaidPlanBecomesSubscribed() {
        standIn.agent.balance = 1000.0
        assertEquals(1, tabs())
        val plans = JsonObject().apply {
            addProperty("additionalInfo", JsonArray().apply { add(JsonObject().apply { addProperty("subscriptionId", 1) }) }.toString())
        }
        val api = RestApiImpl()
        assertEquals("Payment not received for this order.", call { done ->
            api.callAddSubscriptionListApi(standIn.context, request("AOBF1", plans), { done("ok") }, { done(it) })
        })
        assertEquals("ok", call { done ->
            api.callWalletApi(standIn.context, request("AOBF2", JsonObject()), { done("ok") }, { done(it) })
        })
        assertEquals("ok", call { done ->
            api.callAddSubscriptionListApi(standIn.context, request("AOBF2", plans), { done("ok") }, { done(it) })
        })
        assertEquals(501.0, standIn.agent.balance, 0.001)
        assertEquals(2, tabs())
    }
}

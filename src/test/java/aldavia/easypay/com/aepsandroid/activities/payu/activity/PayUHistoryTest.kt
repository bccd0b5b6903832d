package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.activities.Page
import org.robolectric.shadows.ShadowToast

/**
 * A refused first load of the wallet history shows the bank's message and the date filter reloads it; the
 * history lists today's transfers; the ledger filter lists loads and transfers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayUHistoryTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun historyShowsTransfersAndLedgerShowsEveryMovement() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        Preference.savePreference(standIn.context, "PREF_AGENT_MOBILE", standIn.agent.mobile)
        val details = Gson().fromJson("""{"DATA":{"firstName":"Asha","mobile":"${standIn.agent.mobile}"}}""", PreviewDetailsResponse::class.java)
        val screen = Robolectric.buildActivity(PayUTransactionHistoryActivity::class.java,
            Intent(standIn.context, PayUTransactionHistoryActivity::class.java).putExtra("dashboardDetailsResponse", details))
            .setup().get()
        // The bank does not know the customer yet: the first load fails with its message, and so does the date
        // filter's reload; once the customer is known, the filter's reload lists the transfers.
        standIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Customer not registered." }
        fun reload() {
            Finger.tap(screen.findViewById(R.id.tvDateFilter))
            val sheet = (screen.supportFragmentManager.findFragmentByTag("transaction_date_filter") as DialogFragment).dialog!!
            Finger.tap(sheet.findViewById(R.id.btnApply))
        }
        reload()
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 0.0)
        CurrentAccountEndpoints.record(customer, "addMoney", 1000.0, "LD1", "", "", "", "Wallet load")
        CurrentAccountEndpoints.record(customer, "transferMoney", 400.0, "PT2", "Ravi Kumar", "50100012345678", "HDFC0000001", "Rent")
        reload()
        val transfers = screen.findViewById<RecyclerView>(R.id.rvTransaction)
        standIn.idleUntil { (transfers.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, transfers.adapter!!.itemCount)
        // the type and today's date filter over the list
        Page.screenshot(screen.window.decorView, "payu-history")
        val lines = Page.lines(screen.window.decorView)
        assertTrue(lines.toString(), lines.indexOfFirst { it.contains("Today's transactions") } in 0 until lines.indexOfFirst { it.contains("Ravi Kumar") }
            && lines.none { it.contains("Date filter") })

        val type = screen.findViewById<Spinner>(R.id.spType)
        type.onItemSelectedListener!!.onItemSelected(type, null, 2, 2)
        val ledger = screen.findViewById<RecyclerView>(R.id.rvAccountLedger)
        standIn.idleUntil { (ledger.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, ledger.adapter!!.itemCount)
        Page.screenshot(screen.window.decorView, "payu-ledger")
        assertEquals("Wallet load", Page.lines(screen.window.decorView).last()) // a row ends in its narration
    }

    @Test
    fun dateFilterShowsAgainWhenTheScreenTurns() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val details = Gson().fromJson("""{"DATA":{"firstName":"Asha","mobile":"${standIn.agent.mobile}"}}""", PreviewDetailsResponse::class.java)
        var screen = Robolectric.buildActivity(PayUTransactionHistoryActivity::class.java,
            Intent(standIn.context, PayUTransactionHistoryActivity::class.java).putExtra("dashboardDetailsResponse", details)).setup()
        standIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Customer not registered." }
        // the date sheet, open while the phone turns, shows again on the screen built anew
        Finger.tap(screen.get().findViewById(R.id.tvDateFilter))
        screen = screen.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue((screen.get().supportFragmentManager.findFragmentByTag("transaction_date_filter") as DialogFragment).dialog!!.isShowing)
    }
}

package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUFromHome
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.activities.Page
import org.robolectric.shadows.ShadowToast

/**
 * From the PayU tab: card services' "Transaction" ledger; a transfer of today is disputed with a
 * reason and a comment (a missing comment is the app's own error), and the bank records the dispute;
 * Service requests' Track dispute lists it under its request number and reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayUDisputeTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun disputeIsRaisedOnATransferOfTheLedger() {
        // The customer is seeded before the tab opens, so the dashboard destination that `open`
        // waits for has a wallet (600) to show.
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 600.0)
        // This is the only ledger row. Its reference "PT2" and amount 400 reappear as the dispute
        // form's prefilled values.
        CurrentAccountEndpoints.record(customer, "transferMoney", 400.0, "PT2", "Ravi Kumar", "50100012345678", "HDFC0000001", "Rent")
        val route = PayUFromHome(standIn)
        route.open(R.id.payUDashboardFragment).requireView().findViewById<View>(R.id.txtViewCard).performClick()
        // `nextStartedActivity` pops one intent per call and returns null when the queue is empty,
        // which ends the sequence. `last` throws if no intent started the card services screen.
        val servicesIntent = generateSequence { shadowOf(route.home.home).nextStartedActivity }
            .last { it.component?.className == CardServicesActivity::class.java.name }
        val services = Robolectric.buildActivity(CardServicesActivity::class.java, servicesIntent).setup().get()
        // `tap` binds each item into a new holder, finds the exact title and clicks the nearest
        // ancestor that has a click listener.
        route.tap(services.findViewById(R.id.rv_card_services), services.getString(R.string.transaction))
        val ledger = route.started(services, LedgerTransactionActivity::class.java)
        val rows = ledger.findViewById<RecyclerView>(R.id.rvAccountLedger)
        route.waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        route.tap(rows, "Ravi Kumar")
        val dispute = route.started(ledger, RaiseDisputeActivity::class.java)
        val reasons = dispute.findViewById<RadioGroup>(R.id.radioGroupReasons)
        // The reasons appear only after loading. Clicking the child at index 1 of the first row
        // selects the first reason.
        route.waitFor { reasons.childCount > 0 }
        (reasons.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        val save = dispute.findViewById<View>(R.id.btnSave)

        // The comment is still empty here, so this save must be refused with the app's toast.
        save.performClick()
        assertEquals(dispute.getString(R.string.please_enter_comments), ShadowToast.getTextOfLatestToast())
        dispute.findViewById<EditText>(R.id.edtComment).setText("Amount not received by the beneficiary")
        // Each field reads under its label, and the buttons come after the fields.
        val page = dispute.window.decorView
        Page.screenshot(page, "payu-raise-dispute")
        // Each value is read from beneath its label. The amount 400.0 is shown with two decimals,
        // as "400.00".
        assertEquals(listOf("PT2", "400.00", "Amount not received by the beneficiary"),
            listOf("Reference number *", "Transaction amount *", "Comments *").map { Page.value(page, it) })
        assertEquals("Go to dashboard Save", Page.lines(page).last())
        save.performClick()
        // Saving completes asynchronously. `single()` also fails if more than one dispute was
        // recorded.
        route.waitFor { customer.disputes.isNotEmpty() }
        assertEquals("Amount not received by the beneficiary", customer.disputes.single().getString("disputeComment"))

        // the dashboard's Service requests, Track dispute: the open dispute's row gives its request number and reason
        val dashboard = route.shown(R.id.payUDashboardFragment).requireView()
        // The dashboard fragment is still alive under the finished screens, so `shown` finds it
        // again.
        route.tap(dashboard.findViewById(R.id.rv_services), dispute.getString(R.string.service_requests))
        // The service screens are started by the home activity that hosts the dashboard.
        val requests = route.started(route.home.home, ServiceRequestActivity::class.java)
        route.tap(requests.findViewById(R.id.rv_request_services), dispute.getString(R.string.track_dispute))
        val track = route.started(requests, TrackDisputeActivity::class.java)
        // The row is looked up afresh on each call, because the list may not exist or be laid out
        // yet.
        fun row() = track.findViewById<RecyclerView>(R.id.recyclerViewTrackTypes)?.getChildAt(0)
        route.waitFor { row()?.isShown == true }
        Page.screenshot(track.window.decorView, "payu-track-dispute")
        // The request number is taken from the recorded dispute rather than fixed. A newly raised
        // dispute should read "OPEN".
        assertEquals(listOf(customer.disputes.single().getString("requestNo"), "Amount debited but not credited", "OPEN"),
            listOf("Request number", "Reason", "Status").map { Page.value(row()!!, it) })
    }
}

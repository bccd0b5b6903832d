package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.AddMoneyActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.PayUSuccessfullDialogActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.activities.Page

/**
 * From the PayU tab: a registered customer's tab opens the dashboard with the card and wallet;
 * add money loads the wallet through the payment page and the status check credits it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayUDashboardFragmentTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun payUTabShowsTheWalletAndAddMoneyLoadsIt() {
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 1250.0)
        val route = PayUFromHome(standIn)
        val root = route.open(R.id.payUDashboardFragment).requireView()
        assertEquals("Asha Verma", root.findViewById<TextView>(R.id.profile_name).text.toString())
        assertTrue(root.findViewById<TextView>(R.id.walletAmount).text.toString().endsWith("1250.00"))
        assertTrue(root.findViewById<TextView>(R.id.cardNumber).text.toString().endsWith(customer.cardNumber.takeLast(4)))
        // The wallet balance reads once, under its label.
        val lines = Page.lines(root)
        Page.screenshot(root.rootView, "payu-dashboard")
        assertEquals("₹ 1250.00 Add money", Page.value(root, "Wallet balance"))
        assertEquals(lines.toString(), listOf(1, 1), listOf("Wallet balance", "1250.00").map { w -> lines.count { it.contains(w) } })

        root.findViewById<View>(R.id.layAddMoney).performClick()
        val addMoney = route.started(route.home.home, AddMoneyActivity::class.java)
        // the amount under its heading, the quick amounts as chips: a tap on one writes its amount
        Page.screenshot(addMoney.window.decorView, "payu-add-money")
        val addLines = Page.lines(addMoney.window.decorView)
        assertTrue(addLines.toString(), addLines.indexOf("Amount to add to the wallet") < addLines.indexOf("Amount")
            && addLines.none { it == "Note" || it == "Send amount" })
        Finger.tap(addMoney.findViewById(R.id.tvAmount2000))
        assertEquals("2000", addMoney.findViewById<EditText>(R.id.txtAmount).text.toString())
        Finger.tap(addMoney.findViewById(R.id.btn_proceed))
        // the sheet: each figure under its label
        val sheet = AepsStandIn.dialog(R.id.btn_proceed)
        Page.screenshot(sheet.window!!.decorView, "payu-add-money-sheet")
        assertEquals(listOf("\u20b9 2000.00", "\u20b9 0.00", "\u20b9 2000.00"),
            listOf("Amount", "Convenience fee", "Total payable").map { Page.value(sheet.window!!.decorView, it) })
        Finger.tap(sheet.findViewById(R.id.btn_proceed))
        // The payment page (the gateway's) is paid and hands back to add money.
        var page: Intent? = null
        route.waitFor {
            page = generateSequence { shadowOf(addMoney).nextStartedActivity }.lastOrNull { it.component?.className == WebviewActivity::class.java.name }
            page != null
        }
        shadowOf(addMoney).receiveResult(page, Activity.RESULT_OK, Intent())
        val result = route.started(addMoney, PayUSuccessfullDialogActivity::class.java)
        assertEquals(3250.0, customer.walletBalance, 0.001)
        // Proceed on the result leads back to the home screen.
        Finger.tap(result.findViewById(R.id.btn_proceed))
        route.started(result, MainActivity::class.java)
        // Each of the six "Do more" services is a tile in the grid, in a finger's reach.
        val grid = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_services)
        (0 until 6).forEach { Finger.tap(grid.findViewHolderForAdapterPosition(it)?.itemView ?: throw AssertionError("service $it not laid out")) }
    }
}

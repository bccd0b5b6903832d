package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import backend.BillsEndpoints
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J28: a customer added to the khata with the credit given is kept by the stand-in and opens the wallet page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCustomerActivityTest {
    private var agentId = 0

    @Before
    fun setUp() {
        agentId = AepsStandIn.start().agentId
    }

    private var opened: org.robolectric.android.controller.ActivityController<AddCustomerActivity>? = null

    private fun open(): AddCustomerActivity =
        Robolectric.buildActivity(AddCustomerActivity::class.java).also { opened = it }.setup().get()

    @After
    fun tearDown() {
        // A lookup still in flight keeps its progress dialog open on the shared request helper.
        aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.getInstance(AepsStandIn.context).cancelReq()
        opened?.destroy()
        AepsStandIn.stop()
    }

    @Test
    fun newCustomerIsAddedWithTheCredit() {
        val screen = open()
        screen.findViewById<EditText>(R.id.edtmobile).setText("9988776655")
        val searched = System.currentTimeMillis() + 2_000 // the number's search answer clears the name field
        AepsStandIn.until("customer search") { System.currentTimeMillis() > searched }
        screen.findViewById<EditText>(R.id.edtName).setText("Ravi Kirana")
        screen.findViewById<EditText>(R.id.edtAmount).setText("250")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        var next: Intent? = null
        AepsStandIn.until("wallet page") { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(KhataWalletDetailsActivity::class.java.name, next!!.component!!.className)
        val customer = BillsEndpoints.data(BackendStandIn.state()).khataCustomer(agentId, "9988776655")!!
        assertEquals("Ravi Kirana", customer.name)
        assertEquals(250.0, customer.balance, 0.001)
    }

    @Test
    fun emptyCustomerNameShowsTheAppsOwnError() {
        val screen = open()
        screen.findViewById<EditText>(R.id.edtmobile).setText("9988776655")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertEquals(screen.getString(R.string.enter_name),
            screen.findViewById<TextInputLayout>(R.id.textInputName).error.toString())
        assertNull(BillsEndpoints.data(BackendStandIn.state()).khataCustomer(agentId, "9988776655"))
    }
}

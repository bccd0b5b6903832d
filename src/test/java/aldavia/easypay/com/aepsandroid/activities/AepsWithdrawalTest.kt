package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.Intent
import android.widget.TextView
import backend.BackendState
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AEPS cash withdrawal from the home page's tile through the fingerprint scan to the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AepsWithdrawalTest {
    private val context = AepsStandIn.context
    /**
     * Twelve digits; the receipts must show it masked as XXXXXXXX0123, keeping only the last four.
     */
    private val aadhaar = "234567890123"
    /**
     * Set in setUp from AepsStandIn.start(); tests change its fields (shopName) before opening
     * screens that read them.
     */
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        // The account keyed by this Aadhaar and "607094" starts at 5000.0: withdrawing 1000 leaves
        // 4000.0, while 6000 is more than it holds.
        AepsStandIn.bank().openAccount(aadhaar, "607094", 5000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun withdrawalFromHomeShowsTheLoweredBalanceOnTheReceipt() {
        // Set before the form opens; the receipt's commission line must begin with this name, a
        // comma and a newline.
        agent.shopName = "Ramesh Kirana"
        val form = AepsStandIn.aepsForm(agent, "Cash Withdrawal", R.id.lay2)
        // the quick amounts are chips in one row under the amount, no stray words among the boxes; a finger on one writes its amount
        Page.screenshot(form.window.decorView, "aeps-quick-amounts")
        val lines = Page.lines(form.window.decorView)
        // The chip texts must form the single line "500 1000 2000 3000", and none of the three
        // field names may stand as a line by itself.
        assertTrue(lines.contains("500 1000 2000 3000") && lines.none { it in listOf("Aadhar no", "Mobile", "Amount") })
        Finger.tap(form.findViewById(R.id.tvAmount500))
        // A null amount leaves the field as the chip set it; the drop from 5000.0 to 4000.0
        // checked below is what that amount took.
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, null)
        // nextScreen gives the intent the form started for the scan screen; scanAndSend returns
        // the scan screen, whose own started intent names the receipt.
        val scan = AepsStandIn.scanAndSend(AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java))
        val receipt = Robolectric.buildActivity(AepsTransactionStatusActivty::class.java,
            AepsStandIn.nextScreen(scan, AepsTransactionStatusActivty::class.java)).setup().get()

        // Expected text goes through Utils.formatAmount, so the check follows the app's number
        // format rather than a literal.
        assertEquals(Utils.formatAmount("4000.00"), receipt.findViewById<TextView>(R.id.tvTrnAvailableBal).text.toString())
        assertTrue(receipt.findViewById<TextView>(R.id.txtUserCommission).text.startsWith("Ramesh Kirana,\nyou have earned"))
        assertEquals(4000.0, AepsStandIn.bank().account(aadhaar, "607094").balance, 0.001)

        // the passbook's row of the withdrawal opens its receipt: the customer's Aadhaar and bank, the RRN once
        val rrn = receipt.findViewById<TextView>(R.id.tvTrnRRN).text.toString()
        val shown = AepsStandIn.home(agent).passbookReceipt().window.decorView
        Page.screenshot(shown, "passbook-aeps-receipt")
        assertEquals("XXXXXXXX0123", Page.value(shown, context.getString(R.string.aadhar_number)))
        assertEquals("State Bank of India", Page.value(shown, "Bank name"))
        // Keeps lines holding the RRN or starting with "RRN"; exactly the label then the value
        // must remain, so a second copy of the RRN fails.
        assertEquals(listOf("RRN", rrn), Page.lines(shown).filter { it.contains(rrn) || it.startsWith("RRN") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theDeviceSheetOpenWhileTheScreenTurnsStillPicksTheScanner() {
        val form = AepsStandIn.aepsForm(agent, "Cash Withdrawal", R.id.lay2)
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, "1000")
        // A var because recreate() returns the controller of the rebuilt activity, which the later
        // lookups must use.
        var scan = Robolectric.buildActivity(FingerprintScanActivity::class.java,
            AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java)).setup()
        Finger.tap(scan.get().findViewById(R.id.finger_spdevices))
        // Destroys and rebuilds the activity as a rotation does, while the sheet tagged "devices"
        // is open.
        scan = scan.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The !! throws if the rebuilt screen did not restore the sheet under its tag.
        val sheet = scan.get().supportFragmentManager.findFragmentByTag("devices")!!.requireView()
        Page.screenshot(sheet.rootView, "aeps-device-sheet-turned")
        // The second radio button is picked; the expected device name below is "MORPHO".
        Finger.tap(sheet.findViewById<android.widget.RadioGroup>(R.id.rgDevices).getChildAt(1))
        val device = scan.get().findViewById<TextView>(R.id.finger_spdevices)
        // The device field is looked up on the rebuilt activity, so the pick must reach the new
        // screen, not the destroyed one.
        AepsStandIn.until("the picked device") { device.text.toString() == "MORPHO" }
    }

    @Test
    fun aWithdrawalOverTheCustomersBalanceShowsTheFailedReceiptWithItsDate() {
        val form = AepsStandIn.aepsForm(agent, "Cash Withdrawal", R.id.lay2)
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, "6000")
        val scan = AepsStandIn.scanAndSend(AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java))
        val receipt = Robolectric.buildActivity(AepsTransactionStatusActivty::class.java,
            AepsStandIn.nextScreen(scan, AepsTransactionStatusActivty::class.java)).setup().get()

        assertEquals("Insufficient balance in customer account.", receipt.findViewById<TextView>(R.id.tvTrnStatusLine).text.toString())
        // Today's date in English, matched as a prefix because the receipt's field goes on past
        // the date.
        val today = java.text.SimpleDateFormat("EEE, dd MMM yyyy", java.util.Locale.ENGLISH).format(java.util.Date())
        assertTrue(receipt.findViewById<TextView>(R.id.tvTrnDateTime).text.startsWith(today))
        assertEquals("XXXXXXXX0123", receipt.findViewById<TextView>(R.id.tvTrnAadharNumber).text.toString())
        assertTrue(receipt.findViewById<TextView>(R.id.tvTrnAmount).text.endsWith("₹6000.00"))
        // A refused withdrawal leaves the stored balance at 5000.0.
        assertEquals(5000.0, AepsStandIn.bank().account(aadhaar, "607094").balance, 0.001)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun emptyAmountAndShortAadhaarShowTheFormsErrors() {
        // Built directly with the withdrawal service type as its extra, skipping the home tile.
        val form = Robolectric.buildActivity(AepsActivity::class.java, Intent(context, AepsActivity::class.java)
            .putExtra("aeps_service_type", context.getString(R.string.type_widthdrawal))).setup().get()
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, "")
        assertEquals(context.getString(R.string.enter_amount),
            form.findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).error)
        // each refusal stands in the window, right under the field it refuses
        Page.screenshot(form.window.decorView, "aeps-no-amount")
        assertTrue(Page.refusalUnder(form.findViewById(R.id.textInputLayoutEnterAmount), context.getString(R.string.enter_amount)))

        // Eleven digits, one short of an Aadhaar number, while the amount is now filled.
        AepsStandIn.fillAndProceed(form, "9123456780", "23456789012", "1000")
        assertEquals(context.getString(R.string.invalid_aadhar_number),
            form.findViewById<TextInputLayout>(R.id.linearLayoutAadhaarNumber).error)
        Page.screenshot(form.window.decorView, "aeps-short-aadhaar")
        assertEquals(null, form.findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).error) // the amount is filled now
        assertTrue(Page.refusalUnder(form.findViewById(R.id.linearLayoutAadhaarNumber), context.getString(R.string.invalid_aadhar_number)))
    }
}

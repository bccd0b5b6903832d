/*
 * Drives the khata book screens through Robolectric and checks both what they show and the state
 * that BillsEndpoints.data reads from BackendStandIn. AepsStandIn is started before each test and
 * stopped after it. Most tests put a customer straight into that state's khata list, open a
 * screen, act on its views and then wait with AepsStandIn.until, because the screens get their
 * answers from asynchronous requests. Where a test walks from one screen to the next, it builds
 * the next screen from the intent the previous one started, so a wrong intent or extra fails here.
 * Screens built through open() are remembered so that tearDown can destroy them.
 */
package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AgentHome
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import android.widget.EditText
import backend.BackendStandIn
import backend.BillsEndpoints
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A customer added to the khata (from the account tab) is kept by the stand-in and opens the wallet page; a payment given is booked in the ledger. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCustomerActivityTest {
    /**
     * Copied from the started agent in setUp; it is used both to seed customers and to look them
     * up in the khata state.
     */
    private var agentId = 0
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // The agent returned here is the one every test's khata records are keyed by, through
        // agentId.
        agent = AepsStandIn.start()
        // FileProvider keeps the file roots of the run's first test (its files directory) for the whole JVM.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        agentId = agent.agentId
    }

    /**
     * Null unless a test built its screen through open(). JUnit creates a new instance of the
     * class for each test, so a controller left by an earlier test is never seen here.
     */
    private var opened: org.robolectric.android.controller.ActivityController<AddCustomerActivity>? = null

    /**
     * setup() takes the activity through create, start and resume with its view visible, and only
     * then does get() return it. A null intent builds the screen with Robolectric's default launch
     * intent.
     */
    private fun open(intent: Intent? = null): AddCustomerActivity =
        Robolectric.buildActivity(AddCustomerActivity::class.java, intent).also { opened = it }.setup().get()

    @After
    fun tearDown() {
        // A lookup still in flight keeps its progress dialog open on the shared request helper.
        aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.getInstance(AepsStandIn.context).cancelReq()
        // Only a screen built with open() is destroyed here; activities that a test builds
        // straight through Robolectric are left alone.
        opened?.destroy()
        AepsStandIn.stop()
    }

    @Test
    fun newCustomerIsAddedWithTheCredit() {
        // From the home page: account tab, Khata book, add customer.
        val home = AgentHome(agent)
        // Opens the khata book from the account tab entry R.id.linearKhataBook, the way the agent
        // reaches it.
        val khata = home.start(home.account(R.id.linearKhataBook), KhatabookActivity::class.java)
        khata.findViewById<android.view.View>(R.id.btn_add_customer).performClick()
        // The add-customer screen is built from the intent the khata screen started on that click,
        // so the click's own intent is what gets tested.
        val screen = open(home.started(khata))
        screen.findViewById<EditText>(R.id.edtmobile).setText("9988776655")
        // The wait uses wall-clock time. A name typed after it survives the cleared field; a name
        // typed sooner could be wiped before submit.
        val searched = System.currentTimeMillis() + 2_000 // the number's search answer clears the name field
        AepsStandIn.until("customer search") { System.currentTimeMillis() > searched }
        screen.findViewById<EditText>(R.id.edtName).setText("Ravi Kirana")
        screen.findViewById<EditText>(R.id.edtAmount).setText("250")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        // Fails unless submit moves on to the wallet page.
        val next = AepsStandIn.nextScreen(screen, KhataWalletDetailsActivity::class.java)
        // The !! fails the test when no customer with this agent and number was stored. A credit
        // of 250 given at creation is stored as a balance of +250.
        val customer = BillsEndpoints.data(BackendStandIn.state()).khataCustomer(agentId, "9988776655")!!
        assertEquals("Ravi Kirana", customer.name)
        assertEquals(250.0, customer.balance, 0.001)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun paymentGivenIsBookedInTheLedger() {
        // Put straight into the khata list with id 1 and no balance set, so the only ledger entry
        // later is the one this test makes.
        val customer = BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana")
        BillsEndpoints.data(BackendStandIn.state()).khata.add(customer)
        // mobileNo goes in as a Long extra. The same intent is reused below to open the wallet
        // page a second time.
        val walletIntent = Intent(AepsStandIn.context, KhataWalletDetailsActivity::class.java)
            .putExtra("mobileNo", 9988776655L).putExtra("name", "Ravi Kirana")
        val wallet = Robolectric.buildActivity(KhataWalletDetailsActivity::class.java, walletIntent).setup().get()
        wallet.findViewById<android.view.View>(R.id.btn_you_give).performClick()
        // The payment screen is built from the intent the wallet page started on "you give".
        val payment = Robolectric.buildActivity(KhataAddNewPaymentActivity::class.java,
            AepsStandIn.nextScreen(wallet, KhataAddNewPaymentActivity::class.java)).setup().get()
        payment.findViewById<EditText>(R.id.edtAmount).setText(".") // a typed decimal point alone leaves the screen up
        payment.findViewById<EditText>(R.id.edtAmount).setText("300")
        payment.findViewById<EditText>(R.id.edtRemark).setText("Rice 10 kg")
        payment.findViewById<android.view.View>(R.id.btn_submit).performClick()
        // Saving is asynchronous; the screen finishing is the sign that the save was answered.
        AepsStandIn.until("payment saved") { payment.isFinishing }
        // Giving 300 to a customer whose balance was untouched moves it to -300, so a payment
        // given is booked with a minus sign. single() fails unless exactly one entry was stored.
        assertEquals(-300.0, customer.balance, 0.001)
        assertEquals("DR", customer.entries.single().getString("txnType"))

        // A new wallet page from the same intent loads the ledger again, so the entry shown is the
        // stored one rather than the first screen's state.
        val again = Robolectric.buildActivity(KhataWalletDetailsActivity::class.java, walletIntent).setup().get()
        val ledger = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_wallet_details)
        AepsStandIn.until("ledger") { (ledger.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, ledger.adapter!!.itemCount)
        // what the customer owes, under its words
        Page.screenshot(again.window.decorView, "khata-customer")
        // The balance of -300 appears as the positive formatAmount(300.0) under "You will
        // receive".
        assertEquals(aldavia.easypay.com.aepsandroid.common.Utils.formatAmount(300.0), Page.value(again.window.decorView, "You will receive"))
        assertEquals("Ravi Kirana", Page.value(again.window.decorView, "Customer name"))
    }

    @Test
    fun billPhotoIsCroppedAndUploadedWithThePayment() {
        val customer = BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana")
        BillsEndpoints.data(BackendStandIn.state()).khata.add(customer)
        shadowOf(AepsStandIn.context as Application).grantPermissions(Manifest.permission.CAMERA)
        // a gallery app on the device
        shadowOf(AepsStandIn.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        // From the home page: account tab, Khata book, the customer, "you gave", attach a bill.
        val home = AgentHome(agent)
        val khata = home.start(home.account(R.id.linearKhataBook), KhatabookActivity::class.java)
        val list = khata.findViewById<RecyclerView>(R.id.rv_customers)
        // The customer list fills only when its load answers; without the wait the adapter could
        // still be null or empty.
        AepsStandIn.until("customers") { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds the first row by hand instead of relying on a layout pass, then clicks
        // it; the row's click listener is what opens the wallet.
        rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView.performClick()
        // Builds the wallet page from the intent the khata screen started on the row click.
        val wallet = home.start(AepsStandIn.nextScreen(khata, KhataWalletDetailsActivity::class.java), KhataWalletDetailsActivity::class.java)
        wallet.findViewById<View>(R.id.btn_you_give).performClick()
        val payment = home.start(AepsStandIn.nextScreen(wallet, KhataAddNewPaymentActivity::class.java), KhataAddNewPaymentActivity::class.java)
        payment.findViewById<EditText>(R.id.edtAmount).setText("300")
        payment.findViewById<View>(R.id.tv_attach_bills).performClick()
        // The attach click starts the image picker, and its intent is kept so the result can be
        // delivered against it.
        val chooser = home.started(payment)
        // the gallery gives back a photo of the bill, which the crop screen saves as it is
        val photo = File(payment.cacheDir, "bill.jpg")
        // A 40 by 60 JPEG written to the cache directory serves as the picked bill.
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers RESULT_OK with the file's uri as the picked image; the payment screen then
        // starts the crop screen.
        shadowOf(payment).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop intent is the next one the payment screen started after that result.
        val cropIntent = home.started(payment)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        val save = ArrayList<View>()
        // Save is found by the app's save text; single() fails unless exactly one view carries
        // that text.
        crop.window.decorView.findViewsWithText(save, payment.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT)
        save.single().performClick()
        // The crop screen's own result code and intent are passed back, so the payment screen gets
        // exactly what Save returned.
        shadowOf(payment).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The remove icon showing means the payment screen now holds the cropped bill.
        assertEquals(View.VISIBLE, payment.findViewById<View>(R.id.iv_remove).visibility)
        payment.findViewById<View>(R.id.btn_submit).performClick()
        AepsStandIn.until("payment saved") { payment.isFinishing }
        val entry = customer.entries.single()
        assertEquals("DR", entry.getString("txnType"))
        // The stored entry names a .jpg file, which shows the cropped bill went along with the
        // payment.
        assertTrue(entry.getString("filePath").endsWith(".jpg"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun headerCountsTheCustomersAndWhatTheyOwe() {
        // Seeded with a balance of -300, so the header should show 300 as the amount to receive.
        val owes = BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana").apply { balance = -300.0 }
        BillsEndpoints.data(BackendStandIn.state()).khata.add(owes)
        // From the home page: account tab, Khata book.
        val home = AgentHome(agent)
        val khata = home.start(home.account(R.id.linearKhataBook), KhatabookActivity::class.java)
        val list = khata.findViewById<RecyclerView>(R.id.rv_customers)
        AepsStandIn.until("customers") { (list.adapter?.itemCount ?: 0) > 0 }
        // The header count has no singular form: a single customer reads "1 customers".
        assertEquals("1 customers", khata.findViewById<android.widget.TextView>(R.id.tv_search).text.toString())
        assertEquals(aldavia.easypay.com.aepsandroid.common.Utils.formatAmount(300.0),
            khata.findViewById<android.widget.TextView>(R.id.tv_receivable_amount).text.toString())
        // each total under its words; no filter is applied yet
        Page.screenshot(khata.window.decorView, "khatabook")
        assertEquals(aldavia.easypay.com.aepsandroid.common.Utils.formatAmount(300.0),
            PageText.after(khata.window.decorView, "You will receive"))
        assertFalse(PageText.lines(khata.window.decorView).contains("Filter applied"))
    }

    @Test
    fun reportSheetOpensAfterThePassbooksFilter() {
        BillsEndpoints.data(BackendStandIn.state()).khata.add(BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana"))
        // From the home page: account tab, Transactions, its filter with one status applied.
        val home = AgentHome(agent)
        // Opens the passbook, TransactionActivity, from the account tab entry
        // R.id.linearTransaction.
        val passbook = home.start(home.account(R.id.linearTransaction), aldavia.easypay.com.aepsandroid.activities.TransactionActivity::class.java)
        passbook.findViewById<View>(R.id.tvTransactionHistoryFilter).performClick()
        // DialogFragment.show commits its transaction on the main looper; idling runs that
        // transaction so the filter can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val filter = passbook.supportFragmentManager.findFragmentByTag("transaction_filter") as androidx.fragment.app.DialogFragment
        val statuses = filter.dialog!!.findViewById<RecyclerView>(R.id.recyclerviewStatus)
        @Suppress("UNCHECKED_CAST")
        val rows = statuses.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds the first status row by hand; clicking its check box selects that
        // status before Apply.
        rows.createViewHolder(statuses, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
            .itemView.findViewById<View>(R.id.chkFilterTitle).performClick()
        filter.dialog!!.findViewById<View>(R.id.btnApply).performClick()
        // Then account tab, Khata book, its report.
        val khata = home.start(home.account(R.id.linearKhataBook), KhatabookActivity::class.java)
        khata.findViewById<View>(R.id.tv_report).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The report sheet must still be added after the passbook's filter was applied. The !!
        // fails if no fragment has that tag.
        assertTrue(khata.supportFragmentManager.findFragmentByTag("khata_cust_all_report")!!.isAdded)
    }

    /** The khata book's filter and report sheets, open while the phone turns, show again on the screen built anew. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun khataSheetsShowAgainWhenTheScreenTurns() {
        BillsEndpoints.data(BackendStandIn.state()).khata.add(BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana"))
        val home = AgentHome(agent)
        // Kept as the controller rather than the activity, because recreate is called on it below.
        var khata = Robolectric.buildActivity(KhatabookActivity::class.java, home.account(R.id.linearKhataBook)).setup()
        // khata.get() is read on every check, so it always refers to the current activity.
        AepsStandIn.until("customers") { (khata.get().findViewById<RecyclerView>(R.id.rv_customers).adapter?.itemCount ?: 0) > 0 }
        // Each pair holds a button on the khata screen and the sheet class that button should
        // open.
        for ((button, sheet) in listOf(R.id.iv_filter to aldavia.easypay.com.aepsandroid.fragments.BottomsheetKhataCustomerFilter::class.java,
                R.id.tv_report to aldavia.easypay.com.aepsandroid.fragments.BottomsheetKhataCustomersReportFragment::class.java)) {
            aldavia.easypay.com.aepsandroid.activities.Finger.tap(khata.get().findViewById(button))
            // recreate destroys the activity and builds a new one from its saved state, as turning
            // the screen does; khata.get() now returns the new activity.
            khata = khata.recreate()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // single() fails unless exactly one sheet of this class was restored on the new
            // screen.
            val shown = khata.get().supportFragmentManager.fragments.filterIsInstance(sheet).single()
            assertEquals(true, shown.dialog!!.isShowing)
            // Dismissed so this sheet is not restored again when the next button's screen is
            // recreated.
            shown.dismiss()
        }
    }

    @Test
    fun customersAreListedAndReportedAsPdf() {
        BillsEndpoints.data(BackendStandIn.state()).khata.add(BillsEndpoints.KhataCustomer(1, agentId, "9988776655", "Ravi Kirana"))
        // Built directly with no intent, rather than through the home page.
        val screen = Robolectric.buildActivity(KhatabookActivity::class.java).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_customers)
        AepsStandIn.until("customers") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // getReport is called directly. The PDF appears later, so the test waits on the Downloads
        // folder of the app's external files directory.
        screen.getReport()
        val downloads = screen.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)!!
        AepsStandIn.until("report") { downloads.listFiles()?.isNotEmpty() == true }
        // ISO-8859-1 maps every byte to one char, so the binary file reads without decoding errors
        // and its ASCII header and text can still be matched.
        val pdf = String(downloads.listFiles()!!.single().readBytes(), Charsets.ISO_8859_1)
        // Passes only if the file starts with %PDF and contains the customer name as plain bytes.
        assertEquals(true, pdf.startsWith("%PDF") && pdf.contains("Ravi Kirana"))
    }

    @Test
    fun emptyCustomerNameShowsTheAppsOwnError() {
        val screen = open()
        screen.findViewById<EditText>(R.id.edtmobile).setText("9988776655")
        // Submits right after typing the number, with no name and without waiting for the number's
        // search.
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        // The error is read from the TextInputLayout and must be the app's own R.string.enter_name
        // message.
        assertEquals(screen.getString(R.string.enter_name),
            screen.findViewById<TextInputLayout>(R.id.textInputName).error.toString())
        // The refused submit stores nothing for that number.
        assertNull(BillsEndpoints.data(BackendStandIn.state()).khataCustomer(agentId, "9988776655"))
    }
}

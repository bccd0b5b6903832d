/*
 * Drives the servicing of an ONDC loan under Robolectric: setUp creates an agent through
 * LoanStandIn, and each test seeds that agent's loan in the backend state, logs in through
 * HomePage and goes from the Business page's my-loan card to OndcLoanSummaryActivity and then
 * DashBoardDetailsActivity. Robolectric only records started activities, so the test builds each
 * next screen by hand from the intent LoanCards.started returns for the screen before it. The
 * helpers repay, photo and top hold steps the main test reuses: a repayment through its sheet and
 * payment page, a gallery photo through the crop screen, and a view's top in window pixels.
 * Results are checked both on screen and on the loan record, whose payments and issues the app
 * fills.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.StartJobsTest
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.OndcIssue
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.ForCloserFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.LoanEndpoints
import backend.PartnerEndpoints
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the home page: the Business page's "My loan" card lists the agent's disbursed ONDC loan,
 * whose row opens its dashboard; there the agent downloads the loan's documents, pays the instalment
 * due, forecloses the loan and raises an issue. An agent without a loan sees the no-loan state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcMyLoansTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // The status response handed to LoanStandIn.start has isONDCPersonalLoanShow set to true
        // before the agent is created, and every test starts from that agent.
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply { dATA.objectData.isONDCPersonalLoanShow = true })
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * The w411dp-h891dp qualifier fixes the screen size, so positions compared with top() and the
     * screenshots are measured on the same window. NATIVE graphics mode draws with real Android
     * graphics, so screenshots and measured positions come from actual rendering.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun disbursedLoanIsServicedFromItsDashboard() {
        // The loan is the backend's own record, kept so the payments and issues the app sends can
        // be read from it at the end. Every field is a string, and principalAmount 50000 is what
        // later shows as the formatted outstanding principal and net disbursed amount.
        val loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply {
            lastStage = "LOAN_DISBURSAL_SUCCESS"
            loanId = "ONDC-1001"
            principalAmount = "50000"
            interestRate = "21"
            tenure = "12"
            lender = "Kotak Mahindra Bank"
        }
        val main = HomePage(agent).login()
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        // Passing false for smoothScroll switches to page 0 at once, with no scroll animation to
        // wait for.
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        // Only a HomeMVPFragment with a created view counts, since the pager may hold the fragment
        // before its view exists, and the binding read below needs that view.
        fun page() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment && it.view != null }
        AepsStandIn.until("Business page") { page() != null }
        // The tap goes to the view that StartJobsTest.field returns for the name lyMyloan in the
        // page's binding.
        Finger.tap(StartJobsTest().field(StartJobsTest().binding(page()!!), "lyMyloan"))
        val opened = LoanCards.started(main, OndcLoanSummaryActivity::class.java)
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java, opened).setup().get()
        val loans = screen.findViewById<RecyclerView>(R.id.showAlLoans_rv)
        // The adapter is set only once the list has been loaded, so the count is read after the
        // adapter exists; one row matches the one loan seeded above.
        AepsStandIn.until("loan list") { loans.adapter != null }
        assertEquals(1, loans.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null until the row is laid out, and the !!
        // calls below depend on it.
        AepsStandIn.until("loan row") { loans.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Kotak Mahindra Bank", PageText.after(screen.window.decorView, "Lender")) // each figure under its label
        Finger.tap(loans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDetails_DashBoard))
        val details = LoanCards.started(screen, DashBoardDetailsActivity::class.java)
        val dashboard = Robolectric.buildActivity(DashBoardDetailsActivity::class.java, details).setup().get()
        assertEquals("ONDC-1001", dashboard.findViewById<TextView>(R.id.tvLoanIdEMi).text.toString())
        Page.screenshot(dashboard.window.decorView, "ondc-loan-dashboard")
        // each value under its label, as the lender's stand-in gives them
        assertEquals(listOf("ONDC-1001", "21", "12", "\u20b950,000.00", "\u20b90.00", "\u20b950,000.00"),
            listOf("Loan ID", "Rate of interest", "Tenure", "Outstanding principal", "Processing fee", "Net disbursed amount")
                .map { Page.value(dashboard.window.decorView, it) })

        // Documents: the loan's first document goes to the download manager.
        Finger.tap(dashboard.findViewById(R.id.btn_downLoad))
        // Robolectric's ShadowDownloadManager keeps each enqueued request instead of downloading,
        // so the document tap can be checked through its request.
        val downloads = shadowOf(dashboard.getSystemService(DownloadManager::class.java))
        AepsStandIn.until("document download") { downloads.requestCount == 1 }
        val document = (0L..1L).mapNotNull { downloads.getRequest(it) }.single()
        assertTrue(shadowOf(document).uri.toString().endsWith("/ONDC-1001/Sanction-Letter.pdf"))
        assertEquals("Download Started!", ShadowToast.getTextOfLatestToast())

        // Repayment of the instalment due, then foreclosure of what is left, each paid on the lender's page.
        repay(dashboard, "MISSED_EMI_PAYMENT")
        repay(dashboard, "FORECLOSURE")
        assertEquals(listOf("MISSED_EMI_PAYMENT", "FORECLOSURE"), loan.payments.map { it.getString("repaymentType") })
        // The two repaymentAmount strings are parsed as Long and must add up to 50000, the seeded
        // principal: whatever the instalment paid first, the foreclosure makes up the rest. A
        // non-numeric amount throws NumberFormatException.
        assertEquals(50000L, loan.payments.sumOf { it.getString("repaymentAmount").toLong() })

        // An issue on the loan: category, the loan ticked, a description and a photo of the problem.
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        Finger.tap(dashboard.findViewById(R.id.OndcHelp))
        val issue = Robolectric.buildActivity(OndcIssue::class.java, LoanCards.started(dashboard, OndcIssue::class.java)).setup().get()
        val categories = issue.findViewById<RecyclerView>(R.id.rvIssueList)
        // Position 1 is the category checked below to read PAYMENT; its holder stays null until it
        // is laid out.
        AepsStandIn.until("issue categories") { categories.findViewHolderForAdapterPosition(1) != null }
        val payment = categories.findViewHolderForAdapterPosition(1)!!.itemView
        // the category's name above its own sub-issues, each sub-issue in its words beside its radio
        val subs = payment.findViewById<RecyclerView>(R.id.rvSubCategory)
        assertEquals("PAYMENT", payment.findViewById<TextView>(R.id.tvSpinnerText).text.toString())
        // The sub-issue list's top must lie at or below the bottom edge of the category name: for
        // a name at y 200 that is 40 px tall, the list must start at y 240 or lower.
        assertTrue(top(subs) >= top(payment.findViewById(R.id.tvSpinnerText)) + payment.findViewById<View>(R.id.tvSpinnerText).height)
        val notUpdated = subs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("A repayment I made does not show on the loan", notUpdated.findViewById<TextView>(R.id.tvSpinnerItem).text.toString())
        assertEquals("", notUpdated.findViewById<TextView>(R.id.radiobtn_subissue).text.toString())
        Finger.tap(notUpdated.findViewById(R.id.radiobtn_subissue))
        Finger.screenshot(issue.window.decorView, "ondc-issue-categories")
        // the descriptions' heading over their boxes, no placeholder of an order's item
        val form = Page.lines(issue.window.decorView)
        // Page.value reads what stands under a label, so the heading "Describe the issue *" must
        // sit directly over the short description box.
        assertEquals("Short description", Page.value(issue.window.decorView, "Describe the issue *"))
        assertEquals("Kotak Mahindra Bank", Page.value(issue.window.decorView, "Lender"))
        // Passing form.toString() as the message prints every line on the page if any of the
        // listed labels is found.
        assertTrue(form.toString(), form.none { it in listOf("Title", "Logo", "Item", "Weight or unit", "Select issue") })
        Finger.tap(issue.findViewById(R.id.cbItem))
        issue.findViewById<EditText>(R.id.etShortDescription).setText("EMI paid but not updated")
        // Proceeding while the long description is still empty is refused with the
        // long_description_empty toast, so this check runs before anything is sent.
        Finger.tap(issue.findViewById(R.id.btnProceed))
        assertEquals(issue.getString(R.string.long_description_empty), ShadowToast.getTextOfLatestToast())
        issue.findViewById<EditText>(R.id.etLongDescription).setText("The instalment paid on the lender's page still shows as due.")
        photo(issue)
        Finger.tap(issue.findViewById(R.id.btnProceed))
        AepsStandIn.until("issue raised") { issue.supportFragmentManager.fragments.any { it is MVPBottomsheetDialog } }
        val raised = loan.issues.single()
        // issueType and subCategory are joined with a slash: PAYMENT comes from the category at
        // position 1, and PAY001 from the sub-issue ticked on it.
        assertEquals("PAYMENT/PAY001", raised.getString("issueType") + "/" + raised.getString("subCategory"))
        assertTrue(raised.getString("issueImages").isNotEmpty())
    }

    /** Picks [option] in the dashboard's repayment sheet, confirms the amount and pays on the page the app opens. */
    private fun repay(dashboard: DashBoardDetailsActivity, option: String) {
        Finger.tap(dashboard.findViewById(R.id.btnRepayment))
        // A sheet counts only once its view exists, and sheet() is called again at each step, so
        // it always reads the current fragment.
        fun sheet() = dashboard.supportFragmentManager.fragments.filterIsInstance<ForCloserFragment>().firstOrNull { it.view != null }
        AepsStandIn.until("repayment options") { sheet() != null }
        val rows = sheet()!!.requireView().findViewById<RecyclerView>(R.id.rvRepayment)
        fun choice(title: String): View {
            // Waits until every adapter item is a child view, so the search over children sees
            // every option; first throws if no row's tvforClosertitle equals title.
            AepsStandIn.until("option rows") { rows.adapter != null && rows.childCount == rows.adapter!!.itemCount }
            return (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvforClosertitle).text == title }
        }
        // a part payment's amount box stands under its option's radio and words; the radio has no words of its own
        Finger.tap(choice("PRE_PART_PAYMENT").findViewById(R.id.radiobtn))
        // Advances the main looper's clock by one second and runs what fell due, so the
        // part-payment row's reaction to the tap is in place before the row is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val part = choice("PRE_PART_PAYMENT")
        Finger.screenshot(sheet()!!.requireDialog().window!!.decorView, "ondc-repayment-options")
        assertEquals("", part.findViewById<TextView>(R.id.radiobtn).text.toString())
        assertEquals(View.VISIBLE, part.findViewById<View>(R.id.amountForclouser).visibility)
        val box = top(part.findViewById(R.id.amountForclouser))
        // The amount box must start below the radio's top and at or below the bottom of
        // tvforCloserDetails: with the details at y 300 and 40 px tall, the box must start at y
        // 340 or lower.
        assertTrue(box > top(part.findViewById(R.id.radiobtn)) && box >= top(part.findViewById(R.id.tvforCloserDetails)) + part.findViewById<View>(R.id.tvforCloserDetails).height)
        Finger.tap(choice(option).findViewById(R.id.radiobtn))
        Finger.tap(sheet()!!.requireView().findViewById(R.id.btnRepaymentProceed))
        fun confirm() = dashboard.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull { it.view != null }
        AepsStandIn.until("amount to confirm") { confirm() != null }
        assertTrue(confirm()!!.requireView().findViewById<TextView>(R.id.txtMsg).text.startsWith("Are you sure you want to pay"))
        Page.screenshot(confirm()!!.requireDialog().window!!.decorView, "ondc-repayment-confirm")
        Finger.tap(confirm()!!.requireView().findViewById(R.id.btn1))
        val link = LoanCards.started(dashboard, WebviewActivity::class.java)
        assertEquals(option, link.getStringExtra("repaymentType"))
        val page = Robolectric.buildActivity(WebviewActivity::class.java, link).setup().get()
        // PartnerEndpoints.pay is given the messageId from the page's intent; !! throws if the
        // intent has none.
        PartnerEndpoints.pay(BackendStandIn.state(), link.getStringExtra("messageId")!!)
        // Moves the main looper's clock eleven seconds ahead, so callbacks the page posted with a
        // delay of up to that length run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The page finishing is taken as the sign that the payment was seen; repay returns only
        // then, so the next call starts from the dashboard.
        AepsStandIn.until("payment seen") { page.isFinishing }
    }

    /**
     * getLocationInWindow fills x then y, so index 1 is the view's top in window pixels: a view
     * drawn 120 px below the window's top gives 120.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** Chooses a photo in the gallery and saves it on the crop screen, as those apps return it. */
    private fun photo(issue: OndcIssue) {
        Finger.tap(issue.findViewById(R.id.llImg1))
        val chooser = AepsStandIn.startedForResult(issue) { it.action == Intent.ACTION_CHOOSER }
        val photo = File(issue.cacheDir, "issue.jpg")
        // A 40 by 60 ARGB_8888 bitmap is written as a JPEG at quality 90 into the cache directory,
        // so the URI returned below names a real, readable file.
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(issue).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val toCrop = AepsStandIn.startedForResult(issue, CropImageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the
        // save string, ignoring case; single() fails if no view or more than one view matches.
        val save = ArrayList<View>().also { crop.window.decorView.findViewsWithText(it, issue.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
        save.single().performClick()
        // The crop screen's result code and intent, recorded by its shadow after Save, are handed
        // back to the issue screen as that request's result.
        shadowOf(issue).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val kept = OndcIssue::class.java.getDeclaredField("bitmapList").apply { isAccessible = true }
        AepsStandIn.until("photo kept") { (kept.get(issue) as Map<*, *>).containsKey(0) }
    }

    @Test
    fun noLoanShowsEmptyState() {
        // Built without an intent and with no loan seeded in this test; the summary is expected to
        // end in its empty state.
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java).setup().get()
        val header = screen.findViewById<View>(R.id.listedissue)
        AepsStandIn.until("empty state") { header.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lottie_notrn).visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loanWithNoStatusOrDocumentYetOpensItsDashboard() {
        // a new loan: the lender has given it no status and issued no document yet
        LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply { lastStage = null; loanId = "ONDC-1002"; principalAmount = "50000"; documents.clear() }
        val main = HomePage(agent).login()
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        fun page() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment && it.view != null }
        AepsStandIn.until("Business page") { page() != null }
        Finger.tap(StartJobsTest().field(StartJobsTest().binding(page()!!), "lyMyloan"))
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java, LoanCards.started(main, OndcLoanSummaryActivity::class.java)).setup().get()
        val loans = screen.findViewById<RecyclerView>(R.id.showAlLoans_rv)
        AepsStandIn.until("loan row") { loans.findViewHolderForAdapterPosition(0) != null }
        Finger.tap(loans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDetails_DashBoard))
        val dashboard = Robolectric.buildActivity(DashBoardDetailsActivity::class.java, LoanCards.started(screen, DashBoardDetailsActivity::class.java)).setup().get()
        // no status row, as for an empty status; the documents say there are none and nothing is downloaded
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.Ly_loanstatus).visibility)
        Page.screenshot(dashboard.window.decorView, "ondc-loan-dashboard-no-status")
        Finger.tap(dashboard.findViewById(R.id.btn_downLoad))
        // With the documents cleared, the download tap shows the STR_DATA_NOT_FOUND toast, and no
        // request reaches the download manager.
        AepsStandIn.until("no document") { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.STR_DATA_NOT_FOUND) }
        assertEquals(0, shadowOf(dashboard.getSystemService(DownloadManager::class.java)).requestCount)
        // no address given either: a tap on its empty line opens nothing
        Finger.tap(dashboard.findViewById(R.id.tvAddressDetailsEMi))
        // getLatestDialog can be null; ?.isShowing != true passes both when no dialog was ever
        // shown and when the last one is closed.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun repaymentOptionsShowAgainWhenTheScreenTurns() {
        LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply { lastStage = "LOAN_DISBURSAL_SUCCESS"; loanId = "ONDC-1001"; principalAmount = "50000" }
        val main = HomePage(agent).login()
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        fun page() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment && it.view != null }
        AepsStandIn.until("Business page") { page() != null }
        Finger.tap(StartJobsTest().field(StartJobsTest().binding(page()!!), "lyMyloan"))
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java, LoanCards.started(main, OndcLoanSummaryActivity::class.java)).setup().get()
        val loans = screen.findViewById<RecyclerView>(R.id.showAlLoans_rv)
        AepsStandIn.until("loan row") { loans.findViewHolderForAdapterPosition(0) != null }
        Finger.tap(loans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDetails_DashBoard))
        var dashboard = Robolectric.buildActivity(DashBoardDetailsActivity::class.java, LoanCards.started(screen, DashBoardDetailsActivity::class.java)).setup()
        // the repayment sheet, open while the phone turns, shows again on the dashboard built anew
        Finger.tap(dashboard.get().findViewById(R.id.btnRepayment))
        fun sheet() = dashboard.get().supportFragmentManager.fragments.filterIsInstance<ForCloserFragment>().firstOrNull()
        AepsStandIn.until("repayment options") { sheet()?.view != null }
        // recreate() destroys the activity and builds a new one from its saved state, as on a
        // configuration change; sheet() reads dashboard.get(), so it then searches the new
        // activity.
        dashboard = dashboard.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet()!!.dialog!!.isShowing)
    }
}

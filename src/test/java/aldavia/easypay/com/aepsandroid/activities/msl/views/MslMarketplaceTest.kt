/*
 * Runs the lending marketplace screens through Robolectric on top of LoanStandIn. setUp gives the
 * agent an approved status, a PAN, a profile with the lender's details, and three lenders: two for
 * business loans and one for housing. Tests then change LoanEndpoints or DmtEndpoints state, such
 * as an application's stage or a bank account, and check that the screens follow it, usually
 * building each next screen from the intent the previous one started. The helpers at the end check
 * a step's ruler layout, read private fields of the document screen by reflection, and play
 * through the camera and crop round trip for one side of the Aadhaar.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.widget.CheckBox
import com.theartofdev.edmodo.cropper.CropImageActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.DmtEndpoints
import backend.LoanEndpoints
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page: the lending tile opens the marketplace with the stand-in's lender offers;
 * a housing offer shows the home-loan tile, and the business loans list the business lenders. The
 * MSL credit line asks the monthly income (refusing an empty one with its own message) and the
 * amount, shows the basic details from the lender's profile of the agent, takes the Aadhaar's two
 * sides as one proof and ends on the application's processing screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MslMarketplaceTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // The status from LoanHome is marked MSL-approved and given a PAN before the agent starts.
        // The same PAN set on the agent is what the basic details page shows later.
        agent = LoanStandIn.start(LoanHome.arthmateStatus().apply { dATA.objectData.msl.isMSLApproved = true; dATA.objectData.panCardNo = "ABCDE1234F" })
        agent.panNo = "ABCDE1234F"
        agent.name = "Ravi Kumar"
        agent.shopName = "Ravi Kirana"
        // The lender's profile of the agent. The shop locality "Camp" set here is what the basic
        // details page shows until the business pincode is changed.
        LoanEndpoints.msl(agent).apply {
            gender = "M"; dob = "05/03/1990"; email = "ravi@example.com"; residentType = "OWNED"
            street = "12 MG Road"; locality = "Camp"; pincode = "411001"
            shopStreet = "Shop 4, Main Bazar"; shopLocality = "Camp"; shopPincode = "411001"
        }
        val state = BackendStandIn.state()
        // The housing lender's 2500000.0 is the amount the marketplace later keeps as the
        // preference "2500000".
        LoanEndpoints.addLender(state, "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        LoanEndpoints.addLender(state, "flexiloan", "FlexiLoans", "BUSINESS_LOAN", 300000.0)
        LoanEndpoints.addLender(state, "AdityaBirlaHousing", "Aditya Birla Housing", "HOUSING_LOAN", 2500000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun businessLendersAreListedAndHousingOfferShown() {
        // An application already begun with this lender makes its button read Continue further
        // down.
        LoanEndpoints.of(BackendStandIn.state()).open(agent, "flexiloan")
        val screen = LoanHome.marketplace(agent)
        AepsStandIn.until("housing offer") {
            // The housing offer has arrived once the preference holds the amount, written without
            // a fraction.
            SharedPreferenceApp.getStringPreference(screen, AppConstants.UI.HOUSING_LOAN_AMOUNT) == "2500000"
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clPersonalLoan).visibility)
        // the offers pager: a lender's page (the MSL page first, then the lenders) offers its Apply button
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerLoan)
        // Four pages: the MSL page plus one for each of the three lenders seeded in setUp.
        AepsStandIn.until("offers pager") { (pager.adapter?.itemCount ?: 0) == 4 }
        // Moved without smooth scrolling, then the looper is idled, so page 1 is bound before it
        // is read.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // A ViewPager2's first child is its inner RecyclerView; the holder at position 1 is the
        // first lender's page.
        val apply = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.btnApplyNow)
        assertEquals(View.VISIBLE, apply.visibility)
        assertEquals(screen.getString(R.string.apply_now), apply.text.toString())
        Finger.screenshot(screen.window.decorView, "msl-offers-pager")

        // The tile ignores taps within a second of the last one (SafeClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.clBusinessLoan).performClick()
        val lenders = screen.findViewById<RecyclerView>(R.id.rvLenders)
        AepsStandIn.until("business lenders") { lenders.adapter != null }
        // Only the two BUSINESS_LOAN lenders are listed; the housing lender is not.
        assertEquals(2, lenders.adapter!!.itemCount)
        // the offers are the agent's own: the FlexiLoans application begun continues
        lenders.measure(0, 0); lenders.layout(0, 0, 1080, 4000)
        // The row is picked by its title text, because this check does not depend on the list
        // order.
        val flexi = (0 until 2).map { lenders.findViewHolderForAdapterPosition(it)!!.itemView }.first { it.findViewById<TextView>(R.id.textView6).text == "FlexiLoans" }
        assertEquals(screen.getString(R.string._continue), flexi.findViewById<TextView>(R.id.btnApplyNow).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun creditLineFromHomeToTheProcessingApplication() {
        val market = LoanHome.marketplace(agent)
        // no pre-approved offer for this agent: no offer card; the tiles show their names, not their ids' words
        assertEquals(View.GONE, market.findViewById<View>(R.id.clLoanDetails).visibility)
        PageText.lines(market.window.decorView).forEach { assertTrue(it, !it.endsWith(" title")) }
        Finger.screenshot(market.window.decorView, "msl-marketplace")
        Finger.tap(market.findViewById(R.id.clCreditLine))
        val details = Robolectric.buildActivity(MSLGetUserDetailsActivity::class.java,
            AepsStandIn.nextScreen(market, MSLGetUserDetailsActivity::class.java)).setup().get()
        // Looked up again on every call, because each step replaces the fragment in
        // R.id.clGetUserDetails and a kept reference would point at the old step.
        fun step() = details.supportFragmentManager.findFragmentById(R.id.clGetUserDetails)
        AepsStandIn.until("income step") { step() is aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslSelectMonthlyIncomeFragment }
        // The income range runs from 12,000 to 1,00,000, written in Indian digit grouping.
        rangeUnderRuler(details, R.id.rvRuler, "Monthly income", "12,000", "1,00,000", "msl-income-step")
        val income = step()!!.requireView().findViewById<EditText>(R.id.etMonthlyIncome)
        income.setText("")
        Finger.tap(step()!!.requireView().findViewById(R.id.btnNextIncome))
        // An empty income keeps the screen on this step, with R.string.enter_month_income as the
        // field's error.
        assertEquals(details.getString(R.string.enter_month_income), income.error.toString())

        assertEquals(details.getString(R.string.next), step()!!.requireView().findViewById<TextView>(R.id.btnNextIncome).text.toString())
        income.setText("25000")
        Finger.tap(step()!!.requireView().findViewById(R.id.btnNextIncome))
        AepsStandIn.until("amount step") { step() is aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslSelectLoanAmountFragment }
        rangeUnderRuler(details, R.id.rvRulerLoan, "Loan amount", "2,000", "5,00,000", "msl-amount-step")
        val amount = step()!!.requireView().findViewById<EditText>(R.id.etLoanAmount)
        // 600000 is above the 5,00,000 limit, so the error must name both ends of the range;
        // 50000, entered after it, lies inside the range.
        amount.setText("600000")
        Finger.tap(step()!!.requireView().findViewById(R.id.btnNextLoanAmount))
        assertTrue(amount.error.toString(), amount.error.contains("2,000") && amount.error.contains("5,00,000"))
        amount.setText("50000")
        Finger.tap(step()!!.requireView().findViewById(R.id.btnNextLoanAmount))
        val toBasics = AepsStandIn.nextScreen(details, MslBasicDetailsActivity::class.java)
        // Income and amount reach the basic details page as String extras, exactly as typed.
        assertEquals("25000", toBasics.getStringExtra("monthlyIncome"))
        assertEquals("50000", toBasics.getStringExtra("loanAmount"))
        val basics = Robolectric.buildActivity(MslBasicDetailsActivity::class.java, toBasics).setup().get()
        assertEquals("ABCDE1234F", basics.findViewById<TextView>(R.id.tvPanNumber).text.toString())
        // Shows the shop locality from the profile set in setUp.
        assertEquals("Camp", basics.findViewById<TextView>(R.id.etBusinessLocality).text.toString())
        // A new business pincode brings its city into the locality.
        basics.findViewById<EditText>(R.id.etBusinessPincode).setText("560001")
        // The city comes from a lookup, so the test waits for it to replace the locality.
        AepsStandIn.until("pincode's city") { basics.findViewById<TextView>(R.id.etBusinessLocality).text.toString() == "Bengaluru" }
        Finger.screenshot(basics.window.decorView, "msl-basic-details")
        // the Aadhaar address under one label; the business details under their heading
        PageText.lines(basics.window.decorView).let {
            // Exactly one line starts with "Aadha", and the business details heading is on the
            // page at all (index 0 or more) and above "Business address".
            assertTrue(it.toString(), it.count { l -> l.startsWith("Aadha") } == 1 &&
                it.indexOf(basics.getString(R.string.business_details)) in 0 until it.indexOf("Business address"))
        }
        // the declaration is ticked under the details it confirms
        PageText.lines(basics.window.decorView).let { assertTrue(it.toString(), it.indexOf("I confirm that the details above are correct") > it.indexOf("ABCDE1234F")) }
        Finger.tap(basics.findViewById<CheckBox>(R.id.checkBoxDeclaration))
        Finger.tap(basics.findViewById(R.id.btnConfirmed)) // below the window: the page scrolls to it

        val docs = Robolectric.buildActivity(MslDocumentUploadActivity::class.java,
            AepsStandIn.nextScreen(basics, MslDocumentUploadActivity::class.java)).setup().get()
        // By the time the document page opens, the 50000 typed earlier is stored on the agent's
        // MSL record.
        assertEquals(50000L, LoanEndpoints.msl(agent).loanAmount)
        shadowOf(AepsStandIn.context as Application).grantPermissions(Manifest.permission.CAMERA)
        // The app's FileProvider (manifest), through which the camera and the crop screen share the photo.
        val files = android.content.pm.ProviderInfo().apply {
            authority = "aldavia.paisanikal.com.aepsandroid.provider"; name = androidx.core.content.FileProvider::class.java.name
            packageName = docs.packageName; applicationInfo = docs.applicationInfo; grantUriPermissions = true
            metaData = android.os.Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.provider_paths) }
        }
        // Registered with the package manager and then created, so the uri the camera writes to
        // resolves through it. photo() depends on this being done first.
        shadowOf(docs.packageManager).addOrUpdateProvider(files)
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(files)
        assertTrue(PageText.lines(docs.window.decorView).none { it.startsWith("Remove") }) // no photo to remove yet
        photo(docs, R.id.clTakePicFront)
        photo(docs, R.id.clTakePicBack)
        // Once both sides are saved, the screen keeps one upload uri in its private
        // fileDocToUploadUri; that field being set is the sign the two sides became one proof.
        AepsStandIn.until("one proof of both sides") {
            field(docs, "fileDocToUploadUri") != null
        }
        // Runs main-looper work posted with delays of up to three seconds before Apply is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        docs.findViewById<View>(R.id.btnApply).performClick()
        val processing = AepsStandIn.nextScreen(docs, MslApplicationProcessingActivity::class.java)
        // The processing screen gets status 204 as an int extra; 0 is only the default when the
        // extra is missing.
        assertEquals(204, processing.getIntExtra("status", 0))
        assertEquals("PROCESSING", LoanEndpoints.msl(agent).stage)
        val screen = Robolectric.buildActivity(MslApplicationProcessingActivity::class.java, processing).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clPending).visibility)
        assertTrue(PageText.lines(screen.window.decorView).none { it.contains("not approved") })
        Finger.screenshot(screen.window.decorView, "msl-processing")

        // The lender approves; the agent comes back to the marketplace's credit line and adds an account for it.
        LoanEndpoints.msl(agent).apply { stage = "APPROVED"; roi = "18"; tenure = 12 }
        Finger.tap(screen.findViewById(R.id.btnOk))
        // A new marketplace built from the first one's intent reads the new stage.
        val again = Robolectric.buildActivity(MSLActivity::class.java, market.intent).setup().get()
        Finger.tap(again.findViewById(R.id.clCreditLine))
        val approved = Robolectric.buildActivity(MslApplicationProcessingActivity::class.java,
            AepsStandIn.nextScreen(again, MslApplicationProcessingActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, approved.findViewById<View>(R.id.clSuccess).visibility)
        assertTrue(PageText.lines(approved.window.decorView).any { it.contains("credit limit of") && it.contains("18%") })
        Finger.screenshot(approved.window.decorView, "msl-approved")
        Finger.tap(approved.findViewById(R.id.btnSelectBankAcc))
        val bank = Robolectric.buildActivity(MslBankDetailsActivity::class.java,
            AepsStandIn.nextScreen(approved, MslBankDetailsActivity::class.java)).setup().get()
        // No bank account is stored for this agent, so the open-account view appears.
        AepsStandIn.until("no account on file") { bank.findViewById<View>(R.id.svOpenAcc).visibility == View.VISIBLE }
        assertEquals(1, PageText.lines(bank.window.decorView).count { it == "Skip" }) // only the shown state's
        Finger.tap(bank.findViewById(R.id.btnSelectAcc))
        // The account number is typed twice, matching, together with an IFSC code, before the
        // account is added.
        bank.findViewById<EditText>(R.id.etAccNo).setText("123456789012")
        bank.findViewById<EditText>(R.id.etReenterAccNo).setText("123456789012")
        bank.findViewById<EditText>(R.id.etIfsc).setText("HDFC0000001")
        Finger.screenshot(bank.window.decorView, "msl-bank")
        Finger.tap(bank.findViewById(R.id.btnAddBank))
        // the sheet says the account was added; its button goes on to the lender's page
        val added = AepsStandIn.dialog(R.id.btn_retry)
        Finger.screenshot(added.window!!.decorView, "msl-bank-added")
        assertTrue(PageText.lines(added.window!!.decorView).contains("Bank account added"))
        Finger.tap(added.findViewById(R.id.btn_retry))
        // Its button closes the sheet before the lender's page opens.
        assertTrue(!added.isShowing)
        val lender = AepsStandIn.nextScreen(bank, aldavia.easypay.com.aepsandroid.activities.WebviewActivity::class.java)
        // The lender's page url is passed as the loadWebUrl extra.
        assertTrue(lender.getStringExtra("loadWebUrl")!!.contains("msl/credit-line/"))
    }

    @Test
    fun approvedCreditLinePaidIntoTheOneListedAccount() {
        // the agent's settlement account is the one account the bank step lists
        DmtEndpoints.data(BackendStandIn.state()).bankAccounts[agent.agentId] =
            DmtEndpoints.BankAccount("Ravi Kumar", "State Bank of India", "30012345678", "SBIN0000300")
        // Already APPROVED with an amount, roi and tenure, so the credit line tile goes straight
        // to the approved state of the processing screen.
        LoanEndpoints.msl(agent).apply { stage = "APPROVED"; loanAmount = 50000; roi = "18"; tenure = 12 }
        val market = LoanHome.marketplace(agent)
        Finger.tap(market.findViewById(R.id.clCreditLine))
        val approved = Robolectric.buildActivity(MslApplicationProcessingActivity::class.java,
            AepsStandIn.nextScreen(market, MslApplicationProcessingActivity::class.java)).setup().get()
        Finger.tap(approved.findViewById(R.id.btnSelectBankAcc))
        val bank = Robolectric.buildActivity(MslBankDetailsActivity::class.java,
            AepsStandIn.nextScreen(approved, MslBankDetailsActivity::class.java)).setup().get()
        // isShown is true only when the radio button and all of its parents are visible.
        AepsStandIn.until("the listed account") { bank.findViewById<View>(R.id.rbEP).isShown }
        Finger.screenshot(bank.window.decorView, "msl-bank-one-account")
        // The 11-digit number 30012345678 is shown as seven X's followed by its last four digits,
        // 5678.
        assertEquals("XXXXXXX5678", bank.findViewById<TextView>(R.id.tvEPAccNo).text.toString())
        Finger.tap(bank.findViewById(R.id.rbEP))
        Finger.tap(bank.findViewById(R.id.btnAddBank))
        Finger.tap(AepsStandIn.dialog(R.id.btn_retry).findViewById(R.id.btn_retry))
        AepsStandIn.nextScreen(bank, aldavia.easypay.com.aepsandroid.activities.WebviewActivity::class.java)
        // The chosen account is stored as a pair of account number and IFSC; single() fails unless
        // exactly one account was added.
        assertEquals(listOf("30012345678", "SBIN0000300"), LoanEndpoints.msl(agent).banks.single().toList())
    }

    @Test
    fun aLoanPushOpensTheMarketplaceBeforeTheAgentsStatusIsKept() {
        // The phone keeps no agent status yet (its last status check went unanswered); a push names the marketplace.
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, "")
        val app = AepsStandIn.context as Application
        // On SDK 35 notifications need the POST_NOTIFICATIONS permission, or none would be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // MainActivity is registered with the package manager so the notification's intent can
        // resolve to it.
        shadowOf(app.packageManager).addOrUpdateActivity(android.content.pm.ActivityInfo().apply {
            packageName = app.packageName; name = aldavia.easypay.com.aepsandroid.activities.MainActivity::class.java.name })
        // The service is created through Robolectric, and onMessageReceived is called directly
        // with a data-only message naming MSLActivity as its activity.
        Robolectric.buildService(aldavia.easypay.com.aepsandroid.service.FirebaseMessagingService::class.java).create().get()
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("easypay@fcm.googleapis.com")
                .setData(mapOf("notificationType" to "general", "title" to "Loan offers", "text" to "See+your+offers", "activity" to MSLActivity::class.java.name)).build())
        val manager = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        AepsStandIn.until("the push shown") { manager.allNotifications.isNotEmpty() }
        // The intent the notification's PendingIntent would send when tapped.
        val tapped = shadowOf(manager.allNotifications.single().contentIntent).savedIntents.last()
        // The home host opens the marketplace at once, before its own status check answers.
        val market = synchronized(BackendStandIn.state()) {
            val main = Robolectric.buildActivity(aldavia.easypay.com.aepsandroid.activities.MainActivity::class.java, tapped).setup().get()
            Robolectric.buildActivity(MSLActivity::class.java, AepsStandIn.nextScreen(main, MSLActivity::class.java)).setup().get()
        }
        // No pre-approved loan or credit line for a status not known; the lenders' offers show.
        assertTrue(!market.findViewById<View>(R.id.clBusinessLoan).isEnabled && !market.findViewById<View>(R.id.clCreditLine).isEnabled)
        val pager = market.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerLoan)
        // Three pages: the seeded lenders' offers without the MSL page that the first test counts.
        AepsStandIn.until("offers pager") { (pager.adapter?.itemCount ?: 0) == 3 }
        Finger.screenshot(market.window.decorView, "msl-marketplace-no-status")
    }

    /** The step reads its title, then its ruler with the range's two ends under it, and no words that are only an id's. */
    private fun rangeUnderRuler(details: Activity, ruler: Int, title: String, from: String, upTo: String, screen: String) {
        // One second of looper time lets the step's layout and ruler settle before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Finger.screenshot(details.window.decorView, screen)
        fun text(id: Int) = details.findViewById<TextView>(id)
        // The y of a view's top in the window, taken from the second slot that getLocationInWindow
        // fills.
        fun top(id: Int) = IntArray(2).also { details.findViewById<View>(id).getLocationInWindow(it) }[1]
        // The income ruler, rvRuler, is checked against the income title; any other ruler is
        // checked against the loan amount title.
        assertEquals(title, text(if (ruler == R.id.rvRuler) R.id.tvMonthlyIncomeTitle else R.id.tvLoanAmountTitle).text.toString())
        assertTrue(text(R.id.startLimit).text.contains(from) && text(R.id.endLimit).text.contains(upTo))
        // The start label must sit at or below the ruler's bottom edge, and the end label lower
        // still than the start label.
        assertTrue(top(R.id.startLimit) >= top(ruler) + details.findViewById<View>(ruler).height && top(R.id.endLimit) > top(R.id.startLimit))
        listOf(R.id.tvIncomeNote, R.id.tvStep).forEach { assertTrue(text(it).text.isNotEmpty()) }
    }

    /**
     * Reads a private field of the document screen by reflection; a renamed field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private fun field(docs: MslDocumentUploadActivity, name: String): Any? =
        MslDocumentUploadActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(docs)

    /** Takes a photo of one side of the Aadhaar ([take]) and crops it, as the camera and crop screens return it. */
    private fun photo(docs: MslDocumentUploadActivity, take: Int) {
        docs.findViewById<View>(take).performClick()
        // The camera intent is picked from the intents started for a result by its
        // ACTION_IMAGE_CAPTURE action.
        val camera = AepsStandIn.startedForResult(docs) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The photo is written through the content resolver to the EXTRA_OUTPUT uri, which
        // resolves through the FileProvider registered before; the !! fails if the extra or the
        // stream is missing.
        docs.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK comes back with no data, because the camera already wrote the picture to the
        // given uri.
        shadowOf(docs).receiveResult(camera, Activity.RESULT_OK, null)
        val toCrop = AepsStandIn.startedForResult(docs, CropImageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        val save = ArrayList<View>().also { crop.window.decorView.findViewsWithText(it, docs.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
        save.single().performClick()
        shadowOf(docs).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The front button maps to key 0 of bitmapList and the back button to key 1.
        val side = if (take == R.id.clTakePicFront) 0 else 1
        AepsStandIn.until("photo kept") { (field(docs, "bitmapList") as Map<*, *>).containsKey(side) }
    }
}

package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.BottomNavigationHomeAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetFilterTransactionAccountLedgerFragment
import aldavia.easypay.com.aepsandroid.fragments.MainBalanceFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.dialogs.DialogFaceDetectTimeOut
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccessAlert
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Account -> "Balances" shows the main and AEPS wallet balances the stand-in holds, and the statement; the
 * business page's wallet card opens the wallet page. The identity gates the balances screen's wallets ask for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LimitBalanceTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun balancesComeFromTheWallets() {
        standIn.agent.balance = 1234.5
        standIn.agent.aepsBalance = 800.0
        val home = standIn.home()
        val screen = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        // The home page stores both balances too, so the wait is on what this screen shows.
        standIn.idleUntil { screen.findViewById<TextView>(R.id.balance).text.toString().contains("1,234.5") }
        Finger.screenshot(screen.window.decorView, "balances")
        // each entry the screen makes tappable shows its words where a finger reaches it
        for (id in listOf(R.id.topup, R.id.withdraw, R.id.download_statement, R.id.carddown, R.id.cardup)) {
            val entry = screen.findViewById<View>(id)
            val words = (entry as? TextView)?.text ?: ((entry as ViewGroup).getChildAt(0) as TextView).text
            assertTrue(screen.resources.getResourceEntryName(id), words.isNotBlank() && entry.height >= 48)
        }
        assertEquals("1234.5", Preference.getStringPreference(standIn.context, "ULAKLJRAEA"))
        assertEquals("800.0", Preference.getStringPreference(standIn.context, AppConstants.PREF_BALANCE_AEPS))
    }

    /** "Download statement" on the balances screen lists today's wallet moves the stand-in holds; its biller filter narrows them. */
    @Test
    fun statementListsTheWalletMoves() {
        val state = backend.BackendStandIn.state()
        state.addTransaction(standIn.agent, "AEPS", "WITHDRWAL", 1500.0, true, 7.5, "SUCCESS", LocalDate.now().atStartOfDay())
        state.addTransaction(standIn.agent, "RECHARGE", "PREPAID", 199.0, false, 0.0, "SUCCESS", LocalDateTime.now())
        val home = standIn.home()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        Finger.tap(balances.findViewById(R.id.download_statement))
        val ledger = Robolectric.buildActivity(AccountLedgerActivity::class.java, AepsStandIn.nextScreen(balances, AccountLedgerActivity::class.java)).setup().get()
        val rows = ledger.findViewById<RecyclerView>(R.id.recyclerviewAccountLedger)
        standIn.idleUntil { rows.adapter?.itemCount == 2 && rows.childCount > 0 }
        assertTrue(rows.getGlobalVisibleRect(android.graphics.Rect())) // the rows are on the screen, not pushed below it
        Finger.screenshot(ledger.window.decorView, "ledger")
        assertTrue("Filter" in PageText.lines(ledger.window.decorView)) // the filter in a word, as the passbook's
        @Suppress("UNCHECKED_CAST") val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        fun row(i: Int, id: Int) = adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, i) }
            .itemView.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("- ₹199.00", "+ ₹1,507.50"), (0..1).map { row(it, R.id.tvLedgerAmount) })
        assertTrue(row(1, R.id.tvLedgerName).startsWith("AEPS WITHDRWAL"))
        // the filter's billers are the services the moves came from; one of them leaves only its moves
        Finger.tap(ledger.findViewById(R.id.ivAccountLedgerFilter))
        fun sheet() = ledger.supportFragmentManager.fragments.filterIsInstance<BottomsheetFilterTransactionAccountLedgerFragment>().firstOrNull()?.view
        val billers = standIn.run { idleUntil { sheet()?.findViewById<View>(R.id.spinnerBillerName)?.isShown == true }; sheet()!!.findViewById<Spinner>(R.id.spinnerBillerName) }
        Finger.screenshot(sheet()!!.rootView, "ledger-filter")
        assertEquals(listOf("All", "AEPS", "RECHARGE"), (0 until billers.count).map { billers.getItemAtPosition(it).toString() })
        billers.setSelection(2)
        Finger.tap(sheet()!!.findViewById(R.id.btnApplyFilter))
        standIn.idleUntil { rows.adapter?.itemCount == 1 }
        assertEquals("- ₹199.00", row(0, R.id.tvLedgerAmount))
    }

    /** Each filter sheet of the statement, open while the phone turns, shows again on the screen built anew. */
    @Test
    fun statementFiltersShowAgainWhenTheScreenTurns() {
        backend.BackendStandIn.state().addTransaction(standIn.agent, "RECHARGE", "PREPAID", 199.0, false, 0.0, "SUCCESS", LocalDateTime.now())
        val home = standIn.home()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        Finger.tap(balances.findViewById(R.id.download_statement))
        var ledger = Robolectric.buildActivity(AccountLedgerActivity::class.java, AepsStandIn.nextScreen(balances, AccountLedgerActivity::class.java)).setup()
        standIn.idleUntil { ledger.get().findViewById<RecyclerView>(R.id.recyclerviewAccountLedger).adapter?.itemCount == 1 }
        for ((button, sheet) in listOf(R.id.ivAccountLedgerFilter to BottomsheetFilterTransactionAccountLedgerFragment::class.java,
                R.id.tvDateFilter to aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterAccountLedgerFragment::class.java)) {
            Finger.tap(ledger.get().findViewById(button))
            ledger = ledger.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = ledger.get().supportFragmentManager.fragments.filterIsInstance(sheet).single()
            assertEquals(true, shown.dialog!!.isShowing)
            shown.dismiss()
        }
    }

    /** A full first page (49 rows) and one more row: a finger scrolling to the statement's end sees every row, none skipped. */
    @Test
    fun statementScrollsThroughEveryPage() {
        val state = backend.BackendStandIn.state()
        val day = LocalDate.now().atStartOfDay()
        val booked = (0 until 50).map { state.addTransaction(standIn.agent, "RECHARGE", "PREPAID", 100.0 + it, false, 0.0, "SUCCESS", day.plusMinutes(it.toLong())).orderId }
        val home = standIn.home()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        Finger.tap(balances.findViewById(R.id.download_statement))
        val ledger = Robolectric.buildActivity(AccountLedgerActivity::class.java, AepsStandIn.nextScreen(balances, AccountLedgerActivity::class.java)).setup().get()
        val list = ledger.findViewById<RecyclerView>(R.id.recyclerviewAccountLedger)
        standIn.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(49, list.adapter!!.itemCount)
        val more = ledger.findViewById<View>(R.id.progressBar)
        var swipes = 0
        do {
            // a finger drags the list up from its bottom edge to its top edge, to the list's end
            val r = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
            val t = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, i: Int) = list.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16L, action,
                r.exactCenterX(), r.bottom - 10f - (r.height() - 20f) * i / 10, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            touch(android.view.MotionEvent.ACTION_UP, 10)
            shadowOf(Looper.getMainLooper()).idle()
            standIn.idleUntil { more.visibility != View.VISIBLE }
        } while (list.canScrollVertically(1) && ++swipes < 300)
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val shown = (0 until rows.itemCount).map { i -> rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, i) }.itemView }
        assertEquals(booked.reversed().map { "Ref.No: $it" }, shown.map { it.findViewById<TextView>(R.id.tvLedgerReferenceNumber).text.toString() })
    }

    /** The business page stays shown while the pages beside it load, and its wallet card opens the wallet page. */
    @Test
    fun walletCardOpensTheWalletPage() {
        val main = standIn.home().home
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        fun card() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment }?.view
            ?.findViewById<View>(R.id.viewPager)?.findViewById<View>(R.id.layWalletLimit)
        standIn.idleUntil { card() != null }
        val dashboard = main.findViewById<CustomUnswipablePagerView>(R.id.viewPagerDashboard)
        fun shown() = (dashboard.adapter as BottomNavigationHomeAdapter).getItem(dashboard.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the pages beside it load meanwhile (PayU's too)
        assertTrue(shown() is TabFragment)
        card()!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(shown() is MainBalanceFragment)
    }

    // The balances screen's identity gates, with the agent's status flags as the stand-in holds them.

    private fun balances(): Pair<HomePage, LimitBalanceActivity> {
        val home = standIn.home()
        return home to home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
    }

    /** No flag set: cash out opens the PAN self-declaration, whose photo goes up for the KYC team. */
    @Test
    fun panDeclarationGoesUp() {
        standIn.agent.panNo = "ABCPV1234K"
        shadowOf(standIn.context as Application).grantPermissions(*SelfDeclarationPanVerificationActivity.PERMISSIONS)
        val (home, balances) = balances()
        Finger.tap(balances.findViewById(R.id.withdraw))
        val screen = home.start(AepsStandIn.nextScreen(balances, SelfDeclarationPanVerificationActivity::class.java), SelfDeclarationPanVerificationActivity::class.java)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.gallery3d"; name = "Gallery" } }
        shadowOf(standIn.context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), gallery)
        Finger.screenshot(screen.window.decorView, "pan-declaration")
        // the upload's words and the page's note, no ids' words (Fram layout upload, Pancard notice, Text)
        assertEquals("Upload a clear photo of your original PAN card.", PageText.lines(screen.window.decorView).last { it != "Proceed upload document" })
        assertTrue(PageText.lines(screen.window.decorView).contains("Upload PAN card photo"))
        screen.findViewById<View>(R.id.framLayoutUpload).performClick()
        val chooser = AepsStandIn.startedForResult(screen) { it.action == android.content.Intent.ACTION_CHOOSER }
        val photo = File(screen.cacheDir, "pan.jpg")
        photo.outputStream().use { Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val toCrop = AepsStandIn.startedForResult(screen, CropImageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        ArrayList<View>().also { crop.window.decorView.findViewsWithText(it, screen.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        shadowOf(screen).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        standIn.idleUntil { screen.findViewById<ImageView>(R.id.ivPanCard).drawable != null }
        screen.findViewById<View>(R.id.btnProceedUploadDocument).performClick()
        val done = AepsStandIn.dialog { it is DialogSuccessAlert }
        Page.screenshot(done.window!!.decorView, "pan-uploaded")
        // OK under the message it closes
        assertEquals(listOf("Your PAN card is uploaded successfully", screen.getString(R.string.ok)), Page.lines(done.window!!.decorView).takeLast(2))
        assertEquals(true, standIn.agent.services["isPanCardUpload"])
    }

    /** PAN and self eKYC done, no face match: the self-KYC dialog opens the face capture, whose selfie matches; the gate is gone. */
    @Test
    @Config(shadows = [PhoneCamera::class], qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faceMatchPassesTheSelfKycGate() {
        val (balances, capture) = faceCapture()
        val camera = PhoneCamera.open(capture, capture.findViewById(R.id.ivCapturePhoto))
        assertEquals(CameraLiveninessActivity::class.java.name, camera.component!!.className)
        PhoneCamera.shoot(capture, camera, PhoneCamera.photo())
        val proceed = capture.findViewById<View>(R.id.btnProceedVerify)
        standIn.idleUntil { proceed.isEnabled && AEPSApplication.getFaceCaptureCount() == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the button takes one tap in two seconds
        proceed.performClick()
        val success = AepsStandIn.dialog { it is DialogAlertSelfVerificationSuccess }
        assertEquals(true, standIn.agent.services["agentFaceAutheticationn"])
        // the success page says what happened in words (not the ids' Enjoy and Success message)
        Finger.screenshot(success.window!!.decorView, "identity-verified")
        assertEquals(listOf("Verification successful", "Your identity is verified. Enjoy the services."),
            listOf(R.id.tvEnjoyLbl, R.id.tvSuccessMessage).map { success.findViewById<TextView>(it).text.toString() })
        // its button goes on from the verification
        assertEquals(success.context.getString(R.string._continue), Page.lines(success.window!!.decorView).last())
        Finger.tap(success.findViewById(R.id.btnProceedVerify))
        assertTrue(capture.isFinishing)
        balances.findViewById<View>(R.id.withdraw).performClick()
        AepsStandIn.nextScreen(balances, CashoutWalletToBankActivity::class.java)
    }

    /** A photo the liveness check can't read: the camera screen shows its message and hands back no photo. */
    @Test
    @Config(shadows = [PhoneCamera::class])
    fun unreadablePhotoIsRefused() {
        val (_, capture) = faceCapture()
        val screen = PhoneCamera.shoot(capture, PhoneCamera.open(capture, capture.findViewById(R.id.ivCapturePhoto)), ByteArray(0))
        assertEquals("The photo could not be read. Please capture again.", screen.findViewById<TextView>(R.id.tvResult).text.toString())
        assertTrue(!screen.isFinishing && !capture.findViewById<View>(R.id.btnProceedVerify).isEnabled)
    }

    /** The camera gives no frame: after 30 s the camera screen closes with its timeout and the capture screen offers another try. */
    @Test
    @Config(shadows = [PhoneCamera::class], qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraTimeoutOffersRetry() {
        val (_, capture) = faceCapture()
        val intent = PhoneCamera.open(capture, capture.findViewById(R.id.ivCapturePhoto))
        val screen = Robolectric.buildActivity(CameraLiveninessActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(screen.isFinishing)
        shadowOf(capture).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val offer = AepsStandIn.dialog { it is DialogFaceDetectTimeOut } as DialogFaceDetectTimeOut
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // drawn
        Finger.screenshot(offer.window!!.decorView, "face-timeout")
        val lines = PageText.lines(offer.window!!.decorView)
        assertEquals(listOf(capture.getString(R.string.face_detection_timeout), "Exit"), lines.take(2)) // the message over its answers
        Finger.tap(offer.findViewById(R.id.btnContinue))
        AepsStandIn.startedForResult(capture, CameraLiveninessActivity::class.java)
    }

    /** The agent past PAN and self eKYC taps cash out: the self-KYC dialog opens the face capture. */
    private fun faceCapture(): Pair<LimitBalanceActivity, CaptureSelfPhotoActivity> {
        listOf("isSelfDecrarion", "isPanCardUpload", "agentSelfVerification", "isPanVerified").forEach { standIn.agent.services[it] = true }
        val (home, balances) = balances()
        balances.findViewById<View>(R.id.withdraw).performClick()
        AepsStandIn.dialog { it is DialogAlertSelfVerification }.findViewById<View>(R.id.btnSelfVerification).performClick()
        shadowOf(standIn.context as Application).grantPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)
        return balances to home.start(AepsStandIn.nextScreen(balances, CaptureSelfPhotoActivity::class.java), CaptureSelfPhotoActivity::class.java)
    }

    /** Every gate but video KYC passed: the AEPS wallet opens video KYC, whose partner link opens in Firefox. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun videoKycOpensThePartnersLink() {
        listOf("isSelfDecrarion", "isPanCardUpload", "agentSelfVerification", "agentFaceAutheticationn", "isPanVerified")
            .forEach { standIn.agent.services[it] = true }
        standIn.agent.aepsBalance = 800.0
        shadowOf(standIn.context.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.mozilla.firefox"
            applicationInfo = ApplicationInfo().apply { packageName = "org.mozilla.firefox" }
        })
        val (home, balances) = balances()
        fun aepsCard() = listOf(R.id.card1, R.id.card2, R.id.card3).map { balances.findViewById<ViewGroup>(it) }
            .firstOrNull { (it.getChildAt(0) as TextView).text == balances.getString(R.string.aeps) }
        standIn.idleUntil { Preference.getStringPreference(standIn.context, AppConstants.PREF_BALANCE_AEPS) == "800.0" && aepsCard() != null }
        aepsCard()!!.performClick()
        val kyc = home.start(AepsStandIn.nextScreen(balances, VideoKycActivity::class.java), VideoKycActivity::class.java)
        standIn.idleUntil { kyc.findViewById<View>(R.id.cvVideoKyc).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the page reads in words: none of the ids' Video, 2, Detail or Top
        Finger.screenshot(kyc.window.decorView, "video-kyc")
        fun words(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
            else if (v is TextView && v.isShown) listOf(v.text.ifEmpty { v.hint ?: "" }.toString()) else emptyList()
        val shown = words(kyc.window.decorView)
        assertTrue(shown.toString(), shown.none { it in listOf("Video", "2", "Detail", "Top") })
        kyc.findViewById<View>(R.id.btnVideoKyc).performClick()
        val browser = AepsStandIn.started(kyc) { it.action == android.content.Intent.ACTION_VIEW }
        assertEquals("org.mozilla.firefox", browser.`package`)
        assertEquals(backend.BackendStandIn.baseUrl() + "static/vkyc/${standIn.agent.agentCode}.html", browser.dataString)
    }
}

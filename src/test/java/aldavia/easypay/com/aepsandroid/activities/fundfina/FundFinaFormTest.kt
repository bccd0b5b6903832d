/*
 * Robolectric tests cover the FundFina offer screen and the in-app FundFina form. The two offer
 * tests start an agent whose status carries a FundFina approval (tenure "90", amount 75000.0 and a
 * redirect URL). They open the offer screen from the intent the marketplace started, and reach its
 * views through the data binding using StartJobsTest's helpers. The form test builds
 * FundFinnaFormActivity alone, with no agent started. Because the class has no @After, each offer
 * test calls AepsStandIn.stop() in a finally block, so it runs even when an assertion fails.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.StartJobsTest
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LoanPersonalDtlFragment
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the home page, an agent FundFina approved sees the offer from the marketplace's "Apply
 * now" and applying opens the lender's web journey. The in-app form's personal step rejects a
 * malformed PAN with the app's message and moves on once it is valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FundFinaFormTest {
    @Test
    fun applyFromHomeOpensTheLendersJourney() {
        val agent = LoanStandIn.start(AgentStatusCheckResponse().apply {
            dATA.objectData.fundFina = AgentStatusCheckResponse.FundFina(isFundFinaApproval = true, tenure = "90",
                loanApprovedAmount = 75000.0, fundfinaRedirectURL = "https://lender.example/fundfina/apply")
        })
        try {
            // Every permission in FundfinaLoanActivity.PERMISSIONS is granted on the application
            // before the offer screen is built.
            shadowOf(AepsStandIn.context as Application).grantPermissions(*FundfinaLoanActivity.PERMISSIONS)
            val market = LoanHome.marketplace(agent)
            LoanCards.tap(market.findViewById(R.id.btnApplyNow))
            val offer = Robolectric.buildActivity(FundfinaLoanActivity::class.java, LoanCards.started(market, FundfinaLoanActivity::class.java)).setup().get()
            // The offer screen's layout is a data-binding one: its views are reached through the binding.
            LoanCards.tap(StartJobsTest().field(StartJobsTest().binding(offer), "btnApplyLoan"))
            val journey = LoanCards.started(offer, WebviewActivity::class.java)
            // The web screen gets the approval's redirect URL under "loadWebUrl" and "FUNDFINA"
            // under "service".
            assertEquals("https://lender.example/fundfina/apply", journey.getStringExtra("loadWebUrl"))
            assertEquals("FUNDFINA", journey.getStringExtra("service"))
        } finally {
            AepsStandIn.stop()
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun disclaimerShowsAgainWhenTheScreenTurns() {
        val agent = LoanStandIn.start(AgentStatusCheckResponse().apply {
            dATA.objectData.fundFina = AgentStatusCheckResponse.FundFina(isFundFinaApproval = true, tenure = "90",
                loanApprovedAmount = 75000.0, fundfinaRedirectURL = "https://lender.example/fundfina/apply")
        })
        try {
            shadowOf(AepsStandIn.context as Application).grantPermissions(*FundfinaLoanActivity.PERMISSIONS)
            val market = LoanHome.marketplace(agent)
            LoanCards.tap(market.findViewById(R.id.btnApplyNow))
            // The controller is kept, not the activity, so that it can be recreated below.
            var offer = Robolectric.buildActivity(FundfinaLoanActivity::class.java, LoanCards.started(market, FundfinaLoanActivity::class.java)).setup()
            // Runs the main thread's pending work so the disclaimer text is laid out before its
            // offsets are measured.
            shadowOf(Looper.getMainLooper()).idle()
            // a finger on the disclaimer's "Read more" opens the full text, which shows again on the screen built anew
            val note = StartJobsTest().field<android.widget.TextView>(StartJobsTest().binding(offer.get()), "tvDisclaimerLbl")
            // Aims one character into the "Read more" text rather than at its first edge; if the
            // text began at offset 120, the tap would land at offset 121.
            val at = note.text.indexOf(offer.get().getString(R.string.read_more)) + 1
            val line = note.layout.getLineForOffset(at)
            // Layout positions are offset by the view's total padding to get view coordinates: x
            // is the character's horizontal position, and y is the midpoint between the line's top
            // and bottom.
            val x = note.totalPaddingLeft + note.layout.getPrimaryHorizontal(at)
            val y = note.totalPaddingTop + (note.layout.getLineTop(line) + note.layout.getLineBottom(line)) / 2f
            val t = android.os.SystemClock.uptimeMillis()
            // A DOWN and an UP at the same point, sharing downTime t and 80 ms apart, form a
            // single tap.
            note.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            note.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
            // Recreating destroys and rebuilds the activity as a rotation would; reassigning the
            // controller makes get() return the new instance.
            offer = offer.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails if no fragment is tagged "open_disclaimer" on the rebuilt screen, and
            // `dialog!!` fails if it has no dialog.
            val shown = offer.get().supportFragmentManager.findFragmentByTag("open_disclaimer") as androidx.fragment.app.DialogFragment
            assertEquals(true, shown.dialog!!.isShowing)
        } finally {
            AepsStandIn.stop()
        }
    }

    @Test
    fun invalidPanStaysOnPersonalStep() {
        // Built with no intent and without LoanStandIn.start, so this test depends on no agent
        // state.
        val screen = Robolectric.buildActivity(FundFinnaFormActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first fragment that is a LoanPersonalDtlFragment; requireView throws if its
        // view has not been created yet.
        val page = screen.supportFragmentManager.fragments.first { it is LoanPersonalDtlFragment }.requireView()
        page.findViewById<EditText>(R.id.et_fname).setText("Ravi")
        page.findViewById<EditText>(R.id.et_lname).setText("Kumar")
        page.findViewById<EditText>(R.id.et_mobile_no).setText("9876543210")
        // Differs from the accepted value below only in its final character, which is a digit
        // instead of a letter.
        page.findViewById<EditText>(R.id.et_pan).setText("ABCDE12345")
        page.findViewById<EditText>(R.id.et_pincode).setText("411038")
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerFunFinaForm)

        page.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(screen.getString(R.string.invalid_pan), page.findViewById<TextInputLayout>(R.id.til_pan).error)
        // The invalid PAN keeps the pager on page 0.
        assertEquals(0, pager.currentItem)

        page.findViewById<EditText>(R.id.et_pan).setText("ABCDE1234F")
        page.findViewById<android.view.View>(R.id.btnNext).performClick()
        // The same fields with a valid PAN move the pager to page 1.
        assertEquals(1, pager.currentItem)
    }
}

/*
 * Exercises the v2 Aadhaar step alone: the journey activity is opened directly with an Arguments
 * extra, and the test waits until its fragment container holds AadhaarFragment. The number field
 * and its error label are then driven in order through an empty submit, a number the checksum
 * refuses, a thirteen-digit paste and a valid number. For the valid one, the OTP the backend state
 * recorded for the agent's mobile is typed into the sheet's six boxes. Success is judged on the
 * backend record (aadhaarVerified) and by the journey leaving the step, either to another fragment
 * or to another activity.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AadhaarFragment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration

/**
 * The Arthmate v2 Aadhaar step: a number failing the Aadhaar checksum shows the app's error and sends nothing;
 * a valid one gets an OTP, and the right OTP verifies the applicant's Aadhaar and moves the journey on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArthmateAadhaarTest {
    /**
     * The application record is opened in setUp and read afterwards, because the step's requests
     * update it.
     */
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        MSLActivity.LENDER_CODE = "ARTHMATE"
        LoanEndpoints.addLender(BackendStandIn.state(), "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE")
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aadhaarOtpVerifiesAndMovesOn() {
        val intent = Intent(AepsStandIn.context, ArthmateJourneyActivity::class.java)
            .putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(app.userId.toString(), 5))
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java, intent).setup().get()
        // The step can be committed after setup() returns, so the container is polled instead of
        // read once.
        AepsStandIn.until("Aadhaar step") { journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is AadhaarFragment }
        val step = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) as AadhaarFragment
        val number = step.requireView().findViewById<EditText>(R.id.etAadhaarNumber)
        val submit = step.requireView().findViewById<View>(R.id.btnSubmit)

        // The error text sits inside an included layout whose tvErrorMsg id other includes also
        // use, so the lookup goes through the aadhaarNumberError include.
        val error = step.requireView().findViewById<View>(R.id.aadhaarNumberError).findViewById<TextView>(R.id.tvErrorMsg)
        submit.performClick()
        assertEquals("Please enter the Aadhaar number", error.text.toString())
        // Lets two seconds of main-looper time pass, so that delayed work posted by the first
        // submit runs before the field is changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        number.setText("234567890123")
        submit.performClick()
        assertEquals("Enter a valid Aadhaar number", error.text.toString())
        Page.screenshot(journey.window.decorView, "arthmate-v2-aadhaar-refused")

        // A thirteenth digit pasted in is left out; the twelve before it stay.
        number.setText("2345678901245")
        // The field may show the digits grouped with hyphens, so they are stripped before the
        // twelve kept digits are compared.
        assertEquals("234567890124", number.text.toString().replace("-", ""))
        // The main looper runs again before the valid number is typed, so no work still pending
        // from the earlier submits lands after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The valid twelve digits are set again, so the submit sees exactly the number that passes
        // the checksum.
        number.setText("234567890124")
        submit.performClick()
        // Polls the open dialogs for a bottom sheet that carries the first OTP box; it appears
        // only after the submit has asked for an OTP.
        val sheet = AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        // the sheet says where the OTP went; the e-mandate's tick is not on it
        assertEquals("Enter the OTP sent to the mobile number linked with the Aadhaar", Page.lines(sheet.window!!.decorView)[0])
        assertEquals(false, sheet.findViewById<View>(R.id.checkBoxDeclaration).isShown)
        // The !! fails the test if no OTP was issued for the agent's mobile, which means the valid
        // submit never requested one.
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        // Each box takes one character of the OTP; a code shorter than six characters would make
        // substring throw.
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        // Lets the work posted by the six boxes' input run before Proceed is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.findViewById<View>(R.id.btn_proceed).performClick()

        AepsStandIn.until("Aadhaar verified") { app.aadhaarVerified }
        // The journey may advance either by replacing the fragment or by starting another screen,
        // so either one ends the wait.
        AepsStandIn.until("next step") { journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) !is AadhaarFragment || shadowOf(journey).peekNextStartedActivity() != null }
    }
}

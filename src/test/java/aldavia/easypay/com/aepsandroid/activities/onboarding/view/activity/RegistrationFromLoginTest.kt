/*
 * Runs the whole registration from LoginActivity for a new mobile number, with one test per
 * occupation path. fromLogin drives the OTP login and the occupation screen. It returns a
 * controller for RegistrationScreensActivity, built from the intent the occupation screen started.
 * personalDetails fills the form and returns the backend's agent record for the number, and
 * setMpinAndLogIn ends with the MPIN and a login. The salaried test goes straight from the details
 * to the MPIN. The shop-owner test adds the shop step with an address picked from the fix. The
 * gold test checks which PIN code reaches the gold registration. Every asynchronous answer is
 * awaited with AepsStandIn.until before the next step.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoginActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldIntroActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.BackendState
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The onboarding in one run, one test per path the occupation screen offers: a new number's OTP login, the
 * occupation and the device's location fix, the personal details, (for a shop occupation) the shop
 * and its address picked from the location, the MPIN; then the new agent logs in with it (and gets
 * digital gold with the PIN code of its address).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationFromLoginTest {
    /**
     * This is the number the OTP login uses, and personalDetails looks the agent up by it.
     */
    private val mobile = "9123456781"
    /** The device's location fix (Fort, Mumbai). */
    private val fix = Location("fused").apply { latitude = 18.9345; longitude = 72.8357 }

    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
        // Without this entry the name never becomes "Ramesh Kumar", and the wait in
        // personalDetails has nothing to match.
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPE1234F"] = "Ramesh Kumar"
    }

    /**
     * Pairs with start() in setUp.
     */
    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aSalariedAgentRegistersFromTheLoginAndLogsIn() {
        val screen = fromLogin("Salaried")
        val agent = personalDetails(screen.get())
        // personalDetails returns as soon as Next is tapped. The PAN stored on the agent is the
        // sign that the save was answered, and the MPIN step waits for it.
        AepsStandIn.until("details saved") { agent.panNo == "ABCPE1234F" }
        setMpinAndLogIn(screen.get(), agent)
    }

    @Test
    fun aShopOwnerRegistersWithTheShopFromTheLoginAndLogsIn() {
        val screen = fromLogin("Kirana Store")
        val agent = personalDetails(screen.get())
        val form = screen.get()
        // The spinner is looked up on every call because the shop step's views only exist once
        // that step is shown. The nullable type lets the wait read 0 until then.
        fun types() = form.findViewById<Spinner?>(R.id.shopTypeSpinner)
        AepsStandIn.until("shop step and its shop types") { (types()?.adapter?.count ?: 0) > 1 }
        pause()
        // the business type from the app's chooser list
        form.findViewById<View>(R.id.edBusinessType).performClick()
        val chooser = AepsStandIn.dialog(R.id.recyclerViewDialog).findViewById<RecyclerView>(R.id.recyclerViewDialog)
        // Position 0 must be bound before its row can be clicked, and the assertion below expects
        // that row to be Kirana Store.
        AepsStandIn.until("business types listed") { chooser.findViewHolderForAdapterPosition(0) != null }
        chooser.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lyStoreType).performClick()
        assertEquals("Kirana Store", form.findViewById<EditText>(R.id.edBusinessType).text.toString())
        form.findViewById<EditText>(R.id.edBusinessName).setText("Ramesh Kirana")
        form.findViewById<EditText>(R.id.edShopAddress).setText("12 MG Road")
        form.findViewById<EditText>(R.id.edComplex).setText("Fort")
        pause()
        // the shop's address: the map icon's search screen, from the device's location
        form.findViewById<View>(R.id.ivStoreDetailsMap).performClick()
        val search = AepsStandIn.nextScreen(form, SearchLocationManuallyActivity::class.java)
        // The form is paused while the picker runs and resumed after the picker finishes, which
        // matches the lifecycle of a real screen change.
        screen.pause()
        val picker = Robolectric.buildActivity(SearchLocationManuallyActivity::class.java, search).setup().get()
        // The fix goes straight to the picker's location callback.
        picker.onUserLocationSuccess(fix)
        AepsStandIn.until("address picked") { picker.isFinishing }
        screen.resume()
        pause()
        form.findViewById<View>(R.id.btnNext).performClick()
        // The wait ends once the backend agent carries the shop name, which only happens after the
        // Next tap.
        AepsStandIn.until("details and shop saved") { agent.shopName == "Ramesh Kirana" }
        assertEquals("ABCPE1234F", agent.panNo)
        // form is the same activity as screen.get(), so the MPIN step carries on in it.
        setMpinAndLogIn(form, agent)
    }

    @Test
    fun aNewAgentRegistersForDigitalGoldWithThePincodeOfItsAddress() {
        val screen = fromLogin("Salaried")
        val agent = personalDetails(screen.get())
        AepsStandIn.until("details saved") { agent.panNo == "ABCPE1234F" }
        agent.services["isDigiGold"] = true // the server offers the agent digital gold
        val home = setMpinAndLogIn(screen.get(), agent)
        // open finds the "Digi gold" entry in HomeMVPFragment's rvOthers list, and start builds
        // the DigiGoldIntroActivity that the entry launched.
        val intro = home.start(home.open("Digi gold", HomeMVPFragment::class.java, "rvOthers"), DigiGoldIntroActivity::class.java)
        intro.findViewById<View>(R.id.btnGetStarted).performClick()
        // The activity is built from the intent that Get Started launched. The registration it
        // sends lands in gold, keyed by agent id.
        Robolectric.buildActivity(DigiGoldActivity::class.java, AepsStandIn.nextScreen(intro, DigiGoldActivity::class.java)).setup()
        val gold = RegistrationEndpoints.state(BackendStandIn.state()).gold
        AepsStandIn.until("registered for gold") { gold[agent.agentId] != null }
        // 400001 is the PinCode that fromLogin asserted came with the occupation screen's intent,
        // carried all the way to the gold registration.
        assertEquals("400001", gold[agent.agentId]!!.pincode)
    }

    /** Login with OTP for the new number, the occupation and the location fix, up to the personal details. */
    private fun fromLogin(occupation: String): ActivityController<RegistrationScreensActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_edtmobile).setText(mobile)
        login.findViewById<View>(R.id.btnLoginWithOtp).performClick()
        val verify = Robolectric.buildActivity(NewOtpVerifyActivty::class.java,
            AepsStandIn.nextScreen(login, NewOtpVerifyActivty::class.java)).setup().get()
        // The OTP is read from the backend for this number, so the login tap must already have
        // requested one.
        val otp = BackendStandIn.state().otpFor(mobile)!!
        // Each box gets one digit; otp[i] throws if the code is shorter than four characters. No
        // verify button is tapped, because the next screen is taken from what the verify activity
        // started.
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour)
            .forEachIndexed { i, id -> verify.findViewById<EditText>(id).setText(otp[i].toString()) }
        val screen = Robolectric.buildActivity(OccupationTypeActivity::class.java,
            AepsStandIn.nextScreen(verify, OccupationTypeActivity::class.java)).setup().get()
        val list = screen.findViewById<android.view.ViewGroup>(R.id.LyOccupationTypeCheckBox)
        // The list is rescanned on every call because the occupation rows may not be there yet.
        // The checkbox is matched by its label.
        fun box() = (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox_newOnboarding) }
            .firstOrNull { it.text == occupation }
        AepsStandIn.until("occupations") { box() != null }
        box()!!.performClick()
        // the device's location fix, handed to the screen's location listener as the location service does
        screen.onUserLocationSuccess(fix)
        // Next goes on once the fix is in; the address looked up from it travels with it
        var next: Intent? = null
        // The tap is repeated inside the wait. Until the address lookup for the fix returns, a tap
        // starts nothing or starts an intent without an address. Each try pops the latest started
        // intent.
        AepsStandIn.until("the fix's address") {
            screen.findViewById<View>(R.id.btnOccupationTypeNext).performClick()
            next = shadowOf(screen).nextStartedActivity
            !next?.getStringExtra("Address").isNullOrEmpty()
        }
        assertEquals(occupation, next!!.getStringExtra("OccupationType"))
        assertTrue(next!!.getStringExtra("Address")!!.contains("Mumbai"))
        assertEquals("400001", next!!.getStringExtra("PinCode")) // the fix's PIN code, from the geocode answer
        // The controller is returned instead of the activity so that callers can pause and resume
        // the form around the map screen.
        return Robolectric.buildActivity(RegistrationScreensActivity::class.java, next).setup()
    }

    /** PAN (the holder's name comes back), email, gender and date of birth, then Next. */
    private fun personalDetails(screen: RegistrationScreensActivity): BackendState.Agent {
        // Only the PAN is typed; the app fills the full name from the PAN entry seeded in setUp.
        screen.findViewById<EditText>(R.id.edPanNumber).setText("ABCPE1234F")
        AepsStandIn.until("name from PAN") { screen.findViewById<EditText>(R.id.edFullName).text.toString() == "Ramesh Kumar" }
        screen.findViewById<EditText>(R.id.edValidEmail).setText("ramesh@example.com")
        screen.findViewById<RadioGroup>(R.id.rgPersonalDetails).check(R.id.rbMalePersonalDetails)
        pause()
        screen.findViewById<View>(R.id.openDatePicker).performClick()
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply {
            // DatePicker months are zero-based, so (1990, 2, 5) is 5 March 1990, and the day shown
            // is "05".
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pause()
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        // The agent record must already exist for the number, or !! throws. Its fields change
        // later as the saves complete, and callers wait on them.
        return BackendStandIn.state().agentByMobile(mobile)!!
    }

    private fun setMpinAndLogIn(screen: RegistrationScreensActivity, agent: BackendState.Agent): HomePage {
        AepsStandIn.until("MPIN step") { screen.findViewById<View>(R.id.btnSetMpin) != null }
        // i % 4 repeats 1357 in both the MPIN row and the confirmation row, so the two rows match.
        listOf(R.id.edtMpinOne, R.id.edtMpinTwo, R.id.edtMpinThree, R.id.edtMpinFour,
            R.id.edtMpinCnfOne, R.id.edtMpinCnfTwo, R.id.edtMpinCnfThree, R.id.edtMpinCnfFour)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("1357"[i % 4].toString()) }
        pause()
        screen.findViewById<View>(R.id.btnSetMpin).performClick()
        AepsStandIn.until("MPIN set") { agent.mpin == "1357" }
        // The intent toward MpinLogin is taken but never built; the login goes through HomePage
        // instead.
        AepsStandIn.nextScreen(screen, MpinLogin::class.java)
        val home = HomePage(agent).also { it.login() }
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
        return home
    }

    /**
     * Advances the main looper's clock by 1100 ms and runs the tasks that fall due in that time.
     */
    private fun pause() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}

package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import org.junit.Assert.assertTrue
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PageText
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.common.Preference
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration

/**
 * A new agent (mobile verified by OTP, occupation and location chosen) fills the personal
 * details: a PAN the records know fills in the holder's name and a malformed PAN shows the app's
 * own error; the details are saved, the agent sets an MPIN and then logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewOnboardingTest {
    private val mobile = "9123456780"

    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPE1234F"] = "Ramesh Kumar"
        // what the OTP login leaves for a number that is verified but not yet registered
        BackendStandIn.state().addAgent(mobile).otpVerified = true
        Preference.savePreference(AepsStandIn.context, "PREF_AGENT_MOBILE", mobile)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewAgentRegistersSetsAnMpinAndLogsIn() {
        // what the occupation screen hands on once the device's location fix and its address are in
        val intent = Intent(AepsStandIn.context, RegistrationScreensActivity::class.java)
            .putExtra("OccupationType", "Shop Owner")
            .putExtra("Address", "12 MG Road, Mumbai")
            .putExtra("PinCode", "400001")
            .putExtra("Lattitude", "19.07")
            .putExtra("Longitude", "72.87")
            .putExtra("location", com.google.android.gms.maps.model.LatLng(19.07, 72.87))
            .putStringArrayListExtra("ShowShopScreen", arrayListOf(*RegistrationEndpoints.SHOP_OCCUPATIONS))
        val screenController = Robolectric.buildActivity(RegistrationScreensActivity::class.java, intent).setup()
        val screen = screenController.get()
        val pan = screen.findViewById<EditText>(R.id.edPanNumber)
        val name = screen.findViewById<EditText>(R.id.edFullName)
        val panError = screen.findViewById<TextView>(R.id.txtMobileErrorPersonalDtl)

        // Next on the empty form: each refusal reads right under its field, the first ones in the window
        Finger.tap(screen.findViewById(R.id.btnRegisterNext))
        pause()
        Finger.screenshot(screen.window.decorView, "personal-details-refused")
        val lines = PageText.lines(screen.window.decorView)
        fun under(field: Int) = lines[lines.lastIndexOf(screen.findViewById<TextView>(field).hint.toString()) + 1]
        assertEquals(listOf(R.string.dob_is_required, R.string.name__is_required, R.string.pan_required, R.string.email_required)
            .map { screen.getString(it) }, listOf(R.id.dobYear, R.id.edFullName, R.id.edPanNumber, R.id.edValidEmail).map { under(it) })
        assertEquals(screen.getString(R.string.please_select), lines[lines.indexOf("Other") + 1])
        assertTrue(screen.findViewById<View>(R.id.txtMobileErrorName).getGlobalVisibleRect(android.graphics.Rect()))

        pan.setText("ABCP12345F")
        assertEquals(View.VISIBLE, panError.visibility)
        assertEquals(screen.getString(R.string.invalid_pan), panError.text.toString())
        assertEquals("", name.text.toString())

        pan.setText("ABCPE1234F")
        AepsStandIn.until("name from PAN") { name.text.toString() == "Ramesh Kumar" }
        screen.findViewById<EditText>(R.id.edValidEmail).setText("ramesh@example.com")
        screen.findViewById<View>(R.id.rbMalePersonalDetails).performClick() // the gender is tapped in its group
        pause()
        screen.findViewById<View>(R.id.openDatePicker).performClick()
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply {
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pause()
        assertEquals("05", PageText.after(screen.window.decorView, "Choose date of birth")) // the day under the date's words
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()

        // the shop step: Next on the empty form puts each refusal right under its field, gone once the field is filled
        AepsStandIn.until("shop step") { screen.findViewById<View>(R.id.edBusinessName) != null }
        Finger.tap(screen.findViewById(R.id.btnNext))
        Finger.screenshot(screen.window.decorView, "shop-step-refused")
        val shop = PageText.lines(screen.window.decorView)
        fun below(field: Int) = shop[shop.lastIndexOf(screen.findViewById<TextView>(field).hint.toString()) + 1]
        assertEquals(listOf(R.string.enter_business_name, R.string.please_select_store_type, R.string.shop_address_is_required,
            R.string.area_name_required).map { screen.getString(it) },
            listOf(R.id.edBusinessName, R.id.edBusinessType, R.id.edShopAddress, R.id.edComplex).map { below(it) })
        assertEquals(screen.getString(R.string.search_address_on_map), shop[shop.indexOf("Store details map") + 1])
        assertEquals(screen.findViewById<TextView>(R.id.edComplex).hint.toString(), // the address's heading over its fields
            shop[shop.indexOf(screen.getString(R.string.business_address_)) + 1])
        listOf(R.id.edBusinessName to "Ramesh Kirana", R.id.edShopAddress to "12", R.id.edComplex to "Hill Road").forEach { (id, text) ->
            Finger.tap(screen.findViewById(id))
            screen.findViewById<EditText>(id).setText(text)
        }
        // the type from the list its field opens
        Finger.tap(screen.findViewById(R.id.edBusinessType))
        val types = AepsStandIn.dialog(R.id.recyclerViewDialog).findViewById<RecyclerView>(R.id.recyclerViewDialog)
        AepsStandIn.until("shop types") { types.childCount > 0 }
        Finger.tap(types.getChildAt(0).findViewById(R.id.lyStoreType))
        pause()
        assertEquals(listOf(View.GONE), listOf(R.id.txtMobileErrorBusinessName, R.id.txtMobileErrorBusinessType, R.id.txtMobileErrorStoreNo,
            R.id.txtMobileErrorArea).map { screen.findViewById<View>(it).visibility }.distinct())
        // the shop on the map: the search screen's suggestion
        Finger.tap(screen.findViewById(R.id.ivStoreDetailsMap))
        val search = Robolectric.buildActivity(SearchLocationManuallyActivity::class.java,
            AepsStandIn.nextScreen(screen, SearchLocationManuallyActivity::class.java)).setup().get()
        val place = search.findViewById<EditText>(R.id.edtSearchLocation)
        AepsStandIn.until("search field") { ReflectionHelpers.getField<ArrayList<*>?>(place, "mListeners")?.isNotEmpty() == true }
        place.setText("Bandra")
        val places = search.findViewById<RecyclerView>(R.id.recyclerviewLocationManually)
        AepsStandIn.until("suggestions") { (places.adapter?.itemCount ?: 0) > 1 }
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        places.layout(0, 0, 1080, 1920)
        places.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AepsStandIn.until("place picked") { search.isFinishing }
        screenController.pause().resume()
        Finger.tap(screen.findViewById(R.id.btnNext))
        val agent = BackendStandIn.state().agentByMobile(mobile)!!
        val shops = RegistrationEndpoints.state(BackendStandIn.state()).shopAddresses
        AepsStandIn.until("details saved") { agent.panNo == "ABCPE1234F" && shops.containsKey(agent.agentId) }
        // the shop's number and area, as typed, reach the server with its address
        assertEquals("12 Hill Road", shops[agent.agentId])

        AepsStandIn.until("MPIN step") { screen.findViewById<View>(R.id.btnSetMpin) != null }
        val mpinFields = listOf(R.id.edtMpinOne, R.id.edtMpinTwo, R.id.edtMpinThree, R.id.edtMpinFour,
            R.id.edtMpinCnfOne, R.id.edtMpinCnfTwo, R.id.edtMpinCnfThree, R.id.edtMpinCnfFour)
        // both rows 2468, then the first row changed to 1357: the rows on screen differ, so nothing is set
        mpinFields.forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("2468"[i % 4].toString()) }
        mpinFields.take(4).forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("1357"[i].toString()) }
        pause()
        screen.findViewById<View>(R.id.btnSetMpin).performClick()
        assertEquals(screen.getString(R.string.mpin_does_not_match), screen.findViewById<TextView>(R.id.txtMobilErrorMpin).text.toString())
        mpinFields.drop(4).forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("1357"[i].toString()) }
        pause()
        // the MPIN's digits are hidden as typed
        Finger.screenshot(screen.window.decorView, "new-agent-mpin")
        assertTrue(listOf(R.id.edtMpinOne, R.id.edtMpinCnfFour).all {
            screen.findViewById<EditText>(it).transformationMethod is android.text.method.PasswordTransformationMethod })
        screen.findViewById<View>(R.id.btnSetMpin).performClick()
        AepsStandIn.until("MPIN set") { agent.mpin == "1357" }
        AepsStandIn.nextScreen(screen, MpinLogin::class.java)

        HomePage(agent).login()
        assertEquals(true, BackendStandIn.state().isLoggedIn(agent))
    }

    private fun pause() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}

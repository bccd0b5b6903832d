package aldavia.easypay.com.aepsandroid.activities.udyam_registraion

import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.WebviewTnCActivity
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.PartnerEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** From the home page's Udyam tile and its choice screen, a certificate PDF with a valid number is read and recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UdyamCertificateUploadTest {
    @Before
    fun setUp() {
        // Runs before each test, ahead of the LoanStandIn.start call that each test makes itself.
        PartnerEndpoints.registerAll()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun certificateWithItsNumberIsUploaded() {
        // The agent returned here supplies the agentId that keys the recorded certificate at the
        // end of the test.
        val agent = LoanStandIn.start()
        val home = HomePage(agent)
        home.login()
        // The tile is found by its words in the home fragment's "rvLending" list, and the intent
        // it starts must be for udyam_reg.
        val choice = home.start(home.open("Udyam aadhaar", HomeMVPFragment::class.java, "rvLending"), udyam_reg::class.java)
        Finger.screenshot(choice.window.decorView, "udyam-choice")
        // each way on under the words that name it: register without a certificate, upload one already held
        assertEquals("Register now", PageText.after(choice.window.decorView, "No Udyam certificate yet?"))
        // This caption comes from a string resource, so it is compared through getString and not
        // as a literal.
        assertEquals(choice.getString(R.string.your_downloaded_certificate_should_be_uploaded),
            PageText.after(choice.window.decorView, "Already have a Udyam certificate?"))
        Finger.tap(choice.findViewById(R.id.upload_udyam))
        val next = AepsStandIn.nextScreen(choice, UploadCertificateActivity::class.java)
        // Robolectric does not launch a started activity, so the captured intent is built into the
        // upload screen here.
        val screen = Robolectric.buildActivity(UploadCertificateActivity::class.java, next).setup().get()
        val number = screen.findViewById<EditText>(R.id.etUdyamRegNumber)
        val submit = screen.findViewById<View>(R.id.submit_udyam_certificate)

        // With a one-digit middle group the error text shows and submit is disabled. Both are
        // checked straight after setText, with no idling, so the check runs as the text changes.
        number.setText("UDYAM-MH-1-1234567")
        assertEquals(screen.getString(R.string.enter_valid_udyam_aadhaar),
            screen.findViewById<TextView>(R.id.errorudyamnumber).text.toString())
        assertFalse(submit.isEnabled)
        // Lets pending main-thread work run before the screenshot and the position-based text
        // lookup below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Finger.screenshot(screen.window.decorView, "udyam-upload")
        // the refusal under the box it refuses
        assertEquals(screen.getString(R.string.enter_valid_udyam_aadhaar), PageText.after(screen.window.decorView, "UDYAM-MH-1-1234567"))
        // The same number with a two-digit middle group enables submit.
        number.setText("UDYAM-MH-01-1234567")
        assertTrue(submit.isEnabled)

        // What a pick leaves (the document picker and the PDF renderer are the device's): the copied file.
        val pdf = File(screen.filesDir, "udyam.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj (Udyam Registration Number UDYAM-MH-01-1234567) endobj\n%%EOF\n")
        }
        // Sets the activity's private field named file through reflection, as a completed pick
        // would. If the field is renamed, getDeclaredField throws and the test fails here.
        UploadCertificateActivity::class.java.getDeclaredField("file").apply { isAccessible = true }.set(screen, pdf)

        submit.performClick()
        // The fragment under UploadCertificateActivity.TAG appears only after the submit's answer.
        // The `!!` below fails if no certificate was recorded for this agent.
        AepsStandIn.until("uploaded sheet") { screen.supportFragmentManager.findFragmentByTag(UploadCertificateActivity.TAG) != null }
        assertEquals("UDYAM-MH-01-1234567", PartnerEndpoints.of(BackendStandIn.state()).certificates[agent.agentId]!!.udyamNumber)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun privacyPolicyFromThePermissionSheetGivesTheLocationToItsOwnSiteOnly() {
        val home = HomePage(LoanStandIn.start())
        home.login()
        val choice = home.start(home.open("Udyam aadhaar", HomeMVPFragment::class.java, "rvLending"), udyam_reg::class.java)
        Finger.tap(choice.findViewById(R.id.upload_udyam))
        val screen = Robolectric.buildActivity(UploadCertificateActivity::class.java,
            AepsStandIn.nextScreen(choice, UploadCertificateActivity::class.java)).setup().get()
        // Camera and storage are not granted yet, so the sheet asking for them opens, with its privacy policy link.
        Finger.tap(screen.findViewById(R.id.upload_certificate))
        // The permission sheet is picked out as the shown dialog that contains a tvPrivacyPolicy
        // view.
        val sheet = AepsStandIn.dialog(R.id.tvPrivacyPolicy).window!!.decorView
        // single() fails if zero views, or more than one view, carry the words "privacy policy".
        Finger.tap(ArrayList<View>().also { sheet.findViewsWithText(it, "privacy policy", View.FIND_VIEWS_WITH_TEXT) }.single())
        val policy = Robolectric.buildActivity(WebviewTnCActivity::class.java,
            AepsStandIn.nextScreen(screen, WebviewTnCActivity::class.java)).setup().get()
        val web = policy.findViewById<WebView>(R.id.webview)
        // The policy page's loaded URL; its host below is the one origin expected to get the
        // location.
        val page = shadowOf(web).lastLoadedUrl
        // Where the phone is goes to the policy's own site when it asks, not to a site the page reaches, such as a map.
        var allowed: Boolean? = null
        // The flag stays null until the prompt answers, so a prompt that never calls back fails
        // the assertion rather than passing.
        val answer = GeolocationPermissions.Callback { _, allow, _ -> allowed = allow }
        // A prompt from a foreign origin must be refused.
        shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://maps.example/", answer)
        assertEquals(false, allowed)
        // A prompt from the loaded page's own host must be granted.
        shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://" + android.net.Uri.parse(page).host + "/", answer)
        assertEquals(true, allowed)
    }
}

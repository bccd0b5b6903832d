/*
 * Starts an agent whose home page carries an Arthmate status and puts a submitted application with
 * verified Aadhaar on the backend. It then follows the marketplace's Apply into
 * ArthmateJourneyActivity. The journey starts the photo verification screen for a result, and the
 * test builds that screen from the recorded intent. It shoots a photo through the PhoneCamera
 * shadow, waits for Proceed to be enabled, taps it and feeds the finished screen's result back to
 * the journey by hand. The test ends when the journey shows UploadPanFragment and the application
 * holds a document whose key ends in Selfie.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.PhoneCamera
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadPanFragment
import android.app.Application
import android.view.View
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page: an Arthmate v2 application whose Aadhaar is verified resumes on the selfie,
 * taken through the liveness camera and uploaded; the journey goes on to the PAN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [PhoneCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArthmateSelfieTest {
    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun selfieGoesThroughTheLivenessCamera() {
        val agent = LoanStandIn.start(LoanHome.arthmateStatus())
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        // These two flags put the application past the Aadhaar check, which is where the journey
        // is expected to resume.
        val app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply { status = "SUBMITTED"; aadhaarVerified = true }
        // The photo screen's PERMISSIONS are granted before it starts, so it finds them already
        // held.
        shadowOf(AepsStandIn.context as Application).grantPermissions(*ArthmatePhotoVerificationActivity.PERMISSIONS)
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java,
            AepsStandIn.nextScreen(market, ArthmateJourneyActivity::class.java)).setup().get()
        val toSelfie = AepsStandIn.startedForResult(journey, ArthmatePhotoVerificationActivity::class.java)
        val selfie = Robolectric.buildActivity(ArthmatePhotoVerificationActivity::class.java, toSelfie).setup().get()
        Page.screenshot(selfie.window.decorView, "arthmate-selfie-prompt")
        PhoneCamera.shoot(selfie, PhoneCamera.open(selfie, selfie.findViewById(R.id.ivCapturePhoto)), PhoneCamera.photo())
        val proceed = selfie.findViewById<View>(R.id.btnProceedVerify)
        // Proceed stays disabled until the captured photo is compressed, so its enabled state
        // marks that work as done.
        AepsStandIn.until("compressed selfie") { proceed.isEnabled }
        Finger.screenshot(selfie.window.decorView, "arthmate-selfie")
        Finger.tap(proceed)
        AepsStandIn.until("selfie upload") { selfie.isFinishing }
        // Robolectric does not return a finished activity's result to its caller, so the code,
        // result and intent are passed to the journey explicitly.
        shadowOf(journey).receiveResult(toSelfie, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)
        AepsStandIn.until("PAN step") { journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is UploadPanFragment }
        assertTrue(app.documents.keys.any { it.endsWith("Selfie") })
    }
}

package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** An agent not yet onboarded with Fingpay (ICICI) is sent from the withdrawal form to the onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FingpayNewOnboardingTest {

    /**
     * Pairs with the AepsStandIn.start() call in the test body.
     */
    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun withdrawalOfAnAgentNotOnboardedOpensTheOnboardingWhichUploadsTheDocuments() {
        val agent = AepsStandIn.start()
        val aeps = AepsStandIn.bank().agent(agent)
        // With approval off, the filled withdrawal form leads to the onboarding screen instead of
        // a transaction; the same flag is asserted true once onboarding succeeds.
        aeps.fingpayApproved = false
        val form = AepsStandIn.aepsForm(agent, "Cash Withdrawal", R.id.lay2)
        AepsStandIn.fillAndProceed(form, "9123456780", "234567890123", "1000")
        val onboarding = Robolectric.buildActivity(FingpayNewOnboardingActivity::class.java,
            AepsStandIn.nextScreen(form, FingpayNewOnboardingActivity::class.java)).setup().get()
        // The onboarding keeps the service type of the form that opened it.
        assertEquals(form.getString(R.string.type_widthdrawal), onboarding.intent.getStringExtra("aeps_service_type"))

        // With no photo yet, Next stops at the first missing document, the Aadhaar front.
        onboarding.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Please upload front aadhaar photo.", onboarding.findViewById<TextView>(R.id.tvError).text.toString())

        // The permission and a resolvable image-capture activity let the chooser offer a camera
        // intent, which photo() then reads.
        shadowOf(AepsStandIn.context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(onboarding.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        photo(onboarding, R.id.clChooseAadhaarFront)
        // bitmapList is keyed by tile: 0 holds the front side, 1 the back.
        AepsStandIn.until("front side kept") { (field(onboarding, "bitmapList") as Map<*, *>).containsKey(0) }
        photo(onboarding, R.id.clChooseAadhaarBack)
        AepsStandIn.until("back side kept") { (field(onboarding, "bitmapList") as Map<*, *>).containsKey(1) }
        photo(onboarding, R.id.clChoosePAN)
        photo(onboarding, R.id.clChooseShop)
        // This field stays null until both Aadhaar sides are combined into one file.
        AepsStandIn.until("both Aadhaar sides in one file") { field(onboarding, "aadhaarFileDocToUpload") != null }
        AepsStandIn.until("company types") { (field(onboarding, "shopNameList") as List<*>).isNotEmpty() }
        onboarding.findViewById<View>(R.id.flSpinnerContainer).performClick()
        tap(onboarding, "Proprietorship")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the app ignores a second tap within a second
        onboarding.findViewById<View>(R.id.btnNext).performClick()

        var sheet: MVPBottomsheetDialog? = null
        // The answer arrives asynchronously, so this polls until the bottom sheet is attached and
        // has a view.
        AepsStandIn.until("the onboarding's answer") {
            sheet = onboarding.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull()
            sheet?.view != null
        }
        assertTrue(aeps.fingpayApproved)
        assertEquals("Kyc Verified", sheet!!.requireArguments().getString("title"))
        // the answer closes the loading dialog that was over the screen
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog && it.isShowing })
        Finger.screenshot(onboarding.window.decorView, "fingpay-onboarded")
    }

    /**
     * Reads a private field by name, so renaming it in the screen makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private fun field(screen: Activity, name: String): Any? =
        FingpayNewOnboardingActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(screen)

    private fun tap(screen: Activity, text: String) {
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        // last() takes the later match in traversal order and throws if nothing matches.
        val found = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.last().performClick()
    }

    /** Taps [tile], takes a photo with the camera the chooser offers and crops it, as those screens return it. */
    private fun photo(screen: FingpayNewOnboardingActivity, tile: Int) {
        // The tap is repeated inside the poll until the screen has started an activity for a
        // result.
        AepsStandIn.until("the tile") { screen.findViewById<View>(tile).performClick(); shadowOf(screen).peekNextStartedActivityForResult() != null }
        val chooser = AepsStandIn.startedForResult(screen) { it.action == Intent.ACTION_CHOOSER }
        val camera = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Writes a 40x30 JPEG to the output Uri the camera intent names, as a camera app would.
        // The result intent is therefore null.
        screen.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null)
        // The picture then goes to the cropper, whose Save result is handed back to the onboarding
        // screen.
        val toCrop = AepsStandIn.startedForResult(screen, CropImageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        tap(crop, screen.getString(R.string.save))
        shadowOf(screen).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}

package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AccountOpeningStepsActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.CaFromHome
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.PhotoVerificationActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import backend.AccountEndpoints
import backend.BackendStandIn
import com.qualetro.aadhaarsdk.AadharActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.MessageDigest

/**
 * J29 from the home page: the "Current account" tile's explainer and terms, the SIM chosen and bound by
 * the SMS it sends to the bank, the agent's PAN, the opening steps, and the Aadhaar offline e-KYC file
 * read by the Aadhaar SDK, which the bank verifies; the selfie step opens next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaAadhaarStepTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun openingFromTheHomeTileReachesTheVerifiedAadhaar() {
        val mobile = "9812345670"
        val route = CaFromHome(standIn)
        route.phone()
        val main = route.tapTile()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_proceed).performClick()
        // The terms open with a progress dialog over them while their page loads.
        fun terms() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.cb_pep) != null }
        route.waitFor { terms() != null }
        val terms = terms()!!
        listOf(R.id.cb_pep, R.id.cb_facility, R.id.cb_ep).forEach { terms.findViewById<CheckBox>(it).isChecked = true }
        terms.findViewById<View>(R.id.btn_proceed).performClick()

        route.waitFor { main.supportFragmentManager.fragments.any { it is SelectSimToRegisterFragment && it.view != null } }
        val sims = main.supportFragmentManager.fragments.first { it is SelectSimToRegisterFragment }.requireView()
        sims.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        sims.findViewById<View>(R.id.btn_proceed).performClick()

        // The SIM sends the bank's text to its long code; the radio reports it sent.
        val sms = shadowOf(SmsManager.getDefault())
        route.waitFor { sms.lastSentTextMessageParams != null }
        AccountEndpoints.smsReceived(BackendStandIn.state(), mobile, sms.lastSentTextMessageParams.destinationAddress,
            sms.lastSentTextMessageParams.text)
        standIn.context.sendOrderedBroadcast(Intent("SMS_SENT"), null, null, null, Activity.RESULT_OK, null, null)

        val stepsIntent = route.awaitStarted(main, AccountOpeningStepsActivity::class.java)
        val steps = Robolectric.buildActivity(AccountOpeningStepsActivity::class.java, stepsIntent).setup().get()
        steps.findViewById<CheckBox>(R.id.checkboxAgree).isChecked = true
        steps.findViewById<View>(R.id.btn_proceed).performClick()
        shadowOf(main).receiveResult(stepsIntent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)

        readAadhaar(route, main, mobile)
        route.awaitStarted(main, PhotoVerificationActivity::class.java)
        val app = AccountEndpoints.of(BackendStandIn.state()).applications.values.single()
        assertEquals(mobile, app.mobile)
        assertTrue(app.panVerified && app.aadhaarVerified)
    }

    /** The Aadhaar SDK the sheet opens reads an offline e-KYC file carrying [mobile]'s hash (Aadhaar ending in 0: one round). */
    private fun readAadhaar(route: CaFromHome, main: Activity, mobile: String) {
        val kyc = route.awaitStarted(main, AadharActivity::class.java)
        val sdk = Robolectric.buildActivity(AadharActivity::class.java, kyc).setup().get()
        val hash = MessageDigest.getInstance("SHA-256").digest("${mobile}4321".toByteArray()).joinToString("") { "%02x".format(it) }
        val file = File(standIn.context.cacheDir, "offline-ekyc.xml")
        file.writeText("""<OfflinePaperlessKyc referenceId="123020261201101010123"><UidData>
            <Poi name="Asha Verma" dob="15-01-1990" gender="F" m="$hash" e=""/>
            <Poa careof="" house="12" street="MG Road" landmark="" loc="" vtc="Pune" po="" subdist="" dist="Pune"
                 state="Maharashtra" pc="411001" country="India"/><Pht></Pht></UidData></OfflinePaperlessKyc>""")
        val form = sdk.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }
        views.filterIsInstance<Button>().first { it.text.startsWith("Choose") }.performClick()
        val pick = shadowOf(sdk).nextStartedActivityForResult
        shadowOf(sdk).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        views.filterIsInstance<EditText>().single().setText("4321")
        views.filterIsInstance<Button>().first { it.text == "Submit" }.performClick()
        shadowOf(main).receiveResult(kyc, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }
}

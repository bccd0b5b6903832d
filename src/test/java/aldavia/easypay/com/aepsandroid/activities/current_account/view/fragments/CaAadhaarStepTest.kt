package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.Preference
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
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
import java.security.MessageDigest

/**
 * J29 Aadhaar step: the sheet gets a Qualetro token and opens the Aadhaar SDK; an Aadhaar whose
 * mobile hash is not the bound SIM's is refused with the app's own message, the matching one is
 * uploaded and verified by the bank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaAadhaarStepTest {
    @get:Rule
    val standIn = DmtStandInRule()

    class Host : BaseActivity()

    @Test
    fun aadhaarOfTheSimsNumberIsVerified() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val app = CurrentAccountEndpoints.verifiedApplication(BackendStandIn.state(), "9812345670")
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", app.customerUniqueId)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_SIM_NUMBER", app.mobile)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = MobileNumberVerificationFragment()
        sheet.show(host.supportFragmentManager, "verify")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.updateNumberVerificationDialog("", "", host.getString(R.string.upload_xml))
        // The sheet also asked for the contacts and SMS permissions: the SDK is the screen with a component.
        var kyc: Intent? = null
        standIn.idleUntil {
            generateSequence { shadowOf(host).nextStartedActivity }.forEach { if (it.component?.className == AadharActivity::class.java.name) kyc = it }
            kyc != null
        }
        assertTrue(kyc!!.getStringExtra("QUALETRO-TOKEN")!!.isNotEmpty())

        // What the SDK returns for an offline e-KYC file whose Aadhaar ends in 0 (one hash round).
        // The sheet reads every field the SDK returns.
        fun sdkAnswer(mobile: String) = Intent().apply {
            ("address emailHash gender imagebase64 isEmailVerified isMobileVerified isXmlVerify code aadhaarNumber address_careof address_house " +
                "address_loc address_street address_landmark address_vtc address_pc address_po address_subdist address_dist " +
                "address_state address_country").split(" ").forEach { putExtra(it, "") }
        }.putExtra("exitByUser", "false").putExtra("isError", false).putExtra("name", "Asha Verma").putExtra("dob", "15-01-1990")
            .putExtra("maskedAadhaarNumber", "xxxxxxxx1230").putExtra("genDate", "20261201").putExtra("sharecode", "4321")
            .putExtra("zipFileBase64", "UEsDBA==").putExtra("mobileHash", MessageDigest.getInstance("SHA-256")
                .digest("${mobile}4321".toByteArray()).joinToString("") { "%02x".format(it) })
        val instruction = sheet.requireDialog().findViewById<TextView>(R.id.tvMNInstruction)
        host.myRequestCode_M = 100
        sheet.onActivityResult(100, Activity.RESULT_OK, sdkAnswer("9000000001"))
        standIn.idleUntil { instruction.text.toString() == host.getString(R.string.use_aadhar_linked_mobile_no) }

        sheet.onActivityResult(100, Activity.RESULT_OK, sdkAnswer(app.mobile))
        val header = sheet.requireDialog().findViewById<TextView>(R.id.tvMNRegistration)
        standIn.idleUntil { header.text.toString() == host.getString(R.string.congratulations_aadhaar_file_uploaded) }
        assertTrue(app.aadhaarVerified)
    }
}

package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsActivity
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.TransactionProcessActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.os.Looper
import android.view.View
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J07/J09: the withdrawal tile stops an agent without self eKYC and lets a verified one through. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MVPMakeAepsTransactionDialogTest {

    @Before
    fun setUp() {
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun agentStatus(selfVerified: Boolean) = JSONObject()
        .put("RESP_CODE", "300")
        .put("DATA", JSONObject().put("objectData", JSONObject()
            .put("isSelfDecrarion", true).put("isPanCardUpload", true)
            .put("agentSelfVerification", selfVerified).put("agentFaceAutheticationn", selfVerified)
            .put("proofNumber", "234567890123"))).toString()

    @Test
    fun withdrawalTileGatesOnSelfEkyc() {
        val host = Robolectric.buildActivity(TransactionProcessActivity::class.java).setup().get()
        SharedPreferenceApp.savePreference(host, AppConstants.UI.AGENT_APPROVE_STATUS, agentStatus(false))
        val sheet = MVPMakeAepsTransactionDialog(host)
        sheet.show(host.supportFragmentManager, "AEPS")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<View>(R.id.lay2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is DialogAlertSelfVerification)
        assertNull(shadowOf(host).nextStartedActivity)

        SharedPreferenceApp.savePreference(host, AppConstants.UI.AGENT_APPROVE_STATUS, agentStatus(true))
        sheet.requireView().findViewById<View>(R.id.lay2).performClick()
        val form = AepsStandIn.nextScreen(host, AepsActivity::class.java)
        assertEquals(host.getString(R.string.type_widthdrawal), form.getStringExtra("aeps_service_type"))
    }
}

/*
 * Opens the AEPS bottom sheet for a new agent and drives its rows, changing the agent's saved eKYC
 * status between taps. Without self eKYC, the withdrawal row shows DialogAlertSelfVerification and
 * starts no AepsActivity, and accepting the dialog opens SelfEkycVerificationActivity. With self
 * eKYC, the same row starts AepsActivity as a withdrawal. The money-transfer row opens a dialog
 * that its close icon dismisses.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsActivity
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.SelfEkycVerificationActivity
import android.view.View
import backend.BackendState
import org.junit.After
import aldavia.easypay.com.aepsandroid.activities.Finger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the home page, the withdrawal row stops an agent without self eKYC and lets a verified one through; the money-transfer row opens the sender login. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MVPMakeAepsTransactionDialogTest {
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun withdrawalRowGatesOnSelfEkyc() {
        val (home, sheet) = AepsStandIn.aepsSheet(agent, "Cash Withdrawal")
        // The status is saved after the sheet is open and before the tap; the same sheet gives
        // both outcomes below.
        AepsStandIn.saveAgentStatus(false)
        sheet.requireView().findViewById<View>(R.id.lay2).performClick()
        val gate = AepsStandIn.dialog { it is DialogAlertSelfVerification }
        // This drains every activity the home screen has started so far, so none of them may be
        // the transaction form.
        val started = generateSequence { shadowOf(home.home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AepsActivity::class.java.name !in started)
        // The agent accepts: the self eKYC screen opens with the agent's own Aadhaar number.
        gate.findViewById<View>(R.id.btnSelfVerification).performClick()
        val ekyc = AepsStandIn.nextScreen(home.home, SelfEkycVerificationActivity::class.java)
        assertEquals("234567890123", ekyc.getStringExtra("AADHAAR_NUMBER"))

        // It is the same sheet and the same row as before; only the saved status differs from the
        // first tap.
        AepsStandIn.saveAgentStatus(true)
        sheet.requireView().findViewById<View>(R.id.lay2).performClick()
        val form = AepsStandIn.nextScreen(home.home, AepsActivity::class.java)
        // The form learns its service from the aeps_service_type extra, which here is the
        // withdrawal string.
        assertEquals(home.home.getString(R.string.type_widthdrawal), form.getStringExtra("aeps_service_type"))
    }

    @Test
    fun moneyTransferRowOpensTheSenderLoginThatItsCloseShuts() {
        val (_, sheet) = AepsStandIn.aepsSheet(agent, "Cash Withdrawal")
        AepsStandIn.saveAgentStatus(true, videoKyc = true)
        Finger.tap(sheet.requireView().findViewById(R.id.lay1))
        val login = AepsStandIn.dialog(R.id.ivCloseDialog)
        Finger.tap(login.findViewById(R.id.ivCloseDialog))
        assertFalse(login.isShowing)
    }
}

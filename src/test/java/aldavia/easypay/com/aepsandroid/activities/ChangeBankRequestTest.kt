/*
 * Tests the change-of-bank request for an agent who already has a settlement account. The request
 * screen is reached through BankDetailsActivity's request button. A malformed IFSC must be refused
 * in its own field. A valid one with a picked photo files exactly one ticket, whose key the
 * confirmation names. Reopening the bank page afterwards must show the request as pending, with
 * the old account still shown and no way to ask again.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityChangeBankRequestBinding
import android.app.Activity
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.BackendStandIn
import backend.DmtEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream

/** The change-of-bank request (BankDetailsActivity "request update") refuses a wrong IFSC, else files a ticket with the passbook. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeBankRequestTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun wrongIfscShowsTheAppsErrorAndAGoodRequestGetsATicket() {
        // The existing account's IFSC "SBIN0000001" is what the reopened page must still show at
        // the end.
        DmtEndpoints.data(BackendStandIn.state()).bankAccounts[standIn.agent.agentId] =
            DmtEndpoints.BankAccount("Ravi Kumar", "State Bank of India", "111122223333", "SBIN0000001")
        val bank = Robolectric.buildActivity(BankDetailsActivity::class.java).setup().get()
        val requestUpdate = bank.findViewById<android.view.View>(R.id.btnReqForUpdateBank)
        standIn.idleUntil { requestUpdate.visibility == android.view.View.VISIBLE }
        Finger.tap(requestUpdate)
        val screen = Robolectric.buildActivity(ChangeBankRequestActivity::class.java,
            AepsStandIn.startedForResult(bank, ChangeBankRequestActivity::class.java)).setup().get()
        val root = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // getBinding gives null when the layout was not inflated through data binding, so bind()
        // is the fallback.
        val binding = DataBindingUtil.getBinding<ActivityChangeBankRequestBinding>(root)
            ?: ActivityChangeBankRequestBinding.bind(root)
        binding.etAccountHolderName.setText("Ravi Kumar")
        binding.etAccountNo.setText("123456789012")
        binding.etAccountCno.setText("123456789012")
        // Eight characters, short of an IFSC's eleven, so the IFSC field alone must carry the
        // error.
        binding.etAccountIfsc.setText("SBI12345")
        binding.etBankName.setText("State Bank of India")
        binding.etAccountDesc.setText("Account closed")
        binding.btnSubmit.performClick()
        assertEquals(screen.getString(R.string.valid_ifsc_code), binding.tilAccountIfsc.error.toString())
        assertNull(binding.tilAccountNo.error)

        // Typed in lowercase; the stored request is expected as "SBIN0001234", in capitals.
        binding.etAccountIfsc.setText("sbin0001234")
        val photo = Uri.parse("content://media/external/images/media/7")
        // The content resolver returns these bytes for the photo's Uri, so the app can read the
        // picked file.
        shadowOf(screen.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        binding.framLayoutUpload.performClick()
        // The picker's intent, with any permission request passed over, is answered with RESULT_OK
        // and the photo's Uri.
        val picker = AepsStandIn.startedForResult(screen) { !AepsStandIn.permissionRequest(it) } // the file picker
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
        binding.btnSubmit.performClick()
        val done = standIn.alert()
        val requests = DmtEndpoints.data(BackendStandIn.state()).bankChangeRequests
        assertEquals("SBIN0001234", requests.values.single().ifsc)
        // single() fails unless exactly one request was filed; its key must appear in the message.
        assertTrue(done.findViewById<TextView>(R.id.tvMessage)!!.text.contains(requests.keys.single()))
        done.findViewById<TextView>(R.id.tvCancel)!!.performClick()
        assertTrue(screen.isFinishing)

        // reopened from the account page, the bank page shows the request pending, and no second change to ask for
        val home = standIn.home()
        val again = home.start(standIn.account(home, "account"), BankDetailsActivity::class.java)
        val pending = again.getString(R.string.your_request_to_update_bank_account_is_under_process_this_may_take_1_working_day_to_complete_the_process)
        standIn.idleUntil { again.findViewById<android.view.View>(R.id.tvBankStatusLine).isShown }
        Page.screenshot(again.window.decorView, "settlement-bank-pending")
        val lines = Page.lines(again.window.decorView)
        // The page's lines are the failure message, so a miss shows what was on screen.
        assertTrue(lines.toString(), pending in lines && "Request a change of bank account" !in lines)
        assertEquals("SBIN0000001", lines[lines.indexOf("State Bank of India") + 1]) // the IFSC code's box with the other boxes
    }
}

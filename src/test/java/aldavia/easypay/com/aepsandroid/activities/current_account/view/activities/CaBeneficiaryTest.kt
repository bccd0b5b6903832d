/*
 * Tests adding a beneficiary to the current account from the same-bank and other-bank screens.
 * Before each test, two accounts are opened in the backend, and the payer's id and mobile are
 * saved as preferences. A CurrentAccountDetails for the payer also goes into every screen's intent
 * with a login token. The same-bank test types the payee's mobile and waits for the lookup to fill
 * the account number and name. It then enters the OTP the backend last issued and checks the
 * success sheet and the stored active beneficiary. The other-bank test checks that an IFSC
 * answered with "Invalid IFSC code." adds nothing.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.common.Preference
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Beneficiaries of the current account (CA dashboard -> Transfer -> add beneficiary). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaBeneficiaryTest {
    @get:Rule
    val standIn = DmtStandInRule()

    /**
     * Set afresh in openAccounts before each test; the tests read payer.beneficiaries afterwards
     * to see what the screens stored.
     */
    private lateinit var payer: AccountEndpoints.Account
    private lateinit var payee: AccountEndpoints.Account
    private lateinit var details: CurrentAccountDetails

    @Before
    fun openAccounts() {
        // Both accounts go into the same backend state, so the payer's screen can look the payee
        // up by mobile.
        payer = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST1", "9812345670", "Asha Verma", "123456", 5000.0)
        payee = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST2", "9898989898", "Ravi Kumar", "654321", 100.0)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", payer.customerId)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_SIM_NUMBER", payer.mobile)
        // The balance is read once here; later changes to payer.balance do not reach details.
        details = CurrentAccountDetails(CUSTOMER_NAME = payer.name, ACCOUNT_NO = payer.accountNo,
            IFSC = AccountEndpoints.OWN_IFSC, BANK_ID = "NSPB", AVAILABLE_BALANCE = payer.balance)
    }

    /**
     * Each screen starts with the same login token and payer details as extras.
     */
    private fun intent(screen: Class<*>) = Intent(standIn.context, screen)
        .putExtra("loginToken", "T1").putExtra("loggedInAccountDetails", details)

    @Test
    fun sameBankBeneficiaryIsFoundByMobileAndActivatedWithTheOtp() {
        val screen = Robolectric.buildActivity(BeneficiaryDetailsActivity::class.java,
            intent(BeneficiaryDetailsActivity::class.java)).setup().get()
        val accountNo = screen.findViewById<EditText>(R.id.edtAccountNumber)
        screen.findViewById<EditText>(R.id.edtMobileNumber).setText(payee.mobile)
        // The lookup by mobile answers asynchronously; the wait ends once the account number field
        // holds the payee's number.
        standIn.idleUntil { accountNo.text.toString() == payee.accountNo }
        assertEquals(payee.name, screen.findViewById<EditText>(R.id.edtBeneficiaryName).text.toString())

        screen.findViewById<View>(R.id.btn_addBene).performClick()
        // The OTP sheet is told from other dialogs by its first OTP box.
        val otpSheet = awaitDialog { it.findViewById<View>(R.id.edtOtpOne) != null }
        // the sheet asks for the OTP: six boxes, no other product's words or tick
        val lines = Page.lines(otpSheet.window!!.decorView)
        assertTrue(lines.toString(), lines.contains("Enter OTP") && lines.none { it.contains("Aadhar") || it.contains("declaration") })
        // The layout has a seventh box, which must stay hidden so the OTP takes exactly six
        // digits.
        assertTrue(!otpSheet.findViewById<View>(R.id.edtOtpSeven).isShown)
        // The code the backend issued for this add; character i goes into box i, in order.
        val otp = AccountEndpoints.of(BackendStandIn.state()).lastOtp
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> otpSheet.findViewById<EditText>(id).setText(otp[i].toString()) }
        otpSheet.findViewById<View>(R.id.btn_proceed).performClick()

        // Both views are required so that a dialog shown earlier cannot end the wait.
        val success = awaitDialog { it.findViewById<View>(R.id.btn_goToDashboard) != null && it.findViewById<View>(R.id.tv_ifscCode) != null }
        assertEquals(payee.accountNo, success.findViewById<TextView>(R.id.tv_accNumber).text.toString())
        // single() fails if the add stored no beneficiary or more than one.
        val bene = payer.beneficiaries.single()
        assertEquals(payee.accountNo, bene.accountNo)
        assertTrue(bene.active)
    }

    @Test
    fun otherBankBeneficiaryWithAWrongIfscIsRefused() {
        val screen = Robolectric.buildActivity(BeneficiaryDetailsOtherBankActivity::class.java,
            intent(BeneficiaryDetailsOtherBankActivity::class.java)).setup().get()
        screen.findViewById<EditText>(R.id.edtBeneficiaryName).setText("Meena Rao")
        screen.findViewById<EditText>(R.id.edtIfsc).setText("ABCD0123456")
        // The IFSC is checked as it is typed; the wait ends only once the toast with the refusal
        // has shown.
        standIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid IFSC code." }

        screen.findViewById<View>(R.id.btn_addBene).performClick()
        // After that refusal, the click puts the app's own error on the field and leaves the
        // payer's list empty.
        assertEquals(screen.getString(R.string.enter_valid_ifsc_code_),
            screen.findViewById<EditText>(R.id.edtIfsc).error.toString())
        assertTrue(payer.beneficiaries.isEmpty())
    }

    /**
     * Waits until a shown dialog matches and returns it.
     */
    private fun awaitDialog(match: (Dialog) -> Boolean): Dialog {
        var found: Dialog? = null
        standIn.idleUntil {
            // lastOrNull takes the most recently shown dialog that is still showing and matches,
            // so an older sheet left open underneath cannot win.
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }
            found != null
        }
        // The !! relies on idleUntil returning only after the block has answered true.
        return found!!
    }
}

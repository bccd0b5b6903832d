package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.DmtEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowAlertDialog

/** Services "Money Transfer" -> sender login -> FundTransferActivity -> charges -> transfer -> receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DmtTransferTest {
    @get:Rule
    val standIn = DmtStandInRule()
    private val senderMobile = "9876501234"

    private fun senderLogin(mobile: String): DMTSenderLoginActivity {
        standIn.agentStatus()
        val login = Robolectric.buildActivity(DMTSenderLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtmobile).setText(mobile)
        login.findViewById<Button>(R.id.btnSubmit).performClick()
        return login
    }

    @Test
    fun transferDebitsTheWalletAndOpensTheReceipt() {
        standIn.agent.balance = 5000.0
        val dmt = DmtEndpoints.data(BackendStandIn.state())
        val bene = dmt.addBene(dmt.addSender(senderMobile, "Ravi Kumar"), "Sita Devi", "123456789012",
            "SBIN0001234", "State Bank of India")

        val hub = hub()
        assertEquals("Ravi Kumar", hub.findViewById<TextView>(R.id.nameLabel).text.toString())

        // An empty amount is refused on the screen, before any call.
        hub.findViewById<View>(R.id.clSelectBene).performClick()
        val pick = AepsStandIn.startedForResult(hub, SelectBeneficiaryActivity::class.java)
        val chosen = """{"BENE_ID":"${bene.id}","BENE_NAME":"Sita Devi","BENE_BANKNAME":"State Bank of India",""" +
            """"BANK_ACCOUNTNO":"123456789012","BANKIFSC_CODE":"SBIN0001234"}"""
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(AppConstants.UI.BENE_ENTRY, chosen))
        shadowOf(hub).clearNextStartedActivities()
        hub.findViewById<Button>(R.id.btnPay).performClick()
        assertEquals(hub.getString(R.string.enter_amount), hub.findViewById<TextView>(R.id.tvAmountE).text.toString())
        // More than the sender's monthly limit is refused with that limit.
        hub.findViewById<EditText>(R.id.amount).setText("27500")
        hub.findViewById<Button>(R.id.btnPay).performClick()
        assertEquals("Amount is more than the sender's available limit of ₹25,000.00", hub.findViewById<TextView>(R.id.tvAmountE).text.toString())

        hub.findViewById<EditText>(R.id.amount).setText("1000")
        hub.findViewById<Button>(R.id.btnPay).performClick()
        // The sheet names the bank and the mode chosen on the hub (IMPS, the first choice).
        val sheet = AepsStandIn.dialog(R.id.btnProceedTransfer)
        assertEquals("State Bank of India", sheet.findViewById<TextView>(R.id.tvBankName).text.toString())
        assertEquals(true, sheet.findViewById<View>(R.id.btnImps).isShown)
        sheet.findViewById<View>(R.id.btnProceedTransfer).performClick()
        val receipt = AepsStandIn.nextScreen(hub, CashReceiptActivity::class.java)
        assertEquals("1010.0", receipt.getStringExtra("dmtTransferAmount"))
        assertEquals(5000.0 - 1010.0, standIn.agent.balance, 0.001)
        assertEquals(DmtEndpoints.SENDER_MONTHLY_LIMIT - 1000, dmt.sender(senderMobile).available(), 0.001)
        assertEquals("EPDMTNUR", standIn.agent.transactions.last().op) // the route the tile stored goes out as OP
        val shown = Robolectric.buildActivity(CashReceiptActivity::class.java, receipt).setup().get()
        assertEquals(false, shown.isFinishing) // the receipt opens: its layout holds the line its binding includes
    }

    /** The Services page's "Money Transfer" tile, then the sender's number: the DMT hub. */
    private fun hub(home: HomePage = standIn.home()): FundTransferActivity {
        standIn.agentStatus()
        val login = home.start(home.open("Money Transfer"), DMTSenderLoginActivity::class.java)
        login.findViewById<EditText>(R.id.edtmobile).setText(senderMobile)
        login.findViewById<Button>(R.id.btnSubmit).performClick()
        return Robolectric.buildActivity(FundTransferActivity::class.java, AepsStandIn.nextScreen(login, FundTransferActivity::class.java)).setup().get()
    }

    /**
     * A non-KYC sender's KYC by eKYC on a phone's screen: the hub's Complete KYC, the sender form (its bank from the
     * bank picker), then the eKYC page with the form's sender: Aadhaar, scanner, statement and the fingerprint, the
     * Aadhaar details to confirm, the OTP sent to the sender. Back on Money Transfer the sender is KYC and sends money
     * to the form's beneficiary.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNonKycSenderCompletesKycByEkycFromTheHub() {
        standIn.agent.balance = 5000.0
        val dmt = DmtEndpoints.data(BackendStandIn.state())
        dmt.addSender(senderMobile, "Ravi Kumar")
        dmt.residents["499185340100"] = org.json.JSONObject().put("AadhaarName", "Ravi Kumar Sharma").put("DOB", "12-05-1985")
            .put("Gender", "M").put("HouseNo", "12").put("Street", "MG Road").put("City", "Pune").put("State", "Maharashtra")
            .put("PinCode", "411001")
        shadowOf(standIn.context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.mantra.rdservice"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.mantra.rdservice" }
        })
        val home = standIn.home()
        val hub = hub(home)
        Finger.tap(hub.findViewById(R.id.tvKYC_click))
        val form = Robolectric.buildActivity(AddNewSenderActivity::class.java, AepsStandIn.nextScreen(hub, AddNewSenderActivity::class.java)).setup().get()
        Finger.tap(form.findViewById(R.id.rbtneKyc))
        // the bank field: the first tap puts the cursor in it, the second opens the bank list
        repeat(2) { Finger.tap(form.findViewById(R.id.aepssearch_edtbank)) }
        AepsStandIn.chooseBank(form, "State Bank of India")
        fun box(id: Int) = form.findViewById<TextInputLayout>(id).editText!!
        box(R.id.inputTextSenderBeneAccountNumber).setText("123456789012")
        box(R.id.inputTextSenderBeneConfirmAccountNumber).setText("123456789012")
        box(R.id.inputTextSenderBeneIfscCode).setText("SBIN0001234")
        box(R.id.inputTextSenderBeneName).setText("Sita Devi")
        box(R.id.inputTextSenderMobileNumber).setText(senderMobile)
        Finger.tap(form.findViewById(R.id.chkTemrs))
        Finger.screenshot(form.window.decorView, "sender-ekyc-form")
        // as a person fills it: the KYC choice and the sender's boxes under Basic details, the beneficiary's under
        // Beneficiary (the bank before its IFSC code), then the terms and their tick
        val words = Page.lines(form.window.decorView)
        assertEquals(words.toString(), listOf("Basic details", "Non KYC", "eKYC", senderMobile, "Beneficiary", "Sita Devi", "123456789012",
            "123456789012", "State Bank of India", "SBIN0001234", "Terms and conditions", "I accept the terms and conditions"),
            words.subList(words.indexOf("Basic details"), words.indexOf("I accept the terms and conditions") + 1))
        Finger.tap(form.findViewById(R.id.btnRegisterSender))
        val next = AepsStandIn.startedForResult(form) { it.hasExtra(AppConstants.UI.SENDER_REG_EKYC_REQ) }
        val sender = org.json.JSONObject(next.getStringExtra(AppConstants.UI.SENDER_REG_EKYC_REQ)!!)
        assertEquals("State Bank of India", sender.getString("bankName"))
        assertEquals(senderMobile, sender.getString("mobileNumber"))

        val ekyc = Robolectric.buildActivity(EkycRegistration::class.java, next).setup().get()
        Finger.tap(ekyc.findViewById(R.id.edt_ekyc_aadhar_number))
        ekyc.findViewById<EditText>(R.id.edt_ekyc_aadhar_number).setText("499185340100")
        Finger.tap(ekyc.findViewById(R.id.chkCsipStatement))
        Finger.screenshot(ekyc.window.decorView, "sender-ekyc")
        // the four scanners, in the order the page reads their positions
        val scanners = ekyc.findViewById<android.widget.Spinner>(R.id.spinnerSelectDevice).adapter
        assertEquals(listOf("Mantra", "Morpho", "Tatvik", "Startek"), (0 until scanners.count).map { scanners.getItem(it).toString() })
        Finger.tap(ekyc.findViewById(R.id.btnCaptureFinger))
        standIn.idleUntil { shadowOf(ekyc).peekNextStartedActivityForResult()?.intent?.action == rdservice.RdServiceStandIn.ACTION_CAPTURE }
        AepsStandIn.answerCapture(ekyc)
        // UIDAI's details of the Aadhaar, to confirm
        val details = AepsStandIn.dialog(R.id.btnProceed)
        assertEquals("Ravi Kumar Sharma", details.findViewById<TextView>(R.id.tvAadharName).text.toString())
        Finger.screenshot(details.window!!.decorView, "sender-ekyc-details")
        assertEquals("XXXXXXXX0100", Page.value(details.window!!.decorView, "Aadhaar number"))
        Finger.tap(details.findViewById(R.id.btnProceed))
        // the OTP page: the four digits the sender's SMS gives
        val pager = ekyc.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerKycReg)
        standIn.idleUntil { // the pager slides to it as the screen is drawn
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Finger.screenshot(ekyc.window.decorView, "sender-ekyc-otp")
            pager.currentItem == 1 && pager.scrollX == pager.width
        }
        val otp = BackendStandIn.state().otpFor(senderMobile)!!
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour).forEachIndexed { i, id ->
            Finger.tap(ekyc.findViewById(id))
            ekyc.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
        }
        Finger.screenshot(ekyc.window.decorView, "sender-ekyc-otp")
        assertFalse(PageText.lines(ekyc.window.decorView).any { it == "OTP verify no" || it == "EKYC registraion" })
        Finger.tap(ekyc.findViewById(R.id.btnOTPVerify))
        val done = AepsStandIn.dialog { it is androidx.appcompat.app.AlertDialog } as androidx.appcompat.app.AlertDialog
        Finger.tap(done.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        shadowOf(form).receiveResult(next, shadowOf(ekyc).resultCode, shadowOf(ekyc).resultIntent)
        assertEquals(true, form.isFinishing)

        // Money Transfer again: the sender is KYC, with the form's beneficiary, and sends money to them.
        shadowOf(hub).clearNextStartedActivities()
        val again = hub(home)
        assertEquals("KYC", again.findViewById<TextView>(R.id.tvKYC).text.toString())
        assertEquals("Ravi Kumar Sharma", again.findViewById<TextView>(R.id.nameLabel).text.toString())
        Finger.tap(again.findViewById(R.id.clSelectBene))
        val pick = AepsStandIn.startedForResult(again, SelectBeneficiaryActivity::class.java)
        val list = Robolectric.buildActivity(SelectBeneficiaryActivity::class.java, pick).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        standIn.idleUntil { rows.childCount > 0 }
        Finger.tap(rows.getChildAt(0).findViewById(R.id.contraintLayout))
        shadowOf(again).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        again.findViewById<EditText>(R.id.amount).setText("1000")
        Finger.tap(again.findViewById(R.id.btnPay))
        // the sheet's figures read as the app's other amounts
        val sheet = AepsStandIn.dialog(R.id.btnProceedTransfer)
        Finger.screenshot(sheet.window!!.decorView, "dmt-confirm")
        assertEquals(listOf("Transfer amount ₹1,000.00", "Transfer charge ₹10.00", "Total amount: ₹1,010.00"),
            listOf(R.id.tvTrasferAmount, R.id.tvAgentCharge, R.id.tvTotalAmount).map { sheet.findViewById<TextView>(it).text.toString() })
        Finger.tap(sheet.findViewById(R.id.btnProceedTransfer))
        AepsStandIn.nextScreen(again, CashReceiptActivity::class.java)
        assertEquals(5000.0 - 1010.0, standIn.agent.balance, 0.001)

        // the passbook's row of the transfer opens its receipt: the sender's Aadhaar from the eKYC, the beneficiary's bank
        val shown = home.passbookReceipt().window.decorView
        Page.screenshot(shown, "passbook-dmt-receipt")
        assertEquals("XXXXXXXX0100", Page.value(shown, again.getString(R.string.aadhar_number)))
        assertEquals("State Bank of India", Page.value(shown, "Bank name"))
    }

    @Test
    fun aBeneficiaryAddedFromTheHubIsInTheList() {
        DmtEndpoints.data(BackendStandIn.state()).addSender(senderMobile, "Ravi Kumar")
        val hub = hub()
        hub.findViewById<View>(R.id.tvAddSelectBene).performClick()
        val add = Robolectric.buildActivity(BeneActivity::class.java, AepsStandIn.nextScreen(hub, BeneActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.beneName).setText("Mohan Lal")
        add.findViewById<EditText>(R.id.accountNo).setText("998877665544")
        add.findViewById<EditText>(R.id.confirmAccNo).setText("998877665544")
        add.findViewById<View>(R.id.aepssearch_edtbank).performClick()
        AepsStandIn.chooseBank(add, "State Bank of India")
        add.findViewById<EditText>(R.id.isfcCode).setText("SBIN0004321")
        add.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        add.findViewById<View>(R.id.btnRegister).performClick()

        // Back on the hub, the beneficiary list it opens holds the new beneficiary.
        val back = Robolectric.buildActivity(FundTransferActivity::class.java, AepsStandIn.nextScreen(add, FundTransferActivity::class.java)).setup().get()
        standIn.idleUntil { aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp.getStringPreference(back,
            AppConstants.UI.DMT_USER).contains("998877665544") }
        back.findViewById<View>(R.id.clSelectBene).performClick()
        val pick = AepsStandIn.startedForResult(back, SelectBeneficiaryActivity::class.java)
        val list = Robolectric.buildActivity(SelectBeneficiaryActivity::class.java, pick).setup().get()
        assertEquals(1, list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        // Chosen, it is on the hub with its bank, which the stand-in took from the IFSC (the form sends no bank name).
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        standIn.idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.contraintLayout).performClick()
        shadowOf(back).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("State Bank of India | 998877665544 | SBIN0004321", back.findViewById<TextView>(R.id.tvBeneDetails).text.toString())
    }

    @Test
    fun shortMobileNumberShowsTheAppsError() {
        val login = senderLogin("98765")
        assertEquals(login.getString(R.string.please_enter_valid_mobile_number),
            login.findViewById<TextView>(R.id.tv_error).text.toString())
        assertNull(shadowOf(login).peekNextStartedActivity())
    }
}

package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.common.Preference
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.EditText
import backend.AccountEndpoints
import backend.BackendStandIn
import com.ixrotia.mpinsdk.view.FundTransferActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowToast

/**
 * J31: a same-bank transfer from the current account: PaymentTransferActivity initiates it, the NSDL
 * MPIN screen (FundTransferActivity) encrypts the MPIN, and the confirm step moves the money. A wrong
 * MPIN moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaTransferTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun transferWithTheMpinMovesTheMoneyAndAWrongMpinDoesNot() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val state = BackendStandIn.state()
        val payer = AccountEndpoints.openAccount(state, "CUST1", "9812345670", "Asha Verma", "123456", 5000.0)
        val payee = AccountEndpoints.openAccount(state, "CUST2", "9898989898", "Ravi Kumar", "654321", 100.0)
        val bene = AccountEndpoints.addBeneficiary(state, payer, payee.name, payee.accountNo, AccountEndpoints.OWN_IFSC, payee.mobile)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", payer.customerId)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_SIM_NUMBER", payer.mobile)
        // The SIM bound at opening is the one in the phone.
        shadowOf(standIn.context as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val sims = standIn.context.getSystemService(SubscriptionManager::class.java)
        shadowOf(sims).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo())
        Preference.saveNonVolatilePreference(standIn.context, "SIM_SLOT", "0")
        Preference.saveNonVolatilePreference(standIn.context, "SIM_SUBSCRIPTION_ID", "7")

        fun transfer(amount: String, mpin: String): PaymentTransferActivity {
            val payeeObject = Beneficiary(BENEID = bene.beneId, BENENAME = bene.name, ACCOUNTNO = bene.accountNo,
                IFSC = bene.ifsc, BANKNAME = bene.bankName, MOBILE = bene.mobile)
            val payerObject = CurrentAccountDetails(CUSTOMER_NAME = payer.name, ACCOUNT_NO = payer.accountNo,
                IFSC = AccountEndpoints.OWN_IFSC, BANK_ID = "NSPB", AVAILABLE_BALANCE = payer.balance,
                IFT_PER_TXN_MIN_LIMIT = 1, IFT_PER_TXN_MAX_LIMIT = 200000)
            val screen = Robolectric.buildActivity(PaymentTransferActivity::class.java,
                Intent(standIn.context, PaymentTransferActivity::class.java).putExtra("beneObjectPayee", payeeObject)
                    .putExtra("beneObjectPayer", payerObject).putExtra("loginToken", "T1")).setup().get()
            screen.findViewById<EditText>(R.id.edtAmt).setText(amount)
            screen.findViewById<View>(R.id.btn_proceed).performClick()
            standIn.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
            val sdkIntent = shadowOf(screen).nextStartedActivity
            assertEquals(FundTransferActivity::class.java.name, sdkIntent.component!!.className)

            val sdk = Robolectric.buildActivity(FundTransferActivity::class.java, sdkIntent).setup().get()
            sdk.findViewById<EditText>(com.ixrotia.mpinsdk.R.id.etFundTransfer).setText(mpin)
            sdk.findViewById<View>(com.ixrotia.mpinsdk.R.id.llFundTransfer).performClick()
            val sdkResult = shadowOf(sdk).resultIntent
            screen.myRequestCode_M = 101
            shadowOf(screen).receiveResult(sdkIntent, Activity.RESULT_OK, sdkResult)
            return screen
        }

        transfer("700", "111111")
        standIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid MPIN." }
        assertEquals(5000.0, payer.balance, 0.001)

        transfer("700", "123456")
        standIn.idleUntil { payer.balance < 5000.0 && payee.balance > 100.0 }
        assertEquals(4300.0, payer.balance, 0.001)
        assertEquals(800.0, payee.balance, 0.001)
        assertEquals(payee.accountNo, payer.statement.last().getString("CR_ACCOUNT_NO"))
    }
}

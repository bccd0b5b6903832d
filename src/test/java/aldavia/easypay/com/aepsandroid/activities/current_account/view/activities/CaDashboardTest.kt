package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J30: the current-account dashboard loads the customer's account and balance from the bank. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaDashboardTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun dashboardShowsTheAccountOfTheBoundCustomer() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST9", "9812345670", "Asha Verma", "123456", 7250.5)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        val screen = Robolectric.buildActivity(CurrentAccountDashboardActivity::class.java,
            Intent(standIn.context, CurrentAccountDashboardActivity::class.java).putExtra("loginToken", "T1")).setup().get()

        standIn.idleUntil { runCatching { screen.loggedInAccountDetails.ACCOUNT_NO }.getOrNull() == account.accountNo }
        assertEquals(7250.5, screen.loggedInAccountDetails.AVAILABLE_BALANCE, 0.001)
        assertEquals(account.name, screen.loggedInAccountDetails.CUSTOMER_NAME)
    }
}

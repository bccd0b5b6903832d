package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import androidx.viewpager2.widget.ViewPager2
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.EditText
import android.text.method.PasswordTransformationMethod
import aldavia.easypay.com.aepsandroid.activities.Page
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import com.dalveVan.loginwithMpin.LoginWithMpinActivity
import com.dalveVan.loginwithMpin.fragments.LoginWithMpinFragment
import com.ixrotia.mpinsdk.view.FundTransferActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.time.Duration

/**
 * The current account as the app reaches it from the home page: the Business page's banking row
 * "Current account" tile, the SIM check of the bound device, the bank's application state, and for an
 * opened account the NSDL SDK's MPIN login before the dashboard.
 */
internal class CaFromHome(private val standIn: DmtStandInRule) {
    val home = HomePage(standIn.agent)

    /** An agent offered the current account, a phone with one SIM, and the permissions the journey asks for. */
    fun phone() {
        val context = standIn.context
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(context)
        com.dalveVan.fundtransfer.api.RetrofitInstance.BASE_URL = BackendStandIn.baseUrl()
        SharedPreferenceApp.savePreference(context, AppConstants.UI.AGENT_APPROVE_STATUS,
            """{"DATA":{"objectData":{"isCurrentAccount":true,"panCardNo":"ABCPV1234K"}}}""")
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS)
        val sims = context.getSystemService(SubscriptionManager::class.java)
        shadowOf(sims).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo())
    }

    /** This phone carries the SIM bound to [app] at opening, with the permissions the journey asked for. */
    fun bindDevice(app: AccountEndpoints.Application) {
        val context = standIn.context
        phone()
        Preference.savePreference(context, "CA_JOURNEY_SHOWN", true)
        Preference.savePreference(context, "SIM_BINDING_COMPLETED", true)
        mapOf("DEVICE_ID" to app.deviceId, "DEVICE_UNIQUE_ID" to app.deviceUniqueId, "CUSTOMER_UNIQUE_ID" to app.customerUniqueId,
            "CUSTOMER_SIM_NUMBER" to app.mobile, "SIM_SLOT" to "0", "SIM_SUBSCRIPTION_ID" to "7")
            .forEach { (key, value) -> Preference.saveNonVolatilePreference(context, key, value) }
    }

    /** Logs in and taps the "Current account" tile: the verification sheet checks the SIM and the application. */
    fun openTile(): MainActivity {
        home.login()
        home.open(standIn.context.getString(R.string.current_account_), HomeMVPFragment::class.java, "rvBankig")
        return home.home
    }

    /** Logs in and taps the tile as a first-time customer does, whose first steps are plain dialogs. */
    fun tapTile(): MainActivity {
        val main = home.login()
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        waitFor { pages.childFragmentManager.fragments.any { it is HomeMVPFragment && it.view != null } }
        val business = pages.childFragmentManager.fragments.first { it is HomeMVPFragment }
        val banking = business.requireView().findViewById<RecyclerView>(R.id.rvBankig)
        waitFor { (banking.adapter?.itemCount ?: 0) > 0 }
        tap(banking, standIn.context.getString(R.string.current_account_))
        return main
    }

    /** From the tile of an opened account: the NSDL MPIN login with [mpin], then the dashboard it opens. */
    fun dashboard(mpin: String): CurrentAccountDashboardActivity {
        val main = openTile()
        val login = awaitStarted(main, LoginWithMpinActivity::class.java)
        val sdk = Robolectric.buildActivity(LoginWithMpinActivity::class.java, login).setup().get()
        val host = sdk.supportFragmentManager.fragments.first { it is NavHostFragment }
        val fragment = host.childFragmentManager.fragments.first { it is LoginWithMpinFragment } as LoginWithMpinFragment
        fragment.binding.otpView.setOTP(mpin)
        Page.screenshot(sdk.window.decorView, "ca-mpin-login")
        assertTrue((fragment.binding.otpView.getChildAt(0) as EditText).transformationMethod is PasswordTransformationMethod) // hidden as typed
        fragment.binding.verify.performClick()
        // The status screen hands the login back after its 2.5 s.
        waitFor { sdk.isFinishing }
        shadowOf(main).receiveResult(login, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        val opened = awaitStarted(main, CurrentAccountDashboardActivity::class.java)
        return Robolectric.buildActivity(CurrentAccountDashboardActivity::class.java, opened).setup().get()
    }

    /** The dashboard's "Transfer money" screen, once it lists [benes] beneficiaries. */
    fun transferScreen(dashboard: CurrentAccountDashboardActivity, benes: Int): TransferMoneyActivity {
        touch(dashboard.findViewById(R.id.rv_services), dashboard.getString(R.string.transfer_money))
        val transfer = Robolectric.buildActivity(TransferMoneyActivity::class.java,
            awaitStarted(dashboard, TransferMoneyActivity::class.java)).setup().get()
        waitFor { (transfer.findViewById<RecyclerView>(R.id.rv_transferOptions).adapter?.itemCount ?: 0) == benes }
        return transfer
    }

    /** Pays [amount] to [bene] from [transfer]'s list through the NSDL SDK's MPIN screen (FundTransferActivity) with [mpin]; gives the payment screen. */
    fun pay(transfer: TransferMoneyActivity, bene: String, amount: String, mpin: String): PaymentTransferActivity {
        tap(transfer.findViewById(R.id.rv_transferOptions), bene, R.id.ll_beneItem)
        return payFrom(transfer, amount, mpin)
    }

    /** Pays [amount] on the payment screen [from] opens (after [first] on it), through the NSDL SDK's MPIN screen with [mpin]; gives the payment screen. */
    fun payFrom(from: Activity, amount: String, mpin: String, first: (PaymentTransferActivity) -> Unit = {}): PaymentTransferActivity {
        val screen = Robolectric.buildActivity(PaymentTransferActivity::class.java,
            awaitStarted(from, PaymentTransferActivity::class.java)).setup().get()
        first(screen)
        screen.findViewById<EditText>(R.id.edtAmt).setText(amount)
        screen.findViewById<View>(R.id.btn_proceed).performClick()
        val sdkIntent = awaitStarted(screen, FundTransferActivity::class.java)
        val sdk = Robolectric.buildActivity(FundTransferActivity::class.java, sdkIntent).setup().get()
        sdk.findViewById<EditText>(com.ixrotia.mpinsdk.R.id.etFundTransfer).setText(mpin)
        sdk.findViewById<View>(com.ixrotia.mpinsdk.R.id.llFundTransfer).performClick()
        shadowOf(screen).receiveResult(sdkIntent, Activity.RESULT_OK, shadowOf(sdk).resultIntent)
        return screen
    }

    /** Waits for [screen] to start [type] and gives its intent. */
    fun awaitStarted(screen: Activity, type: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(screen).nextStartedActivity }.forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Runs the main looper, its clock moving on (the SDK's timers), until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no answer from the stand-in")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Touches the words [label] of an item of [list] where the screen draws them (Finger scrolls to them). */
    fun touch(list: RecyclerView, label: String) = Finger.tap(ArrayList<View>().also { list.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { (it as TextView).text.toString() == label } ?: throw AssertionError("no item $label on the screen"))

    /** Taps the item of [list] titled [label] (its view [row] when the title is not inside it), as the list's adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    fun tap(list: RecyclerView, label: String, row: Int = 0) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i) // the row shown, as a finger scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            val found = ArrayList<View>()
            item.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            var view: View? = found.firstOrNull { (it as? TextView)?.text?.toString() == label } ?: continue
            if (row != 0) view = item.findViewById(row)
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            Finger.tap(view ?: throw AssertionError("$label: nothing to tap in ${item.javaClass.simpleName} of ${list.adapter!!.javaClass.simpleName}"))
            return
        }
        throw AssertionError("no item $label")
    }
}

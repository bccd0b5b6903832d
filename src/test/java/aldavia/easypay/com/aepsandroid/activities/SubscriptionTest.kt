/*
 * Drives the subscription screens under Robolectric and checks which payment routes leave a plan
 * unbought and which buy it. Each test opens the plan list or the payment screen, picks a payment
 * method and clicks Proceed. It then reads the backend state's data (gateway orders, agent
 * balance) or the next activity the screen started. The private tabs() helper is the shared
 * yardstick: it opens a fresh upgrade screen and counts its pager pages, which these tests expect
 * to be 1 before a purchase and 2 after one. Screens load their data asynchronously, so every
 * check first waits through standIn.idleUntil or by idling the main looper.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.model.Subscription
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import aldavia.easypay.com.aepsandroid.activities.phonepe.view.HoldOnActivity
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import backend.DmtEndpoints
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import aldavia.easypay.com.aepsandroid.fragments.BasicPlanFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Account -> "Subscription": a plan paid from the main wallet moves to the subscribed tab; a card
 * payment opens the gateway (PayU CheckoutPro, or AgreePay's order) whose order stays unpaid; one paid
 * through the PhonePe app is bought once that app has paid its order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionTest {
    /**
     * JUnit applies this rule around every test. Each test takes from it the context, the agent,
     * the home screen, the account-tab intents and the idleUntil wait.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    /**
     * Builds a new upgrade screen on every call, so the count reflects the backend at that moment
     * and not a screen opened earlier in the test.
     */
    private fun tabs(): Int {
        val screen = Robolectric.buildActivity(UpgradePackageActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPagerPackage)
        // The pager's adapter is set only after the plans load, so the wait guards the `!!` on the
        // next line.
        standIn.idleUntil { pager.adapter != null }
        return pager.adapter!!.count
    }

    @Test
    fun cardPaymentPlacesAGatewayOrderThatStaysUnpaid() {
        // Puts "0" under the same preference key that the wallet test reads back as a number,
        // before the payment screen is built.
        Preference.savePreference(standIn.context, "ULAKLJRAEA", "0")
        // Parses the plan with the app's own Gson instance, so the Subscription fields are filled
        // the way the app fills them; its price of 499.0 matches the "amount" extra below.
        val plan = AEPSApplication.gson.fromJson(
            """{"subscriptionId":1,"planPrice":499.0,"planName":"AEPS Basic","planType":"BASIC","defaultSelect":true}""",
            Subscription::class.java)
        // Builds the payment screen straight from an intent, skipping the plan list, with the plan
        // passed as a parcelable list.
        val screen = Robolectric.buildActivity(PackageSubscriptionActivity::class.java,
            Intent(standIn.context, PackageSubscriptionActivity::class.java).putExtra("amount", 499.0)
                .putExtra("transactionType", "SUBSCRIBE_PAC")
                .putParcelableArrayListExtra("subscriptionList", arrayListOf(plan))).setup().get()
        screen.findViewById<RadioGroup>(R.id.rgPaymentMethod).check(R.id.rbCard)
        // Runs the main looper's tasks for the next two seconds, so work posted after the radio
        // change finishes before Proceed is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnProceed).performClick()
        // Takes the live orders map before the click's order arrives, then reads it while holding
        // the state object's monitor.
        val orders = DmtEndpoints.data(BackendStandIn.state()).gatewayOrders
        standIn.idleUntil { synchronized(BackendStandIn.state()) { orders.isNotEmpty() } }
        // single() fails unless exactly one order exists; its amount must be the plan's 499.0
        // within 0.001.
        assertEquals(499.0, orders.values.single(), 0.001)
        // A placed but unpaid order must not add the subscribed page, so the count stays at 1.
        assertEquals(1, tabs())
    }

    @Test
    fun planPaidFromTheWalletFromTheAccountTabBecomesSubscribed() {
        // Gives the wallet enough to cover the 499.0 plan, leaving a known remainder to check at
        // the end.
        standIn.agent.balance = 1000.0
        val home = standIn.home()
        // the home page and the wallet tab both keep the balance, as "1000" and "1000.0"
        standIn.idleUntil { Preference.getStringPreference(standIn.context, "ULAKLJRAEA").toDoubleOrNull() == 1000.0 }
        val upgrade = home.start(standIn.account(home, "linearSubscription"), UpgradePackageActivity::class.java)
        // The pager can hold plan fragments whose views are not yet created, so only a
        // BasicPlanFragment with a view is taken.
        fun basic() = upgrade.supportFragmentManager.fragments.firstOrNull { it is BasicPlanFragment && it.view != null }
        standIn.idleUntil { basic() != null }
        // the plans' page: the payable amount under its words, no words of ids that nothing fills
        Page.screenshot(upgrade.window.decorView, "subscription-plans")
        assertEquals("499.0", Page.value(upgrade.window.decorView, "Payable amount (\u20b9)"))
        assertFalse(PageText.lines(upgrade.window.decorView).any { it in listOf("Amountrs", "Chargers", "Discountrs", "Note", "Old price") })
        basic()!!.requireView().findViewById<View>(R.id.btnGetSubscription).performClick()
        // The plan list starts the payment screen for a result; home.start builds the activity
        // from that started intent.
        val pay = home.start(AepsStandIn.startedForResult(upgrade, PackageSubscriptionActivity::class.java), PackageSubscriptionActivity::class.java)
        // the payment page's heading over its choices, in words
        Finger.screenshot(pay.window.decorView, "subscription-payment")
        assertFalse(PageText.lines(pay.window.decorView).any { it in listOf("Pkg sub cost", "Select payent method") })
        assertTrue(PageText.lines(pay.window.decorView).contains("Select payment method"))
        pay.findViewById<RadioGroup>(R.id.rgPaymentMethod).check(R.id.rbWallet)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Forgets the activities started so far, so nextScreen below finds the status screen this
        // click starts.
        shadowOf(pay).clearNextStartedActivities()
        pay.findViewById<View>(R.id.btnProceed).performClick()
        val status = AepsStandIn.nextScreen(pay, SubscriptionStatusActivity::class.java)
        // The status screen is told the outcome through its "status" extra; refId and paymentMode
        // extras are checked against the page below.
        assertEquals("success", status.getStringExtra("status"))
        // the status page says the payment went through, each value under its own label
        val page = home.start(status, SubscriptionStatusActivity::class.java).window.decorView
        Finger.screenshot(page, "subscription-paid")
        assertEquals("Transaction successful", PageText.lines(page).first())
        assertEquals(status.getStringExtra("refId"), PageText.after(page, "Reference ID"))
        assertEquals(status.getStringExtra("paymentMode"), PageText.after(page, "Payment mode"))
        assertFalse(PageText.lines(page).any { it in listOf("Title", "Skip") || it.endsWith(" title") })
        // Wallet payment debits the plan price: 1000.0 − 499.0 = 501.0.
        assertEquals(501.0, standIn.agent.balance, 0.001)
        // After a paid plan the upgrade screen shows a second page, so the count is 2.
        assertEquals(2, tabs())
    }

    /** The PhonePe page: the plan stays unbought while the order is open, and is bought once the PhonePe app has paid it. */
    @Test
    fun planPaidThroughThePhonePeAppBecomesSubscribed() {
        // the phone has the PhonePe app, which takes UPI payment intents
        val phonePe = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.phonepe.app"; name = "PhonePe" } }
        shadowOf(standIn.context.packageManager).addResolveInfoForIntent(Intent().setData(Uri.parse("upi://pay")), phonePe)
        val home = standIn.home()
        val upgrade = home.start(standIn.account(home, "linearSubscription"), UpgradePackageActivity::class.java)
        fun basic() = upgrade.supportFragmentManager.fragments.firstOrNull { it is BasicPlanFragment && it.view != null }
        standIn.idleUntil { basic() != null }
        Finger.tap(basic()!!.requireView().findViewById(R.id.btnGetSubscription))
        val pay = home.start(AepsStandIn.startedForResult(upgrade, PackageSubscriptionActivity::class.java), PackageSubscriptionActivity::class.java)
        Finger.tap(pay.findViewById(R.id.rbphonepay))
        Finger.tap(pay.findViewById(R.id.btnProceed))
        // Choosing the UPI app and proceeding opens the hold-on screen, which sends the payment
        // intent.
        val hold = home.start(AepsStandIn.nextScreen(pay, HoldOnActivity::class.java), HoldOnActivity::class.java)
        // the PhonePe app gets the order's payment intent, and comes back before its payment is through
        val upi = AepsStandIn.startedForResult(hold) { it.data?.scheme == "upi" }
        // The intent is aimed at the registered package explicitly, not left to a chooser.
        assertEquals("com.phonepe.app", upi.`package`)
        // The amount query parameter carries the 499 price with two decimals, "499.00".
        assertEquals("499.00", upi.data!!.getQueryParameter("am"))
        // The UPI app returns RESULT_OK with no data, so the screen must ask the backend rather
        // than trust the result.
        shadowOf(hold).receiveResult(upi, android.app.Activity.RESULT_OK, null)
        // While the order is still open the screen reports PROCESSING and the plan stays unbought,
        // one page.
        standIn.idleUntil { HoldOnActivity.CURRENT_STATUS == HoldOnActivity.STATUS.STATUS_PROCESSING }
        assertEquals(1, tabs())
        // Marks the order named by the intent's "tr" parameter as paid, which the hold-on screen's
        // next status poll picks up.
        DmtEndpoints.payerAnswersIntent(BackendStandIn.state(), upi.data!!.getQueryParameter("tr"), true)
        standIn.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the page asks again every 3 s
            HoldOnActivity.CURRENT_STATUS == HoldOnActivity.STATUS.STATUS_SUCCESS
        }
        Finger.screenshot(hold.window.decorView, "subscription-phonepe-paid")
        // The success title is compared with the app's own string resource, not a literal.
        assertEquals(hold.getString(R.string.payment_successful), hold.findViewById<android.widget.TextView>(R.id.tvTitle_success).text.toString())
        // The paid order has bought the plan, so the upgrade screen now has its second page.
        assertEquals(2, tabs())
    }

    /** "Have promo code" on the payment page opens the code's field before any payment is tried; the stand-in refuses the code. */
    @Test
    fun promoCodeIsCheckedBeforeProceeding() {
        // Reaches the payment page through the home screen and the plan list, as a user would,
        // before touching the promo field.
        val home = standIn.home()
        val upgrade = home.start(standIn.account(home, "linearSubscription"), UpgradePackageActivity::class.java)
        fun basic() = upgrade.supportFragmentManager.fragments.firstOrNull { it is BasicPlanFragment && it.view != null }
        standIn.idleUntil { basic() != null }
        Finger.tap(basic()!!.requireView().findViewById(R.id.btnGetSubscription))
        val pay = home.start(AepsStandIn.startedForResult(upgrade, PackageSubscriptionActivity::class.java), PackageSubscriptionActivity::class.java)
        // The promo field is hidden until its label is tapped; isShown checks that it and all its
        // parents are visible.
        Finger.tap(pay.findViewById(R.id.tvLabelHavePromoCode))
        assertTrue(pay.findViewById<View>(R.id.edtPromoCode).isShown)
        pay.findViewById<android.widget.EditText>(R.id.edtPromoCode).setText("SAVE50")
        Finger.screenshot(pay.window.decorView, "subscription-promo-code")
        Finger.tap(pay.findViewById(R.id.btnApplyPromo))
        val error = pay.findViewById<android.widget.TextView>(R.id.tvError)
        // The check answers asynchronously, so the test waits for the error view to appear before
        // reading its text.
        standIn.idleUntil { error.isShown }
        assertEquals("Invalid promo code.", error.text.toString())
    }

    /**
     * Same card flow as the first test, with the gateway routing switched, checking that the
     * gateway's checkout activity is started.
     */
    @Test
    fun payUCheckoutOpensForTheStandInsOrderAndNothingIsBoughtUnpaid() {
        Preference.savePreference(standIn.context, "ULAKLJRAEA", "0")
        // Switches the app config's ROUTING_GATWAY before the screen is built.
        AEPSApplication.getConfig().ROUTING_GATWAY = "PAYU"
        val plan = AEPSApplication.gson.fromJson(
            """{"subscriptionId":1,"planPrice":499.0,"planName":"AEPS Basic","planType":"BASIC","defaultSelect":true}""",
            Subscription::class.java)
        val screen = Robolectric.buildActivity(PackageSubscriptionActivity::class.java,
            Intent(standIn.context, PackageSubscriptionActivity::class.java).putExtra("amount", 499.0)
                .putExtra("transactionType", "SUBSCRIBE_PAC")
                .putParcelableArrayListExtra("subscriptionList", arrayListOf(plan))).setup().get()
        screen.findViewById<RadioGroup>(R.id.rgPaymentMethod).check(R.id.rbCard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnProceed).performClick()
        // Waits for a started intent whose component class lies under the com.payu. package
        // prefix.
        val checkout = AepsStandIn.started(screen) { it.component?.className?.startsWith("com.payu.") == true }
        // Passing the class name as the message makes a failure show which activity was started
        // instead.
        assertTrue(checkout.component!!.className, checkout.component!!.className.startsWith("com.payu."))
        val orders = DmtEndpoints.data(BackendStandIn.state()).gatewayOrders
        // The checkout opens for the single order of 499.0; the map is read under the state
        // object's monitor.
        assertEquals(499.0, synchronized(BackendStandIn.state()) { orders.values.single() }, 0.001)
        // Opening the checkout buys nothing: the upgrade screen still has one page.
        assertEquals(1, tabs())
    }
}

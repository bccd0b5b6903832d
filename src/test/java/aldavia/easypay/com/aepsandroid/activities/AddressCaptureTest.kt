/*
 * Drives the app's plan upgrade under Robolectric, from the agent home page through the
 * delivery-address bottom sheet. setUp starts AepsStandIn, records a registered address for the
 * agent in BillsEndpoints' data, and grants both location permissions; tearDown stops AepsStandIn
 * again. The first test goes from the sheet through the search, map and shop-details screens, then
 * checks the address extra on the intent that starts payment. The second rebuilds the activity
 * while the sheet is open and checks that the sheet shows again. Every wait goes through
 * AepsStandIn.until, which idles the main looper until its condition holds.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.MapAddressActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SetAddressActivity
import aldavia.easypay.com.aepsandroid.fragments.BasicPlanFragment
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpdateDeliveryAddress
import android.Manifest
import android.app.Application
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.BackendState
import backend.BillsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * From the home page: a device plan asks for a delivery address; the search screen's suggestion,
 * its map screen and the shop details give the address the payment is sent with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddressCaptureTest {
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // The address is keyed by agentId and stored before any screen is built, so it is already
        // there when the upgrade screen first loads.
        BillsEndpoints.data(BackendStandIn.state()).addresses[agent.agentId] = "4 Station Road, Fort, Mumbai 400001"
        // These are granted on the shadow application up front, so any permission check the
        // screens make finds them held.
        shadowOf(AepsStandIn.context as Application)
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchedAddressBecomesTheDeliveryAddress() {
        val home = AgentHome(agent)
        val upgrade = home.start(home.account(R.id.linearSubscription), UpgradePackageActivity::class.java)
        // Looked up again on each call, since the fragment may exist before its view does;
        // fragments without a view are skipped.
        fun plans() = upgrade.supportFragmentManager.fragments.firstOrNull { it is BasicPlanFragment && it.view != null }
        // The wait needs more than one item because position 1 is bound next; with one item or
        // none, binding position 1 would be out of range.
        AepsStandIn.until("plans") { (plans()?.requireView()?.findViewById<RecyclerView>(R.id.rvPlan)?.adapter?.itemCount ?: 0) > 1 }
        val rvPlan = plans()!!.requireView().findViewById<RecyclerView>(R.id.rvPlan)
        // The unchecked cast lets createViewHolder and bindViewHolder take the adapter's own
        // holder type.
        @Suppress("UNCHECKED_CAST")
        val planAdapter = rvPlan.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // the fingerprint device (a plan to be delivered) is ticked
        planAdapter.createViewHolder(rvPlan, planAdapter.getItemViewType(1)).also { planAdapter.bindViewHolder(it, 1) }.itemView.performClick()
        plans()!!.requireView().findViewById<View>(R.id.btnGetSubscription).performClick()
        fun sheet() = upgrade.supportFragmentManager.fragments.filterIsInstance<BottomsheetUpdateDeliveryAddress>().firstOrNull { it.view != null }
        AepsStandIn.until("registered address") { sheet()?.requireView()?.findViewById<TextView>(R.id.tvRegistrationAddressInfo)?.text?.isNotEmpty() == true }
        sheet()!!.requireView().findViewById<View>(R.id.btnUpdateAddress).performClick()
        // the fused location provider (Play services) gives the device's fix
        sheet()!!.onUserLocationSuccess(Location("fused").apply { latitude = 19.06; longitude = 72.83 })
        // nextScreen drains started activities until it reaches the search screen, so earlier
        // starts such as a permission request are passed over.
        val search = home.start(AepsStandIn.nextScreen(upgrade, SearchLocationManuallyActivity::class.java), SearchLocationManuallyActivity::class.java)
        val field = search.findViewById<EditText>(R.id.edtSearchLocation)
        // the screen attaches its watcher to the field from a background thread
        AepsStandIn.until("search field") { ReflectionHelpers.getField<ArrayList<*>?>(field, "mListeners")?.isNotEmpty() == true }
        field.setText("Bandra")
        val list = search.findViewById<RecyclerView>(R.id.recyclerviewLocationManually)
        // Row 0 is the current-location row asserted below, so more than one item means at least
        // one suggestion has arrived.
        AepsStandIn.until("suggestions") { (list.adapter?.itemCount ?: 0) > 1 }
        // each row fills the list: the first suggestion is scrolled to
        list.scrollToPosition(1)
        // Without a measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the first row is the current location in words, not an empty row
        assertEquals("Use my current location", PageText.lines(list.findViewHolderForAdapterPosition(0)!!.itemView).first())
        Finger.screenshot(search.window.decorView, "address-search")
        // Row 1 is the first real suggestion, after the current-location row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val map = home.start(AepsStandIn.nextScreen(search, MapAddressActivity::class.java), MapAddressActivity::class.java)
        map.findViewById<View>(R.id.btnSaveUpdate).performClick()
        val shop = home.start(AepsStandIn.nextScreen(map, SetAddressActivity::class.java), SetAddressActivity::class.java)
        shop.findViewById<EditText>(R.id.edt_shop_no).setText("12")
        shop.findViewById<EditText>(R.id.et_complex).setText("Hill Road near the station")
        shop.findViewById<View>(R.id.btnSaveUpdate).performClick()
        // The sheet still belongs to the upgrade screen, so after the address screens it is found
        // again through sheet().
        sheet()!!.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        val payment = home.started(upgrade)
        assertEquals(PackageSubscriptionActivity::class.java.name, payment.component!!.className)
        // The expected value is the shop number "12", a space, the complex text, a space, then the
        // chosen suggestion's address.
        assertEquals("12 Hill Road near the station Bandra West, Bandra West, Mumbai, Maharashtra 400050, India",
            payment.getStringExtra("deliveryAddress"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun addressSheetShowsAgainWhenTheScreenTurns() {
        val home = AgentHome(agent)
        // The activity is built directly so that its ActivityController is kept, which the
        // recreate() call below needs.
        var upgrade = org.robolectric.Robolectric.buildActivity(UpgradePackageActivity::class.java, home.account(R.id.linearSubscription)).setup()
        fun plans() = upgrade.get().supportFragmentManager.fragments.firstOrNull { it is BasicPlanFragment && it.view != null }
        AepsStandIn.until("plans") { (plans()?.requireView()?.findViewById<RecyclerView>(R.id.rvPlan)?.adapter?.itemCount ?: 0) > 1 }
        val rvPlan = plans()!!.requireView().findViewById<RecyclerView>(R.id.rvPlan)
        @Suppress("UNCHECKED_CAST")
        val planAdapter = rvPlan.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        planAdapter.createViewHolder(rvPlan, planAdapter.getItemViewType(1)).also { planAdapter.bindViewHolder(it, 1) }.itemView.performClick()
        plans()!!.requireView().findViewById<View>(R.id.btnGetSubscription).performClick()
        // This wait only checks that the sheet fragment has been added, not that its view or
        // dialog exists.
        AepsStandIn.until("address sheet") { upgrade.get().supportFragmentManager.fragments.any { it is BottomsheetUpdateDeliveryAddress } }
        // the sheet, open while the phone turns, shows again on the screen built anew
        upgrade = upgrade.recreate()
        // Idling lets the restored fragment create and show its dialog before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails if recreating the activity left no sheet or more than one.
        val shown = upgrade.get().supportFragmentManager.fragments.filterIsInstance<BottomsheetUpdateDeliveryAddress>().single()
        assertEquals(true, shown.dialog!!.isShowing)
    }
}

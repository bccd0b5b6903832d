package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.deposit.DepositActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.PaytmBillActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.RecMobileActivity
import aldavia.easypay.com.aepsandroid.activities.udyam_registraion.udyam_reg
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the logged-in home, each tile of both home pages opens its job's entry screen or dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTilesTest {
    private val start = StartJobsTest()

    @Before
    fun device() = start.device()

    @After
    fun stop() = start.stop()

    @Test
    fun homeTilesOpenTheirEntryScreens() {
        // (page, tile list, tile label) -> what the app opens; the Services tiles are the stand-in's service list
        val expected = mapOf(
            Triple(HomeFragment::class.java, "homeRecycler", "Cash Withdrawal") to MVPMakeAepsTransactionDialog::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Balance Enquiry") to MVPMakeAepsTransactionDialog::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Mini Statement") to MVPMakeAepsTransactionDialog::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Aadhaar Pay") to AadhaarPayActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Cash Deposit") to DepositActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Money Transfer") to DMTSenderLoginActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Micro ATM") to MicroAtmActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Bill Payment") to PaytmBillActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Mobile Recharge") to RecMobileActivity::class.java,
            Triple(HomeMVPFragment::class.java, "rvLending", "Udyam aadhaar") to udyam_reg::class.java,
        )
        val home = start.toHome()
        val pages = home.supportFragmentManager.fragments.first { it is TabFragment }
        val pager = pages.requireView().findViewById<ViewPager2>(R.id.pagertabs)
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        fun dialogs(page: Fragment) = (page.childFragmentManager.fragments + home.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
        val opened = expected.keys.associateWith { (pageClass, listName, label) ->
            pager.setCurrentItem(if (pageClass == HomeFragment::class.java) 1 else 0, false)
            fun page() = pages.childFragmentManager.fragments.firstOrNull { pageClass.isInstance(it) }
            fun list() = page()?.let { start.field<RecyclerView>(start.binding(it), listName) }
            val end = System.currentTimeMillis() + 20_000
            while ((list()?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) idle(100)
            val page = page()!!
            dialogs(page).forEach { it.dismiss() }
            idle(100)
            tile(list()!!, label).performClick()
            val opens = System.currentTimeMillis() + 20_000 // some tiles ask the stand-in first
            do { idle(200); Thread.sleep(20) } while (dialogs(page).isEmpty() &&
                shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < opens)
            val dialog = dialogs(page).firstOrNull()
            dialog?.dismiss()
            dialog?.javaClass ?: shadowOf(home).nextStartedActivity?.component?.className?.let { Class.forName(it) }
        }
        assertEquals(expected, opened)
    }

    /** The clickable view of the tile labelled [label], as the list's own adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun tile(list: RecyclerView, label: String): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val found = ArrayList<View>()
            holder.itemView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            var view: View? = found.firstOrNull() ?: continue
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            return view!!
        }
        throw AssertionError("no tile $label")
    }
}

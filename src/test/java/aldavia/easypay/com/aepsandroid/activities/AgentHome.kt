package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendState
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The logged-in home page of the bills and agent-services tests, and what HomePage does not tap:
 * the account tab's rows, the toolbar icons and a Services tile that opens a sheet.
 */
class AgentHome(agent: BackendState.Agent, slowServer: Boolean = false) {
    val page = HomePage(agent).also { it.login(slowServer = slowServer) }
    val main: MainActivity get() = page.home

    /** The account tab, shown by its bottom-navigation item. */
    fun accountTab(): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_userAccountFragment
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.first { it is UserAccountFragment }.requireView()
    }

    /** Taps the row [rowId] of the account tab and returns the screen it starts. */
    fun account(rowId: Int): Intent {
        accountTab().findViewById<View>(rowId).performClick()
        return started(main)
    }

    /** Taps the toolbar icon [iconId] (help, bell) and returns the screen it starts. */
    fun toolbar(iconId: Int): Intent {
        Finger.tap(main.findViewById(iconId))
        return started(main)
    }

    /** Taps the Services tile labelled [label] (for tiles that open a sheet rather than a screen). */
    fun tapServiceTile(label: String) {
        val pages = main.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(1, false)
        fun list() = pages.childFragmentManager.fragments.firstOrNull { it is HomeFragment }
            ?.let { StartJobsTest().field<RecyclerView>(StartJobsTest().binding(it), "homeRecycler") }
        AepsStandIn.until("service tiles") { (list()?.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list()!!, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val found = ArrayList<View>()
            holder.itemView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            var view: View? = found.firstOrNull() ?: continue
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
            return
        }
        throw AssertionError("no tile $label")
    }

    /** The next screen [from] starts (a permission request passed over), once the calls before it have been answered. */
    fun started(from: Activity): Intent {
        return AepsStandIn.started(from) { !AepsStandIn.permissionRequest(it) }
    }

    /** Builds the screen the started intent [opened] names. */
    fun <T : Activity> start(opened: Any, type: Class<T>): T = page.start(opened, type)

    /** Lets the screens' tap guards (one tap a second) pass the next tap. */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    companion object {
        /**
         * What the app's start-up provider does on a device: WorkManager for this test's application.
         * The library keeps its instance in statics, which outlive one test's application.
         */
        fun startWorkManager() {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            // The app runs in its default process (WorkManager runs work only there).
            org.robolectric.shadows.ShadowApplication.setProcessName(AepsStandIn.context.packageName)
            androidx.work.WorkManager.initialize(AepsStandIn.context,
                androidx.work.Configuration.Builder().setDefaultProcessName(AepsStandIn.context.packageName).build())
        }
    }
}

package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.BackendState
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home page as the app reaches it for [agent] (MPIN login, then the terms when not yet agreed),
 * and its tiles: [open] taps one and gives back what the app opened, a dialog or the started intent.
 * Needs the stand-in running (BackendStandIn.useForApp) and the app's config loaded.
 */
class HomePage(private val agent: BackendState.Agent) {
    lateinit var home: MainActivity
        private set

    /**
     * [slowDrawing]: the agent's status comes before the home host's pages are first drawn (a phone slower than the server);
     * [slowServer]: after them (a server slower than the phone: the stand-in answers nothing while the host is drawn).
     */
    fun login(slowDrawing: Boolean = false, slowServer: Boolean = false): MainActivity {
        if (agent.mpin == null) agent.mpin = "2580"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        Preference.savePreference(context, "PREF_AGENT_MOBILE", agent.mobile)
        // A status the test gave the agent (AGENT_APPROVE_STATUS) is what the stand-in's status check answers after login.
        SharedPreferenceApp.getStringPreference(context, AppConstants.UI.AGENT_APPROVE_STATUS).takeIf { !it.isNullOrEmpty() }?.let {
            val flags = JSONObject(it).optJSONObject("DATA")?.optJSONObject("objectData") ?: return@let
            flags.keys().forEach { key -> agent.services[key] = flags.get(key) }
        }
        fun status(): String? = SharedPreferenceApp.getStringPreference(context, AppConstants.UI.AGENT_APPROVE_STATUS)
        SharedPreferenceApp.savePreference(context, AppConstants.UI.AGENT_APPROVE_STATUS, "")
        var screen: Activity = Robolectric.buildActivity(MpinLogin::class.java).setup().get()
        val binding = StartJobsTest().binding(screen)
        listOf("MpinfirstDigit", "MpinsecondDigit", "MpinthirdDigit", "MpinfourthDigit").forEachIndexed { i, f ->
            StartJobsTest().field<EditText>(binding, f).setText(agent.mpin[i].toString())
        }
        StartJobsTest().field<View>(binding, "loginBtnlogin").performClick()
        val end = System.currentTimeMillis() + 60_000
        var agreed = false
        while (screen !is MainActivity) {
            if (System.currentTimeMillis() > end) throw AssertionError("stuck on ${screen.javaClass.simpleName}")
            idle(100)
            if (screen is MainTermsAndConditionActivity && !agreed) {
                StartJobsTest().field<View>(StartJobsTest().binding(screen), "btnAgree").performClick()
                agreed = true
            }
            // a screen of the login names its activity; a permission request or picker left from the page before does not
            val next = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null } ?: continue
            @Suppress("UNCHECKED_CAST")
            val built = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            if (slowDrawing && next.component!!.className == MainActivity::class.java.name) {
                built.create()
                while (status().isNullOrEmpty() && System.currentTimeMillis() < end) idle(100)
                screen = built.start().postCreate(null).resume().visible().topActivityResumed(true).get()
            } else if (slowServer && next.component!!.className == MainActivity::class.java.name) {
                screen = synchronized(BackendStandIn.state()) { built.setup().get() }
            } else screen = built.setup().get()
        }
        while (status().isNullOrEmpty()) { // the home host keeps the status it asks for
            if (System.currentTimeMillis() > end) throw AssertionError("no agent status")
            idle(100)
        }
        home = screen
        return home
    }

    /** Taps the tile labelled [label] in [list] of [page] (HomeFragment is the Services page). */
    fun open(label: String, page: Class<out Fragment> = HomeFragment::class.java, list: String = "homeRecycler"): Any {
        val pages = home.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(if (page == HomeFragment::class.java) 1 else 0, false)
        fun shown() = pages.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }
        fun tiles() = shown()?.let { StartJobsTest().field<RecyclerView>(StartJobsTest().binding(it), list) }
        val end = System.currentTimeMillis() + 60_000
        while ((tiles()?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) idle(100)
        val fragment = shown()!!
        fun dialogs() = (fragment.childFragmentManager.fragments + home.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
        dialogs().forEach { it.dismiss() }
        idle(2_000) // the tiles ignore a tap within a second of the clock's start (SafeClickListener); the emulated clock starts near 0
        tile(tiles()!!, label).performClick()
        val opens = System.currentTimeMillis() + 20_000 // some tiles ask the stand-in first
        do { idle(200); Thread.sleep(20) } while (dialogs().isEmpty() &&
            shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < opens)
        return dialogs().firstOrNull() ?: shadowOf(home).nextStartedActivity ?: throw AssertionError("$label opened nothing")
    }

    /** The Account tab's Transactions (the passbook), then its row [row] (newest first): the receipt, each tapped by finger. */
    fun passbookReceipt(row: Int = 0): TransactionDetailActivity {
        Finger.tap(home.findViewById(R.id.nav_userAccountFragment))
        val tab = home.supportFragmentManager.fragments.first { it is aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment }
        Finger.tap(tab.requireView().findViewById(R.id.linearTransaction))
        val passbook = start(AepsStandIn.nextScreen(home, TransactionActivity::class.java), TransactionActivity::class.java)
        val rows = passbook.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { rows.childCount > row }
        Finger.tap(rows.getChildAt(row).findViewById(R.id.constraintHistory))
        return start(AepsStandIn.nextScreen(passbook, TransactionDetailActivity::class.java), TransactionDetailActivity::class.java)
    }

    /** The started activity [open] gave, built and shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(opened: Any, type: Class<T>): T {
        val intent = opened as Intent
        if (intent.component?.className != type.name) throw AssertionError("opened ${intent.component?.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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

package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.HomePage
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The PayU tab as the app reaches it: login, the bottom navigation's PayU tab, the screen its start fragment routes to. */
internal class PayUFromHome(private val standIn: DmtStandInRule) {
    val home = HomePage(standIn.agent)
    private lateinit var host: NavHostFragment

    /** Logs in, taps the PayU tab and waits for the PayU destination [destination] it routes to. */
    fun open(destination: Int): Fragment {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val main = home.login()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.shimmerEffectFragment
        host = main.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        return shown(destination)
    }

    /** The fragment of the PayU destination [destination], once it is shown. */
    fun shown(destination: Int): Fragment {
        fun current() = host.childFragmentManager.primaryNavigationFragment?.takeIf {
            val target = host.navController.currentDestination
            target?.id == destination && it.javaClass.name == (target as FragmentNavigator.Destination).className && it.view != null
        }
        waitFor { current() != null }
        return current()!!
    }

    /** The activity [screen] started of [type], built and shown. */
    fun <T : Activity> started(screen: Activity, type: Class<T>): T {
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(screen).nextStartedActivity }.forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return Robolectric.buildActivity(type, found).setup().get()
    }

    /** Runs the main looper, its clock moving on (the screens' double-tap guards), until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no answer from the stand-in")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Taps the item of [list] titled [label] (its view [row] when the title is not inside it), as the list's adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    fun tap(list: RecyclerView, label: String, row: Int = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val found = ArrayList<View>()
            holder.itemView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            var view: View? = found.firstOrNull { (it as? TextView)?.text?.toString() == label } ?: continue
            if (row != 0) view = holder.itemView.findViewById(row)
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            (view ?: throw AssertionError("$label: nothing to tap in ${holder.itemView.javaClass.simpleName} of ${adapter.javaClass.simpleName}")).performClick()
            return
        }
        throw AssertionError("no item $label")
    }
}

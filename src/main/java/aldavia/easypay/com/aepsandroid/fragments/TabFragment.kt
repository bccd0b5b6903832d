/*
 * Hosts a two-page ViewPager2 with a TabLayout header. onViewCreated attaches a TabsPagerAdapter,
 * turns off swiping, and links the tabs to the pages, so the pages change only through the tabs.
 * onResume shows the main toolbar and hides the common toolbar in the host, so the host must be a
 * MainActivity.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.common.Log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabFragment : Fragment() {

    private val TAG = "HomeFragmentTAB"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Log.e(TAG,"onCreateView")
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabsAdapter = TabsPagerAdapter(this)
        val pager = view.findViewById<ViewPager2>(R.id.pagertabs)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabslogin)
        pager.adapter = tabsAdapter
        // Swiping is off, but a tapped tab still moves the pager because the mediator selects the
        // matching page.
        pager.isUserInputEnabled = false
        val tabLayoutMediator = TabLayoutMediator(tabLayout, pager, { tab, position ->
            tab.text = getString(if (position == 0) R.string.business else R.string.services)
        })
        // The mediator is attached after the pager has its adapter, because attach needs one to
        // create the tabs.
        tabLayoutMediator.attach()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).findViewById<LinearLayout>(R.id.toolbar).visibility=View.VISIBLE
        (activity as MainActivity).findViewById<RelativeLayout>(R.id.commonToolbar).visibility=View.GONE
    }

}

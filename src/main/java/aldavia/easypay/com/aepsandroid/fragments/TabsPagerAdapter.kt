/*
 * Supplies two pages to a ViewPager2. Position 0 is a HomeMVPFragment, kept so showTutorial can
 * reach it, and any other position is a HomeFragment.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
    private var fragmentMain:HomeMVPFragment? = null

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Keeps the latest page-0 instance; until it exists, showTutorial does nothing.
            0 -> HomeMVPFragment().also { fragmentMain = it}
            else -> HomeFragment()
        }
    }

    fun showTutorial() {
        fragmentMain?.let {
            fragmentMain?.showIntroScreen();
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so each page keeps a stable id.
        return position.toLong()
    }

}

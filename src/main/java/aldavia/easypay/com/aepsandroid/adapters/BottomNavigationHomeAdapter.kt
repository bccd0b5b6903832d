/*
 * Feeds a fixed list of fragments to a ViewPager for the home bottom navigation, using the legacy
 * behavior that reports visibility through setUserVisibleHint.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.MainBalanceFragment
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BottomNavigationHomeAdapter(val mContext : Context, var fragmentManager: FragmentManager, var arrFragment : ArrayList<Fragment>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment {
        return arrFragment[position]
    }

    override fun getCount(): Int {
        return arrFragment.size
    }
    /**
     * HomeFragment, MainBalanceFragment and UserAccountFragment keep the superclass default,
     * POSITION_UNCHANGED. Any other fragment returns POSITION_NONE, so a data-set change makes the
     * pager destroy and recreate it.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (`object` is HomeFragment) {
            return super.getItemPosition(`object`)
        } else if (`object` is MainBalanceFragment) {
            return super.getItemPosition(`object`)
        } else if (`object` is UserAccountFragment) {
        return super.getItemPosition(`object`)
    }
        return POSITION_NONE
    }
}

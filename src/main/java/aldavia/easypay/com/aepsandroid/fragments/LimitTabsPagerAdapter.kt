package aldavia.easypay.com.aepsandroid.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two tabs under the limit balance card: 0 "Transactions", 1 "Analytics" (the callers' tab
 * titles follow this order). The tree holds no fragment for either tab, so both pages are empty
 * fragments until those screens exist.
 */
class LimitTabsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return Fragment()
    }
}

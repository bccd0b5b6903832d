/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list size, and each
 * position from zero to size minus one indexes straight into the list.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class ScreenSlideAdapter(
    fragmentActivity: FragmentActivity,
    var StoreType: String,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    private var viewPager: ViewPager2? = null

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

}

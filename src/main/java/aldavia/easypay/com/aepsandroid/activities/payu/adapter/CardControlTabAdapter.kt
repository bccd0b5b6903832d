/*
 * Feeds a ViewPager2 one page per tab title, each a DynamicCardControlFragment built from its
 * title and the same PreviewDetailsResponse.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.activities.payu.fragments.DynamicCardControlFragment
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CardControlTabAdapter(
    activity: FragmentActivity,
    private val tabTitles: List<String>,
    private val dashboardDetailsResponse: PreviewDetailsResponse
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // Position indexes tabTitles directly, so the page count and the titles stay in step.
        return DynamicCardControlFragment.newInstance(tabTitles[position], dashboardDetailsResponse)
    }
}

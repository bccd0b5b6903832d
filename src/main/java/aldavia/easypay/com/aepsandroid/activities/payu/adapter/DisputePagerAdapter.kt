/*
 * Feeds a ViewPager2 one page per status string, each a DisputeListFragment given that status and
 * the shared TrackDisputeResponse.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.activities.payu.fragments.DisputeListFragment
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DisputePagerAdapter(
    fragmentActivity: FragmentActivity,
    var trackDisputeResponse: TrackDisputeResponse,
    private var statusList: List<String>
) :
    FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int = statusList.size

    override fun createFragment(position: Int): Fragment {
        // The whole response goes to every page along with its status, and the order of statusList
        // fixes the page order.
        return DisputeListFragment.newInstance(statusList[position],trackDisputeResponse)
    }
}

/*
 * Supplies the two pages of a tabbed pager: position 0 is a new-subscription page and position 1
 * the subscription history, each with a matching title.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters

import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.NewSubscriptionFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.SubscriptionsHistoryFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OTTPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
       // Any other position falls back to a new-subscription page, though getCount limits the
       // pager to positions 0 and 1.
       return when (position) {
            0->NewSubscriptionFragment()
            1->SubscriptionsHistoryFragment()
            else->NewSubscriptionFragment()
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0->"New subscription"
            1->"My subscriptions"
            else->""
        }
    }

}

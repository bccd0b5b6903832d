package aldavia.easypay.com.aepsandroid.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the Fundfina loan form, in the order the activity adds them (its step view and
 * changePageNext rely on that order).
 */
class FundFinaLoanAdapter(
    activity: FragmentActivity,
    private val arrayFragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return arrayFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayFragments[position]
    }
}

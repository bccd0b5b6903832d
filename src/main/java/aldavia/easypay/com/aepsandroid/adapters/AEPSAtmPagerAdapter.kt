/*
 * Supplies a two-page pager. Position 0 builds a balance-check fragment and position 1 builds a
 * withdrawal fragment, with titles to match. FragmentPagerAdapter calls getItem only for pages it
 * has not yet created.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.fragments.FragmentAepsAtmWalletBalance
import aldavia.easypay.com.aepsandroid.fragments.FragmentAepsAtmWithdrawal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AEPSAtmPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return FragmentAepsAtmWalletBalance()
            }
            // Positions other than 0 also get a withdrawal page. With getCount fixed at 2, the
            // pager asks only for 0 and 1.
            1 -> return FragmentAepsAtmWithdrawal()
            else -> return FragmentAepsAtmWithdrawal()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> {
                return "Balance check"
            }
            // Unknown positions get an empty title.
            1 -> return "Withdrawal"
            else -> return ""
        }
    }


}

/*
 * Feeds a two-page view pager with the micro ATM balance check page at position 0 and the
 * withdrawal page at position 1, and getPageTitle gives the matching tab titles.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWalletBalance
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWithdrawal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MictoAtmPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        when (position) {
            0 -> title = "Balance check"
            1 -> title = "Withdrawal"
        }
        // Positions other than 0 and 1 get an empty title.
        return title
    }

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> {
                fragment = FragmentMicroAtmWalletBalance()
            }
            1 -> {
                fragment = FragmentMicroAtmWithdrawal()
            }
            else -> {
                // Any other position falls back to the balance page, so a fragment is still
                // returned.
                fragment = FragmentMicroAtmWalletBalance()
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }

}

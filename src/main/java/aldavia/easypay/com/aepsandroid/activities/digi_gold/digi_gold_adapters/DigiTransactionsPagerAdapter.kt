/*
 * Supplies the two tabs of the transaction pager, buy at position 0 and sell at position 1, and
 * creates a new fragment each time the pager asks for a page.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters

import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DGBuyTransactionsFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DGSellTransactionsFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DigiTransactionsPagerAdapter (fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DGBuyTransactionsFragment()
            1 -> DGSellTransactionsFragment()
            else -> {
                DGBuyTransactionsFragment()
            }
        }
    }

    /**
     * The page count is fixed at two, so getItem and getPageTitle are only asked for positions 0
     * and 1, and the pager does not reach their else branches.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Buy"
            1 -> "Sell"
            else -> {""}
        }
    }
}

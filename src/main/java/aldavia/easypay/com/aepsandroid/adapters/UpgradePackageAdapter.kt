/*
 * Serves a fixed list of fragments to a view pager by position, with the page count equal to the
 * list size. BEHAVIOR_SET_USER_VISIBLE_HINT selects the older visibility-hint callbacks for those
 * fragments.
 */
package aldavia.easypay.com.aepsandroid.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class UpgradePackageAdapter(mContext: Context, fm: FragmentManager, val mFragmentList: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}

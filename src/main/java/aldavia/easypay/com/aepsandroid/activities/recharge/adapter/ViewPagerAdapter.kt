package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.view.fragment.ShowRechargePlansFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per entry in itemList. Every page is a ShowRechargePlansFragment built from the same
 * operator detail response, mobile number, operator id and name, differing only by position.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemList: List<String>,
    getOperatorDetailResponse: GetOperatorDetailResponse,
    var mobile_number:String,
    var getOperatorId:String,
    var name:String,

    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var pos : Int = 0
    val getPlan = getOperatorDetailResponse

    override fun getItemCount(): Int {
       return itemList.size
    }

    override fun createFragment(position: Int): Fragment {

        // pos is the last position for which a fragment was created. ViewPager2 may create
        // neighbouring pages ahead of time, so this need not be the page on screen.
        pos = position
        return ShowRechargePlansFragment.newInstance(position,getPlan,mobile_number,getOperatorId,name)
    }

    fun getCurrentPosition(): Int {
          return pos
    }


    }

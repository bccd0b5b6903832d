/*
 * Moves the active dot in the indicator row to each newly selected pager page, and skips this when
 * there is only one page.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.widgets.Indicator

import androidx.viewpager2.widget.ViewPager2

class LoanPagerPageChangeCallback(private val pageCount: Int, private val activity: MSLActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (pageCount > 1) {
            (activity.binding!!.linearLayoutDots.getChildAt(activity.binding!!.linearLayoutDots.tag as Int) as Indicator).setInActive()
            (activity.binding!!.linearLayoutDots.getChildAt(position) as Indicator).setActive()
            // The row's tag holds the active dot's index, so it must already hold an Int before
            // the first selection arrives or the cast above fails.
            activity.binding!!.linearLayoutDots.tag = position
        }
    }
}

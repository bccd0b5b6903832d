/*
 * Splits a flat list of BBPS categories into pages of six. Each page row holds its own nested grid
 * of categories. The number of pages comes from arrListTuts, but the categories each page shows
 * come from list, so every page index must map to a valid slice of list. onCreateViewHolder always
 * inflates mvp_dash_bbps into a ViewHolderOne. onBindViewHolder passes the page index to bindData,
 * which builds a fresh CategoryListAdapter over that page's slice.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.CategoryListAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BBPSPagerAdapter(
    var mContext: Context,
    var arrListTuts: ArrayList<DashPager>,
    var list: ArrayList<ServiceTypeResponse.ObjectData.DataList.CategoryList>,
    itemClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pagecount = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        // Page count rounded up: 14 categories give 14 / 6 = 2, plus one for the remainder, so 3.
        val totalCount = if (list.size % 6 > 0) (list.size / 6) + 1 else list.size / 6
        return if (totalCount > 0) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.mvp_dash_bbps, parent, false)
            ViewHolderOne(itemView, 0)
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.mvp_dash_bbps, parent, false)
            ViewHolderOne(itemView, 0)
        }
    }

    override fun getItemCount(): Int {
        return arrListTuts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, count: Int) {
        (holder as ViewHolderOne).bindData(count)
    }

    inner class ViewHolderOne(itemView: View, count: Int) : RecyclerView.ViewHolder(itemView) {
        private val rvCategory: RecyclerView = itemView.findViewById(R.id.rvCategory)

        // Shows up to six categories per page, starting at page * 6
        fun bindData(pos: Int) {
            // pos * 6 must not exceed list.size, because subList needs its start inside the list.
            val fromIndex = pos * 6
            // Caps the slice at six items or at the list end. With 14 items, page 0 ends at 6, and
            // page 2 starts at 12 and ends at 14, since only 2 items remain.
            val toIndex =
                if (list.subList(fromIndex, list.size).size > 6) (fromIndex + 6) else list.subList(
                    fromIndex,
                    list.size
                ).size + fromIndex
            val listOfCategorys = list.subList(fromIndex, toIndex)
            val categoryListAdapter = CategoryListAdapter(mContext, listOfCategorys, itemclick = {})
            // A span count of 2 with horizontal orientation lays a full page of six out as two
            // rows of three columns.
            val mLayoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false)
            rvCategory.layoutManager = mLayoutManager
            rvCategory.itemAnimator = DefaultItemAnimator()
            rvCategory.adapter = categoryListAdapter
        }
    }
}

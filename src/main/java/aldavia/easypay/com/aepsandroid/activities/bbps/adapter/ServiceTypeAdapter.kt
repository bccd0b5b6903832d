/*
 * Displays service groups. Each group has a title, a View More/View Less toggle and a nested
 * three-column grid of its categories, drawn by CategoryListAdapter. The expand flag on each data
 * item decides whether the grid shows every category or only the first three. onBindViewHolder
 * reads the flag. expandList flips it and rebuilds the nested adapter on that holder directly,
 * without notifying this adapter. Because the flag lives on the item and not on the view, a
 * recycled row shows the same state when it is bound again.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ServiceTypeAdapter(private val context: Context, private val mList: List<ServiceTypeResponse.ObjectData.DataList>):RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textView = itemView.findViewById<TextView>(R.id.service_title)
        val tvViewMore = itemView.findViewById<TextView>(R.id.tvViewMore)

        /**
         * This is a nested RecyclerView. It gets a fresh layout manager and adapter on every bind
         * and on every toggle.
         */
        var rvCategory = itemView.findViewById<RecyclerView>(R.id.rvCategory)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val item=mList[position]
        holder.textView.text=item.serviceName
        // The label is derived from the item's flag so that it matches the grid after the row is
        // recycled.
        holder.tvViewMore.text = if (item.expand) "View Less" else "View More"

        holder.tvViewMore.setOnClickListener {
            expandList(holder, item, position)
        }

        val layoutManager = LinearLayoutManager(
            holder.rvCategory.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        layoutManager.initialPrefetchItemCount = item.categoryList.size

        var categoryListAdapter  : CategoryListAdapter
        // Unless expanded, at most three categories are shown here. With 5 categories, subList(0, 3) shows indices
        // 0–2; with 2, both are shown.
        if (!item.expand && item.categoryList.size>=3){
            // The click lambdas are empty; the category adapter handles the tap and navigation
            // itself.
            categoryListAdapter  = CategoryListAdapter(context,item.categoryList.subList(0, 3), {

            })

        }else {
            categoryListAdapter = CategoryListAdapter(context,item.categoryList, {

            })
        }
        // With three columns, a collapsed group fills one row, while an expanded group of 7
        // categories lays out as rows of 3, 3 and 1.
        val gridLayoutManager = GridLayoutManager(context, 3)
        holder.rvCategory.layoutManager = gridLayoutManager
        holder.rvCategory.adapter = categoryListAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_servicetype_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Flips expand on the shared data item, so a later onBindViewHolder shows the same state. Only
     * this holder's views are rebuilt.
     */
    private fun expandList(holder: ViewHolder, item: ServiceTypeResponse.ObjectData.DataList, position: Int) {
        item.expand = !item.expand
        holder.tvViewMore.text = if (item.expand) "View Less" else "View More"

        if (item.expand){

            val categoryListAdapter = CategoryListAdapter(context,item.categoryList, {

            })
            val gridLayoutManager = GridLayoutManager(context, 3)
            holder.rvCategory.layoutManager = gridLayoutManager
            holder.rvCategory.adapter = categoryListAdapter

        }else{

            val categoryListAdapter : CategoryListAdapter
            val gridLayoutManager = GridLayoutManager(context, 3)
            // Uses the same rule as onBindViewHolder. A group of exactly 3 categories takes
            // subList(0, 3), which is all of them, so View More and View Less show the same grid.
            if (item.categoryList.size>=3){
                categoryListAdapter  = CategoryListAdapter(context,item.categoryList.subList(0, 3), {

                })

            }else {
                categoryListAdapter = CategoryListAdapter(context,item.categoryList, {

                })
            }

            holder.rvCategory.layoutManager = gridLayoutManager
            holder.rvCategory.adapter = categoryListAdapter

        }
    }


    /**
     * There is one row per service group, and each row holds its own nested category grid.
     */
    override fun getItemCount(): Int {
        return mList.size
    }


}

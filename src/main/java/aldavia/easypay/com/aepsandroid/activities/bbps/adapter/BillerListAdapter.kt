/*
 * Shows billers by name and logo, narrows them by a case-insensitive substring match on the name,
 * and reports the chosen biller through selectBiller. Rows display billerFilterList. It starts as
 * the same object as mList, and the filter replaces it with either mList or a new list of matches.
 * Row clicks and radio clicks share one mLastClickTime, so any click within 700 ms of the previous
 * one, on any row, is ignored.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

/**
 * Searchable biller list. A row or radio click checks the button at once and reports the biller
 * after MIN_CLICK_INTERVAL.
 */
class BillerListAdapter(
    private val context: Context,
    private val mList: List<BillerListResponse.ObjectData.BillerList>,
    var selectBiller: (BillerListResponse.ObjectData.BillerList) -> Unit
) : RecyclerView.Adapter<BillerListAdapter.ViewHolder>(), Filterable {


    var billerFilterList = ArrayList<BillerListResponse.ObjectData.BillerList>()

    init {
        // mList must really be an ArrayList, because this cast throws otherwise.
        billerFilterList = mList as ArrayList<BillerListResponse.ObjectData.BillerList>
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerListAdapter.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.raw_biller_list, parent, false)
        return ViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: BillerListAdapter.ViewHolder, position: Int) {

        val billerList = billerFilterList[position]

        holder.textView.text = billerList.billerName
        // Holders are recycled, so the check is cleared on every bind to stop a stale selection
        // from showing.
        holder.rbState.isChecked = false

        // The logo is hidden when the URL is null or empty. Glide is still asked to load it either
        // way.
        if(billerList.imageURL.isNullOrEmpty() || billerList.imageURL ==""){
            holder.img_category.visibility = View.GONE
        }else{
            holder.img_category.visibility = View.VISIBLE
        }

        Glide.with(context).load(billerList.imageURL).diskCacheStrategy(
            DiskCacheStrategy.AUTOMATIC).into(holder.img_category)


        holder.rbState.setOnClickListener {
            // every click restarts the interval, even an ignored one
            val uptimeMillis = SystemClock.uptimeMillis()
            // If the previous click was at 1000 ms and this one is at 1500 ms, elapsed is 500,
            // which is not more than 700, so the click is ignored. The stored time still becomes
            // 1500, so the next click must come after 2200.
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsed <= MIN_CLICK_INTERVAL) return@setOnClickListener
            holder.rbState.isChecked = true
            // selectBiller runs on the main thread 700 ms after the button is checked, with the
            // biller captured at bind time.
            Handler(Looper.getMainLooper()).postDelayed({
                selectBiller(billerList)
            }, MIN_CLICK_INTERVAL)
        }

        // This uses the same debounce and delayed report as the radio button, sharing its
        // timestamp.
        holder.linearMenu.setOnClickListener {
            val uptimeMillis = SystemClock.uptimeMillis()
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsed <= MIN_CLICK_INTERVAL) return@setOnClickListener
            holder.rbState.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                selectBiller(billerList)
            }, MIN_CLICK_INTERVAL)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return billerFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered: ArrayList<BillerListResponse.ObjectData.BillerList>
                // An empty query restores the full mList object rather than a copy.
                if (constraint.toString().isEmpty()) {
                    filtered = mList as ArrayList<BillerListResponse.ObjectData.BillerList>
                } else {
                    val resultList = ArrayList<BillerListResponse.ObjectData.BillerList>()
                    for (row in mList) {
                        // Both sides are lowercased with the default locale, so "ele" matches
                        // "City Electricity".
                        if (row.billerName.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            resultList.add(row)
                        }
                    }
                    filtered = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                ansFilter: FilterResults?
            ) {

                // Filter calls this on the main thread with the result from performFiltering, and
                // every row is then redrawn.
                billerFilterList =
                    ansFilter?.values as ArrayList<BillerListResponse.ObjectData.BillerList>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This is one timestamp for the whole adapter. It starts at 0, so the first click after boot
     * time passes 700 ms is accepted.
     */
    private var mLastClickTime: Long = 0
    /**
     * This value serves as both the ignore window and the delay before selectBiller is called.
     */
    val MIN_CLICK_INTERVAL: Long = 700 //1000 = 1 second



    // Holds the views of one biller row
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.categoryTitle)
        val img_category: ImageView = itemView.findViewById(R.id.img_category)
        val linearMenu : LinearLayout = itemView.findViewById(R.id.linearMenu)
        val rbState : RadioButton = itemView.findViewById(R.id.rbState)
    }
}

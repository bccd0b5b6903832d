/*
 * Shows a list of support tickets as rows with category, ticket id, a reformatted update time and
 * a status chip, and passes the tapped ticket back through the constructor callback. The caller
 * fills the rows with setData, which replaces the whole list and redraws it. All rows share one
 * tap timestamp, so a second tap on any row within a second of the last one is ignored.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawIssueTrackBinding
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Locale

class IssueTrackListAdapter(private val context: Context, private val callBack: (CurrentPageData) -> Unit) : RecyclerView.Adapter<IssueTrackListAdapter.ViewHolder>() {
    /**
     * Backing rows; setData replaces them and onBindViewHolder reads from them by position.
     */
    private val list = ArrayList<CurrentPageData>()
    /**
     * Shared by every row's listener, so the debounce applies across the whole list, not per row.
     */
    private var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL1: Long = 1000
    /**
     * Clears and refills the list before a full redraw, so an empty input leaves no rows.
     */
    fun setData(listCategory: List<CurrentPageData?>) {
        list.clear()
        list.addAll(listCategory as Collection<CurrentPageData>)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is only used to inflate the row; the holder binds the root again to get its
        // own view references.
        val binding = RawIssueTrackBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            tvIssueTitleName.text = data.cateName
            tvTicketId.text = data.ticketId
            // Reads updatedDate as year-month-day with a 24-hour time and shows weekday, day,
            // short month, year and a 12-hour time with AM/PM.
            tvLblDateTime.text = Utils.convertDateTimeAeps(data.updatedDate, "yyyy-MM-dd HH:mm:ss", "EEE, dd MMM yyyy, hh:mm aa")
            tvStatus.text = data.status
            // The status is compared in lower case, so "Open" and "OPEN" both turn green; any
            // other value leaves the current background in place.
            when (data.status.lowercase(Locale.ENGLISH)) {
                "open" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_rect_green)
                }
                "close" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_rect_red)
                }
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                val currentClickTime = SystemClock.uptimeMillis()
                val elapsedTime = currentClickTime - mLastClickTime
                // The timestamp is stored even when the tap is dropped, so taps at 5000, 5800 and
                // 6500 ms are all dropped (gaps of 800 and 700 ms).
                mLastClickTime = currentClickTime

                // if click is fast,
                // then do nothing and return
                if (elapsedTime <= MIN_CLICK_INTERVAL1) {
                    return@OnClickListener
                }
                callBack(list[position])
            })
        }
    }


    /**
     * Looks up a drawable by resource name in this package and loads it into the view as a bitmap.
     */
    private fun setImage(url: String, iv: ImageView) {
        Glide.with(context)
                .asBitmap()
                .load(context.resources.getIdentifier(url, "drawable", context.packageName))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(iv)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RawIssueTrackBinding.bind(itemView)

    }
}

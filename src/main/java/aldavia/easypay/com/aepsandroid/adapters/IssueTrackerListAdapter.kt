package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawIssueTrackBinding
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class IssueTrackerListAdapter(private val context: Context, private val callBack: (HelpCategoryObjectData) -> Unit) : RecyclerView.Adapter<IssueTrackerListAdapter.ViewHolder>() {
    private val list = ArrayList<HelpCategoryObjectData>()

    /**
     * Replaces the whole list and triggers a full redraw.
     */
    fun setData(listCategory: List<HelpCategoryObjectData>) {
        list.clear()
        list.addAll(listCategory)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawIssueTrackBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
    }


    /**
     * Resolves a drawable by name in this package and loads it through Glide as a bitmap.
     */
    private fun setImage(url: String, iv: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(context.resources.getIdentifier(url, "drawable", context.packageName))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(iv)
    }

    /**
     * Binds the inflated row once so its views are reached through binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RawIssueTrackBinding.bind(itemView)

        var currentVelocity: Float = 0f
    }
}

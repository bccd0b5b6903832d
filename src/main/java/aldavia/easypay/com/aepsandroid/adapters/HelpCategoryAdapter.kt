/*
 * Holds no data until setData replaces the list and redraws. Each bind loads the row's logo URL
 * with Glide and hooks the card's click to that row's category.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawHelpCategoryBinding
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * Help categories (logo URL and name). A tap on a row hands its category to itemClicked.
 */
class HelpCategoryAdapter(
    var mContext: Context,
    var itemClicked: (HelpCategoryObjectData) -> Unit
) : RecyclerView.Adapter<HelpCategoryAdapter.ViewHolder>() {

    /**
     * Empty until setData runs, so no rows show before then.
     */
    private var arrayList: List<HelpCategoryObjectData> = ArrayList()

    inner class ViewHolder(val binding: RawHelpCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawHelpCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = arrayList[position]
        val raw = holder.binding
        raw.tvCategoryName.text = category.categoryName
        // The logo URL goes to Glide unchanged, and Glide loads it into ivCategory asynchronously.
        Glide.with(mContext).load(category.categoryLogo).into(raw.ivCategory)
        // Set again on each bind, so a recycled card reports the category it now shows.
        raw.cvHelpCat.setOnClickListener { itemClicked.invoke(category) }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setData(list: List<HelpCategoryObjectData>) {
        // The passed list is kept as is, not copied, and every row is redrawn.
        this.arrayList = list
        notifyDataSetChanged()
    }
}

/*
 * Lists banner posters, each with a name and a Glide-loaded image, and sends every tap back to one
 * callback. setData replaces the internal list's contents and redraws. A card tap passes the
 * Images object as it is. The share and download icons first write a tag into its action field, so
 * the callback can tell taps apart by that field. The share/download row appears only once the
 * image has loaded and is hidden when the load fails.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.RawPrintableBannerBinding
import aldavia.easypay.com.aepsandroid.entities.Images

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PrintableBannerAdapter(
    private val context: Context,
    private val callBack: (Images) -> Unit
) : RecyclerView.Adapter<PrintableBannerAdapter.ViewHolder>() {

    private var progressPoster: ProgressBar? = null
    /**
     * setData refills this list in place with the caller's elements, so later changes to the
     * caller's list itself do not reach the adapter.
     */
    private val list: MutableList<Images> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listBanner: List<Images>) {
        list.clear()
        list.addAll(listBanner)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RawPrintableBannerBinding.inflate(LayoutInflater.from(context), parent, false).root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val images = list[position]
        holder.binding.apply {
            tvBannerName.text = images.posterName
            setImage(images.posterUrl, ivBanner, layoutShare)

            cvBannerCart.setOnClickListener { callBack(images) }
            ivShare.setOnClickListener {
                // The tag is written onto the Images object held in the list, so it stays on that
                // object after the callback returns.
                images.action = "share"
                callBack(images)
            }
            ivDownload.setOnClickListener {
                images.action = "download"
                callBack(images)
            }
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RawPrintableBannerBinding = RawPrintableBannerBinding.bind(view)
    }

    /**
     * Returning false from both listener methods lets Glide still put the image, or its failure
     * handling, into the view. The listener only toggles layoutShare, so a row whose poster fails
     * to load shows no share or download icons.
     */
    private fun setImage(url: String?, iv: ImageView, layoutShare: LinearLayout) {
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable?> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressPoster?.visible()
                    layoutShare.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressPoster?.gone()
                    layoutShare.visibility = View.VISIBLE
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(iv)
    }
}

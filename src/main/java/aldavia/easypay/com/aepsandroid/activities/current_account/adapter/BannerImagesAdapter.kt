/*
 * Loads each banner image with Glide into its row and shows a spinner until the load ends, whether
 * it succeeds or fails. A tap on the row passes the banner's ACTION string to itemClicked.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.activities.current_account.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.databinding.RawBannerImagesBinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Current account offer banners. The progress bar shows until the image has loaded; a tap hands
 * the banner's ACTION back to the caller.
 */
class BannerImagesAdapter(
    private val context: Context,
    private val mList: List<BannerImagesResponse.DATA>,
    var itemClicked: (action: String) -> Unit
) : RecyclerView.Adapter<BannerImagesAdapter.ViewHolder>() {

    class ViewHolder(val binding: RawBannerImagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawBannerImagesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = mList[position]
        val raw = holder.binding
        // The spinner is reset on every bind because holders are reused, and a recycled row may
        // have hidden it for an earlier banner.
        raw.progressLoadImageBanner.visibility = View.VISIBLE
        // Glide is bound to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(context).load(banner.IMAGEURL).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                // A failed load also hides the spinner, so a broken URL does not leave it
                // spinning. Returning false lets Glide still apply its error handling to the
                // target.
                raw.progressLoadImageBanner.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                raw.progressLoadImageBanner.visibility = View.GONE
                // Returning false lets Glide put the image into imgBanner itself.
                return false
            }
        }).into(raw.imgBanner)
        // The whole linearMenu is the tap target, and the banner is captured when the row is
        // bound.
        raw.linearMenu.setOnClickListener { itemClicked.invoke(banner.ACTION) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}

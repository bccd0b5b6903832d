/*
 * Shows banner images in a RecyclerView, using a footer or slider row layout chosen by the from
 * argument. Each row loads its image URL with Glide and shows or hides a progress bar by the load
 * result. A tap passes the banner's ACTION to itemClicked, or, when a redirect URL exists, reports
 * it through Utils.bannerRedirection and opens WebviewActivity on that URL.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PayUBannerAdapter(
    private val context: Context,
    private val from: String,
    private val mList: List<BannerImagesResponse.DATA>,
    var itemClicked: (Any) -> Unit?
) : RecyclerView.Adapter<PayUBannerAdapter.ViewHolder>() {


    private var startScreenTime: String = ""

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the exact, case-sensitive value "footer" selects the footer layout, and any other
        // value uses the slider layout. Both layouts must contain the three views that ViewHolder
        // looks up.
        return if (from.equals("footer")) {
            // footer banners use their own layout
            val view =
                LayoutInflater.from(context).inflate(R.layout.raw_payu_footer_banners, parent, false)
            ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.raw_payu_slider_banners, parent, false)
            ViewHolder(view)
        }
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = mList[position]

        // sets the image to the imageview from our itemHolder class
        Glide.with(context)
            .load(itemsViewModel.IMAGEURL).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressLoadImageBanner.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressLoadImageBanner.visibility = View.GONE
                    return false
                }
            })
            .into(holder.imgBanner)


        holder.linearMenu.setOnClickListener {
            // A null or empty REDIRECT_URL means the caller handles the tap through ACTION.
            // Otherwise the web view path runs.
            if (itemsViewModel.REDIRECT_URL.isNullOrEmpty()) {
                itemClicked.invoke(itemsViewModel.ACTION)
            } else {
                // Passes the current time and a label such as "WEB_URL-" followed by the redirect
                // URL before the web view is started.
                Utils.bannerRedirection(
                    "WEB_URL",
                    context,
                    "TAG",
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "WEB_URL" + "-" + itemsViewModel.REDIRECT_URL
                )
                // WebviewActivity receives the URL under "loadWebUrl" and "bannerImages" under
                // "service".
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", itemsViewModel.REDIRECT_URL)
                intent.putExtra("service", "bannerImages")
                context.startActivity(intent)
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the banner image, its progress bar and the clickable container
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBanner: AppCompatImageView = itemView.findViewById(R.id.imgBanner)
        val progressLoadImageBanner: ProgressBar =
            itemView.findViewById(R.id.progressLoadImageBanner)
        val linearMenu: RelativeLayout = itemView.findViewById(R.id.linearMenu)

    }

}

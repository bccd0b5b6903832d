/*
 * Shows banner images, loading each one through Glide with a progress bar tied to the load's
 * outcome. Taps go either to a caller-supplied callback or to an in-app web view. Which route a
 * tap takes depends only on the banner's REDIRECT_URL: a usable URL opens WebviewActivity, and
 * anything else passes ACTION to itemClicked. Every bind starts a fresh image request with a new
 * signature, so rebinding a row fetches its image again.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

class BannerImagesAdapter(
    private val context: Context,
    private val mList: List<BannerImagesResponse.DATA>,
    var itemClicked: (action: String) -> Unit


) : RecyclerView.Adapter<BannerImagesAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.raw_banner_images, parent, false)

        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tempData = mList[position]

        // The time-based signature keeps Glide from serving a cached banner
        Glide.with(context).load(tempData.IMAGEURL).listener(object : RequestListener<Drawable> {
            // Returning false lets Glide go on with its normal failure handling for the target.
            // Only the progress bar's visibility changes here.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {

                holder.progressLoadImageBanner.visibility = View.VISIBLE
                return false
            }

            // Hides the progress bar once the drawable is ready. Returning false leaves placing it
            // into imgBanner to Glide.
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

        }).signature(ObjectKey(System.currentTimeMillis().toString())).into(holder.imgBanner)


        // The click target is linearMenu, and the closure captures this position's tempData.
        holder.linearMenu.setOnClickListener {

            // A null, empty or literal "null" string URL counts as no redirect, so ACTION is
            // logged and handed to itemClicked instead.
            if (tempData.REDIRECT_URL.isNullOrEmpty() || tempData.REDIRECT_URL == "null") {
                Log.d("action1", tempData.ACTION)


                itemClicked.invoke(tempData.ACTION)


            } else {

                // Otherwise the URL opens in WebviewActivity under loadWebUrl, with service set to
                // bannerImages.
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", tempData.REDIRECT_URL)
                intent.putExtra("service", "bannerImages")
                context.startActivity(intent)
            }


        }

    }


    override fun getItemCount(): Int {
        // returns the number of the items in the list
        return mList.size
    }

    /**
     * Holds the banner image, its load progress bar and the clickable container.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBanner: AppCompatImageView = itemView.findViewById(R.id.imgBanner)
        val progressLoadImageBanner: ProgressBar = itemView.findViewById(R.id.progressLoadImageBanner)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)


    }

    private var startScreenTime = ""

}

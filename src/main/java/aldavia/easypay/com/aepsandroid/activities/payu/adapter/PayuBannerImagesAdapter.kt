/*
 * Shows banner images loaded from URLs with Glide, one per row, and passes a row's imageAction to
 * itemClicked when that row is tapped. onBindViewHolder starts a Glide request into the holder's
 * image view, with a listener that toggles the holder's progress bar. Each request gets a
 * signature built from the current time. Tapping the row container does nothing when imageAction
 * is null or empty.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import android.content.Context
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

class PayuBannerImagesAdapter(private val context: Context,
                              private val mList: ArrayList<PreviewDetailsResponse.DATA.Images>,
                              var itemClicked: (sharedId: CharSequence?) -> Unit ) :
    RecyclerView.Adapter<PayuBannerImagesAdapter.ViewHolder>() {
    private var startScreenTime = ""
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the raw_banner_images view
        // that is used to hold list item
        val view =
            LayoutInflater.from(context).inflate(R.layout.raw_banner_images, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ImageModel = mList[position]
        // The listener only changes the progress bar: a failed load leaves it visible and a
        // finished load hides it. Returning false from both callbacks lets Glide still hand the
        // result or the failure on to the image view target. Because the signature key is the bind
        // time in milliseconds, a row that is bound again later gets a new key and its image is
        // fetched again.
        Glide.with(context)
            .load(ImageModel.imageUrl)
            .listener(object : RequestListener<Drawable> {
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
                    // image loaded successfully
                    holder.progressLoadImageBanner.visibility = View.GONE
                    return false
                }
            })
            // The ObjectKey will tell Glide to NOT Cache the content retreived from the url
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .into(holder.imgBanner)

        holder.linearMenu.setOnClickListener {
            // The ?. call yields null when imageAction is null, and null == true is false. So both
            // null and empty actions leave the tap ignored.
            if(ImageModel.imageAction?.isNotEmpty() == true){
                itemClicked.invoke(ImageModel.imageAction)
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the banner image, its progress bar and the clickable container
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBanner        : AppCompatImageView = itemView.findViewById(R.id.imgBanner)
        val progressLoadImageBanner               : ProgressBar = itemView.findViewById(R.id.progressLoadImageBanner)
        val linearMenu               : LinearLayout = itemView.findViewById(R.id.linearMenu)
    }


}

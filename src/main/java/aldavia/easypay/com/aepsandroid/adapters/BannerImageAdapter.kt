/*
 * Shows a slider of banners, each either an embedded video in a WebView or an image loaded with
 * Glide, and reports banner interactions through clickBanner. The banner's onclick flag is set
 * true for taps and false otherwise. onBindViewHolder picks the mode from type and action, wires
 * click and touch listeners on every bind, and compares the bound position with adapterpos so that
 * a banner is reported once when a different slide is bound. The list and callback come from the
 * caller, and onclick is changed on the list's own items.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.ImageSliderLayoutItemBinding
import aldavia.easypay.com.aepsandroid.entities.BannerDataList
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.smarteist.autoimageslider.SliderViewAdapter

class BannerImageAdapter(
    val mContext: Context,
    var arrayBannerImageList: ArrayList<BannerDataList.Banner>,
    var clickBanner: (BannerDataList.Banner) -> Unit
) : SliderViewAdapter<BannerImageAdapter.ViewHolder>() {

    /**
     * Last position reported as bound. Starting at 0 means the first bind of slide 0 reports
     * nothing, while binding slide 1 afterwards sets it to 1 and calls clickBanner with onclick
     * false.
     */
    var adapterpos: Int = 0

    class ViewHolder(val binding: ImageSliderLayoutItemBinding) :
        SliderViewAdapter.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflate: ImageSliderLayoutItemBinding = ImageSliderLayoutItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerImageAdapter.ViewHolder(inflate)
    }


    override fun getCount(): Int {
        return arrayBannerImageList.size
    }

    /**
     * Views are recycled, so every visibility and listener is set again here rather than left over
     * from a previous banner.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val banner = arrayBannerImageList[position]
        val binding = viewHolder.binding
        if (banner.docUrl.isNotEmpty()) {
            binding.btnDownloadLink.visibility = View.VISIBLE
        } else {
            binding.btnDownloadLink.visibility = View.GONE
        }
        var reloadvideourl: String? = null
        // Only a banner with type "video" and action "play" gets the iframe; any other
        // combination, including a video with another action, falls to the image branch.
        if (arrayBannerImageList[position].type == "video" && arrayBannerImageList[position].action == "play") {
            binding.ivAutoImageSlider.visibility = View.GONE
            binding.videoview.visibility = View.VISIBLE

            // The web URL is HTML-escaped so quotes or ampersands in it cannot break out of the
            // src attribute. The string is kept in reloadvideourl so the touch listener can reload
            // the same page.
            reloadvideourl =
                "<html><body><iframe width=\"350\" height=\"180\" src=\"" + TextUtils.htmlEncode(arrayBannerImageList[position].webUrl) + "\" frameborder=\"0\" allowfullscreen></iframe></body></html>"


            // Returning false lets the WebView load navigated URLs itself instead of handing them
            // elsewhere.
            binding.videoview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }
            }
            binding.videoview.getSettings().javaScriptEnabled = true
            binding.videoview.loadData(reloadvideourl, "text/html", "utf-8");


        } else {
            binding.ivAutoImageSlider.visibility = View.VISIBLE
            binding.videoview.visibility = View.GONE
            binding.videoview.loadUrl(arrayBannerImageList[position].webUrl)


            // The signature uses the current time, so each bind gets a new cache key and Glide
            // fetches the image again instead of reusing a cached copy.
            Glide.with(binding.frameSlider)
                .load(arrayBannerImageList[position].imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Both outcomes hide the progress view; returning false lets Glide go on to
                    // set the image or error drawable on the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressLoadImageBanner.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressLoadImageBanner.visibility = View.GONE
                        return false
                    }
                })
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .into(binding.ivAutoImageSlider)
        }




        // These listeners capture position from this bind. The frame, the image and the download
        // button all report the same banner with onclick true.
        binding.frameSlider.setOnClickListener {
            arrayBannerImageList[position].onclick = true
            clickBanner(arrayBannerImageList[position])
        }

        binding.ivAutoImageSlider.setOnClickListener {
            arrayBannerImageList[position].onclick = true
            clickBanner(arrayBannerImageList[position])
        }
        // Per-view touch state. ACTION_DOWN from released means touched. ACTION_MOVE while touched
        // reloads the iframe, reports the banner with onclick false and moves to dragging.
        // ACTION_UP not following a drag reports a tap.
        binding.videoview.setOnTouchListener(object : View.OnTouchListener {
            val FINGER_RELEASED = 0
            val FINGER_TOUCHED = 1
            val FINGER_DRAGGING = 2
            val FINGER_UNDEFINED = 3
            private var fingerState = FINGER_RELEASED
            // Returning false leaves every event to the WebView as well, so the iframe still
            // receives taps and scrolling.
            override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
                fingerState = when (motionEvent.action) {
                    // A second ACTION_DOWN without a release ends in the undefined state, from
                    // which a move never reloads the video.
                    MotionEvent.ACTION_DOWN -> if (fingerState == FINGER_RELEASED) FINGER_TOUCHED else FINGER_UNDEFINED
                    MotionEvent.ACTION_UP -> if (fingerState == FINGER_DRAGGING) FINGER_RELEASED else {
                        arrayBannerImageList[position].onclick = true
                        clickBanner(arrayBannerImageList[position])
                        FINGER_RELEASED
                    }
                    MotionEvent.ACTION_MOVE -> if (fingerState == FINGER_TOUCHED) {
                        // moving over the video reloads it and reports the banner without a click
                        binding.videoview.clearHistory()
                        binding.videoview.clearFormData()

                        binding.videoview.loadData(reloadvideourl, "text/html", "utf-8");
                        arrayBannerImageList[position].onclick = false
                        clickBanner(arrayBannerImageList[position])
                        FINGER_DRAGGING
                    } else if (fingerState == FINGER_DRAGGING) FINGER_DRAGGING else FINGER_UNDEFINED
                    else -> FINGER_UNDEFINED
                }
                return false
            }

        })

        binding.btnDownloadLink.setOnClickListener {
            arrayBannerImageList[position].onclick = true
            clickBanner(arrayBannerImageList[position])
        }

        // Reports the newly bound banner as shown, not clicked; history and form data are cleared
        // before the callback.
        if (adapterpos != position) {
            adapterpos = position
            arrayBannerImageList[position].onclick = false
            binding.videoview.clearHistory()
            binding.videoview.clearFormData()
            clickBanner(arrayBannerImageList[position])
        }
    }
}

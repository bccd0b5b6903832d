/*
 * A full-screen poster dialog that back press and outside taps cannot close. It loads an image
 * from a link with Glide into its poster view. The close icon runs yesClick and a tap on the image
 * runs posterClick, each followed by dismiss. A gray placeholder fills the image while loading. On
 * success the progress bar hides and a Lottie animation plays; on failure only the progress bar
 * hides, and the gray error color remains.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DialogFingPayPoster(
    var mContext: Context
) : Dialog(mContext) {
    private lateinit var ivClosePoster: ImageView
    private lateinit var ivImagePoster: ImageView
    private lateinit var lottieSuccess: LottieAnimationView
    private var progressPoster: ProgressBar? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offer_poster)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setShowAlert(
        link: String,
        yesClick: View.OnClickListener,
        posterClick: View.OnClickListener
    ): DialogFingPayPoster {
        progressPoster = findViewById(R.id.progressPoster)
        ivClosePoster = findViewById(R.id.ivClosePoster)
        ivImagePoster = findViewById(R.id.ivImagePoster)
        lottieSuccess = findViewById(R.id.lottieSuccess)

        // The animation is hidden up front so it appears only after the image arrives in
        // onResourceReady.
        lottieSuccess.visibility = View.GONE

        ivClosePoster.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }

        ivImagePoster.setOnClickListener {
            posterClick.onClick(it)
            dismiss()
        }

        // The memory cache is skipped but the disk cache is not, so reopening with the same link
        // may load from disk instead of memory.
        Glide.with(mContext)
            .load(link)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressPoster?.gone()
                    // Returning false leaves the request unhandled, so Glide goes on to set the
                    // error drawable on ivImagePoster.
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
                    lottieSuccess.visibility = View.VISIBLE
                    lottieSuccess.playAnimation()
                    // Returning false lets Glide still place the loaded drawable into
                    // ivImagePoster itself.
                    return false
                }
            })
            .placeholder(R.color.gray_light)
            .error(R.color.gray_light)
            .skipMemoryCache(true)
            .into(ivImagePoster)
        return this
    }
}

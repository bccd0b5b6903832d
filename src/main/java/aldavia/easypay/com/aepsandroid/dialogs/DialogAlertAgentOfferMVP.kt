/*
 * Shows a full-screen poster dialog, which cannot be cancelled, with its image loaded from a URL
 * through Glide. setShowAlert binds the views and wires the close icon and the poster image to the
 * caller's listeners; each listener runs before dismiss. It then starts the image load, unless the
 * hosting activity is finishing or destroyed. The progress bar is hidden when the load ends,
 * whether it succeeds or fails. The Lottie animation is shown and played only after a successful
 * load.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import android.app.Activity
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DialogAlertAgentOfferMVP(var mContext: Context) : Dialog(mContext) {

    private lateinit var ivClosePoster: ImageView
    private lateinit var ivImagePoster: ImageView

    // lotti Animation Views
    private lateinit var lottieSuccess: LottieAnimationView

    private var progressPoster: ProgressBar? = null

    init {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offer_poster)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The transparent background and MATCH_PARENT in both directions let the poster layout
        // fill the whole screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setShowAlert(
        link: String,
        yesClick: View.OnClickListener,
        posterClick: View.OnClickListener,
        closeClick: View.OnClickListener
    ): DialogAlertAgentOfferMVP {

        progressPoster = findViewById(R.id.progressPoster)
        ivClosePoster = findViewById(R.id.ivClosePoster)
        ivImagePoster = findViewById(R.id.ivImagePoster)
        lottieSuccess = findViewById(R.id.lottieSuccess)
        // The animation stays hidden until onResourceReady, so it only ever plays over a poster
        // that has loaded.
        lottieSuccess.visibility = View.GONE

        ivClosePoster.setOnClickListener {
            closeClick.onClick(it)
            dismiss()
        }

        ivImagePoster.setOnClickListener {
            posterClick.onClick(it)
            dismiss()
        }

        // A Context that is not an Activity always takes the load branch. For an Activity that is
        // finishing or destroyed, no request is made, so neither callback runs and the progress
        // bar is never hidden.
        if (mContext is Activity && (mContext as Activity).let {
                it.isFinishing || it.isDestroyed
            } == true) {
            // Skip loading the image
        } else {

            // The request is built on the application context and turns off both disk and memory
            // caching. As a result, each call fetches the link again instead of reusing an earlier
            // poster.
            Glide.with(mContext.applicationContext).load(link)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressPoster?.gone()
                        // Returning false lets Glide go on to show the gray error drawable set
                        // below.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        progressPoster?.gone()
                        lottieSuccess.visibility = View.VISIBLE
                        lottieSuccess.playAnimation() // Start animation
                        // Returning false lets Glide put the drawable into ivImagePoster in the
                        // usual way.
                        return false
                    }
                }).placeholder(R.color.gray_light).error(R.color.gray_light)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(ivImagePoster)
        }
        return this
    }
}

/*
 * Shows a full-screen, non-cancelable poster whose image Glide loads from a link. setShowAlert
 * binds the views and starts the load, then returns the same dialog for chaining. It wires the
 * close icon to yesClick and the image to posterClick, and each is followed by dismiss. The
 * progress bar hides when the load ends either way, and the success animation plays only when the
 * image arrives.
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

class DialogOfferPoster(var mContext: Context) : Dialog(mContext) {

    private lateinit var ivClosePoster: ImageView
    private lateinit var ivImagePoster: ImageView
    private lateinit var lottieSuccess: LottieAnimationView
    /**
     * This is nullable, so the Glide callbacks use safe calls and skip it if the layout has no
     * such view.
     */
    private var progressPoster: ProgressBar? = null


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offer_poster)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * This must run after init, because the lookups below depend on the layout set there.
     */
    fun setShowAlert(link: String,yesClick: View.OnClickListener,posterClick: View.OnClickListener) : DialogOfferPoster{
        progressPoster = findViewById(R.id.progressPoster)
        ivClosePoster = findViewById(R.id.ivClosePoster)
        ivImagePoster = findViewById(R.id.ivImagePoster)
        lottieSuccess = findViewById(R.id.lottieSuccess)

        ivClosePoster.setOnClickListener {
            yesClick.onClick(it)
            dismiss()

        }
        ivImagePoster.setOnClickListener {
            posterClick.onClick(it)
            dismiss()
        }
        Glide.with(mContext)
            .load(link)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to show the error drawable, which is the
                    // same gray colour as the placeholder.
                    progressPoster?.gone()

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false below still lets Glide put the drawable into ivImagePoster;
                    // this listener only adds the progress and animation changes.
                    progressPoster?.gone()
                    lottieSuccess.visibility = View.VISIBLE
                    lottieSuccess.playAnimation()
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

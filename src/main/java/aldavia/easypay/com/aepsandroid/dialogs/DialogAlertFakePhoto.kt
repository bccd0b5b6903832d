/*
 * Shows a full-screen alert with a captured photo file, a message about the face check, and one
 * button that runs the caller's listener and then dismisses. setShowAlert loads the file into the
 * image view with Glide and chooses the text based on the from argument. This dialog sets no
 * cancel flags, so the default Dialog behaviour applies and the back button can cancel it without
 * the listener running.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class DialogAlertFakePhoto(var mContext: Context, var mFile: File) : Dialog(mContext) {

    private var btnProceedVerify: AppCompatButton? = null
    private var ivImageFailed: ImageView? = null
    private var tvEnjoyLbl: TextView? = null
    private var ivLblTxtOne: TextView? = null

    init {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_alert_fackimage)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setShowAlert(yesClick: View.OnClickListener, from: String): DialogAlertFakePhoto {

        btnProceedVerify = findViewById(R.id.btnProceedVerify)
        ivImageFailed = findViewById(R.id.ivImageFailed)
        tvEnjoyLbl = findViewById(R.id.tvEnjoyLbl)
        ivLblTxtOne = findViewById(R.id.ivLblTxtOne)


        // Both caches are turned off, so the current contents of mFile are decoded each time
        // rather than an earlier cached image being shown.
        Glide.with(mContext).load(mFile).
        diskCacheStrategy(DiskCacheStrategy.NONE).
        skipMemoryCache(true)
            .dontAnimate()
            .into(ivImageFailed!!)

        // For "Arthmate", only ivLblTxtOne receives a capture prompt and tvEnjoyLbl keeps its
        // layout text. For any other value, tvEnjoyLbl shows the remaining attempts instead.
        if (from == "Arthmate"){
            ivLblTxtOne?.text = mContext.getString(R.string.please_capture_registered_agent_live_face_photo_or_selfie)
        }
        else {
            // One is subtracted from the global faceCaptureCount. For example, a count of 3 shows
            // 2 attempts left, while a count of 1 or less gives 0 or below and shows the
            // limit-reached message.
            val attempt = AEPSApplication.faceCaptureCount - 1
            val message = if (attempt <= 0)
                mContext.getString(R.string.maximum_mimit_has_reached_try_again_later)
            else
                String.format(
                    mContext.getString(R.string.you_have_attempts_left_alert),
                    attempt
                )
            tvEnjoyLbl?.text = message
        }
        btnProceedVerify!!.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }
        return this
    }
}

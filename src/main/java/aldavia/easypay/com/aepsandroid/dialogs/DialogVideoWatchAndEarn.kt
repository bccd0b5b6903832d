/*
 * Plays a video from a URL in a full-screen, non-cancelable dialog with standard media controls.
 * It closes only through its close icon or through dismissDialog. showStatusDialog binds the
 * views, starts playback and returns the same dialog for chaining, without showing it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView

class DialogVideoWatchAndEarn(var mContext: Context) : Dialog(mContext) {

    private lateinit var ivCloseDialog: ImageView
    private lateinit var videoView: VideoView
    private val view: View
    private var inflater: LayoutInflater? = null
    private lateinit var linearlayout: LinearLayout



    init {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_watch_and_earn, null)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // FLAG_FULLSCREEN hides the status bar while this dialog's window is in front.
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        super.setContentView(view)
    }

    /**
     * Calling this again sets a new URI and restarts playback in the same VideoView.
     */
    fun showStatusDialog(videourl:String): DialogVideoWatchAndEarn {

        ivCloseDialog = view.findViewById(R.id.ivCloseDialog)
        videoView = view.findViewById(R.id.videoView)

        val uri: Uri = Uri.parse(videourl)

        videoView.setMediaController(MediaController(mContext))
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        videoView.start()

        ivCloseDialog.setOnClickListener {
            dismiss()
        }

        return this
    }

    /**
     * This returns the same dialog so that dismissal chains the same way as showStatusDialog.
     */
    fun dismissDialog() : DialogVideoWatchAndEarn {
        dismiss()
        return this
    }
}

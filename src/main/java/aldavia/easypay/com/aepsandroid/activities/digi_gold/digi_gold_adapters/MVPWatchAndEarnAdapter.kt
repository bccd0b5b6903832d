/*
 * Lists promotion videos with thumbnail, title and duration, and plays the chosen one in a dialog.
 * Each bind stores the row's item in the tag of its play icon and its watch-now text, and the
 * adapter itself is the shared click listener for both views. A click logs a Firebase event, reads
 * the item back from the tag and streams its URL in a VideoView, which closes the dialog when
 * playback ends.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class MVPWatchAndEarnAdapter(
    private val context: Context,
    private val mList: List<PromotionVideoResponse.DATA>
) : RecyclerView.Adapter<MVPWatchAndEarnAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Overwritten on every bind, so it holds the most recently bound row rather than the clicked
     * one; it serves only as the fallback when a view carries no item tag.
     */
    lateinit var videoList: PromotionVideoResponse.DATA
    /**
     * Set to the click time just before it is sent with the analytics event.
     */
    private var startScreenTime: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_mvp_dash_rae, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        videoList = mList[position]

        holder.txtTime.text = videoList.DURATION
        holder.txtTitle.text = videoList.TITLE

        // A failed thumbnail load is printed and skipped, so the row still shows its title and
        // time.
        try {
            Glide.with(context).load(videoList.THUMBNAIL_IMAGE).into(holder.imgThumbnail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Remember the bound item so a click plays this row's video
        holder.imgPlay.tag = videoList
        holder.txtWatchNow.tag = videoList
        holder.imgPlay.setOnClickListener(this)
        holder.txtWatchNow.setOnClickListener(this)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onClick(v: View?) {
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            context,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.WATCH_NOW_CLICKED
        )
        // The play icon and the watch-now text lead to the same playback; any other id does
        // nothing beyond the logged event.
        when (v!!.id) {
            R.id.txtWatchNow, R.id.imgPlay -> {

                val video = v.tag as? PromotionVideoResponse.DATA ?: videoList
                val dialog = Dialog(context, R.style.MaterialTheme_NoActionBar1)
                dialog.setContentView(R.layout.activity_video_view)
                dialog.setCancelable(true)
                dialog.show()
                val videoView = dialog.findViewById<VideoView>(R.id.videoView)
                val url = Uri.parse(video.VIDEOURL)
                // The MediaController gives the user play, pause and seek controls over the
                // stream.
                val mc = MediaController(context)
                videoView.setMediaController(mc)
                videoView.setVideoURI(url)
                videoView.requestFocus()
                videoView.start()
                // Closing the dialog at the end of playback returns the user to the list; because
                // the dialog is cancelable, the user can also dismiss it earlier.
                videoView.setOnCompletionListener { dialog.dismiss() }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumbnail: ImageView = itemView.findViewById(R.id.imgThumbnail)
        val imgPlay: ImageView = itemView.findViewById(R.id.imgPlay)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtWatchNow: TextView = itemView.findViewById(R.id.txtWatchNow)
        val txtTime: TextView = itemView.findViewById(R.id.txtTime)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
    }
}

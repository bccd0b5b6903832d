/*
 * Lists promotion videos as RecyclerView rows with thumbnail, title and duration, and plays the
 * chosen video in a full-screen dialog. onBindViewHolder fills each row, tags its play icon and
 * Watch Now text with the row's data, and makes the adapter their click listener. onClick logs a
 * Firebase analytics event, reads the clicked video back from the tag, and opens a dialog whose
 * VideoView streams that video's URL. The videoList field is shared by all rows and is overwritten
 * by every bind and every click.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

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

class MVPWatchAndEarnAdapter(private val context: Context, private val mList: List<PromotionVideoResponse.DATA>) : RecyclerView.Adapter<MVPWatchAndEarnAdapter.ViewHolder>(),
    View.OnClickListener {

    /**
     * Holds the most recently bound or clicked item, not a per-row value. That is why onClick
     * takes the video from the view tag instead of relying on this field.
     */
    lateinit var videoList : PromotionVideoResponse.DATA
    /**
     * Set to the current time on each click and passed to the analytics event as its timestamp.
     */
    private var startScreenTime = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_mvp_dash_rae, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        videoList = mList[position]

        holder.txtTime.text = videoList.DURATION
        holder.txtTitle.text = videoList.TITLE
        // Exceptions thrown while starting the Glide load are printed, so the rest of the row
        // still binds.
        try {
            Glide.with(context)
                .load(videoList.THUMBNAIL_IMAGE)
                .into(holder.imgThumbnail)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Remember which video each clickable view belongs to
        holder.imgPlay.tag = videoList
        holder.txtWatchNow.tag = videoList
        holder.imgPlay.setOnClickListener(this)
        holder.txtWatchNow.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onClick(v: View?) {
        // The event is logged for every click, before the view id is checked.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            context,
            "HomeScreen Business",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.WATCH_NOW_CLICKED
        )

        when (v?.id) {
            R.id.txtWatchNow, R.id.imgPlay -> {
                (v?.tag as? PromotionVideoResponse.DATA)?.let { videoList = it }
                val dialog = Dialog(context, R.style.MaterialTheme_NoActionBar1)
                dialog.setContentView(R.layout.activity_video_view)
                dialog.setCancelable(true)
                // The dialog is shown before its views are looked up. It closes on back, on the
                // close icon, or when the video finishes.
                dialog.show()

                val videoView = dialog.findViewById<View>(R.id.videoView) as VideoView
                val imgClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
                val uri = Uri.parse(videoList.VIDEOURL)
                imgClose.visibility = View.VISIBLE
                // Set the media controller buttons
                val mediaController = MediaController(context)
                videoView.setMediaController(mediaController)

                videoView.setVideoURI(uri)
                videoView.requestFocus()
                videoView.start()
                imgClose.setOnClickListener { dialog.dismiss() }
                videoView.setOnCompletionListener { dialog.dismiss() }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val imgThumbnail : ImageView = itemView.findViewById(R.id.imgThumbnail)
        val imgPlay : ImageView = itemView.findViewById(R.id.imgPlay)
        val txtTitle : TextView = itemView.findViewById(R.id.txtTitle)
        val txtWatchNow: TextView = itemView.findViewById(R.id.txtWatchNow)
        val txtTime: TextView = itemView.findViewById(R.id.txtTime)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
    }

}

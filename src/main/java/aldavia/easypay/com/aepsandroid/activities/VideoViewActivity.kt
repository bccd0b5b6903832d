/*
 * Plays a video from a fixed remote address in a VideoView with standard media controls. Playback
 * starts as soon as onCreate finishes setting up the view, and back navigation keeps the default
 * behaviour.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView

class VideoViewActivity: BaseActivity() {

    private val TAG = "VideoViewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)
        val videoview = findViewById<View>(R.id.videoView) as VideoView
        videoview.setVideoPath("http://developer.example/api-docs/microAtm/IMG_6150.mp4")
        val mediacontroller = MediaController(this)
        // Anchoring the controller to the video view places its play and seek controls over that
        // view.
        mediacontroller.setAnchorView(videoview)
        videoview.setMediaController(mediacontroller)

        videoview.start()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

}

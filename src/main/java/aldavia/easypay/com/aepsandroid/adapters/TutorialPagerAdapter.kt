/*
 * Feeds tutorial pages to a RecyclerView-backed pager, one per TutorialData entry. Page 0 is built
 * from the first intro layout and every later page from the second. Each page plays a looping
 * raw-resource video on a TextureView: bindData only installs a surface listener, the MediaPlayer
 * is created once the surface is available and is started after asynchronous preparation, and the
 * player is released when the surface is destroyed. Attaching a page to the window resumes its
 * current player and detaching releases it, so playback follows what is on screen.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.model.TutorialData
import aldavia.easypay.com.aepsandroid.model.VideoDetail

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * These are view type codes: getItemViewType returns only these two, and onCreateViewHolder and
 * onBindViewHolder switch on them.
 */
val TUTORIAL_ONE = 0
val TUTORIAL_THREE = 2

class TutorialPagerAdapter(
    var mContext: Context,
    var arrListTuts: ArrayList<TutorialData>,
    var itemClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Picks the layout and holder by view type; a type other than the two codes falls back to
     * ViewHolderOne on the raw_tutorials layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TUTORIAL_ONE) {
            return ViewHolderOne(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.raw_tutorials_intro_one, parent, false)
            )
        } else if (viewType == TUTORIAL_THREE) {
            return ViewHolderThree(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.raw_tutorials_intro_two, parent, false)
            )
        }
        return ViewHolderOne(
            LayoutInflater.from(mContext).inflate(R.layout.raw_tutorials, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrListTuts.size
    }

    /**
     * Binding only installs the surface listener, and the data at position is not read. No player
     * exists yet, so playback begins later, when the TextureView's surface becomes available.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TUTORIAL_ONE) {
            (holder as ViewHolderOne).bindData()
        } else if (holder.itemViewType == TUTORIAL_THREE) {
            (holder as ViewHolderThree).bindData()
        }
    }

    /**
     * Resumes the holder's current player, if it has one. When detach has already released it, the
     * call does nothing, and a new player comes only from onSurfaceTextureAvailable.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolderOne) {
            holder.playVideo()
        } else if (holder is ViewHolderThree) {
            holder.playVideo()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolderOne) {
            holder.releaseVideo()
        } else if (holder is ViewHolderThree) {
            holder.releaseVideo()
        }
    }

    // The first page shows the intro video, every other page the second video
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TUTORIAL_ONE else TUTORIAL_THREE
    }


    inner class ViewHolderOne(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textureView: TextureView = itemView.findViewById(R.id.textureView1)

        val uri: Uri =
            Uri.parse("android.resource://" + mContext.packageName + "/" + R.raw.e_wallet_video)

        var mediaPlayer: MediaPlayer? = null

        private var videoSurface: Surface? = null

        fun bindData() {

            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                    // The texture can become available again for the same holder, so the previous
                    // player and Surface are released before new ones replace them.
                    mediaPlayer?.release()
                    videoSurface?.release()
                    val newSurface = Surface(surface)
                    videoSurface = newSurface

                    // prepareAsync returns at once, and start runs from the prepared listener, so
                    // play begins only when the player is ready. isLooping makes the clip repeat.
                    mediaPlayer = MediaPlayer().apply {
                        setDataSource(mContext, uri)
                        setSurface(newSurface)
                        isLooping = true
                        prepareAsync()

                        setOnPreparedListener {
                            start()
                        }
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                // Returning true lets the TextureView release the SurfaceTexture itself. The
                // player and the Surface wrapping it are released and cleared first, so nothing
                // renders into it afterwards.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    videoSurface?.release()
                    videoSurface = null
                    return true

                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                }
            }

        }

        fun playVideo() {
            mediaPlayer?.start()
        }

        /**
         * Called on detach. Nulling the field makes later playVideo calls no-ops until a new
         * surface builds a fresh player.
         */
        fun releaseVideo() {
            mediaPlayer?.release()
            mediaPlayer = null
        }


    }

    inner class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData() {

        }
    }

    inner class ViewHolderThree(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textureView: TextureView = itemView.findViewById(R.id.textureView2)

        val uri: Uri =
            Uri.parse("android.resource://" + mContext.packageName + "/" + R.raw.tut_two)

        var mediaPlayer: MediaPlayer? = null

        fun bindData() {

            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                    mediaPlayer?.release()

                    // Same set-up as in ViewHolderOne, but the volume is set to zero, so this
                    // page's video plays muted.
                    mediaPlayer = MediaPlayer().apply {
                        setDataSource(mContext, uri)
                        setSurface(Surface(surface))
                        isLooping = true
                        prepareAsync()
                        setVolume(0f, 0f)

                        setOnPreparedListener {
                            start()
                        }
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                // Releases the player; returning true hands release of the SurfaceTexture to the
                // TextureView.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    return true

                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                }
            }

        }

        fun playVideo() {
            mediaPlayer?.start()
        }

        fun releaseVideo() {
            mediaPlayer?.release()
            mediaPlayer = null
        }


    }

    inner class ViewHolderFour(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var layoutManager: LinearLayoutManager? = null
        private var tutorialVideoAdapter: TutorialVideoAdapter? = null

        private var arrayListVideos = ArrayList<VideoDetail>()

        /**
         * Fills this holder's own list with two VideoDetail entries once, when the holder is
         * created.
         */
        init {
            val x = arrayListVideos
            x.add(VideoDetail("video1", "https://www.youtube.com/watch?v=t06K4wsc1to"))
            x.add(VideoDetail("video1", "https://www.youtube.com/watch?v=guIMogXuHso"))

        }

        fun bindData() {

        }
    }
}

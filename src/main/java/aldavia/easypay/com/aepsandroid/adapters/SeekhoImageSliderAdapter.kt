/*
 * Pages a set of images in a ViewPager and auto-scrolls them on a timer. Tapping a page opens a
 * web view activity with the bannerUrls entry at that page's index. setViewPager hands over the
 * pager, resets it to page 0 and starts the timer. The timer's task switches between pages 0 and 1
 * every ten seconds on the pager's thread. stopSliderAutoScroll cancels the timer.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.activities.WebviewActivity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Timer
import java.util.TimerTask

class SeekhoImageSliderAdapter(
    private val context: Context,
    private val imageUrls: List<String>,
    private val bannerUrls: List<String>,
    private val firstPosition: (position: Int) -> Unit,
    private val secondPosition: (position: Int) -> Unit
) : PagerAdapter() {

    private var timer: Timer? = null
    private var viewPager: ViewPager? = null
    private var currentPage = 0


    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Each page is a new ImageView. It is added to the container and returned as the page key,
     * which isViewFromObject compares by identity and destroyItem removes. Glide neither writes
     * these images to nor reads them from its disk cache.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        Glide.with(context)
            .load(imageUrls[position])
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        container.addView(imageView)
        imageView.setOnClickListener {

            val url = if (position==0) bannerUrls[position] else bannerUrls[position]
            val serviceName = if (position==0) "Twelfth" else "Seekho"

            openWebViewActivity(context,url,serviceName )
            // After the web view starts, page 0 also calls firstPosition and page 1 calls
            // secondPosition. Later pages call neither.
            when (position) {
                0 -> {
                    firstPosition(position)
                }
                1 -> {
                    secondPosition(position)
                }
                else -> {

                }
            }
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun openWebViewActivity(context: Context, loadWebUrl: String, service: String) {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("loadWebUrl", loadWebUrl)
        intent.putExtra("service", service)
        context.startActivity(intent)
    }


    fun setViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        viewPager?.setCurrentItem(0, false)
        startSliderAutoScroll()
    }


    /**
     * updateSlider is one TimerTask, and java.util.Timer rejects a task that was already
     * scheduled. So this call succeeds only once per adapter, even after stopSliderAutoScroll. The
     * first run comes ten seconds after scheduling.
     */
    fun startSliderAutoScroll() {
        timer = Timer()
        timer?.scheduleAtFixedRate(updateSlider, 10000, 10000)
    }

    fun stopSliderAutoScroll() {
        timer?.cancel()
    }

    private val updateSlider: TimerTask =
        object : TimerTask() {
            override fun run() {
                // The task runs on the timer's background thread, so the page change is posted to
                // the pager. currentPage only alternates 0 → 1 → 0, whatever getCount returns.
                viewPager?.post {
                    // Set the position to be the next item
                    if (currentPage==0) currentPage =1 else currentPage = 0

                    viewPager?.setCurrentItem(currentPage, true)

                }
            }
        }

}

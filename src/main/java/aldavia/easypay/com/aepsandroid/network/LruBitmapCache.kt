/*
 * Memory cache of bitmaps for Volley's ImageLoader, keyed by URL. Its size limit counts bitmap
 * bytes, not entries.
 */
package aldavia.easypay.com.aepsandroid.network

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.collection.LruCache
import com.android.volley.toolbox.ImageLoader

class LruBitmapCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize), ImageLoader.ImageCache {

    constructor(ctx: Context) : this(getCacheSize(ctx))

    companion object {
        fun getCacheSize(ctx: Context): Int {
            val displayMetrics: DisplayMetrics = ctx.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // 4 bytes per pixel
            val screenBytes = screenWidth * screenHeight * 4
            // For example, a 1080x1920 screen needs 8,294,400 bytes, so the cache holds 24,883,200
            // bytes, three full screens.
            return screenBytes * 3
        }
    }

    /**
     * Returning the byte count makes maxSize a byte budget for eviction.
     */
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.rowBytes * value.height
    }

    override fun getBitmap(url: String): Bitmap? {
        return get(url)
    }

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }
}

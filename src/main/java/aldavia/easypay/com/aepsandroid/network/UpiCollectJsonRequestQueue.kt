/*
 * Keeps one lazily created Volley RequestQueue on the application context, plus an ImageLoader
 * backed by an LruBitmapCache sized from that context. getInstance is synchronized and builds the
 * singleton on the first call; later calls ignore their context.
 */
package aldavia.easypay.com.aepsandroid.network

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley

class UpiCollectJsonRequestQueue private constructor(context: Context) {
    private var mRequestQueue: RequestQueue? = null
    private val mCtx = context.applicationContext
    private val imageLoader: ImageLoader

    /**
     * Creates the queue on first read. init reads it, so mRequestQueue is set before the
     * ImageLoader is built.
     */
    val requestQueue: RequestQueue
        get() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mCtx.applicationContext)
            }
            return mRequestQueue!!
        }

    init {
        mRequestQueue = requestQueue
        imageLoader = ImageLoader(mRequestQueue,
                LruBitmapCache(LruBitmapCache.getCacheSize(mCtx)))

    }

    fun <T> addToRequestQueue(req: Request<T>) {
        mRequestQueue!!.add(req)
    }

    fun getImageLoader(): ImageLoader {
        return imageLoader
    }

    companion object {
        private var mInstance: UpiCollectJsonRequestQueue? = null
        @Synchronized
        fun getInstance(context: Context): UpiCollectJsonRequestQueue {
            if (mInstance == null) {
                mInstance = UpiCollectJsonRequestQueue(context)
            }
            return mInstance as UpiCollectJsonRequestQueue
        }
    }
}

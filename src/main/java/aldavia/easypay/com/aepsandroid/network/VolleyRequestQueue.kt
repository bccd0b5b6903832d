package aldavia.easypay.com.aepsandroid.network

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley

class VolleyRequestQueue private constructor(context: Context){

    companion object {
        private var mInstance: VolleyRequestQueue? = null

        @Synchronized
        fun getInstance(context: Context): VolleyRequestQueue {
            // Only the first caller's application context is kept. Later calls get the same
            // instance, whatever context they pass.
            mInstance = mInstance ?: VolleyRequestQueue(context)
            return mInstance!!
        }

    }
    private val mCtx:Context= context.applicationContext

    private var mRequestQueue: RequestQueue? = null

    // Lazily creates the queue on first access
    val requestQueue: RequestQueue
    get() {
        if(mRequestQueue==null){
            mRequestQueue=Volley.newRequestQueue(mCtx.applicationContext)
        }
        return mRequestQueue!!
    }
    val imageLoader:ImageLoader


    init {
        // Reading the getter creates the queue, so mRequestQueue is non-null before ImageLoader
        // and addToRequestQueue use it.
        mRequestQueue = requestQueue
        imageLoader= ImageLoader(mRequestQueue,
            LruBitmapCache(LruBitmapCache.getCacheSize(mCtx)))
    }


    fun <T> addToRequestQueue(req:Request<T>){
        mRequestQueue!!.add(req)
    }


}

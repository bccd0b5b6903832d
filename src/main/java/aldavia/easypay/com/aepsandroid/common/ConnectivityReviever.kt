package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network check used before every server call.
 */
class ConnectivityReviever {

    companion object {
        /**
         * True when the active network can reach the internet (Wi-Fi, mobile data or ethernet).
         */
        @JvmStatic
        fun isNetworkConnected(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}

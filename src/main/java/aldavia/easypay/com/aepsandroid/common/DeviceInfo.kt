package aldavia.easypay.com.aepsandroid.common

import android.content.Context

/**
 * Device details sent with requests. The network check is the one in ConnectivityReviever.
 */
object DeviceInfo {

    @JvmStatic
    fun isInternetConnected(context: Context?): Boolean = ConnectivityReviever.isNetworkConnected(context)
}

package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import com.scottyab.rootbeer.RootBeer

/** Root check of the launch screen (RootBeer). */
object DeviceRootUtils {
    @JvmStatic
    fun isDeviceRootedFromRootBeer(context: Context): Boolean = RootBeer(context).isRooted
}

package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import java.net.NetworkInterface

/**
 * Device helpers for transaction requests.
 */
object AppUtils {

    /**
     * The Wi-Fi interface's hardware address ("AA:BB:…"), else the first interface's that has
     * one; "" when none can be read (Android 10+ hides it from apps).
     */
    @JvmStatic
    fun getMacAddress(context: Context?): String {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            val candidates = interfaces.filter { it.name.equals("wlan0", true) } + interfaces
            candidates.firstNotNullOfOrNull { intf ->
                intf.hardwareAddress?.takeIf { it.isNotEmpty() }
                    ?.joinToString(":") { String.format("%02X", it) }
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}

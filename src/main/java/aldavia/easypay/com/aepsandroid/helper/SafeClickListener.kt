/*
 * Drops clicks that arrive within defaultInterval milliseconds of the last accepted one: with
 * 1000, a tap at 1500 ms after one at 1000 ms is ignored.
 */
package aldavia.easypay.com.aepsandroid.helper

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

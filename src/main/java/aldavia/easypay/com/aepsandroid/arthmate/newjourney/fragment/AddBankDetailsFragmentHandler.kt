/*
 * A callable object that builds a new Handler on the main thread's looper on each call.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import android.os.Handler
import android.os.Looper

internal object AddBankDetailsFragmentHandler: () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}

/*
 * Lets a dialog's window draw behind the status and navigation bars with dark bar icons, and pads
 * a chosen view by the system bar insets so its content stays clear of those bars.
 */
package aldavia.easypay.com.aepsandroid.utils.discrete_view.util

import android.app.Dialog
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

object DialogEdgeToEdgeUtils {

    /**
     * A null dialog, or a dialog whose window is null, is ignored. Setting both appearance flags
     * to true asks for dark bar icons, suited to light content drawn under the bars.
     */
    fun enableEdgeToEdge(dialog: Dialog?) {
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true
        }
    }

    fun applyInsetsToView(view: View) {
        // Each inset pass replaces all four padding values, so any padding set earlier on the view
        // is lost. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = bars.left,
                top = bars.top,
                right = bars.right,
                bottom = bars.bottom
            )
            insets
        }
    }
}

package aldavia.easypay.com.aepsandroid.activities

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * WebChromeClient that removes the popup overlay from its root
 * when the page closes the window.
 */
class PopupChromeClient(
    private val root: ViewGroup,
    private val overlay: FrameLayout
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        root.removeView(overlay)
    }
}

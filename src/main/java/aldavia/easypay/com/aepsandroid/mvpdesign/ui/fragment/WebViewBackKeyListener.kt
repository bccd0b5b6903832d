/*
 * Makes the hardware Back key step back through a WebView's history, consuming the key-down only
 * when an earlier page exists and otherwise letting Back pass on.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

class WebViewBackKeyListener(private val webView: WebView) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return false
    }
}

/*
 * Routes each navigation in a popup WebView by its scheme. Links starting with upi:, intent:, tel:
 * or mailto: become Android intents handed to another app. Every other URL is returned unhandled,
 * so the popup WebView loads it itself.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens upi:, intent:, tel: and mailto: links from the popup WebView
 * in external apps.
 */
class PopupWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The full URL string is needed because the scheme checks below are plain prefix tests.
        // For example, "tel:123" matches "tel:" but "TEL:123" does not.
        val url = request.url.toString()
        "Popup navigating: $url"

        if (url.startsWith("upi:") ||
            url.startsWith("intent:") ||
            url.startsWith("tel:") ||
            url.startsWith("mailto:")
        ) {
            try {
                // An intent: URI carries a whole serialized Intent, so it is parsed rather than
                // wrapped in ACTION_VIEW. The other three schemes are simple data URIs that
                // ACTION_VIEW can open directly.
                val intent = if (url.startsWith("intent:")) {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        // Adding the browsable category and clearing component and selector limits
                        // the parsed intent to activities that accept browsable links, rather than
                        // one explicit class named inside the URI.
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
                // If no app is installed for the scheme, startActivity throws
                // ActivityNotFoundException, which the catch below ignores without a message.
                view.context.startActivity(intent)
            } catch (_: Exception) {
                // No app can handle this link
            }
            // True is returned even when no app opened the link, so the WebView never tries to
            // load these schemes as pages.
            return true
        }
        // Returning false lets the popup WebView load http, https and any other scheme in place.
        return false
    }
}

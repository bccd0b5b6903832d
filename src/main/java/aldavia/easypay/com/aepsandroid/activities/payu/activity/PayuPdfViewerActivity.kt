/*
 * Displays a fixed terms-and-conditions PDF in a WebView by loading it through an online document
 * viewer page, under a toolbar whose back button logs an exit event before leaving.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayuPdfViewerBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import java.net.URLEncoder

class PayuPdfViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayuPdfViewerBinding
    private lateinit var pdfWebView: WebView
    private lateinit var bindingToolbar: ToolbarPayUBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayuPdfViewerBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.ppi_terms_amp_conditions)
        // Only this toolbar button logs SCREEN_EXIT, tagged with the PROFILE_AND_SETTINGS_SCREEN
        // name and CLOSE_PAYUTC. A system Back press leaves without any event, because no
        // lifecycle method here logs one.
        bindingToolbar.ivHomeBack.setOnClickListener {
            var utils: Utils = Utils
            utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_PAYUTC
            )
            onBackPressed()

        }
        // Looked up by id in the content view set above, so this must stay after setContentView.
        pdfWebView = findViewById(R.id.pdfWebView)

        // Load PDF from URL
        val pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
            "https://images.docs-host.example/PPI/300625_PPI+TC.pdf",
            "UTF-8"
        )
        // The PDF address is URL-encoded so its own characters stay inside the url query
        // parameter. JavaScript and DOM storage are enabled for the viewer page, and a plain
        // WebViewClient keeps its link loads inside this WebView instead of an external browser.
        pdfWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(pdfUrl)
        }
    }

}

/*
 * Shows a web page inside the fragment's WebView. The address comes from the "url" string in the
 * fragment's arguments, and JavaScript is switched on before loading. Every URL the page adds to
 * its history is written to the error log under "inWebUrl". With no "url" argument, an alert is
 * shown and nothing loads.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentOndcTermsAnConditionWebViewBinding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

class OndcTermsAnConditionWebView : Fragment() {

    private var _binding: FragmentOndcTermsAnConditionWebViewBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentOndcTermsAnConditionWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("CutPasteId", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val websettings = binding.webViewOndc.settings

        // Set Javascript Enabled
        websettings.javaScriptEnabled =true

        val url = arguments?.getString("url")

        // Null covers both missing arguments and a missing "url" key, and either case takes the
        // alert branch.
        if(url != null){
            binding.webViewOndc.loadUrl(url)
            binding.webViewOndc.webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    Log.e("inWebUrl",url.toString())
                }
            }
        }
        else{
            Utils.showAlert(requireContext(),"Empty Url")
        }
    }
}

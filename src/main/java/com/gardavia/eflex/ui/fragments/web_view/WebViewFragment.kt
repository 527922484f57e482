/*
 * Displays a single web page in the fragment's WebView. The page comes from the "WEB_URL"
 * argument, or from the bundled privacy policy asset when no URL was given. The custom client
 * blocks every link navigation and only logs the URL, so the first page stays on screen. The
 * progress bar is hidden when loading finishes or a request fails, and the back icon delegates to
 * the activity's back handling.
 */
package com.gardavia.eflex.ui.fragments.web_view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gardavia.eflex.databinding.FragmentWebviewBinding
import com.gardavia.eflex.ui.fragments.MainFragment

class WebViewFragment : MainFragment() {

    var mActivity: Activity? = null
    private var _binding: FragmentWebviewBinding? = null
    /**
     * The binding is nullable and every use goes through safe calls, so callbacks that arrive
     * without a view do nothing.
     */
    private val binding get() = _binding;
    private var mUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // Without the key, mUrl stays null and the asset fallback is loaded instead.
        arguments?.let {
            if (it.containsKey("WEB_URL")) {
                mUrl = it.getString("WEB_URL")
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebViewClient()
        binding?.imgBackIcon?.setOnClickListener {
            activity?.onBackPressed()
        }
        mActivity = activity
    }

    /**
     * Set the WebView Client
     */
    private fun setupWebViewClient() {
        binding?.webView?.loadUrl(
            mUrl
                ?: "file:///android_asset/privacy_policy/policy.html"
        )
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.loadsImagesAutomatically = true
        binding?.webView?.webViewClient = MyWebViewClient()
        binding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true cancels the navigation, so tapped links are logged and the current
            // page remains.
            val url = request?.url?.toString()
            Log.e("URL", "" + url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The spinner is hidden only when loading is complete and the fragment is visible. A
            // hidden fragment leaves it as it is.
            if (view.progress == 100 && isVisible) {
                binding?.progressBarWebView?.visibility = View.GONE
            }
        }

        /**
         * This older error overload only logs the failing URL; it leaves the progress bar
         * untouched.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Log.e("webview error", "" + failingUrl)

        }

        /**
         * For the request-based error callback, the spinner is hidden as well, so a failed load
         * doesn't keep it spinning.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.e("webview error", "" + error)
            if (isVisible) {
                binding?.progressBarWebView?.visibility = View.GONE
            }

        }

    }

}

/*
 * Shows a document in the fragment's WebView through the Google Docs viewer, wrapping the URL
 * passed as "WEB_URL". When the "is_for_task_web" flag was passed as true, a navigation to any URL
 * containing "process" finishes the host activity. Every other navigation is logged and blocked.
 * The progress bar is hidden on finish or on a request error, and the back icon delegates to the
 * activity's back handling.
 */
package com.gardavia.eflex.ui.fragments.web_view

import android.app.Activity
import android.net.Uri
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

class WebViewTaskFragment :  MainFragment() {

    var mActivity: Activity? = null
    private var _binding: FragmentWebviewBinding? = null
    private val binding get() = _binding;
    private var mUrl: String? = null
    /**
     * This stays null unless the arguments hold "WEB_URL", and only an explicit true turns on the
     * task behavior.
     */
    private var isForTask:Boolean?=null //Check for process url

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        arguments?.let {
            if (it.containsKey("WEB_URL")) {
                mUrl = it.getString("WEB_URL")
                // The flag is read only alongside "WEB_URL". getBoolean returns false when
                // "is_for_task_web" is absent.
                isForTask = it.getBoolean("is_for_task_web")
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
        // The document URL is encoded as the viewer's url parameter, so its own query parameters
        // stay part of it; a missing URL produces the literal text "null".
        binding?.webView?.loadUrl(
            "https://docs.google.com/viewer?embedded=true&url=${Uri.encode(mUrl)}"
        )
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.loadsImagesAutomatically = true
        // This lets the WebView load file URLs, which the other web fragment doesn't enable.
        binding?.webView?.settings?.allowFileAccess = true
        binding?.webView?.webViewClient = MyWebViewClient()
        binding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            Log.e("URL", "" + url)
            // In task mode, a URL such as one ending in "/task/process" matches the substring
            // test. It finishes the host activity and returns false, so the WebView is allowed to
            // load that URL.
            if(isForTask == true){
                if(url!=null && url.contains("process")){
                    activity?.finish()
                    return false
                }
            }
            // Outside task mode, and for non-matching URLs, returning true cancels the load and
            // the viewer page stays.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The spinner is hidden only when loading is complete and the fragment is visible.
            if (view.progress == 100 && isVisible) {
                binding?.progressBarWebView?.visibility = View.GONE
            }
        }

        /**
         * This older error overload only logs the failing URL.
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
         * The request-based error callback also hides the spinner while the fragment is visible.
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

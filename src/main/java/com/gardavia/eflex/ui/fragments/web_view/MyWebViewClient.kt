/*
 * Hides an optional progress bar once a WebView page has finished at full progress, or when the
 * request-based error callback fires. The older error callback only logs the failing URL.
 */
package com.gardavia.eflex.ui.fragments.web_view

import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * WebView client for pages shown inside a bottom sheet or dialog: it hides the given progress bar
 * once the page has fully loaded or failed. A null progress bar is simply skipped.
 */
class MyWebViewClient(private val progressBar: ProgressBar?) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // onPageFinished can fire for partial loads, so the bar hides only at full progress.
        if (view.progress == 100) {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Older signature, called on API levels before the request-based overload; it only logs.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Concatenating with an empty string turns a null URL into the text "null" before it
        // reaches Log.e.
        Log.e("webview error", "" + failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Log.e("webview error", "" + error)
        // Unlike onPageFinished, this path hides the bar without checking progress. Any error
        // reported through this overload removes it.
        progressBar?.visibility = View.GONE
    }
}

/*
 * Shows one web page in a WebView, with a progress bar and back navigation through the page
 * history. The page comes from the fragment arguments, which are checked in order: a
 * NotificationData under CALENDER, then a NewsMenu under DAILY, then a plain URL under LINK. When
 * the host is a WebActivity, its title is set from that source. Every navigation goes through
 * MyWebViewClient, which sends Play Store and YouTube links to an external app and closes the
 * activity. MyWebChromeClient feeds load progress into the bar. onDestroy clears the cache and
 * destroys the WebView.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.newui.WebActivity

class WebFragment : Fragment() {
    /**
     * This field is assigned in onViewCreated, and onKeyBackPress and onDestroy both read it.
     */
    lateinit var webView: WebView
    private lateinit var mProgressBar: ProgressBar

    companion object {
        val TAG: String = WebFragment::class.java.name
        /**
         * Each factory stores exactly one argument under its own key, and onViewCreated tests
         * those keys in a fixed order.
         */
        fun newInstance(notificationData: NotificationData): WebFragment {
            val bundle = Bundle()
            bundle.putParcelable("CALENDER", notificationData)
            val fragment = WebFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(newsMenu: NewsMenu): WebFragment {
            val bundle = Bundle()
            bundle.putParcelable("DAILY", newsMenu)
            val fragment = WebFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(url: String): WebFragment {
            val bundle = Bundle()
            bundle.putString("LINK", url)
            val fragment = WebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }


    /**
     * Passing true also clears the cache files on disk. The view is destroyed before
     * super.onDestroy.
     */
    override fun onDestroy() {
        webView.clearCache(true)
        webView.destroy()
        super.onDestroy()
    }

    /**
     * The host has to call this itself. It returns true when the back press was used to step back
     * in the WebView history, and false when the caller should handle back normally.
     */
    fun onKeyBackPress(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProgressBar = view.findViewById(R.id.progressBar)
        // A max of 100 matches the 0–100 range that onProgressChanged reports.
        mProgressBar.max = 100

        webView = view.findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        //for on Click Link
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()

        // On SDK 33 and above the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type gives null.
        val notificationData: NotificationData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("CALENDER", NotificationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<android.os.Parcelable>("CALENDER") as? NotificationData
        }
        val newsMenu: NewsMenu? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("DAILY", NewsMenu::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<android.os.Parcelable>("DAILY") as? NewsMenu
        }

        // A notification wins over a news item, and both win over a plain link. The title changes
        // only when the host is a WebActivity.
        if (notificationData != null) {
            webView.loadUrl(notificationData.mLink)
            activity?.let {
                if (it is WebActivity) {
                    it.setTitle(notificationData.mTitle)
                }
            }
        } else if (newsMenu != null) {
            //set readed
            NewsMenuDb.setRead(requireContext(), newsMenu)

            webView.loadUrl(newsMenu.url)
            activity?.let {
                if (it is WebActivity) {
                    it.setTitle(newsMenu.title)
                }
            }
        } else {
            // This fallback expects LINK to be set, and the !! throws if none of the three keys
            // was given. The raw URL is shown as the title.
            val link = requireArguments().getString("LINK")!!
            webView.loadUrl(link)
            activity?.let {
                if (it is WebActivity) {
                    it.setTitle(link)
                }
            }
        }
        // This runs only when saved state exists. It comes after the initial loadUrl, so the
        // restored WebView state is applied over the fresh load.
        savedInstanceState?.let { webView.restoreState(it) }
    }

    /**
     * Both shouldOverrideUrlLoading overloads, the deprecated String one and the
     * WebResourceRequest one, pass their URL to handle. Null arguments return false and let the
     * WebView load the page itself.
     */
    private inner class MyWebViewClient : WebViewClient() {
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url != null && view != null) {
                handle(view, url)
            } else false
        }


        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return if (view != null && request != null) {
                val url = request.url.toString()
                handle(view, url)
            } else {
                false
            }
        }

        private fun handle(view: WebView, url: String): Boolean {
            return if (url.startsWith("https://play.google.com")
                    || url.startsWith("https://www.youtube.com")
                    || url.startsWith("https://youtu.be/")
                    || url.startsWith("https://m.youtube")) {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                activity?.finish()
                true
            } else {
                view.loadUrl(url)
                true
            }
        }

        /**
         * The bar is shown again and reset to zero at the start of every page load, including
         * redirects loaded by handle.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            mProgressBar.visibility = View.VISIBLE
            mProgressBar.progress = 0
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The WebView is made visible once any page finishes. INVISIBLE hides the bar but
            // keeps its space in the layout.
            webView.visibility = View.VISIBLE
            mProgressBar.visibility = View.INVISIBLE
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Each progress update from the WebView is copied straight into the bar.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mProgressBar.progress = newProgress
        }
    }
}

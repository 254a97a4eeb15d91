// Stand-in: the scraper's AdvancedWebView comes from a WebView library that is not served here;
// this plain WebView subclass gives the members the scraper calls.
package com.dorvobex.imdbscrapper.web

import android.app.Activity
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView with the few switches the scraper sets: a page-finished listener, mixed content and a
 * desktop user agent.
 */
class AdvancedWebView(context: Context) : WebView(context) {

    fun setListener(activity: Activity, listener: PageFinishedListener) {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!activity.isFinishing) listener.onPageFinished(url ?: "")
            }
        }
    }

    fun setMixedContentAllowed(allowed: Boolean) {
        settings.mixedContentMode =
            if (allowed) WebSettings.MIXED_CONTENT_ALWAYS_ALLOW else WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    /**
     * Desktop mode sends a desktop browser user agent and lays the page out at desktop width, so
     * IMDb serves its full episode list page.
     */
    fun setDesktopMode(enabled: Boolean) {
        settings.userAgentString = if (enabled) DESKTOP_USER_AGENT else null
        settings.useWideViewPort = enabled
        settings.loadWithOverviewMode = enabled
    }

    companion object {
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
    }
}

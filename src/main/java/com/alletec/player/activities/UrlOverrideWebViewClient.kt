/*
 * Keeps link navigation inside the same WebView by loading each non-null URL there and returning
 * true.
 */
package com.alletec.player.activities

import android.webkit.WebView
import android.webkit.WebViewClient

private class UrlOverrideWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if(view!=null){
                if(url!=null)view.loadUrl(url)
            }
            return true
        }
    }

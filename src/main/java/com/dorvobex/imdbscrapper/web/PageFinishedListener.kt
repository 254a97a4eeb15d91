package com.dorvobex.imdbscrapper.web

/**
 * Told when the WebView has finished loading a page.
 */
interface PageFinishedListener {
    fun onPageFinished(url: String)
}

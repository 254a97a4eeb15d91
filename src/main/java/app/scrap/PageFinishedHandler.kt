/*
 * Once a page finishes loading, reads its HTML and pushes the full page to the JavaScript bridge
 * object named AndroidInterface. The first script only fetches the HTML so handleSourceHtml can
 * pick a second script: a direct send, or one that expands "see more" lists before sending.
 * Whatever object is registered under the name AndroidInterface must offer sendHtml(String), which
 * EpisodeHtmlBridge does. Each finished page load starts this sequence again, so one page can send
 * HTML more than once.
 */
package app.scrap

import com.dorvobex.imdbscrapper.web.AdvancedWebView
import com.dorvobex.imdbscrapper.web.PageFinishedListener

class PageFinishedHandler(
    private val webView: AdvancedWebView
) : PageFinishedListener {
    companion object {
        // Expands the list first when the page has a "see more" button, then sends the page HTML to AndroidInterface
        fun handleSourceHtml(webView: AdvancedWebView, html: String) {
            // The HTML arrives JSON-encoded from evaluateJavascript, but this class name contains
            // no characters that get escaped, so a plain substring check still finds it.
            if (html.contains("ipc-see-more__button")) {
                // Clicks the second "see more" button, waits 5 seconds, then scrolls to any
                // remaining button every 2 seconds until none is left, and only then sends the
                // HTML. With fewer than two buttons the HTML is sent at once.
                webView.evaluateJavascript(
                    """
(function () {
    var elements = document.querySelectorAll(
        '.ipc-btn.ipc-btn--single-padding.ipc-btn--center-align-content.ipc-btn--default-height.ipc-btn--core-base.ipc-btn--theme-base.ipc-btn--button-radius.ipc-btn--on-accent2.ipc-text-button.ipc-see-more__button'
    );
    if (elements.length > 1) {
        elements[1].click(); // Clicks the second element

        setTimeout(function () {
            function scrollToTarget() {
                const targetElement = document.querySelector('.ipc-see-more__button');
                if (targetElement) {
                    targetElement.scrollIntoView({ behavior: 'smooth' });
                    setTimeout(scrollToTarget, 2000);
                } else {
                    var htmlContent = document.documentElement.outerHTML; // Get the full HTML
                    window.AndroidInterface.sendHtml(htmlContent);
                }
            }

            scrollToTarget();

            // Uncomment if needed for additional scrolling logic

        //    var totalHeight = document.body.scrollHeight;
        //    var viewHeight = window.innerHeight;
        //    var isScrolling = false;

        //    function checkScroll() {
        //        totalHeight = document.body.scrollHeight;
        //        viewHeight = window.innerHeight;
        //        var scrollPosition = window.scrollY;
        //        if (scrollPosition + viewHeight < totalHeight) {
        //            isScrolling = true;
        //            window.scrollTo(0, totalHeight);
        //            setTimeout(checkScroll, 2000);
        //        } else {
        //            isScrolling = false;
        //            setTimeout(function () {
        //                var htmlContent = document.documentElement.outerHTML; // Get the full HTML
        //                window.AndroidInterface.sendHtml(htmlContent);
        //            }, 1000);
        //        }
        //    }
        //    checkScroll();
            
            // Alternative delay for sending HTML content
            
        //    setTimeout(function () {
        //        var htmlContent = document.documentElement.outerHTML; // Get the full HTML
        //        window.AndroidInterface.sendHtml(htmlContent);
        //    }, 5000); // Give some time to ensure scroll is complete
            
        }, 5000);
    } else {
        window.AndroidInterface.sendHtml(document.documentElement.outerHTML);
    }
})();
                                     """
                ) { _ ->
                }
            } else {
                // No expandable list, so the current HTML is sent at once.
                webView.evaluateJavascript(
                    """
                    (function() {
                            var htmlContent = document.documentElement.outerHTML;
                            window.AndroidInterface.sendHtml(htmlContent);
                    })();
                    """
                ) { _ ->
                }
            }
        }
    }

    /**
     * Called for each finished page load; the result goes to the bridge, not back to this
     * listener.
     */
    override fun onPageFinished(url: String) {
        // evaluateJavascript returns the script's value as a JSON string literal, with quotes
        // escaped, on its callback rather than synchronously.
        webView.evaluateJavascript(
            "(function() { return document.documentElement.outerHTML; })();"
        ) { html ->
            handleSourceHtml(webView, html)
        }
    }
}

/*
 * Serves as a shared base for fragments. It holds the app-wide AppUtils state, the analytics
 * facade and an image loader, owns a progress dialog tied to the host activity, and adjusts a few
 * hint views for TV. onCreate sets up the image loader and the dialog, so the loader helpers do
 * nothing before it runs and imageLoader must not be read earlier. The TV adjustment runs in both
 * onCreate and onViewCreated, but only the second call can find views, since a fragment has no
 * view during onCreate.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcountly.CountlyFacade
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.ProgressLoader
import app.ui.ViewUtils
import imaging.ImageLoader
import injection.ImageLoaderProvider

open class BaseFragment : Fragment() {
    /**
     * Evaluated on the runtime class, so each subclass logs under its own simple name.
     */
    val logTag = javaClass.simpleName
    var config: AppUtils = AppUtils.instance()
    var countly: CountlyFacade = PurpleSDK.getCountly()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    private var loaderDialog: ProgressLoader? = null
    /**
     * Acts only when config.isTv is true: hides the header, focus-hint and action-hint texts, and
     * gives both hint texts the focus colour background. Each step rechecks view and the id, so
     * layouts lacking any of these views are skipped without error.
     */
    private fun updateFocusColors() {
        if (config.isTv) {
            if (view != null && view!!.findViewById<View?>(AppResources.ViewIds.headerText) != null) {
                ViewUtils.hide(view!!.findViewById<View>(AppResources.ViewIds.headerText) as TextView)
            }
            if (view != null && view!!.findViewById<View?>(AppResources.ViewIds.focusHintText) != null) {
                ViewUtils.hide(view!!.findViewById<View>(AppResources.ViewIds.focusHintText) as TextView)
            }
            if (view != null && view!!.findViewById<View?>(AppResources.ViewIds.focusHintText) != null) {
                (view!!.findViewById<View>(AppResources.ViewIds.focusHintText) as TextView).setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        AppResources.Colors.colorFocus, null
                    )
                )
            }
            if (view != null && view!!.findViewById<View?>(AppResources.ViewIds.actionHintText) != null) {
                ViewUtils.hide(view!!.findViewById<View>(AppResources.ViewIds.actionHintText) as TextView)
            }
            if (view != null && view!!.findViewById<View?>(AppResources.ViewIds.actionHintText) != null) {
                (view!!.findViewById<View>(AppResources.ViewIds.actionHintText) as TextView).setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources, AppResources.Colors.colorFocus, null
                    )
                )
            }
        }
    }

    private fun initLoaderDialog() {
        // requireActivity throws when the fragment is detached; onCreate is the only caller, and
        // the fragment is attached by then.
        loaderDialog = ProgressLoader(requireActivity())
    }

    fun setLegalText(textView: TextView) {
        // legal_msg is rendered as HTML in compact mode, so tags such as links or bold show as
        // styled text; this two-argument fromHtml needs API 24 or later.
        textView.text = Html.fromHtml(config.configModel.legal_msg, Html.FROM_HTML_MODE_COMPACT)
        // Shown only on TV; elsewhere the view keeps whatever visibility its layout gives it.
        if (config.isTv) ViewUtils.show(textView)
    }

    fun showSpinnerLoader() {
        loaderDialog?.showSpinner()
    }

    fun showLoader(loaderText: String) {
        loaderDialog?.showWithMessage(loaderText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader = ImageLoaderProvider.instance()
        initLoaderDialog()
        updateFocusColors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFocusColors()
    }

    fun updateLoaderText(loaderText: String) {
        // Does nothing if the dialog was never created, like the other loader helpers.
        if (loaderDialog != null) loaderDialog!!.setMessageText(loaderText)
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the window holding the given view; flag 0 hides the
        // keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same value as logTag, under the name callers expect for a log tag.
     */
    val TAG: String
        get() = logTag

    /** The app state (config, session, device). */
    fun getAppConfig(): AppUtils = config

    /**
     * The config property already produces a JVM getter named getConfig, so this function is
     * renamed to appConfig for Java callers to avoid a clashing signature.
     */
    @JvmName("appConfig")
    fun getConfig(): AppUtils = config

    fun dismissLoader() {
        if (loaderDialog != null) loaderDialog!!.dismissSafely()
    }
}

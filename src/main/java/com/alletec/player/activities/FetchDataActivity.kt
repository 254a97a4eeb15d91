/*
 * Runs a content refresh screen. It reads a FetchDataModel from the launching intent, picks the
 * type to start with, and fetches live TV, EPG, movies and series through the SDK, either one type
 * alone or as a chain. fetchMediaByType runs the first fetch without asking. Each later step goes
 * through startFetch, which shows a skip dialog and, on confirm, fetches that type and hands the
 * next label back to startFetch. hideAllProgress, startProgressAnimation and focusProgressView
 * drive the progress rows, updateIndicatorViews marks results, and finishAndNavigate leaves the
 * screen, while fetchDataModel and the shared AppConstants stream type carry state across the
 * callbacks.
 */
package com.alletec.player.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.RefreshDataViewModel
import databinding.FetchDataBinding
import app.ui.Navigator
import app.ui.StringUtils
import app.ui.ViewUtils
import app.ui.formatLastUpdate
import org.koin.androidx.viewmodel.ext.android.viewModel
import constants.PrefKey
import kotlin.system.exitProcess

class FetchDataActivity : BaseActivity() {

    /**
     * Supplied lazily by Koin. loadRefreshData in onCreate fills refreshDataListData, which
     * observeRefreshData reads to show each type's stored last-update time.
     */
    private val viewModel by viewModel<RefreshDataViewModel>()

    /**
     * Assigned in onCreate before any other method runs, and every view access in this class goes
     * through it, so no view code may run before inflation.
     */
    private lateinit var binding: FetchDataBinding

    /**
     * Starts as a default model and is replaced in loadIntentData when the intent carries
     * FETCH_DATA_MODEL. Its flags (isRefreshAll, isRefreshEpg, isJumpToDashboard, isFromDashboard)
     * decide how far the fetch chain goes and where the screen exits to.
     */
    var fetchDataModel = FetchDataModel()

    private fun showStreamTypeProgress() {
        when (AppConstants.instance.streamType) {
            PSStreamType.LIVE -> {
                startFetch(resources.getString(R.string.str_epg), true)
            }

            PSStreamType.EPG -> {
                startFetch(resources.getString(R.string.str_movie), true)
            }

            PSStreamType.VOD -> {
                startFetch(resources.getString(R.string.str_series), true)
            }

            PSStreamType.SERIES -> {
                dismissLoader()
                binding.progressSeries.visibility = View.GONE
                binding.progressSeries.clearAnimation()
                binding.layoutProgressSeries.isSelected = true
                finishAndNavigate()
            }

            else -> {}
        }
    }

    /**
     * Reads the launch request and starts the first fetch. When the intent has no extras at all,
     * nothing below runs and the screen stays with every progress row hidden, as hideHeaderIcons
     * left it.
     */
    private fun loadIntentData() {
        val extras = intent.extras
        if (extras != null) {
            if (intent.hasExtra("FETCH_DATA_MODEL")) {

                // Both branches fall back to a fresh FetchDataModel when the extra comes back
                // null, so fetchDataModel is never null after this point.
                fetchDataModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")
                        ?: FetchDataModel()
                } else {
                    extras.getParcelable<FetchDataModel>("FETCH_DATA_MODEL") ?: FetchDataModel()
                }
            }
            // Clears the M3U login flag in prefs on every launch that carries extras, before any
            // fetch starts.
            Prefs.instance.put(PrefKey.KEY_IS_M3U_LOGIN, false)

            // A missing or empty media type means a full refresh, and the chain then starts at
            // LIVE and continues through EPG, movies and series.
            if (fetchDataModel.mediaType == null || StringUtils.isEmpty(fetchDataModel.mediaType)) {
                fetchDataModel.isRefreshAll = true
                fetchDataModel.mediaType = "LIVE"
            }

            // Mirrors the text media type into the shared AppConstants stream type. For example,
            // mediaType "EPG" sets PSStreamType.EPG, while an unrecognised value such as "RADIO"
            // sets VOD.
            AppConstants.instance.streamType = when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                PSStreamType.EPG.toString() -> PSStreamType.EPG
                PSStreamType.VOD.toString() -> PSStreamType.VOD
                PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                // any other media type falls back to VOD
                else -> PSStreamType.VOD
            }

            // The progress UI is prepared before the request goes out, so the matching row is
            // already spinning and focused when the first fetch starts.
            updateProgressTexts()
            fetchMediaByType()
        }
    }

    /**
     * Stops every spinner and returns all four rows to normal scale. It leaves the row layouts'
     * visibility untouched, so rows shown earlier stay on screen.
     */
    private fun hideAllProgress() {
        binding.progressLiveTv.visibility = View.GONE
        binding.progressLiveTv.clearAnimation()

        binding.progressEpg.visibility = View.GONE
        binding.progressEpg.clearAnimation()

        binding.progressMovie.visibility = View.GONE
        binding.progressMovie.clearAnimation()

        binding.progressSeries.visibility = View.GONE
        binding.progressSeries.clearAnimation()

        FocusAnimator.scale(binding.layoutProgressLiveTv, 1.0f)
        FocusAnimator.scale(binding.layoutProgressEpg, 1.0f)
        FocusAnimator.scale(binding.layoutProgressMovie, 1.0f)
        FocusAnimator.scale(binding.layoutProgressSeries, 1.0f)
    }

    private fun sendRefreshModel(type: PSStreamType, flag: Int) {
        val data = RefreshDataModel()
        data.connectionId = prefs.getConnectionInfo().uid
        data.count = flag
    }

    /**
     * Shows the row layout, moves focus to it and enlarges it to 1.2x. This is also what makes a
     * single-type row visible, because hideHeaderIcons hid all rows and updateProgressTexts shows
     * all four only for a full refresh.
     */
    private fun focusProgressView(prgsView: View, index: Int) {
        prgsView.visibility = View.VISIBLE
        prgsView.requestFocus()
        FocusAnimator.scale(prgsView, 1.2f)
    }

    /**
     * Clears every other spinner first, so only the row passed in rotates.
     */
    private fun startProgressAnimation(txtString: String, prgView: View, index: Int) {
        hideAllProgress()
        prgView.visibility = View.VISIBLE

        // The loaded rotate animation has its duration and interpolator overridden here, so each
        // cycle takes one second at constant speed whatever the resource itself sets.
        val rotateAnimation = AnimationUtils.loadAnimation(this@FetchDataActivity, R.anim.rotate)
        rotateAnimation.duration = 1000 // Animation duration in milliseconds
        rotateAnimation.interpolator = LinearInterpolator() // Linear interpolation for constant rotation speed

        prgView.startAnimation(rotateAnimation)

        // When heading to the dashboard the message stays generic. Otherwise the "%%" marker in
        // the fetching string is replaced by the label, so the VOD step shows the movie label.
        binding.txtMessage.text = if (fetchDataModel.isJumpToDashboard) {
            resources.getString(R.string.str_preparing_dashboard)
        } else {
            resources.getString(R.string.str_fetching).replace("%%", txtString)
        }
    }

    /**
     * Sets up the first progress row so it matches the fetch that fetchMediaByType is about to
     * start.
     */
    private fun updateProgressTexts() {
        binding.txtMessage.text = if (fetchDataModel.isJumpToDashboard) {
            resources.getString(R.string.str_preparing_dashboard)
        } else {
            resources.getString(R.string.str_fetching).replace("%%", resources.getString(R.string.str_live_tv))
        }

        when {
            // A full refresh shows all four rows up front and puts the spinner on live TV,
            // matching the LIVE default that loadIntentData sets for an empty media type.
            fetchDataModel.isRefreshAll -> {
                binding.layoutProgressLiveTv.visibility = View.VISIBLE
                binding.layoutProgressEpg.visibility = View.VISIBLE
                binding.layoutProgressMovie.visibility = View.VISIBLE
                binding.layoutProgressSeries.visibility = View.VISIBLE

                startProgressAnimation(resources.getString(R.string.str_live_tv), binding.progressLiveTv, 1)
                focusProgressView(binding.layoutProgressLiveTv, 1)
            }

            else -> when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> {
                    startProgressAnimation(resources.getString(R.string.str_live_tv), binding.progressLiveTv, 2)
                    // For an EPG follow-up after live TV, the EPG row is shown now so that the
                    // later startFetch step has a visible row to focus.
                    if (fetchDataModel.isRefreshEpg) {
                        binding.layoutProgressEpg.visibility = View.VISIBLE
                    }
                    focusProgressView(binding.layoutProgressLiveTv, 2)
                }

                PSStreamType.EPG.toString() -> {
                    startProgressAnimation(resources.getString(R.string.str_epg), binding.progressEpg, 10)
                    focusProgressView(binding.layoutProgressEpg, 10)
                }

                PSStreamType.VOD.toString() -> {
                    startProgressAnimation(resources.getString(R.string.str_movie), binding.progressMovie, 3)
                    focusProgressView(binding.layoutProgressMovie, 3)
                }

                PSStreamType.SERIES.toString() -> {
                    startProgressAnimation(resources.getString(R.string.str_series), binding.progressSeries, 4)
                    focusProgressView(binding.layoutProgressSeries, 4)
                }
            }
        }
    }

    /**
     * On TV devices the three type buttons get a fixed text size of 16. Other devices keep the
     * sizes from the layout.
     */
    private fun setButtonTextSize() {
        if (prefs.isTv) {
            ViewUtils.setTextSize(binding.btnLiveTv, 16)
            ViewUtils.setTextSize(binding.btnMovie, 16)
            ViewUtils.setTextSize(binding.btnSeries, 16)
        }
    }

    /**
     * Fills each row's last-update text from the stored refresh records. A null or empty list
     * leaves the texts unchanged, and records of other stream types are ignored. A successful
     * fetch later overwrites the matching text through updateIndicatorViews.
     */
    private fun observeRefreshData() {
        viewModel.refreshDataListData.observe(this@FetchDataActivity) {
            if (it != null && it.isNotEmpty()) {
                for (data in it) {
                    when (data.streamType) {
                        PSStreamType.LIVE -> {
                            binding.txtLiveTvUpdate.text = formatLastUpdate(data.updated_at)
                        }

                        PSStreamType.EPG -> {
                            binding.txtEpgUpdate.text = formatLastUpdate(data.updated_at)
                        }

                        PSStreamType.VOD -> {
                            binding.txtMovieUpdate.text = formatLastUpdate(data.updated_at)
                        }

                        PSStreamType.SERIES -> {
                            binding.txtSeriesUpdate.text = formatLastUpdate(data.updated_at)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun setLastUpdateToday(txtView: TextView) {
        txtView.text = "Last update: Today"
    }

    /**
     * Runs one step after the first fetch. str is the label of the type to fetch next, and it is
     * compared against the string resources to pick the row, the skip target and the fetch.
     */
    private fun startFetch(str: String, isError: Boolean = false) {
        hideAllProgress()
        // When neither a full refresh nor an EPG follow-up was asked for, there is no next step.
        // The screen reports completion and exits with isError true, which leaves the series row
        // unmarked.
        if (!(fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg)) {
            Navigator.showToast(this@FetchDataActivity, R.string.str_refresh_completed)
            finishAndNavigate(true)
        } else {
            // Highlights the row of the upcoming type while the dialog waits for a choice.
            if (str == resources.getString(R.string.str_epg)) {
                focusProgressView(binding.layoutProgressEpg, 10)
            } else if (str == resources.getString(R.string.str_movie)) {
                focusProgressView(binding.layoutProgressMovie, 10)
            } else if (str == resources.getString(R.string.str_series)) {
                focusProgressView(binding.layoutProgressSeries, 11)
            }

            // Skipping moves on without fetching: EPG goes to movies, movies go to series, and
            // series ends the chain. An EPG-only refresh ends as soon as its step is skipped.
            SkipDialog.Builder().withMessage(str).withSecondaryListener {
                if (fetchDataModel.isRefreshEpg) {
                    finishAndNavigate(true)
                } else {
                    if (str == resources.getString(R.string.str_epg)) {
                        startFetch(resources.getString(R.string.str_movie))
                    } else if (str == resources.getString(R.string.str_movie)) {
                        startFetch(resources.getString(R.string.str_series))
                    } else {
                        finishAndNavigate(true)
                    }
                }
            }.withPrimaryListener {
                // Confirming fetches the labelled type. Any label other than EPG or movies falls
                // through to the series branch.
                when {
                    str == resources.getString(R.string.str_epg) -> {
                        startProgressAnimation(resources.getString(R.string.str_epg), binding.progressEpg, 7)
                        focusProgressView(binding.layoutProgressEpg, 7)
                        // The shared stream type follows the step now running, so it always names
                        // the type currently being fetched.
                        AppConstants.instance.streamType = PSStreamType.EPG
                        // Success and failure continue the same way: a full refresh moves on to
                        // movies and anything else ends here. Only success marks the EPG row done.
                        PurpleSDK.fetchEpg().onResponse {
                            updateIndicatorViews(binding.imgEpgDone, binding.imgEpg, binding.btnEpg, binding.txtEpgUpdate, isError)
                            if (fetchDataModel.isRefreshAll) {
                                startFetch(resources.getString(R.string.str_movie))
                            } else {
                                finishAndNavigate()
                            }
                        }.onError {
                            Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                            if (fetchDataModel.isRefreshAll) {
                                startFetch(resources.getString(R.string.str_movie))
                            } else {
                                finishAndNavigate()
                            }
                        }.execute()
                    }

                    str == resources.getString(R.string.str_movie) -> {
                        startProgressAnimation(resources.getString(R.string.str_movie), binding.progressMovie, 5)
                        focusProgressView(binding.layoutProgressMovie, 5)
                        AppConstants.instance.streamType = PSStreamType.VOD
                        PurpleSDK.fetchVod().onResponse {
                            updateIndicatorViews(binding.imgMovieDone, binding.imgMovie, binding.btnMovie, binding.txtMovieUpdate, isError)
                            if (fetchDataModel.isRefreshAll) {
                                startFetch(resources.getString(R.string.str_series))
                            } else {
                                finishAndNavigate()
                            }
                        }.onError {
                            // The movie and series error handlers post their work to the main
                            // looper before showing toasts or touching views.
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                                if (fetchDataModel.isRefreshAll) {
                                    startFetch(resources.getString(R.string.str_series))
                                } else {
                                    finishAndNavigate()
                                }
                            }
                        }.execute()
                    }

                    else -> {
                        // Series is the last type, so both outcomes below end the screen.
                        startProgressAnimation(resources.getString(R.string.str_series), binding.progressSeries, 6)
                        focusProgressView(binding.layoutProgressSeries, 6)
                        AppConstants.instance.streamType = PSStreamType.SERIES
                        PurpleSDK.fetchSeries().onResponse {
                            updateIndicatorViews(binding.imgSeriesDone, binding.imgSeries, binding.btnSeries, binding.txtSeriesUpdate, isError)
                            finishAndNavigate()
                        }.onError {
                            Handler(Looper.getMainLooper()).post {
                                Navigator.showToast(this@FetchDataActivity, R.string.str_fetch_failed)
                                finishAndNavigate()
                            }
                        }.execute()
                    }
                }
            }.build(this)
        }
    }

    /**
     * Back never simply closes this screen; it asks for confirmation first. Yes finishes this
     * task's activities and ends the process, which also stops any fetch still running. No only
     * closes the dialog.
     */
    override fun onBackPressed() {
        CommonDialog.Builder().withMessage(resources.getString(R.string.str_exit_message)).withTitle(resources.getString(R.string.str_exit_title)).withButton1(resources.getString(R.string.str_yes)) {
            finishAffinity()
            exitProcess(0)
        }.withButton2(resources.getString(R.string.str_no)) {

        }.create(this@FetchDataActivity)
    }

    /**
     * Order matters here. The binding must exist before any view call, the fetching flag and
     * stored refresh data are set up before the fetch, and the observer is attached before
     * loadIntentData starts the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FetchDataBinding.inflate(layoutInflater)
        val layoutView = binding.root
        addContentWithLogo(layoutView)

        keepScreenOn()

        // Marks a fetch as running in prefs before any request goes out.
        prefs.setFetching(true)

        viewModel.loadRefreshData()

        toggleLoader(false)
        setButtonTextSize()
        hideHeaderIcons()
        observeRefreshData()
        loadIntentData()
    }

    /**
     * Besides trimming the header, this hides all four progress rows. updateProgressTexts and
     * focusProgressView later show only the rows the chosen refresh needs.
     */
    private fun hideHeaderIcons() {
        bindViews()
        binding.header.imgHeaderParentalLock.visibility = View.GONE
        binding.header.imgHeaderRefreshData.visibility = View.GONE
        binding.header.imgWifi.visibility = View.GONE
        binding.header.imgHeaderRemoveAds.visibility = View.GONE
        binding.header.btnSetting.visibility = View.GONE
        binding.header.imgHeaderSwitchProfile.visibility = View.GONE
        binding.header.imgHeaderAnnouncement.visibility = View.GONE
        binding.header.txtAnnouncementCount.visibility = View.GONE

        setHeaderTitle(resources.getString(R.string.str_refresh_data))
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressEpg.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
    }


    /**
     * Starts the first fetch for mediaType without showing a dialog. Any next step goes through
     * startFetch, and a media type outside these four starts nothing.
     */
    private fun fetchMediaByType() {
        when (fetchDataModel.mediaType) {
            PSStreamType.LIVE.toString() -> {
                PurpleSDK.fetchLiveTv().onResponse {
                    updateIndicatorViews(binding.imgLiveTvDone, binding.imgLiveTv, binding.btnLiveTv, binding.txtLiveTvUpdate, false)
                    // On success, an EPG follow-up also continues to EPG, not only a full refresh.
                    if (fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg) {
                        startFetch(resources.getString(R.string.str_epg))
                    } else {
                        finishAndNavigate()
                    }
                }.onError {
                    // The callback is moved to the main looper before the toast and any view
                    // changes.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                        // On failure only a full refresh continues, so an EPG-only refresh ends
                        // after a failed live fetch.
                        if (fetchDataModel.isRefreshAll) {
                            startFetch(resources.getString(R.string.str_epg))
                        } else {
                            finishAndNavigate()
                        }
                    }
                }.execute()
            }

            PSStreamType.VOD.toString() -> {
                PurpleSDK.fetchVod().onResponse {
                    updateIndicatorViews(binding.imgMovieDone, binding.imgMovie, binding.btnMovie, binding.txtMovieUpdate, false)
                    if (fetchDataModel.isRefreshAll) {
                        startFetch(resources.getString(R.string.str_series))
                    } else {
                        finishAndNavigate()
                    }
                }.onError {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                        if (fetchDataModel.isRefreshAll) {
                            startFetch(resources.getString(R.string.str_series))
                        } else {
                            finishAndNavigate()
                        }
                    }
                }.execute()
            }

            PSStreamType.SERIES.toString() -> {
                // Series is the last type, so both outcomes end the screen. Unlike the other
                // branches, it does not mark its row done.
                PurpleSDK.fetchSeries().onResponse {
                    finishAndNavigate()
                }.onError {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                        finishAndNavigate()
                    }
                }.execute()
            }

            PSStreamType.EPG.toString() -> {
                PurpleSDK.fetchEpg().onResponse {
                    updateIndicatorViews(binding.imgEpgDone, binding.imgEpg, binding.btnEpg, binding.txtEpgUpdate, false)
                    if (fetchDataModel.isRefreshAll) {
                        startFetch(resources.getString(R.string.str_movie))
                    } else {
                        finishAndNavigate()
                    }
                }.onError {
                    // This EPG error handler shows its toast directly in the callback, with no hop
                    // to the main looper.
                    Toast.makeText(context, R.string.str_fetch_failed, Toast.LENGTH_SHORT).show()
                    if (fetchDataModel.isRefreshAll) {
                        startFetch(resources.getString(R.string.str_movie))
                    } else {
                        finishAndNavigate()
                    }
                }.execute()
            }
        }
    }

    /**
     * Marks a type as handled. On success the done check shows, the title takes the done colour
     * and the time reads just now. On error the check hides and the time shows the error text. The
     * icon takes the done tint in both cases.
     */
    private fun updateIndicatorViews(doneImg: ImageView, img: ImageView, title: TextView, txtTime: TextView, isError: Boolean) {
        doneImg.visibility = if (!isError) View.VISIBLE else View.GONE
        img.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_done))
        if (!isError) {
            title.setTextColor(ContextCompat.getColor(this, R.color.color_done))
        }
        txtTime.text = if (isError) resources.getString(R.string.error) else resources.getString(R.string.last_updated_just_now)
    }

    /**
     * Leaves the screen. isError only decides whether the series row is marked done and selected
     * first; for example, the completion path in startFetch passes true and leaves it unmarked.
     */
    private fun finishAndNavigate(isError: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!isError) {
                binding.imgSeriesDone.visibility = View.VISIBLE
                binding.layoutProgressSeries.isSelected = true
            }
            dismissLoader()
            // Opens the dashboard before finishing, so the user lands there rather than on the
            // screen that launched this one.
            Navigator.openDashboard(this@FetchDataActivity, false)
            finish()
        } else {
            if (fetchDataModel.isFromDashboard) {
                // Emits the starting media type, not the last type fetched. For example, a full
                // refresh started from an empty type emits "LIVE", and a null type is sent as an
                // empty string.
                prefs.getRefreshTypeSubject().onNext(fetchDataModel.mediaType ?: "")
            }
            if (!isError) {
                binding.imgSeriesDone.visibility = View.VISIBLE
                binding.layoutProgressSeries.isSelected = true
            }
            dismissLoader()
            finish()
        }
    }

    private fun onFetchFinished(isError: Boolean) {
        dismissLoader()
        if (fetchDataModel.fromMain && isError) {
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll) {
                    Toast.makeText(this, resources.getString(R.string.data_set_refresh_cancelled), Toast.LENGTH_SHORT).show()
                }
                finish()
            } else if (fetchDataModel.isJumpToDashboard) {
                return
            } else {
                if (fetchDataModel.isRefreshAll) {
                    Toast.makeText(this, resources.getString(R.string.data_set_refresh_cancelled), Toast.LENGTH_SHORT).show()
                }
                finish()
            }
        } else {
            Navigator.openLiveStream(this, PSStreamType.LIVE)
            finish()
        }
    }
}

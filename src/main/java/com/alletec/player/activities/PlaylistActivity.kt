/*
 * Lists the saved playlist connections in a horizontal grid, with an add tile at the end, and lets
 * the user switch to one, delete one or add a new one. On create it registers an observer on the
 * view model's playlists before posting a delayed reload, and each emission rebuilds the adapter
 * from scratch. Choosing a connection stores its details in preferences, switches the SDK profile
 * and then counts live TV, VOD and series rows to pick between the home screen and the dashboard.
 * Back first leaves delete mode and otherwise offers to end the whole process.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.BaseGridView
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcountly.trackScreen
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.adapters.PlaylistAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.PlaylistViewModel
import constants.PrefKey
import databinding.ActivityPlaylistBinding
import extensions.navigateToCodeMode
import extensions.navigateToHome
import extensions.openDashboard
import app.ui.setupHorizontalGrid
import extensions.showToast
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistActivity : BaseActivity() {

    private val viewModel: PlaylistViewModel by viewModel()

    private lateinit var binding: ActivityPlaylistBinding

    /**
     * Replaced by a new instance on every playlist emission, so edit mode set on an earlier
     * adapter does not carry over.
     */
    private var adapter: PlaylistAdapter? = null
    private var isFromSetting: Boolean = false

    /**
     * Holds the connection the user picked last; its uid is the profile handed to the SDK switch.
     */
    private var connectionInfoModel: ConnectionInfoModel = ConnectionInfoModel()
    private var isValidateCode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)

        // Copies the SDK's current connection, if there is one, into the shared connection model
        // before the list loads.
        PurpleSDK.getConnection()?.let { connectionModel.saveConnection(it) }
        trackScreen(analytics, "PLAYLIST")

        refreshTextLayout()

        initData()

        connectionModel.connected = true
        showLoader()

        Prefs.save(PrefKey.KEY_IS_LAUNCH_PLAYLIST,true)

        // Each flag is read only when its extra is present, so a missing extra keeps the false
        // default.
        intent?.let { intentData ->
            if (intentData.hasExtra("isFromSetting")) {
                isFromSetting = intentData.getBooleanExtra("isFromSetting", false)
            }
            if (intentData.hasExtra("isValidateCode")) {
                isValidateCode = intentData.getBooleanExtra("isValidateCode", false)
            }
        }

        // The observer is registered before the delayed reload below, so the emission that reload
        // triggers reaches setAdapter.
        observePlaylists()

        Handler(Looper.getMainLooper()).postDelayed({
            reloadPlaylists()
        }, 700L)

        binding.header.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Turns on delete mode for the current adapter; item clicks then arrive with isEdit true.
        binding.linearDelete.setOnClickListener {
            adapter?.editMode = true
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setAdapter(list: ArrayList<BaseModel>) {
        // Visibility is decided before the add tile is appended, so the delete control shows only
        // when real playlists exist.
        binding.linearDelete.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // The add tile is always the last item, even for an empty list.
        list.add(CustomModel("Add Playlist"))

        adapter = PlaylistAdapter(
            this,
            connectionModel.isMaskDetails(),
            list,
            { clickedItem ->
                when (clickedItem) {
                    is ConnectionInfoModel -> {
                        val urlParts = clickedItem.domainUrl?.split("//")

                        // Show the scheme and mask every character of the rest of the URL
                        urlParts?.takeIf { it.size > 1 }?.let { parts ->
                            val url = parts[1]
                            var newUrl = parts[1]
                            for (c in url) {
                                newUrl = newUrl.replace(c.toString(), "*")
                            }
                            binding.tvDomainUrl.text = parts[0] + "//" + newUrl
                        }
                    }
                    is CustomModel -> {
                        binding.tvDomainUrl.text = ""
                    }
                }
            },
            { baseItem, isEdit ->
                when (baseItem) {
                    is ConnectionInfoModel -> {
                        // In delete mode a click asks for confirmation; otherwise it switches to
                        // this playlist.
                        if (isEdit) {
                            CommonDialog.Builder()
                                .withMessage(resources.getString(R.string.delete_playlist_message))
                                .withTitle(getString(R.string.delete_playlist))
                                .withButton1(getString(R.string.yes)) {
                                    showLoader()
                                    adapter?.editMode = false
                                    // The row is deleted synchronously, then the reload is delayed
                                    // by 700 ms and its emission rebuilds the grid.
                                    PurpleSDK.db.connection().deleteConnectionOnMainThread(baseItem.uid)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        viewModel.reload()
                                    }, 700L)
                                }
                                .withButton2(getString(R.string.no)) {

                                }
                                .create(this)
                        } else {
                            // These values are saved before the switch starts, so they stay saved
                            // even if the switch fails.
                            Prefs.save(PrefKey.PlaylistName, baseItem.playlistName.orEmpty())
                            Prefs.save(PrefKey.KEY_BASE_URL, baseItem.domainUrl.orEmpty())
                            Prefs.save(PrefKey.UserName, baseItem.username.orEmpty())
                            Prefs.save(PrefKey.Password, baseItem.password.orEmpty())
                            showLoader()
                            connectionInfoModel = baseItem

                            // On success the three DAO counts run nested, each inside the previous
                            // callback, so the decision below sees all three totals.
                            PurpleSDK.switchProfile(connectionInfoModel.uid).onResponse { success ->
                                PurpleSDK.getConnection()?.let { connectionModel.saveConnection(it) }
                                PurpleSDK.db.liveTv().let { dao ->
                                    dao.searchAndSortCount { totalLCount ->
                                        PurpleSDK.db.vod().let { dao1 ->
                                            dao1.searchAndSortCount { totalMCount ->
                                                PurpleSDK.db.series().let { dao2 ->
                                                    dao2.searchAndSortCount { totalSCount ->
                                                        Prefs.save(PrefKey.KEY_SWITCH_PLAYLIST, false)
                                                        // Any nonzero count opens home; if all three are
                                                        // zero, the dashboard opens with flags that ask it
                                                        // to fetch and jump straight to the dashboard.
                                                        if (totalLCount > 0 || totalMCount > 0 || totalSCount > 0) {
                                                            navigateToHome(this@PlaylistActivity, true)
                                                        } else {
                                                            val fromModel = FetchDataModel()
                                                            fromModel.isFromMain = true
                                                            fromModel.isFromSetting = false
                                                            fromModel.isJumpToDashboard = true
                                                            openDashboard(this@PlaylistActivity, fromModel, true)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }.onError {
                                dismissLoader()
                                // Error codes 2 and 4 get their own messages; any other code shows
                                // the generic switch failure.
                                when (it.errorCode) {
                                    2 -> {
                                        Toast.makeText(mContext, R.string.profile_error_code_2, Toast.LENGTH_SHORT).show()
                                    }
                                    4 -> {
                                        Toast.makeText(mContext, R.string.profile_error_code_4, Toast.LENGTH_SHORT).show()
                                    }
                                    else -> {
                                        Toast.makeText(mContext, R.string.profile_switch_failed, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }.execute()
                        }
                    }
                    is CustomModel -> {
                        if (isEdit) {
                            showToast(this, getString(R.string.cannot_delete_item))
                        } else if (baseItem.title == "Add Playlist") {
                            // Only the last navigation argument changes with the universal
                            // code-mode setting; this screen is finished either way.
                            if (PurpleSDK.getCodeModeConfigurations().universal) {
                                navigateToCodeMode(this, true, isFromSetting, 9)
                            } else {
                                navigateToCodeMode(this, true, isFromSetting, 10)
                            }
                            this@PlaylistActivity.finish()
                        }
                    }
                }
            }
        )
        // Leanback grid setup; focus is requested so D-pad input lands on the new adapter's items.
        binding.hgvPlaylist.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
        binding.hgvPlaylist.setupHorizontalGrid()
        binding.hgvPlaylist.adapter = adapter
        binding.hgvPlaylist.requestFocus()
    }

    private fun initData() {
        connectionModel.isMaskDetails()
    }

    /**
     * Called once, 700 ms after onCreate; results arrive through the observer, not a return value.
     */
    private fun reloadPlaylists() {
        viewModel.reload()
    }


    private fun observePlaylists() {
        viewModel.playlists().observe(this) { connectionInfoList ->
            dismissLoader()
            // A null emission becomes an empty list, so the grid still shows the add tile and the
            // delete control is hidden.
            val list = connectionInfoList?.let { ArrayList<BaseModel>(it) } ?: arrayListOf<BaseModel>()
            setAdapter(list)
        }
    }

    override fun onBackPressed() {
        // The first back press only leaves delete mode; a later one opens the exit dialog.
        if (adapter?.editMode == true) {
            adapter?.editMode = false
        } else {
            CommonDialog.Builder()
                .withMessage(resources.getString(R.string.exit_app_message))
                .withTitle(resources.getString(R.string.exit_app))
                .withButton1(resources.getString(R.string.yes)) {
                    Prefs.save(PrefKey.KEY_IS_LAUNCH_PLAYLIST,true)
                    // Finishes every activity in the task and then ends the process with status 0.
                    finishAffinity()
                    exitProcess(0)
                }
                .withButton2(
                    resources.getString(R.string.no)
                ) {

                }
                .create(this)
        }
    }
}

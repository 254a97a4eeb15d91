/*
 * A settings page with four toggle rows that turn daily refresh of channels, movies, shows and the
 * TV guide on or off. onCreateView inflates the binding. onViewCreated then optionally shrinks
 * sizes for the compact layout, restores each row's selected state from Prefs and only afterwards
 * attaches listeners. A click flips a row's selected state and writes it to Prefs at once, so the
 * view state and the stored flag move together. Focus scales a row up.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import databinding.FragmentGeneralSettingAutoUpdateBinding
import constants.PrefKey
import app.ui.ViewUtils

/**
 * One fragment instance serves as click and focus listener for all four rows, and tells them apart
 * by comparing the view against the binding's fields.
 */
class GeneralSetting_AutoUpdateFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_AutoUpdateFragment {
            return GeneralSetting_AutoUpdateFragment()
        }
    }

    /**
     * Assigned in onCreateView; calling requestDefaultFocus, bindListeners or applySizes before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGeneralSettingAutoUpdateBinding

    fun requestDefaultFocus() {
        binding.layoutAutoUpdateChannel.requestFocus()
    }

    fun bindListeners() {
        binding.layoutAutoUpdateChannel.setOnClickListener(this)
        binding.layoutAutoUpdateMovies.setOnClickListener(this)
        binding.layoutAutoUpdateShow.setOnClickListener(this)
        binding.layoutAutoUpdateTVGuide.setOnClickListener(this)

        binding.layoutAutoUpdateChannel.onFocusChangeListener = this
        binding.layoutAutoUpdateMovies.onFocusChangeListener = this
        binding.layoutAutoUpdateShow.onFocusChangeListener = this
        binding.layoutAutoUpdateTVGuide.onFocusChangeListener = this
    }

    /**
     * Applies fixed sizes, 54 for each radio image and 12 for each label, and is called only in
     * compact layout.
     */
    fun applySizes() {
        ViewUtils.setImageSize(binding.radioAutoUpdateChannel, 54)
        ViewUtils.setImageSize(binding.radioAutoUpdateTVGuide, 54)
        ViewUtils.setImageSize(binding.radioAutoUpdateMovies, 54)
        ViewUtils.setImageSize(binding.radioAutoUpdateShow, 54)
        ViewUtils.setTextSize(binding.txtAutoUpdateChannel, 12)
        ViewUtils.setTextSize(binding.txtAutoUpdateTVGuide, 12)
        ViewUtils.setTextSize(binding.txtAutoUpdateMovies, 12)
        ViewUtils.setTextSize(binding.txtAutoUpdateShow, 12)
    }

    /**
     * Each row acts as a toggle: a selected channel row becomes unselected and false is stored
     * under its refresh key. Views other than the four rows are ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.layoutAutoUpdateChannel) {
            val isSelected = !binding.layoutAutoUpdateChannel.isSelected
            binding.layoutAutoUpdateChannel.isSelected = isSelected
            Prefs.setBoolean(PrefKey.KEY_REFRESH_CHANNELS_DAILY, isSelected)
        } else if (view == binding.layoutAutoUpdateMovies) {
            val isSelected = !binding.layoutAutoUpdateMovies.isSelected
            binding.layoutAutoUpdateMovies.isSelected = isSelected
            Prefs.setBoolean(PrefKey.KEY_REFRESH_MOVIES_DAILY, isSelected)
        } else if (view == binding.layoutAutoUpdateShow) {
            val isSelected = !binding.layoutAutoUpdateShow.isSelected
            binding.layoutAutoUpdateShow.isSelected = isSelected
            Prefs.setBoolean(PrefKey.KEY_REFRESH_SHOWS_DAILY, isSelected)
        } else if (view == binding.layoutAutoUpdateTVGuide) {
            val isSelected = !binding.layoutAutoUpdateTVGuide.isSelected
            binding.layoutAutoUpdateTVGuide.isSelected = isSelected
            Prefs.setBoolean(PrefKey.KEY_REFRESH_TV_GUIDE_DAILY, isSelected)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeneralSettingAutoUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Scales a focused row to 1.1 and returns it to 1.0 on focus loss; other views are left alone.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == null) return
        if (view == binding.layoutAutoUpdateChannel || view == binding.layoutAutoUpdateMovies ||
            view == binding.layoutAutoUpdateShow || view == binding.layoutAutoUpdateTVGuide
        ) {
            FocusAnimator.setScale(view, if (hasFocus) 1.1f else 1.0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // config comes from BaseFragment; only the compact layout changes sizes, and other layouts
        // keep the inflated dimensions.
        if (config.isCompactLayout()) {
            applySizes()
        }
        // A key that was never written falls back to AppConstants.enabled for all four rows.
        binding.layoutAutoUpdateChannel.isSelected = Prefs.getBoolean(
            PrefKey.KEY_REFRESH_CHANNELS_DAILY,
            AppConstants.enabled
        )
        binding.layoutAutoUpdateMovies.isSelected = Prefs.getBoolean(
            PrefKey.KEY_REFRESH_MOVIES_DAILY,
            AppConstants.enabled
        )
        binding.layoutAutoUpdateShow.isSelected = Prefs.getBoolean(
            PrefKey.KEY_REFRESH_SHOWS_DAILY,
            AppConstants.enabled
        )
        binding.layoutAutoUpdateTVGuide.isSelected = Prefs.getBoolean(
            PrefKey.KEY_REFRESH_TV_GUIDE_DAILY,
            AppConstants.enabled
        )
        // Bound after the saved states are restored, so no listener runs while the rows are being
        // set up.
        bindListeners()
    }
}

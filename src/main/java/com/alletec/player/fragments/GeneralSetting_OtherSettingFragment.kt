/*
 * Presents three independent on/off rows, each mirrored to its own boolean preference: press OK to
 * play, auto start on bootup, and home background play. onViewCreated restores each row's
 * isSelected from Prefs. It then attaches a click handler that flips the row and writes the new
 * value, plus a focus handler that scales the row. In compact layout the first two rows are hidden
 * and all three get fixed item sizes.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import constants.PrefKey
import app.ui.ViewUtils
import app.ui.binding.OtherSettingBinding
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_OtherSettingFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every other member reads it, so none of them may run before the view is
     * created.
     */
    lateinit var binding: OtherSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OtherSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (getAppConfig().isCompactLayout()) {
            applyItemSizes()
        }

        // These options are not offered in the compact UI
        if (getAppConfig().isCompactLayout()) {
            binding.layoutEnableDisable.visibility = View.GONE
            binding.layoutAutoStart.visibility = View.GONE
        }

        // The default comes from getAppConfig().defaultPressOkToPlay() rather than a constant, so
        // with no stored value the row follows the app configuration.
        binding.layoutEnableDisable.isSelected =
            Prefs.getBoolean(
                PrefKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,
                getAppConfig().defaultPressOkToPlay(),
            )

        // The row's current isSelected drives the toggle. For example, if it is true, false is
        // written to the preference and the row is then deselected. View and preference stay in
        // step as long as only this handler changes them.
        binding.layoutEnableDisable.setOnClickListener { view ->
            val isSelected =
                binding.layoutEnableDisable.isSelected
            Prefs.put(
                PrefKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,
                !isSelected,
            )
            binding.layoutEnableDisable.isSelected = !isSelected
        }
        // Uses the same focus scaling as the other rows: 1.1 while focused, 1.0 otherwise.
        binding.layoutEnableDisable.setOnFocusChangeListener { view,
            hasFocus ->
            FocusAnimator.scale(view, if (hasFocus) 1.1f else 1.0f)
        }

        // Defaults to false when no value has been stored.
        binding.layoutAutoStart.isSelected =
            Prefs.getBoolean(PrefKey.KEY_SETTINGS_AUTO_START_ON_BOOTUP, false)

        binding.layoutAutoStart.setOnClickListener { view ->
            val isSelected =
                binding.layoutAutoStart.isSelected
            Prefs.put(PrefKey.KEY_SETTINGS_AUTO_START_ON_BOOTUP, !isSelected)
            binding.layoutAutoStart.isSelected = !isSelected
        }
        binding.layoutAutoStart.setOnFocusChangeListener { view, hasFocus ->
            FocusAnimator.scale(view, if (hasFocus) 1.1f else 1.0f)
        }

        // Defaults to true when no value has been stored, unlike auto start.
        binding.layoutHomeBackgroundPlay.isSelected =
            Prefs.getBoolean(PrefKey.KEY_SETTINGS_HOME_BACKGROUND_PLAY, true)

        binding.layoutHomeBackgroundPlay.setOnClickListener { view ->
            val isSelected =
                binding.layoutHomeBackgroundPlay.isSelected
            Prefs.put(PrefKey.KEY_SETTINGS_HOME_BACKGROUND_PLAY, !isSelected)
            // Every click also stores KEY_USER_SELECTED_HOME_BACKGROUND_PLAY as true, whatever the
            // new state is. Nothing in this class ever sets it back to false.
            Prefs.put(PrefKey.KEY_USER_SELECTED_HOME_BACKGROUND_PLAY, true)
            binding.layoutHomeBackgroundPlay.isSelected = !isSelected
        }

        binding.layoutHomeBackgroundPlay.setOnFocusChangeListener { view, hasFocus ->
            FocusAnimator.scale(view, if (hasFocus) 1.1f else 1.0f)
        }
    }

    /**
     * Called only in compact layout. It applies the fixed value 54 to each radio and 12 to each
     * text, including the two rows that are then hidden.
     */
    fun applyItemSizes() {
        ViewUtils.setSize(binding.radioEnableDisable, 54)
        ViewUtils.setTextSize(binding.txtEnableDisable, 12)

        ViewUtils.setSize(binding.radioAutoStart, 54)
        ViewUtils.setTextSize(binding.txtAutoStart, 12)

        ViewUtils.setSize(binding.radioHomeBackgroundPlay, 54)
        ViewUtils.setTextSize(binding.txtHomeBackgroundPlay, 12)
    }

    /**
     * Reads binding without an initialization check, so callers must wait until onCreateView has
     * run.
     */
    fun requestDefaultFocus() {
        binding.layoutEnableDisable.requestFocus()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_OtherSettingFragment {
            return GeneralSetting_OtherSettingFragment()
        }
    }
}

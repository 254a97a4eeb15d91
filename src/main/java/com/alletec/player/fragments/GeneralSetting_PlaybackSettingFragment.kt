/*
 * Lets the user pick what happens when playback starts (resume, start over, or ask each time),
 * storing the pick as a string in Prefs under KEY_USER_REMEMBERED_CHOICE. onViewCreated first
 * applies compact sizing when the config asks for it, then shows the stored choice, then attaches
 * the click and focus listeners. Each click writes a new string and re-reads Prefs, so the
 * highlighted option always reflects what was stored. Focus changes enlarge the focused option.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import constants.PrefKey
import app.ui.ViewUtils
import com.example.purpleiptv.R
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import app.ui.binding.FragmentSettingsBinding

class GeneralSetting_PlaybackSettingFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {


    lateinit var binding: FragmentSettingsBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_PlaybackSettingFragment {
            return GeneralSetting_PlaybackSettingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing runs only for compact layouts, and before the selection is shown and the
        // listeners are attached.
        if (config.isCompactLayout()) {
            applyTextScaling()
        }

        refreshChoiceSelection()

        binding.radioResume.setOnClickListener(this)
        binding.radioStartOver.setOnClickListener(this)
        binding.radioAsk.setOnClickListener(this)

        binding.radioResume.onFocusChangeListener = this
        binding.radioStartOver.onFocusChangeListener = this
        binding.radioAsk.onFocusChangeListener = this
    }

    /** Marks the option matching the stored playback choice as selected. */
    fun refreshChoiceSelection() {
        // When the key is absent, the default is "ask at video startup", so the ask option ends up
        // selected.
        val state = Prefs.getString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")

        // The three strings must match exactly the ones onClick writes. Any other stored value
        // matches no branch and leaves every isSelected flag as it was.
        when (state) {
            "resume" -> {
                binding.radioResume.isSelected = true
                binding.radioStartOver.isSelected = false
                binding.radioAsk.isSelected = false
            }
            "startover" -> {
                binding.radioResume.isSelected = false
                binding.radioStartOver.isSelected = true
                binding.radioAsk.isSelected = false
            }
            "ask at video startup" -> {
                binding.radioResume.isSelected = false
                binding.radioStartOver.isSelected = false
                binding.radioAsk.isSelected = true
            }
        }
    }


    fun requestDefaultFocus() {
        // Focusing this option also fires onFocusChange, which scales it up to 1.1.
        binding.radioResume.requestFocus()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radioResume -> {
                // Saving before refreshing makes the selection redraw from the stored value rather
                // than from the clicked view.
                Prefs.putString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "resume")
                refreshChoiceSelection()
            }
            R.id.radioStartOver -> {
                Prefs.putString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "startover")
                refreshChoiceSelection()
            }
            R.id.radioAsk -> {
                Prefs.putString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                refreshChoiceSelection()
            }
        }
    }

    fun applyTextScaling() {
        // The fixed sizes 54, 12 and 15 are passed unchanged to ViewUtils, which handles any
        // scaling.
        ViewUtils.setViewSize(binding.radioYes, 54)
        ViewUtils.setViewSize(binding.radioNo, 54)
        ViewUtils.setViewSize(binding.radioAskAtVideoStartup, 54)
        ViewUtils.setTextSizeScaled(binding.txtYes, 12)
        ViewUtils.setTextSizeScaled(binding.txtNo, 12)
        ViewUtils.setTextSizeScaled(binding.txtAskAtVideoStartup, 12)
        ViewUtils.setTextSizeScaled(binding.txtResumePlayback, 15)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            // Views other than the three options are ignored, so they never get the focus
            // animation.
            if (it == binding.radioResume || it == binding.radioStartOver || it == binding.radioAsk) {
                // For example, a focused option grows to 110%, and losing focus returns it to
                // 100%.
                val scale = if (hasFocus) 1.1f else 1.0f
                FocusAnimator.scale(it, scale)
            }
        }
    }

}

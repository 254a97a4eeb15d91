/*
 * Shows two mutually exclusive rows, layoutCatchUpXtream and layoutCatchUpStreamcreed, backed by
 * the single boolean preference KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER (true means the Xtream
 * row). onViewCreated wires the click and focus listeners, applies fixed sizes in compact layout,
 * then restores the selection from the preference. A click updates both rows and writes the
 * preference at once. Focus changes only scale the focused row and never touch the selection or
 * the preference.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import constants.PrefKey
import app.ui.ViewUtils
import app.ui.binding.CatchUpSettingBinding
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_CatchUpSettingFragment : BaseFragment(),
    View.OnClickListener,
    View.OnFocusChangeListener
{
    // Assigned in onCreateView. Reading it earlier throws, which is why requestDefaultFocus checks
    // isInitialized first.
    lateinit var binding: CatchUpSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CatchUpSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        if (getAppConfig().isCompactLayout()) {
            applyItemSizes()
        }

        // The default is true. With no stored value the Xtream row shows as selected, but nothing
        // is written until the user clicks.
        val isXstreamServerSelected = Prefs.getBoolean(
            PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,
            true
        )
        // Both rows are set explicitly so exactly one shows as selected, whatever state the
        // inflated layout started with.
        if(isXstreamServerSelected) {
            binding.layoutCatchUpXtream.isSelected = true
            binding.layoutCatchUpStreamcreed.isSelected = false
        }
        else {
            binding.layoutCatchUpXtream.isSelected = false
            binding.layoutCatchUpStreamcreed.isSelected = true
        }
    }

    fun setListeners() {
        binding.layoutCatchUpXtream.setOnClickListener(this)
        binding.layoutCatchUpStreamcreed.setOnClickListener(this)
        binding.layoutCatchUpXtream.onFocusChangeListener = this
        binding.layoutCatchUpStreamcreed.onFocusChangeListener = this
    }

    // Called only when the compact layout is active. It applies the fixed value 54 to both radios
    // and 12 to both text sizes.
    fun applyItemSizes() {
        ViewUtils.setSize(binding.radioCatchUpXtream, 54)
        ViewUtils.setSize(binding.radioCatchUpStreamcreed, 54)
        ViewUtils.setTextSize(binding.txtCatchUpXtream, 12)
        ViewUtils.setTextSize(binding.txtCatchUpStreamcreed, 12)
    }

    // Clicks from any other view fall through and change nothing. Clicking the row that is already
    // selected just writes the same value again.
    override fun onClick(view: View?) {
        if (view == binding.layoutCatchUpXtream) {
            binding.layoutCatchUpXtream.isSelected = true
            binding.layoutCatchUpStreamcreed.isSelected = false
            Prefs.put(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)
        } else if (view == binding.layoutCatchUpStreamcreed) {
            binding.layoutCatchUpXtream.isSelected = false
            binding.layoutCatchUpStreamcreed.isSelected = true
            Prefs.put(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false)
        }
    }

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        if (view == null) return
        // Only the two rows react. Each scales to 1.1 when it gains focus and back to 1.0 when it
        // loses it.
        when(view){
            binding.layoutCatchUpXtream, binding.layoutCatchUpStreamcreed -> {
                FocusAnimator.scale(view, if (hasFocus) 1.1f else 1.0f)
            }
        }
    }

    fun requestDefaultFocus() {
        // The view may not have been created yet
        if (::binding.isInitialized) {
            binding.layoutCatchUpXtream.requestFocus()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment {
            return GeneralSetting_CatchUpSettingFragment()
        }
    }
}

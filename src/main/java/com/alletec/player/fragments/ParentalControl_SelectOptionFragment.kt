/*
 * Offers the two parental-control actions once the PIN is known. Neither button navigates by
 * itself. Each writes a step number into the parental-control view model shared with the host
 * activity, and the screen change happens wherever that step is read.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentParentalSelectOptionBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ParentalControlViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Parental control once the PIN is known: change the PIN (step 2) or lock categories (step 3). */
class ParentalControl_SelectOptionFragment : BaseFragment() {
    private lateinit var binding: FragmentParentalSelectOptionBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so a step written here is seen
     * by the activity and any sibling fragment.
     */
    private val viewModel: ParentalControlViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_SelectOptionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParentalSelectOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 2 and 3 are step numbers read from the same value elsewhere; they must match what that
        // reader expects.
        binding.btnChangePin.setOnClickListener { viewModel.parentalControlStep.value = 2 }
        binding.btnCategories.setOnClickListener { viewModel.parentalControlStep.value = 3 }
        requestDefaultFocus()
    }

    /**
     * Reads the lateinit binding, so it may only be called after onCreateView has run; earlier it
     * throws.
     */
    fun requestDefaultFocus() {
        binding.btnChangePin.requestFocus()
    }
}

/*
 * Shows the live, movie and series category grids for parental control and fills them one after
 * another from a view model shared through Koin. onViewCreated registers the categoryList
 * observer, sets streamType to LIVE and requests that load. Each non-null list goes to the grid
 * for the current streamType, which then advances LIVE to VOD to SERIES to null, and the next load
 * is requested. Every grid's adapter callback sets parentalControlChanged to true and passes the
 * item to selectCategory. The host moves focus between grids with moveFocusToCategoryList and
 * canMoveFocusLeft.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ParentalControlCategoryBinding
import app.ui.setupVerticalGrid
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ParentalCategoryAdapter
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ParentalControlViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_CategoryFragment : BaseFragment() {
    /**
     * Says which grid the next categoryList value belongs to; it becomes null after the series
     * list, and setItems then ignores any further list through its else branch.
     */
    private var streamType: PSStreamType? = null
    private lateinit var binding: ParentalControlCategoryBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so categoryList and
     * parentalControlChanged are shared with other fragments of that activity.
     */
    private val viewModel: ParentalControlViewModel by sharedViewModel()
    private var liveTvAdapter: ParentalCategoryAdapter? = null
    private var movieAdapter: ParentalCategoryAdapter? = null
    private var seriesAdapter: ParentalCategoryAdapter? = null

    companion object {

        @JvmStatic
        fun newInstance() =
            ParentalControl_CategoryFragment()
    }

    /**
     * True only while the leftmost (live) grid holds focus, so the host may move focus out of this
     * fragment to the left.
     */
    fun canMoveFocusLeft(): Boolean {
        return binding.vgvPCLiveTv.hasFocus()
    }

    fun requestDefaultFocus() {
        binding.vgvPCLiveTv.requestFocus()
    }

    private fun setItems(items: List<BaseModel>) {
        when (streamType) {
            PSStreamType.LIVE -> {
                liveTvAdapter =
                    ParentalCategoryAdapter(items) { data ->
                        viewModel.parentalControlChanged.value = true
                        viewModel.selectCategory(data)
                    }

                binding.vgvPCLiveTv.adapter = liveTvAdapter
                binding.vgvPCLiveTv.setupVerticalGrid(1)
            }

            PSStreamType.VOD -> {
                movieAdapter = ParentalCategoryAdapter(items) { data ->
                    viewModel.parentalControlChanged.value = true
                    viewModel.selectCategory(data)
                }

                binding.vgvPCMovie.adapter = movieAdapter
                binding.vgvPCMovie.setupVerticalGrid(1)
            }

            PSStreamType.SERIES -> {
                seriesAdapter = ParentalCategoryAdapter(items) { data ->
                    viewModel.parentalControlChanged.value = true
                    viewModel.selectCategory(data)
                }

                binding.vgvPCSeries.adapter = seriesAdapter
                binding.vgvPCSeries.setupVerticalGrid(1)
            }

            else -> {}
        }
    }

    /**
     * Moves at most one grid per call, and only into a grid that has child views. It returns that
     * grid's requestFocus result; in every other case it returns true. For example, with focus in
     * the series grid and isRight true, no branch matches and it returns true without moving.
     */
    fun moveFocusToCategoryList(isRight: Boolean): Boolean {
        if (isRight) {
            // Move focus to the grid on the right
            if (binding.vgvPCLiveTv.hasFocus()) {
                if (binding.vgvPCMovie.childCount > 0) {
                    return binding.vgvPCMovie.requestFocus()
                }
            }
            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCSeries.childCount > 0) {
                    return binding.vgvPCSeries.requestFocus()
                }
            }
        } else {
            // Move focus to the grid on the left
            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCLiveTv.childCount > 0) {
                    return binding.vgvPCLiveTv.requestFocus()
                }
            }
            if (binding.vgvPCSeries.hasFocus()) {
                if (binding.vgvPCMovie.childCount > 0) {
                    return binding.vgvPCMovie.requestFocus()
                }
            }
        }

        return true
    }

    fun observeStreams() {
        // With streamType LIVE, the first list fills vgvPCLiveTv, streamType becomes VOD, and
        // loadCategories(VOD) is called.
        viewModel.categoryList.observe(viewLifecycleOwner) { list ->
            list?.let {
                setItems(it)
                // Categories are loaded one stream type after another: live, then movies, then series
                streamType = when (streamType) {
                    PSStreamType.LIVE -> PSStreamType.VOD
                    PSStreamType.VOD -> PSStreamType.SERIES
                    else -> null
                }

                // The null this emits is skipped by list?.let; it also stops an already handled
                // list from being delivered again and put into the next stream type's grid.
                viewModel.categoryList.value = null
                streamType?.let { viewModel.loadCategories(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParentalControlCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.vgvPCLiveTv.requestFocus()
        observeStreams()
        // Must be LIVE before the first list arrives, because the observer picks the grid from
        // streamType.
        streamType = PSStreamType.LIVE
        viewModel.loadCategories(streamType!!)
    }
}

/*
 * Shows a TV grid of movies or series grouped by category, with paged loading, search, sorting,
 * favourites and parental PIN checks. onCreate reads the stream type and asks the view model for
 * all streams. The movies observer starts database count callbacks that end in setupCategoryList
 * and setupCategoryItems. Picking a category runs applyCategory, then loadStreamCount, the count
 * observer, loadFilteredStreams and the seriesList observer, which hands each page to
 * handleLoadedItems to build or extend the item grid. The paging fields are shared by the scroll
 * listener, the observers, search and sort, and clearFilterState resets them before every fresh
 * load.
 */
package com.alletec.player.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowDetailsViewModel
import databinding.MovieSeriesCategoryBinding
import app.ui.setupVerticalGrid
import app.ui.Navigator
import app.ui.ViewUtils
import kotlin.math.ceil
import kotlin.math.max
import androidx.media3.common.util.UnstableApi
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import constants.PrefKey

/**
 * The activity is its own click and focus listener, so onClick and onFocusChange handle the
 * header, search and sort buttons by comparing the view against the binding.
 */
@UnstableApi
class MovieSeriesCategoryActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Set in onCreate before any other setup step; every view access goes through it, so nothing
     * here may touch views before that assignment.
     */
    private lateinit var binding: MovieSeriesCategoryBinding

    // <---- Variables ---> //
    private lateinit var animation: LayoutAnimationController
    /**
     * Assigned only when the layout is not compact (see onCreate), so scroll-driven loading of
     * further pages happens only in the regular layout.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Holds the sort menu; showSortPopup dismisses any previous one before building a new one.
     */
    internal var popupWindow: PopupWindow? = null

    // Adapters
    private var categoryAdapter: ChannelCategoryAdapter? = null
    /**
     * Replaced by setupChannelItems on every fresh load; the paging path appends to its
     * channelList in place instead.
     */
    private var listAdapter: ChannelListAdapter? = null

    // Data
    var originalList: ArrayList<BaseModel>? = null
    /**
     * Only used when Recently Added is searched; it holds the unfiltered page that
     * filterRecentlyAdded narrows down.
     */
    private var filteredList: List<BaseModel>? = null
    /**
     * Every item loaded so far across pages. onKeyDown treats an empty list as "nothing in the
     * item grid" and routes focus between the category grid and search controls instead.
     */
    private var accumulatedItems: ArrayList<BaseModel> = ArrayList()
    internal var streamType: PSStreamType = PSStreamType.VOD
    /**
     * Position of the applied category, -1 before any choice; a click on the same position is
     * ignored.
     */
    private var selectedCategoryIndex = -1
    internal var searchText = ""
    /**
     * Selected position in the category grid; 0 means the top tile, which lets D-pad up leave
     * towards the search controls.
     */
    private var focusedRow = -1
    /**
     * Despite the name, this holds the selected adapter position in the item grid, and onKeyDown
     * compares it with the column count to detect the first row.
     */
    private var focusedColumn = -1
    private var sortOption: PSSortOption = PSSortOption.DEFAULT

    // Pagination
    private var currentPage = 1
    /**
     * Number of 50-item pages for the current count. The scroll listener stops requesting once
     * currentPage passes it.
     */
    private var totalPages = 0
    private var totalItems = 0
    /**
     * True from a scroll-triggered request until its page arrives; it tells handleLoadedItems to
     * append rather than rebuild the grid.
     */
    private var isLoading = false
    /**
     * Latch for the scroll listener: it is set when a request goes out and cleared when the list
     * is seen to grow or a page is appended. New requests are only made while it is false.
     */
    private var hasMore = true
    /**
     * Item count last recorded by the scroll listener, used to notice that the list grew.
     */
    private var lastItemCount = 0
    /**
     * Estimated first visible position: the selected position minus half the on-screen children,
     * never below 0.
     */
    private var firstVisible = 0
    private var childCount = 0
    private var itemCount = 0

    // Flags
    internal var categoryName = ""
    /**
     * Updated by the item adapter's selection callback; the scroll listener uses it to judge how
     * near the end the user is.
     */
    private var selectedPosition = 0
    /**
     * Only the first grid build highlights the saved item position; later rebuilds skip it.
     */
    private var isFirstLoad = true
    private var isFavPerformed = 0
    /**
     * 1 when the details screen reported the item as a favourite, otherwise 0; updateFavoriteCount
     * copies it onto the item.
     */
    private var favResult = 0
    /**
     * Adapter position of the item last opened; updateFavoriteCount refreshes that row after
     * returning from details.
     */
    var favoriteIndex = -1
    private var isFromDashboard = false
    private var baseModel: BaseModel? = null
    /**
     * Scratch flag: whether the clicked category or item needs the parental PIN before continuing.
     */
    private var parentalControl = false

    /**
     * Both subscriptions are released by disposeSubscriptions, which finish and onDestroy both
     * call; nulling them makes the second call do nothing.
     */
    private var vodDisposable: Disposable? = null
    private var favouriteDisposable: Disposable? = null

    // View model
    internal val viewModel: ShowDetailsViewModel by viewModel()

    // <---- Override Methods ----> //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MovieSeriesCategoryBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        animation = AnimationUtils.loadLayoutAnimation(this, R.anim.grid_layout_animation)
        // The loader shows until dismissLoader runs from an observer, including the empty-result
        // paths.
        setLoading()
        // The compact layout gets tighter margins and a 4-column item grid instead of 5.
        if (appState().isCompactLayout()) {
            applyLayoutSizes()
        }
        applyFullscreen()
        // Observers and event subscriptions are registered before loadAllStreams below starts the
        // load chain.
        subscribeEvents()
        observeViewModel()

        // Handle intent
        intent.extras?.let { bundle ->
            if (bundle.containsKey("isFromDashboard")) {
                isFromDashboard = bundle.getBoolean("isFromDashboard")
                if (bundle.containsKey("BASE_MODEL") && bundle["BASE_MODEL"] != null) {
                    baseModel = bundle.getParcelable("BASE_MODEL")
                }
            }
            if (bundle.containsKey("STREAM_TYPE") && bundle.getSerializable("STREAM_TYPE") != null) {
                // The cast throws ClassCastException if the extra holds another serializable type.
                streamType = bundle.getSerializable("STREAM_TYPE") as PSStreamType
            }
        }
        // streamType must be settled first, because this load and every later count and page
        // request depend on it.
        viewModel.loadAllStreams(streamType)

        // Runs after the stream type is known because the title picks Movies for VOD and Series
        // otherwise.
        setupTitle()
        setupClickListeners()
        if (!appState().isCompactLayout()) setupScrollListener()
    }

    override fun onDestroy() {
        // Safe to repeat after finish, because disposeSubscriptions nulls the references it has
        // already disposed.
        disposeSubscriptions()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles D-pad moves between the two grids and the search row on ACTION_DOWN only. Returning
     * the requestFocus result consumes the key when focus moved; any other case falls through to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // Positions below the column count are the first row: with 5 columns, item 3
                // leaves upwards, while item 7 moves within the grid.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Leave the top row of either grid towards the search controls
                    if ((focusedRow == 0 && binding.vgvChannelCategory.hasFocus()) ||
                        (focusedColumn < (if (appState().isCompactLayout()) 4 else 5) && binding.vgvChannelList.hasFocus())
                    ) {
                        // The target depends on the search bar: its execute button when open, the
                        // search button when closed.
                        return if (binding.searchOpenView.visibility == View.VISIBLE) binding.executeSearchButton.requestFocus()
                        else binding.btnSearch.requestFocus()
                    }
                }
                // Only while no items are loaded does right toggle between the category grid and
                // the search controls, since there is no item grid to move into.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (accumulatedItems.isEmpty()) {
                        if (binding.vgvChannelCategory.hasFocus()) {
                            return if (binding.searchOpenView.visibility == View.VISIBLE) binding.executeSearchButton.requestFocus()
                            else binding.btnSearch.requestFocus()
                        } else if (binding.executeSearchButton.hasFocus() || binding.btnSearch.hasFocus()) {
                            return binding.vgvChannelCategory.requestFocus()
                        }
                    }
                }
                // With an empty item grid, left steps back through execute, input, close and then
                // the category grid; with the search bar closed it goes straight to the category
                // grid.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (accumulatedItems.isEmpty()) {
                        if (binding.searchOpenView.visibility != View.VISIBLE && !binding.btnSearch.hasFocus()) {
                            return binding.vgvChannelCategory.requestFocus()
                        } else if (binding.executeSearchButton.hasFocus()) {
                            return binding.searchInputText.requestFocus()
                        } else if (binding.searchInputText.hasFocus()) {
                            return binding.closeSearchButton.requestFocus()
                        } else if (binding.closeSearchButton.hasFocus()) return binding.vgvChannelCategory.requestFocus()
                    }
                }
                // With an empty item grid, down from any search control returns to the category
                // grid.
                KeyEvent.KEYCODE_DPAD_DOWN ->

                if (accumulatedItems.isEmpty()) {
                    if (binding.closeSearchButton.hasFocus() || binding.searchInputText.hasFocus() || binding.executeSearchButton.hasFocus() || binding.btnSearch.hasFocus()) {
                        return binding.vgvChannelCategory.requestFocus()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clearing the search text also fires the TextWatcher with empty text, which runs
     * performSearch and reloads the category without a query.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.txtSortingType -> showSortPopup(view)
            binding.closeSearchButton -> {
                hideSearchBar()
                binding.searchInputText.text.clear()
                searchText = ""
            }
            binding.btnSearch -> showSearchBar()
            binding.executeSearchButton -> performSearch()
            binding.headerView.backButton -> finish()
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == null) return
        if (view == binding.btnSearch || view == binding.closeSearchButton || view == binding.executeSearchButton || view == binding.txtSortingType) {
            // Focused header and search buttons grow to 110% and shrink back to normal size on
            // losing focus.
            FocusAnimator.scaleView(view, if (hasFocus) 1.1f else 1.0f)
        }
    }

    /**
     * When a restore was requested, the saved category tile is highlighted 200 ms later, once the
     * adapter has had time to fill. The saved position and the flag are then reset so the restore
     * runs only once.
     */
    override fun onResume() {
        super.onResume()
        Prefs.getInt(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, 0)
        val savedCategoryPos: Int = Prefs.getInt(PrefKey.KEY_LAST_SEL_CATEGORY_POS, 0)
        if (appState().restoreSelection()) {
            binding.vgvChannelCategory.postDelayed({
                val count = categoryAdapter?.itemCount
                if (count != null && count > 0) {
                    categoryAdapter?.notifyItemChanged(savedCategoryPos, 400)
                }
            }, 200)
            Prefs.put(PrefKey.KEY_LAST_SEL_CATEGORY_POS, 0)
            appState().setRestoreSelection(false)
        }
    }

    /**
     * Resets the saved positions and the restore flag so the next visit starts at the top, then
     * releases the event subscriptions.
     */
    override fun finish() {
        super.finish()
        Prefs.put(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, 0)
        Prefs.put(PrefKey.KEY_LAST_SEL_CATEGORY_POS, 0)
        appState().setRestoreSelection(false)
        disposeSubscriptions()
    }

    /**
     * The details screen reports a favourite change through the isFavPerform and isFav extras, and
     * only a RESULT_OK result is acted on. A missing isFav counts as 0, which means not a
     * favourite.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val extras = data?.extras
            if (extras != null && extras.getInt("isFavPerform") == 1) {
                isFavPerformed = 1
                favResult = data.extras?.getInt("isFav", 0) ?: 0
                loadFavoriteCount()
            }
        }
    }

    /**
     * Hides the search panel, sets the title, and loads the saved sort choice into the label and
     * sortOption.
     */
    private fun setupTitle() {
        binding.searchOpenView.visibility = View.GONE
        val title = if (streamType == PSStreamType.VOD) resources.getString(R.string.movies)
        else resources.getString(R.string.series)
        setHeaderTitle(title)
        setSortOption()
    }

    /**
     * Three observers drive the chain: all streams lead to categories, a count leads to page 1,
     * and each page goes to handleLoadedItems. Stream types other than VOD and SERIES get no
     * categories.
     */
    private fun observeViewModel() {
        viewModel.movies.observe(this) {
            if (!it.isNullOrEmpty()) {
                originalList = ArrayList(it)
                // The count chain puts the fixed entries (All, Favorites, Recently Watched, Recently
                // Added) in front and then calls setupCategoryList.
                when (streamType) {
                    PSStreamType.VOD -> PurpleSDK.db.vod()
                        .searchAndSortCount(onDbOperation = VodFavoriteCountCallback(Ref.LongRef(), Ref.LongRef(), this))
                    PSStreamType.SERIES -> PurpleSDK.db.series()
                        .searchAndSortCount(onDbOperation = SeriesFavoriteCountCallback(Ref.LongRef(), Ref.LongRef(), this))
                    else -> {}
                }
            } else {
                // An empty or null stream list only removes the loader, leaving both grids empty.
                dismissLoader()
            }
        }

        viewModel.count.observe(this) {
            if (it != null && it > 0) {
                updateEmptyState(false, false)
                // 50 items are loaded per page
                totalPages = ceil(it / 50.0).toInt()
                // currentPage is normally 1 here because every caller of loadStreamCount runs
                // clearFilterState first.
                viewModel.loadFilteredStreams(categoryName, streamType, currentPage, searchText, sortOption)
            } else {
                // A null or zero count shows the empty message, sets totalPages to 0 so scrolling
                // requests nothing, and installs an empty adapter.
                dismissLoader()
                updateEmptyState(true, false)
                totalPages = 0
                setupChannelItems(ArrayList())
            }
        }

        // Carries every loaded page for both movies and series. An empty page only removes the
        // loader and leaves the grid as it is.
        viewModel.seriesList.observe(this) {
            dismissLoader()
            if (!it.isNullOrEmpty()) handleLoadedItems(it)
        }
    }

    /**
     * Fetches the total and favourite counts from the database and writes them into the first two
     * entries when those are CustomModel. The grid is then built inside post, which runs on the UI
     * thread. The list must have at least two entries, or get(0) and get(1) throw.
     */
    fun setupCategoryList(categories: ArrayList<BaseModel>) {
        originalList = categories
        var totalCount = 0
        var favoriteCount = 0
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCount { all, favorites ->
                totalCount = all.toInt()
                favoriteCount = favorites.toInt()
                binding.vgvChannelCategory.post {
                    (originalList?.get(0) as? CustomModel)?.count = totalCount.toString()
                    (originalList?.get(1) as? CustomModel)?.count = favoriteCount.toString()
                    setupCategoryItems(originalList ?: ArrayList())
                }
            }
            PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCount { all, favorites ->
                totalCount = all.toInt()
                favoriteCount = favorites.toInt()
                binding.vgvChannelCategory.post {
                    (originalList?.get(0) as? CustomModel)?.count = totalCount.toString()
                    (originalList?.get(1) as? CustomModel)?.count = favoriteCount.toString()
                    setupCategoryItems(originalList ?: ArrayList())
                }
            }
            else -> {}
        }
    }

    /**
     * show toggles the message. simpleText always sets the generic no-result text, even while
     * hidden. Otherwise a shown message depends on stream type and on whether Favorites is open,
     * and a hidden one keeps its old text.
     */
    private fun updateEmptyState(show: Boolean, simpleText: Boolean) {
        binding.txtNoDataforChannelVgv.visibility = if (show) View.VISIBLE else View.GONE
        if (simpleText) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_result_found)
        } else if (show) {
            when (streamType) {
                PSStreamType.VOD -> {
                    if (categoryName == "Favorites") binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_favorite_movies)
                    else binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_movies_found)
                }
                PSStreamType.SERIES -> {
                    if (categoryName == "Favorites") binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_favorite_series)
                    else binding.txtNoDataforChannelVgv.text =
                        resources.getString(R.string.no_series_found)
                }
                else -> {
                    binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_data_found)
                }
            }
        }
    }

    private fun setupClickListeners() {
        // The keyboard's search, done or next action hides the keyboard and searches; returning
        // false lets the default editor handling continue.
        binding.searchInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                currentFocus?.let { focus ->
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focus.windowToken, 0)
                }
                performSearch()
            }
            false
        }
        binding.searchInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs a search whenever the box becomes empty, so deleting the query restores the
                // unfiltered list.
                if (s != null && s.length == 0) performSearch()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.txtSortingType.setOnClickListener(this)
        binding.closeSearchButton.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.executeSearchButton.setOnClickListener(this)
        binding.headerView.backButton.setOnClickListener(this)
        binding.txtSortingType.setOnFocusChangeListener(this)
        binding.closeSearchButton.setOnFocusChangeListener(this)
        binding.btnSearch.setOnFocusChangeListener(this)
        binding.executeSearchButton.setOnFocusChangeListener(this)
    }

    /**
     * Example: 10 children on screen and selection at 35 give firstVisible 30. With 50 items, 50 -
     * 10 = 40 <= 50, so the next page is requested. With totalPages 3 it stops once currentPage
     * reaches 4.
     */
    private fun setupScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.vgvChannelList.layoutManager ?: return
                childCount = recyclerView.childCount
                itemCount = layoutManager.itemCount
                firstVisible = max(selectedPosition - (childCount / 2), 0)
                // The first scroll after the list grows records the new size and clears the latch,
                // allowing one new request.
                if (hasMore && itemCount > lastItemCount) {
                    hasMore = false
                    lastItemCount = itemCount
                }
                // Load the next page when the selection gets close to the end of the list
                if (!isLoading && !hasMore && (itemCount - childCount) <= (firstVisible + 20) && currentPage <= totalPages) {
                    // The progress bar shown here is hidden again in handleLoadedItems.
                    binding.progressLoad.visibility = View.VISIBLE
                    viewModel.loadFilteredStreams(categoryName, streamType, currentPage, searchText, sortOption)
                    hasMore = true
                    isLoading = true
                }
            }
        }
        binding.vgvChannelList.addOnScrollListener(scrollListener)
    }

    private fun subscribeEvents() {
        vodDisposable = appState().refreshEvents().skip(1L).subscribe { }
        // Flips the favourite flag on every loaded item equal to the event's item, then refreshes
        // that row with payload 700. The index comes from accumulatedItems and is used as an
        // adapter position only when the adapter list is long enough.
        favouriteDisposable = appState().favouriteEvents().subscribe { item ->
            val list = accumulatedItems
            val index = list.indexOf(item)
            if (item is LiveChannelModel) {
                // map is used only for its side effect; its result is discarded.
                list.map { model ->
                    if (model is LiveChannelModel && model == item) {
                        model.favourite = !model.favourite
                    }
                }
            } else if (item is VodModel) {
                list.map { model ->
                    if (model is VodModel && model == item) {
                        model.favourite = !model.favourite
                    }
                }
            } else if (item is SeriesModel) {
                list.map { model ->
                    if (model is SeriesModel && model == item) {
                        model.favourite = !model.favourite
                    }
                }
            }
            if (listAdapter != null && index != -1) {
                if (listAdapter!!.channelList.size > index) {
                    listAdapter?.notifyItemChanged(index, 700)
                }
            }
        }
    }

    /**
     * Idempotent: each disposable is disposed once and then nulled.
     */
    private fun disposeSubscriptions() {
        vodDisposable?.dispose()
        vodDisposable = null
        favouriteDisposable?.dispose()
        favouriteDisposable = null
    }

    /**
     * Series queries the series table; every other type queries VOD. The result is posted so the
     * tile update runs on the UI thread.
     */
    private fun loadFavoriteCount() {
        if (streamType == PSStreamType.SERIES) {
            PurpleSDK.db.series().getFavoriteCount { c ->
                binding.vgvChannelCategory.post { updateFavoriteCount(c) }
            }
        } else {
            PurpleSDK.db.vod().getFavoriteCount { c ->
                binding.vgvChannelCategory.post { updateFavoriteCount(c) }
            }
        }
    }

    /**
     * Writes the new count into the Favorites tile and refreshes it at position 1. It also sets
     * the returned item's flag from favResult and refreshes its row. The hard cast throws if entry
     * 1 is not a CustomModel.
     */
    private fun updateFavoriteCount(favCount: Long) {
        (originalList?.get(1) as CustomModel).count = favCount.toString()
        if (favoriteIndex > -1) {
            // favoriteIndex indexes the adapter list, and the cast follows the stream type.
            if (streamType == PSStreamType.SERIES) (listAdapter?.channelList?.getOrNull(favoriteIndex) as? SeriesModel)?.favourite =
                favResult == 1
            else (listAdapter?.channelList?.getOrNull(favoriteIndex) as? VodModel)?.favourite = favResult == 1
            listAdapter?.notifyItemChanged(favoriteIndex, 700)
        }
        categoryAdapter?.notifyItemChanged(1, 500)
    }

    /**
     * Maps the saved label to a sort enum by comparing it with the localized strings, falling back
     * to the default label when nothing is saved. A label that matches none leaves sortOption
     * unchanged.
     */
    internal fun setSortOption() {
        val opt: String =
            Prefs.getString(PrefKey.KEY_APP_SORTING_FILTER, resources.getString(R.string.sort_default))
        binding.txtSortingType.text = opt
        when (opt) {
            resources.getString(R.string.sort_default) -> sortOption = PSSortOption.DEFAULT
            resources.getString(R.string.sort_recently_added) -> sortOption = PSSortOption.RECENTLY_ADDED
            resources.getString(R.string.sort_release_date) -> sortOption = PSSortOption.RELEASE_DATE
            resources.getString(R.string.sort_a_to_z) -> sortOption = PSSortOption.AtoZ
            resources.getString(R.string.sort_z_to_a) -> sortOption = PSSortOption.ZtoA
            resources.getString(R.string.sort_rating) -> sortOption = PSSortOption.RATING
            else -> {}
        }
    }

    /**
     * The panel is made visible before the reveal starts, so the circle visibly grows from the
     * search button's centre to the screen width over 500 ms.
     */
    private fun showSearchBar() {
        binding.searchInputText.setText("")
        binding.searchInputText.requestFocus()
        binding.searchOpenView.visibility = View.VISIBLE
        val cx = (binding.btnSearch.right + binding.btnSearch.left) / 2
        val cy = (binding.btnSearch.top + binding.btnSearch.bottom) / 2
        val anim = ViewAnimationUtils.createCircularReveal(binding.searchOpenView, cx, cy, 0f, AppConstants.screenWidth.toFloat())
        anim.duration = 500
        anim.start()
    }

    /**
     * Same circle run in reverse. The panel is hidden and emptied only when the animation ends, so
     * the shrink stays visible, and the listener is then removed.
     */
    private fun hideSearchBar() {
        val cx = (binding.btnSearch.right + binding.btnSearch.left) / 2
        val cy = (binding.btnSearch.top + binding.btnSearch.bottom) / 2
        val anim = ViewAnimationUtils.createCircularReveal(binding.searchOpenView, cx, cy, AppConstants.screenWidth.toFloat(), 0f)
        anim.duration = 500
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.searchOpenView.visibility = View.GONE
                binding.searchInputText.setText("")
                anim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Resets paging to page 1 with zero counters and an empty accumulated list. The chained
     * assignments all copy the 0 in lastItemCount. searchText, categoryName and the adapter are
     * untouched, so callers that still need totalPages must save it first.
     */
    internal fun clearFilterState() {
        accumulatedItems.clear()
        currentPage = 1
        lastItemCount = 0
        totalPages = lastItemCount
        totalItems = totalPages
        hasMore = true
        itemCount = lastItemCount
        childCount = lastItemCount
        firstVisible = childCount
        isLoading = false
    }

    /**
     * Trims the query and restarts paging. Recently Added is counted as All here, and the query is
     * then applied locally by filterRecentlyAdded once the page arrives.
     */
    private fun performSearch() {
        searchText = binding.searchInputText.text.toString().trim()
        clearFilterState()
        if ("Recently Added" == categoryName) viewModel.loadStreamCount("All", streamType, searchText)
        else viewModel.loadStreamCount(categoryName, streamType, searchText)
    }

    // <---- Adapters Setup ----> //
    fun setupCategoryItems(cItems: ArrayList<BaseModel>) {
        binding.vgvChannelCategory.setLayoutAnimation(animation)
        categoryAdapter = ChannelCategoryAdapter(
            cItems, appState().isCompactLayout(),
            { _, _, _, _ -> },
            { itemPos, _, categoryId, model ->
                if (selectedCategoryIndex == itemPos) return@ChannelCategoryAdapter
                var catName = ""
                when (categoryId) {
                    "Recently Watched", "All", "Favorites", "Recently Added" -> {
                        // The fixed category ids are assumed to be CustomModel; any other model
                        // type would throw here.
                        catName = (model as CustomModel).title ?: ""
                        parentalControl = false
                    }
                    else -> {
                        if (model is VodModel) {
                            parentalControl = model.parental_control
                            catName = model.category_name ?: ""
                        }
                        if (model is SeriesModel) {
                            parentalControl = model.parental_control
                            catName = model.category_name ?: ""
                        }
                    }
                }
                if (appState().isParentalControlEnabled() && parentalControl) {
                    PinDialog.PinBuilder().withOnCancelListener { }.withOnConfirmListener { applyCategory(categoryId, itemPos, catName) }.create(this)
                } else {
                    applyCategory(categoryId, itemPos, catName)
                }
            }, streamType
        )
        binding.vgvChannelCategory.adapter = categoryAdapter
        binding.vgvChannelCategory.setupVerticalGrid()
        var lastSel = 0
        // The saved category position is used only when a restore was requested; otherwise the
        // grid starts at the top.
        if (appState().restoreSelection()) lastSel = Prefs.getInt(PrefKey.KEY_LAST_SEL_CATEGORY_POS, 0)
        binding.vgvChannelCategory.scrollToPosition(if (lastSel == 0) 0 else lastSel)
        // The 200 ms delay gives the grid time to lay out before the tile is highlighted with
        // payload 400.
        binding.vgvChannelCategory.postDelayed({
            val count = categoryAdapter?.itemCount
            if (count != null && count > 0) {
                categoryAdapter?.notifyItemChanged(if (lastSel == 0) 0 else lastSel, 400)
            }
        }, 200)
        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                focusedRow = position
            }
        })
    }

    /**
     * Persists the choice and fills the search hint by putting the display name in place of %%. It
     * then resets paging and requests a count, which leads on through the count observer to page
     * 1. The current searchText is kept, so an active query also applies to the new category.
     */
    internal fun applyCategory(categoryId: String, itemPos: Int, catName: String) {
        selectedCategoryIndex = itemPos
        categoryName = categoryId
        Prefs.put(PrefKey.KEY_LAST_SEL_CATEGORY_POS, itemPos)
        binding.searchInputText.hint = if (streamType == PSStreamType.VOD) {
            resources.getString(R.string.search_in_movies_hint).replace("%%", catName)
        } else {
            resources.getString(R.string.search_in_series_hint).replace("%%", catName)
        }
        setLoading()
        // Every category starts again from page 1.
        clearFilterState()
        viewModel.loadStreamCount(categoryName, streamType, searchText)
        // Unhighlights the old tile with payload 200 and highlights the new one with payload 100,
        // only when the selection really changed.
        if (categoryAdapter != null && categoryAdapter!!.selectedPosition != itemPos) {
            if (categoryAdapter!!.selectedPosition != -1) {
                categoryAdapter?.notifyItemChanged(categoryAdapter!!.selectedPosition, 200)
            }
            categoryAdapter?.selectedPosition = itemPos
            categoryAdapter?.notifyItemChanged(itemPos, 100)
        }
    }

    /**
     * Builds a new adapter over the given list; callers pass a copy, so the adapter's channelList
     * is separate from accumulatedItems. Selecting an item updates selectedPosition for paging,
     * and clicking saves its position and opens details.
     */
    private fun setupChannelItems(items: ArrayList<BaseModel>) {
        binding.vgvChannelList.setLayoutAnimation(animation)
        listAdapter = null
        listAdapter = ChannelListAdapter(this, false, items, appState().isCompactLayout(),
            { position, _ -> selectedPosition = position },
            { position, v ->
                parentalControl = false
                favoriteIndex = position
                // Only items in the fixed categories are checked for a PIN here; in other
                // categories parentalControl stays false, so no PIN is asked at this point.
                if (listOf("Recently Watched", "All", "Favorites", "Recently Added").contains(categoryName)) {
                    if (v is VodModel) parentalControl = v.parental_control
                    else if (v is SeriesModel) parentalControl = v.parental_control
                }

                if (parentalControl && appState().isParentalControlEnabled()) {
                    PinDialog.PinBuilder().withOnConfirmListener {
                        Prefs.put(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, position)
                        Navigator.openDetails(this, v, streamType)
                    }.create(this)
                } else {
                    Prefs.put(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, position)
                    Navigator.openDetails(this, v, streamType)
                }
                // Resetting here does not affect a pending PIN dialog, whose confirm action does
                // not read this flag.
                parentalControl = false
            }, { _, _, _ -> })
        binding.vgvChannelList.setAdapter(listAdapter)
        // 4 columns in the compact layout, 5 otherwise; onKeyDown uses the same numbers to find
        // the first row.
        binding.vgvChannelList.setupVerticalGrid(if (appState().isCompactLayout()) 4 else 5)
        var savedIndex = 0
        if (Prefs.getInt(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS) != 0) {
            savedIndex = Prefs.getInt(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS)
        }
        // After 200 ms the first build highlights the saved item, and a pending restore puts focus
        // on the category grid.
        binding.vgvChannelList.postDelayed({
            if (isFirstLoad) {
                isFirstLoad = false
                if (listAdapter != null && listAdapter!!.channelList.isNotEmpty()) {
                    listAdapter?.notifyItemChanged(if (savedIndex == 0) 0 else savedIndex, 400)
                }
            }
            if (appState().restoreSelection()) {
                binding.vgvChannelCategory.requestFocus()
            }
        }, 200)
        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                focusedColumn = position
            }
        })
    }

    /**
     * Hides the progress bar and shows the grid. Each non-empty page advances currentPage. An
     * empty page changes nothing but the loader.
     */
    private fun handleLoadedItems(items: List<BaseModel>) {
        binding.progressLoad.visibility = View.GONE
        binding.vgvChannelList.visibility = View.VISIBLE
        if (items.isNotEmpty()) {
            currentPage++
            if (isLoading) {
                // Next page: append to the list already shown
                isLoading = false
                hasMore = false
                accumulatedItems.addAll(items)
                // Both lists must be appended because the adapter holds its own copy. Example: 50
                // shown and 50 more gives start 50, end 100, and 50 rows inserted at 50.
                val start = listAdapter?.channelList?.size ?: 0
                listAdapter?.channelList?.addAll(items)
                val end = listAdapter?.channelList?.size ?: 0
                listAdapter?.notifyItemRangeInserted(start, end - start)
            } else {
                totalItems = items.size
                // A fresh load replaces the accumulated list and rebuilds the grid. Recently Added
                // with a query is filtered locally instead.
                accumulatedItems = ArrayList(items)
                if (categoryName == "Recently Added") {
                    if (searchText.isNotEmpty()) {
                        filteredList = ArrayList(items)
                        filterRecentlyAdded()
                    } else {
                        setupChannelItems(ArrayList(accumulatedItems))
                    }
                } else {
                    setupChannelItems(ArrayList(items))
                }
            }
        }
        dismissLoader()
    }

    /**
     * Keeps VOD and series items whose name contains searchText, ignoring case; items without a
     * name and other types are dropped. For example, "mat" keeps "The Matrix". Paging is then
     * reset, and the grid shows the matches or an empty grid with the empty message.
     */
    private fun filterRecentlyAdded() {
        var filtered: List<BaseModel>? = ArrayList()
        filtered = filteredList?.filter { model ->
            when (model) {
                is VodModel -> {
                    val name = model.name
                    name != null && name.contains(searchText, true)
                }
                is SeriesModel -> {
                    val name = model.name
                    name != null && name.contains(searchText, true)
                }
                else -> false
            }
        }
        clearFilterState()
        if (!(filtered != null && filtered.size == 0)) {
            if (filtered!!.size > 0) {
                updateEmptyState(false, false)
                setupChannelItems(filtered as ArrayList<BaseModel>)
                return
            }
        }
        setupChannelItems(filtered as ArrayList<BaseModel>)
        updateEmptyState(true, false)
    }

    // <---- Helper Methods ----> //
    private fun showSortPopup(view: View?) {
        if (popupWindow != null) popupWindow!!.dismiss()
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_sort_menu, null)
        val recyclerView = popupView.findViewById<View>(R.id.recycler_sort_menu) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        popupWindow = PopupWindow(popupView, (AppConstants.screenWidth * 0.25).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val popupMenuItems = ArrayList<String>()
        popupMenuItems.add(this.getString(R.string.sort_default))
        popupMenuItems.add(this.getString(R.string.sort_recently_added))
        popupMenuItems.add(this.getString(R.string.sort_release_date))
        popupMenuItems.add(this.getString(R.string.sort_a_to_z))
        popupMenuItems.add(this.getString(R.string.sort_z_to_a))
        popupMenuItems.add(this.getString(R.string.sort_rating))
        popupMenuItems.add(this.getString(R.string.cancel))
        recyclerView.setAdapter(MenuAdapter(popupMenuItems) { position ->
            // The last entry only closes the menu
            if (position < popupMenuItems.size - 1) {
                Prefs.put(PrefKey.KEY_APP_SORTING_FILTER, popupMenuItems[position])
                setSortOption()
                // The count does not change with sorting, so totalPages is kept across the reset
                // and page 1 is requested directly without recounting.
                val pages = totalPages
                clearFilterState()
                totalPages = pages
                viewModel.loadFilteredStreams(categoryName, streamType, currentPage, searchText, sortOption)
            }
            popupWindow?.dismiss()
        })
        if (popupWindow != null && view != null) popupWindow!!.showAsDropDown(view, -20, 20)
    }

    /**
     * Tighter margins and padding for the compact layout; setPadding takes pixel values.
     */
    private fun applyLayoutSizes() {
        ViewUtils.applyStartMargin(binding.btnSearch, 25)
        ViewUtils.applyEndMargin(binding.btnSearch, 30)
        ViewUtils.applyEndMargin(binding.txtSortingType, 50)
        ViewUtils.applyStartMargin(binding.searchOpenView, 0)
        ViewUtils.applyEndMargin(binding.searchOpenView, 0)
        ViewUtils.applyTopMargin(binding.closeSearchButton, 5)
        ViewUtils.applyTopMargin(binding.searchInputText, 0)
        ViewUtils.applyEndMargin(binding.searchInputText, 0)
        ViewUtils.applyEndMargin(binding.executeSearchButton, 5)
        ViewUtils.applyStartMargin(binding.vgvChannelList, 10)
        binding.vgvChannelList.setPadding(10, 12, 30, 22)
    }
}

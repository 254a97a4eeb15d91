/*
 * Browses catch-up recordings through three linked grids: channels, then the dates of a channel's
 * archive, then that date's shows. Once the view model delivers categories, three default entries
 * are put in front of them, and moveCategory picks one. It posts reloadCategory, which resets the
 * paging fields and asks for that category's channel count. The count sets maxPages and asks for a
 * page of 50 channels, and onChannelsLoaded either fills the grid or appends to it. Choosing a
 * channel, after a PIN where parental locks apply, requests its catch-up map; choosing a date
 * fills the show grid, and clicking a show plays it.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CatchupDescAdapter
import com.alletec.player.adapters.CatchupDateAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import constants.PrefKey
import app.ui.binding.CatchupDetailBinding
import app.ui.Navigator
import app.ui.StringUtils
import app.ui.ViewUtils
import app.ui.parseIsoDate
import app.ui.setupVerticalGrid
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class CatchupDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: CatchupDetailBinding
    private val viewModel by viewModel<LiveTvViewModel>()
    /**
     * Subscription to the app-wide reload stream. Both finish and onDestroy dispose it and set it
     * to null, so the second of those calls does nothing.
     */
    private var disposable2: Disposable? = null

    private var channelAdapter: ChannelListAdapter? = null
    private var categoryAdapter: CatchupDateAdapter? = null
    private var catchupAdapter: CatchupDescAdapter? = null
    /**
     * Channel whose catch-up is shown. The selection callback compares against it so that picking
     * the same model again does nothing, and showCatchupForChannel casts it to LiveChannelModel.
     */
    private var currentChannel: BaseModel? = null
    /**
     * Category entries that moveCategory steps through and the category dialog lists. They are
     * provider categories with the All, Favorites and Recently Added entries at indexes 0 to 2.
     */
    private var channelList: ArrayList<BaseModel>? = null

    /**
     * Read from the intent. While set, moveCategory lands on Recently Added and
     * scrollToCurrentChannel selects pendingChannel. It is cleared after that selection is posted.
     */
    private var fromDashboard = false
    /**
     * Set when the category or channel being opened is parentally locked. moveCategory and the
     * channel callback clear it at their end, so it only covers one step.
     */
    private var parentalPending = false
    private var pendingChannel: BaseModel? = null

    /**
     * Set by a reload signal. The next moveCategory then keeps the current category, posts its
     * reload with no delay and clears this flag.
     */
    private var pendingLoad = false
    private var categoryId = ""
    private var searchText = ""

    private var selectedChannelIndex = -1
    private var selectedCategoryIndex = -1

    /**
     * Focused row of the channel grid. D-pad up leaves the grid for the search box only while this
     * is below 1.
     */
    private var channelPosition = -1
    /**
     * Row chosen by the user or restored from the dashboard, or -1 for none. The scroll listener
     * centres its look-ahead on it.
     */
    private var selectedChannelPos = -1

    private var firstPageSize = 0
    /**
     * Next page to request. It starts at 1 and goes up by one for each non-empty page that
     * arrives.
     */
    private var pageNumber = 1
    /**
     * Guards the scroll listener. Paging starts only once the loaded count grows past
     * lastPageSize, and each request sets this flag again.
     */
    private var firstPage = true
    /**
     * True while an extra page is on the way, so onChannelsLoaded appends to the grid instead of
     * rebuilding it.
     */
    private var loadingMore = false
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CatchupDetailBinding.inflate(layoutInflater)
        this.setRootView(binding.root)

        // Extras are read first so fromDashboard and pendingChannel are known before any category
        // or channel list arrives.
        readIntentExtras()

        // TV boxes get scaled margins. Only other devices get the scroll-based paging listener
        // below.
        if (appState().isTvBox()) {
            applyLayoutMargins()
        }

        initBaseViews()
        bindClickListeners()
        setupSearch()
        setupAdapters()
        observeReloadSignal()
        observeViewModel()

        if (!appState().isTvBox()) {
            addScrollListener()
        }

        // A uid of 0 requests nothing, so no observer below fires and the lists stay empty.
        if (appState().currentPlaylist().uid != 0L) {
            viewModel.refreshData()
        }
    }

    // Prepends the fixed "All", "Favorites" and "Recently Added" categories with their channel counts
    private fun addDefaultCategories(count: Long) {
        // The favourite count arrives in a callback, so the inserts and the first category move
        // happen only after both counts are known.
        PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { favouriteCount ->
            channelList?.add(0, CustomModel("Recently Added", if (count > 50.0) "50" else count.toString()))
            channelList?.add(0, CustomModel("Favorites", favouriteCount.toString()))
            channelList?.add(0, CustomModel("All", count.toString()))
            setCategoryList(true, true)
        }
    }

    /**
     * Starts a forward category move. isFirstLoad is passed as moveCategory's isDefault, so the
     * first reload is posted with no delay.
     */
    private fun setCategoryList(isFirstLoad: Boolean, requestFocus: Boolean, selectedCategory: String? = null) {
        moveCategory(true, isFirstLoad)
    }

    /**
     * BASE_MODEL is read only when isFromDashboard is present. scrollToCurrentChannel later casts
     * it to LiveChannelModel to find its row.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            if (it.containsKey("isFromDashboard")) {
                fromDashboard = it.getBoolean("isFromDashboard")
                if (it.containsKey("BASE_MODEL") &&
                    it.get("BASE_MODEL") != null
                ) {
                    pendingChannel = it.getParcelable("BASE_MODEL")
                }
            }
        }
    }

    /**
     * Only onCreate calls this, and only on TV boxes, so the visibility check here hides the
     * bottom details.
     */
    private fun applyLayoutMargins() {
        binding.layoutContent.layoutParams.let {
            // The cast is needed to set margins, and it throws if the parent layout's params carry
            // no margins.
            val layout = it as ViewGroup.MarginLayoutParams
            layout.marginStart = ViewUtils.scaleWidth(30)
            layout.marginEnd = ViewUtils.scaleWidth(25)
            layout.bottomMargin = ViewUtils.scaleHeight(25)
        }

        binding.layoutDetailsBottom.visibility = if (appState().isTvBox()) View.GONE else View.VISIBLE

        ViewUtils.setScaledPadding(binding.bgHeader, 20)
        ViewUtils.setScaledHeight(binding.bgHeader, 100)
        ViewUtils.setScaledHeight(binding.edtSearch, 85)
        ViewUtils.setScaledTextSize(binding.edtSearch, 12)
        ViewUtils.setScaledMarginTop(binding.layoutTop, 30)
        ViewUtils.setScaledTextSize(binding.txtCategoryType, 17)
        ViewUtils.setScaledMarginStart(binding.vgvCatchupDate, 15)
        ViewUtils.setScaledMarginTop(binding.vgvCatchupDesc, 15)
    }

    private fun bindClickListeners() {
        binding.btnCategoryPrevious.setOnClickListener(this)
        binding.btnCategoryNext.setOnClickListener(this)
        binding.btnClearSearch.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
    }

    private fun setupSearch() {
        binding.layoutHeader.txtTitle.text = resources.getString(R.string.catch_up)
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.vgvCatchupDate.visibility = View.GONE
        setScreenTitle(resources.getString(R.string.catch_up))

        // Search, next and done all start a new search from page 1: paging is reset and the view
        // model is asked for a count, after which searchCount requests the first page. Returning
        // false leaves the action to the keyboard's default handling as well.
        binding.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                searchText = view?.text.toString()
                resetState()
                viewModel.startSearch(searchText)
            }
            false
        }
    }

    private fun setupAdapters() {
        // The clicked position is passed on to the player screen with the show.
        catchupAdapter = CatchupDescAdapter(appState().isTvBox()) { model, position ->
            playCatchup(model, position)
        }

        // Picking a date shows that day's shows from catchupMap, using the same key the date list
        // was built from. The show list scrolls back to its top once it has been laid out.
        categoryAdapter = CatchupDateAdapter(appState().isTvBox()) { dateKey ->
            catchupAdapter?.submitList(catchupMap[dateKey]?.toList())
            binding.vgvCatchupDesc.post { scrollToTop() }
        }

        binding.vgvCatchupDesc.setupVerticalGrid()
        binding.vgvCatchupDate.setupVerticalGrid()
        binding.vgvCatchupDesc.adapter = catchupAdapter
        binding.vgvCatchupDate.adapter = categoryAdapter

        binding.vgvCatchupDate.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                holder: RecyclerView.ViewHolder?,
                pos: Int,
                childPos: Int
            ) {
                super.onChildViewHolderSelected(parent, holder, pos, childPos)
                selectedChannelIndex = pos
            }
        })

        binding.vgvCatchupDesc.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                holder: RecyclerView.ViewHolder?,
                pos: Int,
                childPos: Int
            ) {
                super.onChildViewHolderSelected(parent, holder, pos, childPos)
                selectedCategoryIndex = pos
            }
        })
    }

    private fun observeReloadSignal() {
        // skip(1) drops the first value the stream emits, so only later signals act. While the
        // locked-category message is showing, signals are ignored, which keeps a refused category
        // empty.
        disposable2 = appState().reloadObservable()
            .skip(1L)
            .subscribe { reload ->
                if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE &&
                    binding.txtNoDataforChannelVgv.text == resources.getString(R.string.channel_locked)
                ) return@subscribe

                // A true signal sets pendingLoad, so the next category move reloads the current
                // category at once.
                if (reload == true) {
                    pendingLoad = true
                    viewModel.refreshData()
                }
            }
    }

    override fun onDestroy() {
        disposable2?.dispose()
        disposable2 = null
        super.onDestroy()
    }

    /**
     * Disposing here as well stops reload signals during closing, and the null assignment makes
     * the later call in onDestroy do nothing.
     */
    override fun finish() {
        disposable2?.dispose()
        disposable2 = null
        super.finish()
    }

    private fun observeViewModel() {
        // An empty category list closes the screen after a toast.
        viewModel.categoryChannels.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.progressLoadCatchup.visibility = View.GONE
                Toast.makeText(this,
                    resources.getString(R.string.no_data_found),
                    Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // The default entries are added to this copy, leaving the observed list unchanged.
                channelList = ArrayList(list)
                // The default categories go in front of the provider's before the first move.
                PurpleSDK.db.liveTv().getTotalCatchupChannels { count ->
                    addDefaultCategories(count)
                }
            }
        }

        viewModel.channelCount.observe(this) { count ->
            if (count != null && count > 0L) {
                updateEmptyStateOf(false)
                // Pages hold 50 channels, so a count of 120 gives ceil(2.4) = 3 pages. The page
                // numbered pageNumber of the current category is then requested.
                maxPages = Math.ceil(count / 50.0).toInt()
                viewModel.filterChannels(categoryId, pageNumber)
            } else {
                updateEmptyStateOf(true)
                maxPages = 0
                showChannels(arrayListOf())
            }
        }

        viewModel.channelList.observe(this) { list ->
            if (!list.isNullOrEmpty()) onChannelsLoaded(list)
        }

        viewModel.catchupData.observe(this) { data ->
            if (data == null) {
                binding.vgvCatchupDate.visibility = View.GONE
                binding.catchUpProgress.visibility = View.GONE
                binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
                return@observe
            }

            categoryAdapter?.notifyItemChanged(categoryAdapter?.selectedPosition ?: 0, 200)
            catchupMap.clear()
            // The result becomes catchupMap, which date clicks read from afterwards.
            catchupMap = data

            if (catchupMap.keys.toList().isNotEmpty()) {
                binding.txtNoDataForCatchUpDesc.visibility = View.GONE
                binding.vgvCatchupDate.visibility = View.VISIBLE

                // Keys are sorted as strings in descending order, so the newest day comes first
                // only if the key format sorts by date as text.
                val dates = catchupMap.keys.toList().sortedByDescending { it }
                categoryAdapter?.submitList(ArrayList(dates))

                // After 200 ms, scrollToTopAndHide scrolls the date list to its top and shows it
                // in place of the spinner.
                binding.vgvCatchupDate.postDelayed({ scrollToTopAndHide() }, 200L)
            } else {
                binding.vgvCatchupDate.visibility = View.GONE
                binding.catchUpProgress.visibility = View.GONE
                binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
            }
        }

        // A null count is ignored. Zero matches clear both the channel grid and the catch-up
        // lists. Otherwise pages of 50 are worked out as for channelCount, and the page numbered
        // pageNumber of matches within categoryId is requested.
        viewModel.searchCount.observe(this) { count ->
            when {
                count == null -> return@observe
                count <= 0L -> {
                    updateEmptyStateOf(true)
                    maxPages = 0
                    showChannels(arrayListOf())
                    viewModel.clearCatchup()
                }
                else -> {
                    updateEmptyStateOf(false)
                    maxPages = Math.ceil(count / 50.0).toInt()
                    viewModel.searchChannels(searchText, pageNumber, categoryId)
                }
            }
        }

        viewModel.searchResults.observe(this) { results ->
            if (!results.isNullOrEmpty()) onChannelsLoaded(results)
        }
    }

    private fun addScrollListener() {
        binding.vgvChannelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lm = binding.vgvChannelList.layoutManager ?: return
                visibleItemCount = recyclerView.childCount
                totalCount = lm.itemCount
                // The look-ahead is centred on the selected channel: with selectedChannelPos 60
                // and 10 children it is 55, and with no selection (-1) it is 0.
                firstVisibleItem = Math.max(selectedChannelPos - visibleItemCount / 2, 0)

                // Example: with lastPageSize 0 and 50 items loaded, firstPage is cleared and
                // lastPageSize becomes 50, so the next page can be requested once, until the total
                // grows again.
                if (firstPage && totalCount > lastPageSize) {
                    firstPage = false
                    lastPageSize = totalCount
                }

                // Load the next page once the selection nears the end of the loaded channels
                if (!loadingMore &&
                    !firstPage &&
                    totalCount - visibleItemCount <= firstVisibleItem + 20 &&
                    pageNumber <= maxPages
                ) {
                    // Example: 50 loaded, 10 children and selection 25 give 50-10 = 40 and 20+20 =
                    // 40, so page 2 is requested. The pageNumber <= maxPages test stops requests
                    // after the last page.
                    binding.progressLoadCatchup.visibility = View.VISIBLE
                    if (searchText.isEmpty()) {
                        viewModel.filterChannels(categoryId, pageNumber)
                    } else {
                        // With a search active, a new count is requested instead, and the
                        // searchCount observer then fetches the page numbered pageNumber of the
                        // matches.
                        viewModel.countChannels("", searchText)
                    }
                    // Both flags block further requests until onChannelsLoaded handles the page.
                    firstPage = true
                    loadingMore = true
                }
            }
        })
    }

    /**
     * isFromSearch writes the channel_locked text that the reload observer and clear-search check
     * before acting. When the list is not empty, the text is left as it was and only hidden.
     */
    private fun updateEmptyStateOf(isEmpty: Boolean, isFromSearch: Boolean = false) {
        binding.txtNoDataforChannelVgv.visibility = if (isEmpty) View.VISIBLE else View.GONE

        if (isFromSearch) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.channel_locked)
        } else if (isEmpty) {
            // For default entries, categoryId holds the entry's title, so the Favorites entry gets
            // its own message.
            binding.txtNoDataforChannelVgv.text = if (categoryId == "Favorites") {
                resources.getString(R.string.no_favorite_channels)
            } else {
                resources.getString(R.string.no_channels_found)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnCategoryPrevious -> moveCategory(false)
            binding.btnCategoryNext -> moveCategory(true)
            binding.btnClearSearch -> {
                // Ignored while the locked message is showing, so a refused PIN keeps the grid
                // empty.
                if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE &&
                    binding.txtNoDataforChannelVgv.text == resources.getString(R.string.channel_locked)
                ) return

                binding.edtSearch.text.clear()
                searchText = ""
                updateEmptyStateOf(false)
                resetState()
                // The current category is reloaded from page 1 with no search filter.
                viewModel.reloadChannels(categoryId)
            }
            // The dialog's chosen entry is turned back into its index in channelList. moveCategory
            // uses that index as given, and clears parentalPending when an index is passed, so no
            // PIN prompt follows a dialog pick.
            binding.txtCategoryType -> channelList?.let {
                CategoryDialog.CategoryDialogBuilder()
                    .withCategoryList(it)
                    .withCategoryName(categoryId)
                    .withOnItemSelected { selected ->
                        val index = channelList?.indexOf(selected)
                        moveCategory(false, index = index)
                    }
                    .build(this)
            }
        }
    }

    /**
     * Paging figures used by the scroll listener. resetState sets each of them back to zero.
     */
    private var maxPages = 0
    private var lastPageSize = 0
    private var totalCount = 0
    private var visibleItemCount = 0
    private var firstVisibleItem = 0

    /**
     * Returns paging to page 1 with nothing loaded. It runs before each category reload, each new
     * search and clear-search.
     */
    private fun resetState() {
        selectedChannelPos = -1
        channelModels.clear()
        maxPages = 0
        firstPageSize = 0
        pageNumber = 1
        loadingMore = false
        lastPageSize = 0
        firstPage = true
        firstVisibleItem = 0
        visibleItemCount = 0
        totalCount = 0
    }

    /**
     * Every reload goes through this one handler, and any queued post is removed first, so quick
     * category moves collapse into a single reload of the last category reached.
     */
    private val categoryHandler = Handler(Looper.getMainLooper())
    private val categoryTask = Runnable { reloadCategory() }

    private fun moveCategory(isNext: Boolean, isDefault: Boolean = false, index: Int? = null) {
        if (parentalPending) return
        binding.edtSearch.text.clear()
        searchText = ""

        channelList?.let { list ->
            if (!pendingLoad) {
                // A given index wins over stepping. Without one, and when not coming from the
                // dashboard, the index steps and wraps.
                if (index != null) {
                    categoryIndex = index
                } else if (!fromDashboard) {
                    // Wrap example with 5 entries: next from 4 sets -1 and then 0, and previous
                    // from 0 sets 5 and then 4.
                    if (isNext && categoryIndex >= list.size - 1) categoryIndex = -1
                    else if (!isNext && categoryIndex == 0) categoryIndex = list.size

                    if (isNext) categoryIndex++ else categoryIndex--
                }

                // Coming from the dashboard overrides any step and lands on the Recently Added
                // entry.
                if (fromDashboard) {
                    categoryIndex = list.indexOfFirst {
                        it is CustomModel && it.title == "Recently Added"
                    }
                }

                // Provider categories are LiveChannelModel entries and give their category_id. The
                // default entries are CustomModel and give their title, which the channel callback
                // compares against.
                val current = list[categoryIndex]
                when (current) {
                    is LiveChannelModel -> {
                        // A locked category marks the PIN as pending and drops any reload already
                        // queued.
                        if (current.parental_control == true) {
                            parentalPending = true
                            categoryHandler.removeCallbacks(categoryTask)
                        }
                        binding.txtCategoryType.text = String.format("%s",
                            StringUtils.formatCategoryName(current.category_name))
                        categoryId = current.category_id ?: ""
                    }
                    is CustomModel -> {
                        binding.txtCategoryType.text = StringUtils.formatTitle(current.title)
                        categoryId = current.title ?: ""
                    }
                }
            }

            if (index != null) parentalPending = false

            // With a lock pending and parental control on, paging is reset and a PIN dialog opens.
            // Confirming posts the reload at once; cancelling shows the locked message over an
            // empty grid.
            if (parentalPending && !pendingLoad && appState().isParentalControlEnabled()) {
                resetState()
                PinDialog.PinBuilder()
                    .withOnCancelListener {
                        updateEmptyStateOf(true, true)
                        showChannels(arrayListOf())
                    }
                    .withOnConfirmListener {
                        categoryHandler.removeCallbacks(categoryTask)
                        categoryHandler.postDelayed(categoryTask, 0L)
                    }
                    .create(this)
            } else {
                categoryHandler.removeCallbacks(categoryTask)
                // A manual move waits 2 s before reloading. The first default move and a reload
                // signal reload at once.
                val delay = if (isDefault || pendingLoad) 0L else 2000L
                categoryHandler.postDelayed(categoryTask, delay)
                pendingLoad = false
            }
            parentalPending = false
        }
    }

    /**
     * Starts at -1, so the first forward move lands on 0, the All entry.
     */
    private var categoryIndex = -1

    private fun reloadCategory() {
        resetState()
        viewModel.reloadChannels(categoryId)
    }

    /**
     * Channels loaded for the current category or search, across all of its pages.
     * scrollToCurrentChannel searches it for the dashboard channel.
     */
    private var channelModels = ArrayList<BaseModel>()

    private fun showChannels(channels: List<BaseModel>) {
        binding.vgvChannelList.visibility = View.VISIBLE
        // The old adapter's selection is cleared, and each call builds a new adapter rather than
        // updating the list in place.
        channelAdapter?.selectPosition(-1)

        channelAdapter = ChannelListAdapter(
            this,
            true,
            ArrayList(channels),
            appState().isTvBox(),
            { _, _ -> },
            onChannelSelected@{ pos: Int, model: BaseModel ->
                if (currentChannel == model) return@onChannelSelected

                // Only the three default categories check each channel's own lock. Provider
                // categories were checked in moveCategory when they were opened.
                when (categoryId) {
                    "All",
                    "Favorites",
                    "Recently Added" -> {
                        if (model is LiveChannelModel && model.parental_control == true) {
                            parentalPending = true
                        }
                    }
                }

                // A locked channel asks for the PIN and is selected only on confirm.
                // parentalPending is cleared right after, whichever path is taken.
                if (parentalPending && appState().isParentalControlEnabled()) {
                    PinDialog.PinBuilder()
                        .withOnConfirmListener { selectChannelAt(pos, model) }
                        .create(this)
                } else {
                    selectChannelAt(pos, model)
                }

                parentalPending = false
            },
            { _, _, _ -> }
        )

        binding.vgvChannelList.adapter = channelAdapter
        binding.vgvChannelList.setupVerticalGrid()

        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                holder: RecyclerView.ViewHolder?,
                pos: Int,
                childPos: Int
            ) {
                super.onChildViewHolderSelected(parent, holder, pos, childPos)
                channelPosition = pos
            }
        })

        if (channels.isNotEmpty()) {
            // After 200 ms the grid either moves to the dashboard channel or refreshes its first
            // row.
            binding.vgvChannelList.postDelayed({ scrollToCurrentChannel() }, 200L)
        }
    }

    /**
     * The first page replaces the grid, and a page asked for by the scroll listener is appended.
     * For example, 50 rows plus 50 new ones notify an insert of 50 items starting at 50.
     */
    private fun onChannelsLoaded(list: List<BaseModel>) {
        binding.progressLoadCatchup.visibility = View.GONE
        if (list.isNotEmpty()) {
            pageNumber++
            if (loadingMore) {
                // Append the next page to the existing adapter
                loadingMore = false
                firstPage = false
                channelModels.addAll(list)
                val start = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.channelList?.addAll(list)
                val count = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.notifyItemRangeInserted(start, count - start)
            } else {
                firstPageSize = list.size
                channelModels = ArrayList(list)
                showChannels(ArrayList(list))
            }
        }
    }

    private fun scrollToCurrentChannel() {
        if (fromDashboard) {
            // Finds pendingChannel's uid among the loaded channels. The index is -1 when it is not
            // there.
            val index = channelModels.indexOfFirst {
                it is LiveChannelModel && it.uid == (pendingChannel as LiveChannelModel).uid
            }
            selectedChannelPos = index
            binding.vgvChannelList.selectedPosition = index
            binding.vgvChannelList.requestFocus()
            if (channelAdapter!!.selectedPosition != -1) {
                channelAdapter?.let { it.notifyItemChanged(it.selectedPosition, 200) }
            }
            binding.vgvChannelList.post {
                channelAdapter!!.selectPosition(index)
                channelAdapter?.notifyItemChanged(index, 800)
                // Cleared inside the post, so only the first list shown handles the dashboard
                // channel.
                fromDashboard = false
            }
            isFirstLoad = false
        } else {
            channelAdapter?.notifyItemChanged(0, if (isFirstLoad) 500 else 600)
        }
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    /**
     * Each selection cancels the pending catch-up load and posts it again 700 ms later, so moving
     * through channels only loads the one where the selection stops.
     */
    private fun selectChannelAt(index: Int, model: BaseModel) {
        selectedChannelPos = index
        currentChannel = model

        if (model is LiveChannelModel) {
            mainHandler.removeCallbacks(clearAndLoadTask)
            mainHandler.postDelayed(clearAndLoadTask, 700L)
        }

        binding.vgvChannelList.post { refreshSelectionHighlight() }
    }

    /**
     * Moves the adapter's highlight to selectedChannelPos, refreshing the old row and then the new
     * one. Nothing happens when they already match.
     */
    private fun refreshSelectionHighlight() {
        val adapter = channelAdapter ?: return
        if (adapter.selectedPosition != selectedChannelPos) {
            if (adapter.selectedPosition != -1) {
                adapter.notifyItemChanged(adapter.selectedPosition, 200)
            }
            adapter.selectPosition(selectedChannelPos)
            adapter.notifyItemChanged(adapter.selectedPosition, 100)
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val clearAndLoadTask = Runnable { showCatchupForChannel() }

    /**
     * Maps a date key to that day's shows. Each catchupData result replaces it, and the date
     * adapter's click callback reads it.
     */
    private var catchupMap = HashMap<String, ArrayList<CatchupShowModel>>()

    /**
     * Both date and show lists are emptied and the spinner is shown before the request. Missing
     * stream or archive ids are sent as empty strings.
     */
    private fun showCatchupForChannel() {
        categoryAdapter?.clearSelection()
        categoryAdapter?.submitList(ArrayList())
        catchupAdapter?.submitList(ArrayList())
        binding.vgvCatchupDate.visibility = View.GONE
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.txtNoDataForCatchUpDesc.visibility = View.GONE

        // The cast holds because this task is only posted after a LiveChannelModel has been stored
        // in currentChannel.
        val current = currentChannel as LiveChannelModel
        viewModel.loadCatchup(current.stream_id ?: "", current.tv_archive_id ?: "")
    }

    /**
     * Builds catchupMap from an epg_listings JSON array, keeping only archived rows and grouping
     * them by the day they start. Rows are walked from last to first, so each day's list is in
     * reverse array order, and the LinkedHashMap keeps days in the order they are first met.
     */
    @Throws(JSONException::class)
    private fun parseEpgListings(data: String) {
        catchupMap.clear()
        catchupMap = LinkedHashMap()

        val mainObject = JSONObject(data)
        // Without epg_listings the map is left empty.
        if (!mainObject.has("epg_listings")) return

        val chModel = currentChannel as? LiveChannelModel ?: return
        val listings = mainObject.getJSONArray("epg_listings")
        val idModelKeys = ArrayList<CharSequence>()

        for (i in listings.length() - 1 downTo 0) {
            val listingRow = listings.getJSONObject(i)

            // has_archive must be stored as an integer 1, so a string value is skipped.
            if (listingRow.has("has_archive") &&
                listingRow.get("has_archive") is Int &&
                listingRow.getInt("has_archive") == 1
            ) {
                val epgModel = CatchupShowModel().apply {
                    stream_id = chModel.stream_id

                    if (listingRow.has("id")) id = listingRow.getString("id")
                    if (listingRow.has("epg_id")) epg_id = listingRow.getString("epg_id")

                    if (listingRow.has("title")) {
                        val encoded = listingRow.getString("title")
                        // Title and description arrive Base64-encoded and are decoded as UTF-8.
                        val decoded = String(Base64.decode(encoded, Base64.DEFAULT), charset("UTF-8"))
                        programTitle = decoded
                    }

                    if (listingRow.has("lang")) lang = listingRow.getString("lang")

                    if (listingRow.has("description")) {
                        val encoded = listingRow.getString("description")
                        val decoded = String(Base64.decode(encoded, Base64.DEFAULT), charset("UTF-8"))
                        description = decoded
                    }

                    if (listingRow.has("channel_id")) channel_id = listingRow.getString("channel_id")
                    if (listingRow.has("now_playing")) now_playing = listingRow.getInt("now_playing")
                    if (listingRow.has("has_archive")) has_archive = listingRow.getInt("has_archive")
                    if (listingRow.has("end")) end = listingRow.getString("end")
                    if (listingRow.has("start")) start = listingRow.getString("start")

                    if (listingRow.has("stop_timestamp")) {
                        var ts = listingRow.getString("stop_timestamp")
                        // Only the part before the dot is kept, so "12345.67" becomes 12345.
                        if (ts.contains(".")) ts = ts.split("\\.".toRegex())[0]
                        stop_timestamp = ts.toLong()
                    }

                    if (listingRow.has("start_timestamp")) {
                        var ts = listingRow.getString("start_timestamp")
                        if (ts.contains(".")) ts = ts.split("\\.".toRegex())[0]
                        start_timestamp = ts.toLong()

                        // Group the shows by the day they start on
                        val dateKey = UtilMethods.formatDate(ts.toLong() * 1000)
                        if (dateKey.isNotEmpty()) {
                            // idModelKeys follows the map's keys, so the first show of a day
                            // creates its list and later shows of that day are added to it.
                            if (idModelKeys.contains(dateKey)) {
                                catchupMap[dateKey]?.add(this)
                            } else {
                                idModelKeys.add(dateKey)
                                val list = ArrayList<CatchupShowModel>()
                                list.add(this)
                                catchupMap[dateKey] = list
                            }
                        }
                    }
                }
            }
        }
    }

    private fun scrollToTop() {
        binding.vgvCatchupDesc.smoothScrollToPosition(0)
    }

    private fun scrollToTopAndHide() {
        binding.vgvCatchupDate.smoothScrollToPosition(0)
        categoryAdapter?.notifyItemChanged(0, 100)
        binding.catchUpProgress.visibility = View.GONE
        binding.vgvCatchupDate.visibility = View.VISIBLE
    }

    private fun playCatchup(model: CatchupShowModel, fromWhere: Int) {
        // Defaults to PURPLE on TV boxes and EXO elsewhere when no player is saved, as the settings do.
        val player = Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (appState().isTvBox()) "PURPLE" else "EXO")

        // Reads the server flag and the stream format, which defaults to "ts", to build the
        // catch-up URL.
        val useXServer = Prefs.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
        val catchupFormat = Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")

        val url = PurpleSDK.getCatchupUrl(model, useXServer, catchupFormat) ?: ""

        // An empty URL, including the case where the SDK returns null, returns without playing
        // anything.
        if (!url.contains("http") && !url.contains("https")) return

        // When this plugin package is installed it takes precedence over the saved player choice.
        if (UtilMethods.isPackageInstalled(this, "com.dorvobex.mxplayer.plugin")) {
            launchExternalPlayer(url, "com.dorvobex.mxplayer.plugin")
            return
        }

        // The three built-in names open the in-app player with the show and the clicked position.
        // Any other saved value is treated as an external player's package.
        when (player) {
            "EXO",
            "PURPLE",
            "VLC" -> {
                val playerModel = PlayerModel().apply {
                    media_name = model.programTitle
                    media_url = url
                    what = player
                }
                Navigator.openPlayer(this, model, null, url, PSStreamType.CATCHUP, fromWhere)
            }
            else -> launchExternalPlayer(url, player)
        }
    }

    private fun launchExternalPlayer(url: String, player: String) {
        Navigator.openExternalPlayer(this, player, url)
    }

    /**
     * Right and left move focus across the grids in the order channel, date, show, and up from the
     * top of the channel grid goes to the search box. The result of requestFocus is returned as
     * the handled flag.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (binding.vgvChannelList.hasFocus()) return binding.vgvCatchupDate.requestFocus()
                    if (binding.vgvCatchupDate.hasFocus()) return binding.vgvCatchupDesc.requestFocus()
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (binding.vgvCatchupDesc.hasFocus()) return binding.vgvCatchupDate.requestFocus()
                    if (binding.vgvCatchupDate.hasFocus()) return binding.vgvChannelList.requestFocus()
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // channelPosition is below 1 on row 0 or when no row has been focused (-1).
                    if (binding.vgvChannelList.hasFocus() && channelPosition < 1)
                        return binding.edtSearch.requestFocus()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

/**
 * Swaps the arguments so later dates sort first: comparing a later date with an earlier one gives
 * a negative result.
 */
class DateDescendingComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        return compareValues(b.parseIsoDate(), a.parseIsoDate())
    }
}

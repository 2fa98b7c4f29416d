/*
 * Hosts the meditation browse screen: a header with back, search and filter buttons, an All/Saved
 * tab pair over two lists, and a search mode with its own paged list and filter chips. Five helper
 * objects come from one supplier type, chosen by index and created lazily on first access.
 * doOnCreated wires the header, then the browse and saved lists with their tabs, then search.
 * onResume and swipe-to-refresh both go through onRefresh to reload data, while server errors are
 * turned into display text by processRemoteError.
 */
package com.valmedex.section.screens.explore.browse.meditation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.valmedex.support.helper.tuples.then
import com.google.android.material.tabs.TabLayout
import unnamed.AnimationIntegers
import unnamed.ApiErrorResponse
import unnamed.ClickListener as BindingClickCallback
import unnamed.ButtonClickHandler as BrowseClickHandler
import unnamed.BrowseMeditationBehavior
import unnamed.MeditationBrowseController2
import unnamed.ExploreBrowseMeditationSupplier
import unnamed.MeditationSearchController
import unnamed.MeditationAnalyticsTracker
import unnamed.ObserverWrapper
import unnamed.ViewState
import unnamed.ItemDecorationHelper as CommonUtils
import unnamed.DialogResultListener
import unnamed.ResultDispatcher as DialogResultRunnable
import unnamed.DrawableResourceIds
import unnamed.ValmedexError as ErrorDialogData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.ExploreActionType
import unnamed.InsetsValue
import unnamed.LayoutResources
import unnamed.MeditationExerciseAdapter as MeditationBookmarksAdapter
import unnamed.MeditationCategoriesAdapter as MeditationListAdapter
import unnamed.ExploreMeditationExerciseAdapter as MeditationSearchAdapter
import unnamed.ScreenResultObserver
import unnamed.ListItemBinder
import unnamed.ExploreScreenPager
import unnamed.SearchListBinding
import unnamed.StringResources
import unnamed.ScreenTabListener as TabSelectionListener
import unnamed.EmptyStateModel
import androidx.core.view.WindowInsetsCompat

class ExploreBrowseMeditationActivity : BaseActivity<SearchListBinding, BrowseMeditationViewModel>(), DialogResultListener, ErrorHandler {


    companion object {
        const val INITIAL_FLAG: Int = 0

        /**
         * Delegates to topBehaviorOf, so both entry points share the same lazily created instance.
         */
        @JvmStatic
        fun getTopBehavior(activity: ExploreBrowseMeditationActivity): MeditationAnalyticsTracker = topBehaviorOf(activity)

        @JvmStatic
        fun topBehaviorOf(activity: ExploreBrowseMeditationActivity): MeditationAnalyticsTracker {
            // Reading the value creates the helper on first call; the cast throws
            // ClassCastException if the supplier for index 4 yields another type.
            return activity.topBehaviorLazy.value as MeditationAnalyticsTracker
        }
    }

    /**
     * These lateinit fields must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException, for example callManager in processRemoteError or
     * handler in onDialogResult.
     */
    lateinit var resourcesHolder: ResourcesHolder
    lateinit var callManager: CallManager
    lateinit var handler: Handler

    @JvmField var savedBundle: Bundle? = null

    init {
        val actionType = ExploreActionType.PROGRAMS
    }

    /**
     * The five lazies differ only by the index passed to the supplier (0 to 4); each value is
     * built once on first access and then reused.
     */
    val activityLazy = lazy(ExploreBrowseMeditationSupplier(this, 0))
    val browseBehaviorLazy = lazy(ExploreBrowseMeditationSupplier(this, 1))
    val searchBehaviorLazy = lazy(ExploreBrowseMeditationSupplier(this, 2))
    val filterBehaviorLazy = lazy(ExploreBrowseMeditationSupplier(this, 3))
    val topBehaviorLazy = lazy(ExploreBrowseMeditationSupplier(this, 4))

    /**
     * Each typed getter casts its lazy value, so a supplier returning the wrong type fails here
     * with ClassCastException.
     */
    val browseBehavior: BrowseMeditationBehavior
        get() = browseBehaviorLazy.value as BrowseMeditationBehavior

    val filterBehavior: MeditationBrowseController2
        get() = filterBehaviorLazy.value as MeditationBrowseController2

    val searchBehavior: MeditationSearchController
        get() = searchBehaviorLazy.value as MeditationSearchController

    val activity: ExploreBrowseMeditationActivity
        get() = activityLazy.value as ExploreBrowseMeditationActivity

    /**
     * serverError equal to 1 takes priority over any detailed errors. A null response, or one with
     * a null error, yields null. An empty error list yields the generic body.
     */
    override fun processRemoteError(lh1: ApiErrorResponse?): String? {
        if (lh1 != null && lh1.serverError == 1) {
            return getString(StringResources.stateful_error_title)
        } else {

            lh1?.error?.let { it ->
                if (it.error.isEmpty()) return getString(StringResources.error_generic_body)

                // Every entry's details are appended with a trailing newline. For example, entries
                // "A" with code "4097" and "B" with code "x" return "A\nB\n", open email
                // verification once and show one error dialog.
                val builder = StringBuilder()
                it.error.forEach { model ->
                    builder.append(model.details).append("\n")
                    try {
                        // A null code skips the when block, and unlisted codes are ignored. Only a
                        // code that fails to parse reaches the catch below.
                        when (model.errorCode?.toInt()) {
                            // Error code 4097 opens the e-mail verification screen
                            4097 -> {
                                callManager.emailVerification(activity).start(activity)
                            }
                        }

                    } catch (exception: NumberFormatException) {


                        // A generic error dialog is shown for each unparsable code, and the loop
                        // goes on with the next entry.
                        callManager.error(
                            activity,
                            ErrorDialogData(
                                activity.getString(StringResources.error_generic_title),
                                activity.getString(StringResources.error_generic_body),
                                "Close",
                                false
                            )
                        ).start(activity)
                    }
                }
                return builder.toString()
            }
            return null
        }
    }

    override fun doOnCreated() {

        // The header, lists and search are all reached through each helper's own activity and
        // binding rather than through this instance directly.
        val browse = browseBehavior
        val host = browse.activity
        val binding = host.dataBinding
        binding.srlExploreContainer.setupSwipeToRefreshLayout(host.activity, host.resourcesHolder)
        val buttons = listOf(
            binding.btnBackOption,
            binding.btnSearchOption,
            binding.btnFilterOption,
            binding.btnSearchBackOption,
            binding.btnSearchFilterOption
        )
        for (button in buttons) {
            // All five buttons use the same handler kind (8); the button itself is passed so the
            // handler can tell them apart, and clicks go through the host's debouncer.
            button.debounceOrClick("Explore Meditation", null, host.debouncer, BrowseClickHandler(8, host, button))
        }
        browse.showSaved(false)
        binding.tvTitle.text = host.getString(StringResources.explore_meditation_title)
        binding.sivExploreBrowseCover.loadImage(
            DrawableResourceIds.img_explore_meditation,
            DrawableResourceIds.img_highlight_empty_state
        )
        val textWatcher = host.searchBehavior.searchTextWatcher
        val searchInput = binding.tfSearchEdit
        searchInput.addTextChangedListener(textWatcher)
        searchInput.onClickEndIcon = { BindingClickCallback(binding, 12).invoke() }
        searchInput.hideEndIconWithEmptyInput = true

        // The observer is tied to the activity's lifecycle, so filter-state updates stop when it
        // is destroyed.
        viewModel.hasFiltersActive.observe(activity, ObserverWrapper(searchBehavior.filtersCallback))

        val browseList = browseBehavior
        val listHost = browseList.activity
        val listBinding = listHost.dataBinding

        val browseItems = listBinding.rvExploreMeditationAll
        browseItems.layoutManager = BrowseMeditationListLayoutManager(browseItems.context, RecyclerView.VERTICAL, false)
        // The decoration count check keeps spacing from stacking up if this setup runs again on
        // the same RecyclerView. The All list uses 16 spacing, while the saved and search lists
        // use 4.
        if (browseItems.itemDecorationCount <= 0) CommonUtils.addSectionSpacing(
            browseItems,
            "getContext(...)",
            16.0f,
            SpaceItemDecorations.Companion,
            browseItems
        )
        browseItems.adapter = browseList.listAdapter.value as MeditationListAdapter

        val savedItems = listBinding.rvExploreMeditationSaved
        savedItems.layoutManager = BrowseMeditationTagsLayoutManager(savedItems.context, RecyclerView.VERTICAL, false)
        if (savedItems.itemDecorationCount <= 0) CommonUtils.addSectionSpacing(
            savedItems,
            "getContext(...)",
            4.0f,
            SpaceItemDecorations.Companion,
            savedItems
        )
        // Children of the saved list may draw outside their item bounds.
        savedItems.clipChildren = false
        // The BOOKMARKS state is reset before its paged observer, pager and adapter are attached,
        // so the saved list starts from the reset state.
        listHost.viewModel.resetStates(listHost.viewModel.BOOKMARKS)
        val listViewModel = listHost.viewModel
        val listOwner = listHost.activity
        val bookmarksAdapter = browseList.bookmarksAdapter
        listViewModel.setPagedObserver(
            listOwner,
            arrayOf<ListItemBinder>(bookmarksAdapter.value as MeditationBookmarksAdapter),
            listHost.viewModel.BOOKMARKS
        )
        val savedLayoutManager = savedItems.layoutManager
        if (savedLayoutManager != null) {
            // The layout manager was set just above, so the pager (id 8) is attached here. Its
            // null check only guards the platform getter's nullable type.
            savedItems.addOnScrollListener(ExploreScreenPager(savedLayoutManager, listHost, browseList, 8))
        }
        savedItems.adapter = bookmarksAdapter.value as MeditationBookmarksAdapter

        val tabs = listHost.dataBinding.tblExploreBrowseTabs
        // Fill gravity with fixed mode splits the width equally between the two tabs.
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        tabs.tabMode = TabLayout.MODE_FIXED
        val allTab = tabs.newTab().apply {
            setText(listHost.getString(StringResources.general_all_label))
        }
        // All is added as selected and Saved as unselected. The listener is added only afterwards,
        // so this initial selection does not reach it.
        tabs.addTab(allTab, true)
        val savedTab = tabs.newTab().apply {
            setText(listHost.getString(StringResources.explore_workouts_saved_label))
        }
        tabs.addTab(savedTab, false)
        tabs.addOnTabSelectedListener(TabSelectionListener(4, listHost, browseList))
        // The meta map is looked up by the BOOKMARKS key; if that entry is missing or null, no
        // observer is registered.
        val bookmarksMeta = listHost.viewModel.meta[listHost.viewModel.BOOKMARKS] as LiveData<*>?
        bookmarksMeta?.observe(listHost.activity, ScreenResultObserver(browseList, 15))

        val search = searchBehavior
        val searchHost = search.activity
        val searchBinding = searchHost.dataBinding
        val searchItems = searchBinding.rvSearchItems
        searchItems.layoutManager = BrowseMeditationSearchLayoutManager(searchItems.context, RecyclerView.VERTICAL, false)
        if (searchItems.itemDecorationCount <= 0) CommonUtils.addSectionSpacing(
            searchItems,
            "getContext(...)",
            4.0f,
            SpaceItemDecorations.Companion,
            searchItems
        )
        searchItems.clipChildren = false
        // Search follows the same order as bookmarks: reset the SEARCH state, set the paged
        // observer, attach the pager (id 9), then set the adapter.
        searchHost.viewModel.resetStates(searchHost.viewModel.SEARCH)
        val searchViewModel = searchHost.viewModel
        val searchOwner = searchHost.activity
        val searchAdapter = search.searchAdapter
        searchViewModel.setPagedObserver(
            searchOwner,
            arrayOf<ListItemBinder>(searchAdapter.value as MeditationSearchAdapter),
            searchHost.viewModel.SEARCH
        )
        val searchLayoutManager = searchItems.layoutManager
        if (searchLayoutManager != null) {
            searchItems.addOnScrollListener(ExploreScreenPager(searchLayoutManager, searchHost, search, 9))
        }
        searchItems.adapter = searchAdapter.value as MeditationSearchAdapter

        val cloudTag = searchBinding.cgFilters
        // Filter chips stay on one line, and selection and close events go to the search helper.
        cloudTag.singleLine = true
        cloudTag.onChipSelectionBlock = search.onChipSelection
        cloudTag.onChipSelectionCloseBlock = search.onChipClose
        val tip = cloudTag.context.getString(StringResources.explore_search_filters_tip)
        // The chip group pairs its EMPTY state with an empty-state model showing the filters tip.
        cloudTag.toggleViewState = (
            ViewState.EMPTY.then(EmptyStateModel(DrawableResourceIds.ic_vector, message = tip))
        )
        // Unlike the bookmarks observer, this one is given the search host rather than the helper,
        // together with id 16.
        val searchMeta = searchHost.viewModel.meta[searchHost.viewModel.SEARCH] as LiveData<*>?
        searchMeta?.observe(searchHost.activity, ScreenResultObserver(searchHost, 16))

    }

    override val viewContainer: View get() {
        return (dataBinding as SearchListBinding).listingsContainer
    }

    override val viewModelClass: Class<*> get() {
        return BrowseMeditationViewModel::class.java
    }

    /**
     * Only system bar insets are used. The bottom inset pads the listings container, search
     * container and search list. The top inset pads the search container and adds to the header
     * margin.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {

        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())


        val stages = (dataBinding as SearchListBinding).listingsContainer

        stages.setPadding(
            stages.paddingLeft,
            stages.paddingTop,
            stages.paddingRight,
            barInsets.bottom
        )


        (dataBinding as SearchListBinding).clHeaderContainer.let {
            val layout = it.layoutParams as ViewGroup.MarginLayoutParams

            // The header margin is action bar size plus top inset; for example, 168.0 and 72 give
            // 240. The action bar size is truncated by toInt before the addition.
            layout.topMargin = actionBarSize().toInt() + barInsets.top
        }

        (dataBinding as SearchListBinding).searchContainer.let { it ->
            it.setPadding(
                it.paddingLeft,
                barInsets.top,
                it.paddingRight,
                barInsets.bottom
            )
        }


        (dataBinding as SearchListBinding).rvSearchItems.let { it ->
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                barInsets.bottom
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads browse data through the same path as
        // swipe-to-refresh.
        onRefresh()
    }

    override fun layoutToInflate(): Int {
        return LayoutResources.activity_explore_browse_meditation
    }


    override fun onBackPressed() {
        // Back first leaves search mode and only closes the screen when search is not active.
        if (searchBehavior.isSearchActive) {
            searchBehavior.setSearchMode(false)
        } else {
            finish()
        }
    }

    override fun onRefresh() {
        // The swipe indicator is stopped as soon as loadBrowseData returns, independent of when
        // its data arrives.
        filterBehavior.loadBrowseData()
        (dataBinding as SearchListBinding).srlExploreContainer.stopRefreshing()
    }


    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Handling is deferred by the delay_selection integer in milliseconds. The requestCode is
        // not passed on; only resultCode, data and this activity go to the runnable.
        handler.postDelayed(
            DialogResultRunnable(resultCode, this, data, 11),
            resources.getInteger(AnimationIntegers.delay_selection).toLong()
        )
    }

}

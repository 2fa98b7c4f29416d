/*
 * An audiobook browse screen with two tabbed, paged lists (labelled all and saved) and a separate
 * search list. Five behaviour objects are built lazily from ExploreBrowseAudioBooksAction, each
 * with an index, and the getters cast them to the controller types the screen needs. doOnCreated
 * wires each RecyclerView in the same order: layout manager and spacing, then a state reset and
 * paged observer in the view model under the ALL, BOOKMARKS or SEARCH key, then a scroll listener
 * and the adapter. Every onResume refreshes data through the refresh behaviour. Dialog results are
 * dispatched after a short delay, and remote API errors are turned into message text, sometimes
 * opening another screen as a side effect.
 */
package com.valmedex.section.screens.explore.browse.audiobooks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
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
import javax.inject.Inject
import unnamed.AnimationIntegers
import unnamed.ApiErrorResponse
import unnamed.AudioBooksAnalytics
import unnamed.AudioBooksSearchController
import unnamed.AudiobookExerciseController
import unnamed.AudiobooksBinding
import unnamed.BrowseScrollListener
import unnamed.ButtonClickHandler
import unnamed.ChallengesObserver
import unnamed.ClickListener
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.EmptyStateModel
import unnamed.ValmedexError
import unnamed.ErrorHandler
import unnamed.ExploreBrowseAudioBooksAction
import unnamed.ExploreBrowseItemHandler
import unnamed.inputLayout
import unnamed.sivExploreBrowseCover
import unnamed.ExploreActionType
import unnamed.ExploreScreenPager
import unnamed.ItemDecorationHelper as ItemSpacingHelper
import unnamed.LayoutResourceIds
import unnamed.MultiCallback
import unnamed.ObserverWrapper
import unnamed.ResultDispatcher
import unnamed.ScreenResultObserver
import unnamed.ScreenTabListener
import unnamed.StringResources
import unnamed.ViewState
import androidx.core.view.WindowInsetsCompat

/**
 * The screen's binding and view model types are fixed by BaseActivity's type arguments;
 * viewModelClass must name the same view model class.
 */
class ExploreBrowseAudioBooksActivity : BaseActivity<AudiobooksBinding, BrowseAudioBooksViewModel>(), DialogResultListener, ErrorHandler {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var handler: Handler

    @JvmField
    var bundle: Bundle = Bundle()

    /** Set empty on every injection (ExploreBrowseAudioBooksInjector). */
    @JvmField
    var savedBundle: Bundle = Bundle()

    init {
        ExploreActionType.PROGRAMS
    }

    /**
     * Each lazy is created with this activity and an index from 0 to 4, and the getters below show
     * the mapping: 0 is this activity, 1 browse, 2 search, 3 refresh, 4 bookmarks/analytics.
     * lazy(initializer) runs the initializer once, on first access, and then returns the cached
     * value, so later casts see the same object.
     */
    val activityLazy = lazy(ExploreBrowseAudioBooksAction(this, 0))
    val browseBehaviorLazy = lazy(ExploreBrowseAudioBooksAction(this, 1))
    val searchBehaviorLazy = lazy(ExploreBrowseAudioBooksAction(this, 2))
    val refreshBehaviorLazy = lazy(ExploreBrowseAudioBooksAction(this, 3))
    val bookmarksBehaviorLazy = lazy(ExploreBrowseAudioBooksAction(this, 4))

    override val viewModelClass: Class<*>
        get() = BrowseAudioBooksViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.container

    /**
     * Only the system-bar insets are used. Bottom insets pad the listings container, the search
     * container and the search list, so their last rows stay above the navigation bar. The search
     * container also takes the top inset. The content layout's top margin is the action bar height
     * plus the top inset; for example, an action bar of 147 px and an inset of 63 px give a margin
     * of 210.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.listingsContainer.setPadding(
            dataBinding.listingsContainer.paddingLeft,
            dataBinding.listingsContainer.paddingTop,
            dataBinding.listingsContainer.paddingRight,
            statusInsets.bottom
        )
        (dataBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = actionBarSize().toInt() + statusInsets.top
        dataBinding.searchContainer.setPadding(
            dataBinding.searchContainer.paddingLeft,
            statusInsets.top,
            dataBinding.searchContainer.paddingRight,
            statusInsets.bottom
        )
        dataBinding.rvSearchItems.setPadding(
            dataBinding.rvSearchItems.paddingLeft,
            dataBinding.rvSearchItems.paddingTop,
            dataBinding.rvSearchItems.paddingRight,
            statusInsets.bottom
        )
    }

    override fun layoutToInflate(): Int = LayoutResourceIds.activity_explore_browse_audiobooks

    companion object {
        /**
         * Activity.RESULT_CANCELED has the value 0.
         */
        const val defaultCode = Activity.RESULT_CANCELED

        /**
         * Returns the same object as getBookmarksBehavior, the index-4 lazy value. Both throw
         * ClassCastException if that value isn't an AudioBooksAnalytics.
         */
        @JvmStatic
        fun getTracker(activity: ExploreBrowseAudioBooksActivity): AudioBooksAnalytics = getBookmarksBehavior(activity)

        @JvmStatic
        fun getBookmarksBehavior(activity: ExploreBrowseAudioBooksActivity): AudioBooksAnalytics =
            activity.bookmarksBehaviorLazy.value as AudioBooksAnalytics
    }

    /**
     * Runs in three blocks: header and controls, then the two browse lists and tabs, then the
     * search list. Each list's observer is registered before its adapter is assigned.
     */
    override fun doOnCreated() {
        (browseBehaviorLazy.value as ExploreBrowseItemHandler).apply {
            with(activity) {
                dataBinding.run {
                    // getActivity() resolves the index-0 lazy, which is this activity cast to its
                    // own type.
                    srlExploreContainer.setupSwipeToRefreshLayout(getActivity(), resourcesHolder)
                    listOf(
                        backButton,
                        searchButton,
                        closeButton,
                        filterButton,
                        clearButton
                    ).forEach {
                        // All five buttons share one debouncer and one ButtonClickHandler kind,
                        // built with the same index and the clicked view. The handler therefore
                        // tells the buttons apart by the view it receives.
                        it.debounceOrClick(
                            "Explore Audiobooks",
                            null,
                            debouncer,
                            ButtonClickHandler(
                                4,
                                this@with,
                                it
                            )
                        )
                    }
                    // Controls start hidden, and nothing in doOnCreated shows them again.
                    setControlsVisible(false)
                    subtitleText.setText(activity.getString(StringResources.explore_audiobooks_title))
                    sivExploreBrowseCover.loadImage(
                        DrawableResourceIds.img_explore_audiobooks,
                        DrawableResourceIds.img_highlight_empty_state
                    )
                    // Typing goes to the search controller's searchHandler. The end icon is hidden
                    // while the input is empty.
                    inputLayout.apply {
                        addTextChangedListener(getSearchBehavior().searchHandler)
                        onClickEndIcon = {
                            ClickListener(this@run, 10).invoke()
                        }
                        hideEndIconWithEmptyInput = true
                    }
                }
            }
        }
        // The view model's hasFiltersActive value is observed through the search controller's
        // tagsBinder, so filter state changes reach the tag view.
        viewModel.hasFiltersActive.observe(getActivity(), ObserverWrapper(getSearchBehavior().tagsBinder))
        (browseBehaviorLazy.value as ExploreBrowseItemHandler).apply {
            with(activity) {
                dataBinding.articlesRecyclerView.run {
                    // Vertical list that refuses horizontal scrolling.
                    layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                        override fun canScrollHorizontally() =
                            false
                    }
                    // Spacing is added only when the list has no decoration yet, so calling this
                    // again doesn't stack a second 4.0f gap.
                    if (this.itemDecorationCount <= 0) ItemSpacingHelper.addSpacing(this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this)
                    clipChildren = false
                }
                viewModel.run {
                    // The ALL list is the only one registered with an extra MultiCallback;
                    // BOOKMARKS and SEARCH pass none.
                    resetStates(ALL)
                    setPagedObserver(
                        getActivity(),
                        arrayOf(bookmarkTracker.value),
                        ALL,
                        MultiCallback(this@with, 12)
                    )
                }
                dataBinding.articlesRecyclerView.run {
                    // The layout manager was set just above, so the scroll listener is attached
                    // here. The last constructor argument, 0 here and 1 for the saved list, tells
                    // the two browse lists apart.
                    layoutManager?.let {
                        addOnScrollListener(
                            BrowseScrollListener(it, this@with, this@apply, 0)
                        )
                    }
                    adapter = bookmarkTracker.value
                }
                dataBinding.categoriesRecyclerView.run {
                    layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                        override fun canScrollHorizontally() =
                            false
                    }
                    if (this.itemDecorationCount <= 0) ItemSpacingHelper.addSpacing(this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this)
                    clipChildren = false
                }
                viewModel.run {
                    resetStates(BOOKMARKS)
                    setPagedObserver(
                        getActivity(),
                        arrayOf(categoryTracker.value),
                        BOOKMARKS
                    )
                }
                dataBinding.categoriesRecyclerView.run {
                    layoutManager?.let {
                        addOnScrollListener(
                            BrowseScrollListener(it, this@with, this@apply, 1)
                        )
                    }
                    adapter = categoryTracker.value
                }
                dataBinding.tblExploreBrowseTabs.run {
                    // Fixed-mode tabs share the width equally. Passing true selects the first tab
                    // when it is added, so the all list is what shows first.
                    tabGravity = TabLayout.GRAVITY_FILL
                    tabMode = TabLayout.MODE_FIXED
                    addTab(
                        newTab().apply { setText(getString(StringResources.general_all_label)) },
                        true
                    )
                    addTab(
                        newTab().apply { setText(getString(StringResources.explore_workouts_saved_label)) },
                        false
                    )
                    addOnTabSelectedListener(ScreenTabListener(2, this@with, this@apply))
                }
                // meta may have no entry for a key; ?.observe then skips the registration without
                // error.
                viewModel.meta[viewModel.ALL]?.observe(getActivity(), ChallengesObserver(13, this@apply, this@with))
                viewModel.meta[viewModel.BOOKMARKS]?.observe(getActivity(), ScreenResultObserver(this@apply, 11))
            }
        }
        getSearchBehavior().apply {
            with(activity) {
                dataBinding.rvSearchItems.run {
                    layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                        override fun canScrollHorizontally() =
                            false
                    }
                    if (this.itemDecorationCount <= 0) ItemSpacingHelper.addSpacing(this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this)
                    clipChildren = false
                }
                viewModel.run {
                    resetStates(SEARCH)
                    setPagedObserver(
                        getActivity(),
                        arrayOf(tagsLazy.value),
                        SEARCH
                    )
                }
                dataBinding.rvSearchItems.run {
                    layoutManager?.let {
                        addOnScrollListener(
                            ExploreScreenPager(it, this@with, this@apply, 5)
                        )
                    }
                    adapter = tagsLazy.value
                }
                // Chips stay on one line. Selecting a chip calls clearHandler, closing one calls
                // filterLauncher, and the empty state shows an icon with the filters tip.
                dataBinding.cloudTagSearch.run {
                    singleLine = true
                    onChipSelectionBlock = clearHandler
                    onChipSelectionCloseBlock = filterLauncher
                    toggleViewState = (
                        ViewState.EMPTY then EmptyStateModel(
                            DrawableResourceIds.ic_vector,
                            context.getString(
                                StringResources.explore_search_filters_tip
                            )
                        )
                    )
                }
                // The search metadata observer is built with the activity (this@with), while the
                // saved-list one above gets the browse handler (this@apply).
                viewModel.meta[viewModel.SEARCH]?.observe(getActivity(), ScreenResultObserver(this@with, 12))
            }
        }
    }

    /**
     * Each getter resolves its lazy and casts it, so a mismatched index or type fails with
     * ClassCastException at first use.
     */
    fun getRefreshBehavior() =
        refreshBehaviorLazy.value as AudiobookExerciseController

    fun getSearchBehavior() =
        searchBehaviorLazy.value as AudioBooksSearchController

    fun getActivity() =
        activityLazy.value as ExploreBrowseAudioBooksActivity

    /**
     * Back first closes an open search and stays on the screen; only when no search is active does
     * it finish the activity.
     */
    override fun onBackPressed() { with(getSearchBehavior()) { if (isSearching) setSearchVisible(false) else finish() } }

    /**
     * requestCode is ignored. The result code and data go to a ResultDispatcher that runs after
     * the delay_selection integer resource, read as milliseconds.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        handler.postDelayed(
            ResultDispatcher(resultCode, this, data, 9),
            resources.getInteger(AnimationIntegers.delay_selection).toLong()
        )
    }

    /**
     * The refresh indicator stops right after refreshData is called, without waiting for the data
     * to arrive.
     */
    override fun onRefresh() {
        getRefreshBehavior().refreshData()
        dataBinding.srlExploreContainer.stopRefreshing()
    }

    /**
     * Refreshes on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Returns null for a null response or a null error object. It returns the stateful error title
     * when serverError is 1 and the generic body when the error list is empty. Otherwise it
     * returns each entry's details followed by a newline.
     */
    override fun processRemoteError(response: ApiErrorResponse?): String? {
        if (response?.serverError == 1)
            return getString(StringResources.stateful_error_title)
        return response?.error?.let { err ->
            if (err.error.isEmpty())
                getString(StringResources.error_generic_body)
            else {
                val ids = StringBuilder()
                err.error.apply {
                    forEach {
                        ids.apply {
                            append(it.details)
                            append("\n")
                            try {
                                // errorCode is parsed as it is read. A null code gives null, so no
                                // branch runs. A code of 4097 opens the email verification screen,
                                // and text that doesn't parse lands in the catch below. Either way
                                // the details have already been added to the message.
                                when (it.errorCode?.toInt()) {
                                    4097 ->
                                        callManager.emailVerification(getActivity())
                                            .start(getActivity())
                                }
                            } catch (e: NumberFormatException) {
                                // A code that doesn't parse opens a generic error screen. The loop
                                // still goes on, so two entries "A" with code 4097 and "B" with
                                // code "x" yield "A\nB\n", open both screens and return that text.
                                callManager.error(
                                    getActivity(),
                                    ValmedexError(
                                        getActivity().getString(
                                            StringResources.error_generic_title
                                        ),
                                        getActivity().getString(
                                            StringResources.error_generic_body
                                        ),
                                        "Close",
                                        false
                                    )
                                )
                                    .start(getActivity())
                            }
                        }
                    }
                }
                ids.toString()
            }
        }
    }
}

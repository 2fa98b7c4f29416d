/*
 * Runs the article browsing screen, which has a categories list, a paged article list with All and
 * Saved tabs, and a search mode with its own paged results and filter chips. Three helpers are
 * created lazily with the activity: the presenter, the filter controller and the bookmark
 * controller. They own the adapters and callbacks, and doOnCreated wires them to the views and to
 * view-model streams keyed by BOOKMARKS and SEARCH. The article and search lists each get a state
 * reset, a paged observer, a pager scroll listener and then their adapter, in that order. The
 * summary is fetched again on every resume and swipe refresh, and remote errors are turned into
 * one message to show.
 */
package com.valmedex.section.screens.explore.browse.articles

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.network.models.response.ApiError
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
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
import unnamed.SearchScreenBinding
import unnamed.ApiErrorResponse
import unnamed.ApiCallHandler
import unnamed.ResourceIds
import unnamed.ExploreArticlesToolbarHandler
import unnamed.ArticleFilterController
import unnamed.ExploreArticlesBookmarkController
import unnamed.NetworkResultObserver
import unnamed.ArticlesPresenter
import unnamed.DialogResultListener
import unnamed.EmptyStateModel
import unnamed.ValmedexError
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.ExploreActionType
import unnamed.ExploreArticlesTracker
import unnamed.ExploreScreenPager
import unnamed.ScreenResultObserver
import unnamed.ScreenTabListener
import unnamed.ListItemBinder
import unnamed.ToggleViewState

/**
 * Implements the dialog-result callback and, under the alias ErrorHandler, SwipeRefreshLayout's
 * refresh listener. onResume also calls its onRefresh.
 */
class ExploreBrowseArticlesActivity : BaseActivity<SearchScreenBinding, BrowseArticlesViewModel>() ,
    DialogResultListener, ErrorHandler {
    init {
        ExploreActionType.PROGRAMS
    }
    /**
     * Created on the first read of behaviour and reused after that. It receives this activity, and
     * doOnCreated reaches the binding and the view model through its activity property.
     */
    private val behaviorLazy = lazy { ArticlesPresenter(this) }
    val behaviour: ArticlesPresenter
        get() = behaviorLazy.value
    /** The listing part, as the summary observer reaches it. */
    fun articlesBehavior(): ArticlesPresenter = behaviour
    /**
     * Always yields this instance. doOnCreated and the helpers read it as activity.
     */
    private val activityLazy = lazy { this }
    val activity: ExploreBrowseArticlesActivity
        get() = activityLazy.value
    /**
     * Public, though the tracker it creates is private. Outside code gets the tracker through
     * getViewStateOf.
     */
    val viewStateLazy = lazy { ExploreArticlesTracker(this) }
    private val viewState: ExploreArticlesTracker
        get() = viewStateLazy.value
    /**
     * The search-side helper. Its searchMode decides what onBackPressed does, and doOnCreated
     * wires its query watcher, chip callbacks and search adapter.
     */
    private val searchBehaviorLazy = lazy { ArticleFilterController(this) }
    val searchBehavior: ArticleFilterController
        get() = searchBehaviorLazy.value
    /**
     * Set by injection through the setter. It must be set before doOnCreated, which passes it to
     * the swipe-to-refresh setup; reading it earlier throws.
     */
    lateinit var resourcesHolder: ResourcesHolder
        @Inject set
    /**
     * Used only by processRemoteError, to start the verification screen or the generic error
     * screen.
     */
    lateinit var callManager: CallManager
        @Inject set
    /**
     * Runs the delayed dialog answer in onDialogResult.
     */
    lateinit var handler: Handler
        @Inject set
    /**
     * Used only by onRefresh, which starts the summary request through this controller's activity.
     */
    private val summaryBehaviorLazy = lazy { ExploreArticlesBookmarkController(this) }
    private val summaryBehavior: ExploreArticlesBookmarkController
        get() = summaryBehaviorLazy.value
    @JvmField
    var bundle: Bundle = Bundle()
    override val viewModelClass: Class<BrowseArticlesViewModel> = BrowseArticlesViewModel::class.java
    override val viewContainer: View get() = dataBinding.root
    /**
     * Sets padding and margin from the insets rather than adding to them, so repeated inset passes
     * do not stack.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only the bottom padding changes, to the bottom system bar inset. The other three sides
        // keep their current values.
        dataBinding.listingsContainer.setPadding(
            dataBinding.listingsContainer.paddingLeft,
            dataBinding.listingsContainer.paddingTop,
            dataBinding.listingsContainer.paddingRight,
            systemInsets.bottom
        )
        (dataBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The content sits below the action bar and the top inset. For example, an action bar
            // of 56 px and a top inset of 24 px give an 80 px top margin.
            topMargin = actionBarSize().toInt() + systemInsets.top
        }
        // The search container takes the top and bottom insets as padding directly, with no action
        // bar offset, and keeps its side padding.
        dataBinding.searchContainer.setPadding(
            dataBinding.searchContainer.paddingLeft, systemInsets.top, dataBinding.searchContainer.paddingRight,
            systemInsets.bottom
        )
    }
    override fun layoutToInflate(): Int = ResourceIds.activity_explore_browse_articles
    companion object {
        const val DEFAULT_CODE: Int = 0

        /**
         * Gives outside code the private tracker, creating it on the first call.
         */
        fun getViewStateOf(exploreBrowseArticlesActivity: ExploreBrowseArticlesActivity): ExploreArticlesTracker {
            return exploreBrowseArticlesActivity.viewState
        }
    }

    /**
     * In search mode, Back only leaves search mode. The next press, with search mode off, finishes
     * the activity.
     */
    override fun onBackPressed() {
        if (activity.searchBehavior.searchMode) activity.searchBehavior.setSearchMode(
            false
        )
        else finish()
    }

    /**
     * Wires every view once the activity is created. A list's state is reset before its paged
     * observer is attached, and each pager listener needs the layout manager assigned first.
     */
    override fun doOnCreated() {
        val behaviourVal = behaviour
        val activityVal = behaviourVal.activity
        val bindingVal = activityVal.dataBinding
        // Passes the activity, which implements the refresh listener, to the swipe layout setup.
        setupSwipeToRefreshLayout(
            bindingVal.srlExploreContainer,
            activityVal.activity,
            activityVal.resourcesHolder
        )
        // All five toolbar buttons share one debounced path. Each tap builds a new toolbar handler
        // and passes it the id of the tapped button.
        listOf(
            bindingVal.imageButtonOne, bindingVal.imageButtonTwo, bindingVal.imageButtonThree,
            bindingVal.imageButtonFour, bindingVal.imageButtonFive
        ).forEach { button ->
            button.debounceOrClick(
                "Explore Browse Articles",
                null,
                activityVal.debouncer
            ) { ExploreArticlesToolbarHandler(activityVal, 0).invoke(button.id) }
        }
        // Called with false while the All tab, added below, is the tab selected at start.
        behaviourVal.showSaved(false)
        bindingVal.titleText.text = activityVal.getString(R.string.explore_articles_title)
        bindingVal.sivExploreBrowseCover.loadImage(
            R.drawable.img_explore_articles,
            R.drawable.img_highlight_empty_state
        )

        //inputLayout
        val searchBehaviorVal = activityVal.searchBehavior
        // Typing goes to the filter controller's watcher. The end icon clears the text and stays
        // hidden while the field is empty.
        bindingVal.inputLayout.addTextChangedListener(searchBehaviorVal.queryWatcher)
        bindingVal.inputLayout.onClickEndIcon = {
            bindingVal.inputLayout.clearText()
        }
        bindingVal.inputLayout.hideEndIconWithEmptyInput = true
        // Each change of hasFiltersActive goes to the controller's tagClickListener, and only
        // while the activity is at least started.
        viewModel.hasFiltersActive.observe(
            activity, Observer(searchBehavior.tagClickListener)
        )

        //recyclerViewOne
        with(bindingVal.recyclerViewOne) {
            layoutManager = BrowseCategoriesLayoutManager(
                context, orientation = RecyclerView.VERTICAL, reverseLayout = false
            )
            // A decoration is added only when none exists yet, so running this setup again does
            // not double the 16 dp spacing.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 16.0f.dpInPx(context))
                )
            }
            // Categories come straight from the presenter's adapter, with no paged observer or
            // pager.
            adapter = behaviourVal.categoriesAdapter
        }

        //recyclerViewTwo
        with(bindingVal.recyclerViewTwo) {
            layoutManager = BrowseArticlesLayoutManager(
                context,
                orientation = RecyclerView.VERTICAL,
                reverseLayout = false
            )
            // Uses the same guard as above, here with 4 dp spacing.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 4.0f.dpInPx(context))
                )
            }
            // Lets items draw outside their own bounds, into the decoration gaps.
            clipChildren = false
        }
        //Initialize the data
        activityVal.viewModel.resetStates(activityVal.viewModel.BOOKMARKS)
        // The BOOKMARKS state is reset just before this observer is attached. The articles adapter
        // is the only binder, and each new list also reaches handleListError.
        activityVal.viewModel.setPagedObserver(
            activityVal.activity, arrayOf<ListItemBinder>(behaviourVal.articlesAdapter),
            activityVal.viewModel.BOOKMARKS, onNewList = {
                behaviourVal.handleListError(it)
            }
        )
        // The layout manager was assigned just above, so this block runs, and the pager gets that
        // manager along with the presenter.
        bindingVal.recyclerViewTwo.layoutManager?.let {
            bindingVal.recyclerViewTwo.addOnScrollListener(
                ExploreScreenPager(it, activityVal, behaviourVal, 3)
            )
        }
        // The adapter is set last, once the observer and the scroll listener are in place.
        bindingVal.recyclerViewTwo.adapter = behaviourVal.articlesAdapter
        //tabLayout
        with(bindingVal.tblExploreBrowseTabs) {
            // Tabs are fixed and fill the width. All starts selected and Saved does not.
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_FIXED
            this.addTab(
                newTab().apply { text = activityVal.getString(R.string.general_all_label) }, true
            )
            this.addTab(
                newTab().apply { text = activityVal.getString(R.string.explore_articles_saved_label) }, false
            )
            // Added after both tabs, so the first selection of All never reaches this listener.
            addOnTabSelectedListener(
                ScreenTabListener(1, activityVal, behaviourVal)
            )
        }
        // Observed only if the view model holds a meta stream for BOOKMARKS. Otherwise nothing is
        // attached and no error is raised.
        activityVal.viewModel.meta[activityVal.viewModel.BOOKMARKS]?.observe(
            activityVal.activity,
            ScreenResultObserver(behaviourVal, 9)
        )

        //search
        val searchBehaviorOwn = searchBehavior
        // Reached through the filter controller's activity, the search list follows the same steps
        // as the article list: layout manager, the 16 dp spacing guard, state reset, paged
        // observer, pager and adapter.
        val searchActivity = searchBehaviorOwn.activity
        val searchBinding = searchActivity.dataBinding
        with(searchBinding.recyclerViewThree) {
            layoutManager = BrowseArticlesSearchLayoutManager(
                context,
                orientation = RecyclerView.VERTICAL,
                reverseLayout = false
            )
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 16.0f.dpInPx(context))
                )
            }
            clipChildren = false
        }
        searchActivity.viewModel.resetStates(searchActivity.viewModel.SEARCH)
        // Unlike the BOOKMARKS observer, no onNewList callback is passed here.
        searchActivity.viewModel.setPagedObserver(
            searchActivity.activity, arrayOf<ListItemBinder>(searchBehaviorOwn.searchAdapter),
            searchActivity.viewModel.SEARCH
        )
        searchBinding.recyclerViewThree.layoutManager?.let {
            searchBinding.recyclerViewThree.addOnScrollListener(
                ExploreScreenPager(it, searchActivity, searchBehaviorOwn, 4)
            )
        }
        searchBinding.recyclerViewThree.adapter = searchBehaviorOwn.searchAdapter
        // Chips stay on one line, and selecting or closing a chip calls the controller. The empty
        // state pairs the icon with the filters tip.
        with(searchBinding.cloudTagView) {
            singleLine = true
            onChipSelectionBlock = searchBehaviorOwn.onChipSelected
            onChipSelectionCloseBlock = searchBehaviorOwn.onChipClosed
            toggleViewState = ToggleViewState.EMPTY.then(
                EmptyStateModel(R.drawable.ic_vector, context.getString(R.string.explore_search_filters_tip))
            )
        }
        // Observed on the same condition as for BOOKMARKS, but this observer is built from the
        // activity rather than from a helper.
        searchActivity.viewModel.meta[searchActivity.viewModel.SEARCH]?.observe(
            searchActivity.activity,
            ScreenResultObserver(searchActivity, 10)
        )
    }
    /**
     * requestCode is ignored. The answer reaches the presenter after the delay_selection
     * resource's value in milliseconds, posted on the injected handler.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        handler.postDelayed({
            behaviorLazy.value.setDialogAnswer(resultCode, data)
        }, resources.getInteger(R.integer.delay_selection).toLong())
    }
    /**
     * Starts the summary request and observes it against the activity's lifecycle. It then stops
     * the refresh indicator at once, without waiting for the response.
     */
    override fun onRefresh() {
        val summary = summaryBehavior
        val summaryActivity = summary.activity
        ApiCallHandler.observe(summaryActivity.viewModel.fetchArticlesSummary(), summaryActivity.activity, NetworkResultObserver(12, summary, summaryActivity))
        dataBinding.srlExploreContainer.stopRefreshing()
    }
    /**
     * Refreshes the summary each time the screen returns to the foreground, not just on a swipe.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }
    /**
     * Turns a remote error into the text to show, or returns null when there is no error. A
     * serverError of 1 takes precedence over any error list, and an empty list gives the generic
     * body.
     */
    override fun processRemoteError(error2: ApiErrorResponse?): String? {
        if (error2?.serverError == 1) return getString(R.string.stateful_error_title)
        val error1: ApiError? = error2?.error
        return when {
            error1 != null -> when {
                error1.error.isEmpty() -> getString(R.string.error_generic_body)
                else -> {
                    val message= StringBuilder()
                    // Each entry adds its details and then a newline. Entries A and B give "A", a
                    // newline, "B" and a final newline.
                    for (errorResult in error1.error){
                        message.append(errorResult.details)
                        message.append("\n")
                        try {
                            // A null errorCode matches no case and does nothing. A code that is
                            // not a number throws and is caught below.
                            when(errorResult.errorCode?.toInt()){
                                // error code that asks for e-mail verification
                                4097 -> {
                                    // Starts the screen once for each matching entry while the
                                    // message is still being collected.
                                    callManager.emailVerification(activity)
                                        .start(activity)
                                }
                                else -> {}
                            }
                        }
                        catch (e: NumberFormatException){
                            // A non-numeric code opens the generic error screen, and then the loop
                            // goes on with the next entry. The message still includes this entry's
                            // details.
                            callManager
                                .error(activity,
                                    ValmedexError(
                                        activity.getString(R.string.error_generic_title),
                                        activity.getString(R.string.error_generic_body),
                                        "Close",
                                        false
                                    )).start(activity)
                        }

                    }

                    // Returns the joined details, with the trailing newline kept.
                    message.toString()
                }
            }
            else -> null
        }
    }

}

/*
 * Sets up the screen for browsing workouts: a cover header, a toolbar, two tabs over an "all" list
 * and a "saved" list, and a search panel with paged results and filter chips. The bookmarks and
 * search holders share the activity's binding and view model. Each holder resets its own view
 * model key and then attaches a paged observer and a scroll pager to its own list. The view
 * model's meta results are then routed back into the holders. Remote errors become user-facing
 * text, and the back key, dialog results, pull to refresh and window insets are also handled here.
 */
package com.valmedex.section.screens.explore.browse.workouts

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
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
import unnamed.ApiErrorResponse
import unnamed.BrowseWorkoutsHolder
import unnamed.BrowseWorkoutsActions
import unnamed.ExploreBrowseWorkoutsFilters
import unnamed.ExploreWorkoutsToolbarHandler
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.EmptyStateModel
import javax.inject.Inject
import unnamed.ListItemBinder
import unnamed.ValmedexError
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.ExploreWorkoutsTracker
import unnamed.IntegerResources
import unnamed.ItemDecorationHelper
import unnamed.ObserverWrapper
import unnamed.ExploreScreenPager
import unnamed.ResourceIds
import unnamed.ResultDispatcher
import unnamed.ScreenResultObserver
import unnamed.ScreenTabListener
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as SystemInsets
import unnamed.ViewState
import unnamed.ActivityExploreBrowseWorkoutsBinding

/**
 * The activity is its own swipe refresh listener through the ErrorHandler alias, so pulling down
 * calls onRefresh.
 */
class ExploreBrowseWorkoutsActivity : BaseActivity<ActivityExploreBrowseWorkoutsBinding, BrowseWorkoutsViewModel>(),
    DialogResultListener, ErrorHandler {

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Reading the value builds the tracker on first call, with this activity, and returns the
         * same instance on later calls.
         */
        fun getOverlayHelper(activity: ExploreBrowseWorkoutsActivity) = activity.overlayBehaviorLazy.value
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_explore_browse_workouts

    override val viewModelClass: Class<BrowseWorkoutsViewModel>
        get() = BrowseWorkoutsViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.root

    /**
     * Init Screen
     * */

    override fun doOnCreated() {
        // The header, toolbar and search input are configured through the bookmarks holder's
        // activity reference, which is the same activity that created the holder.
        bookmarksBehavior.run {
            activity.dataBinding.run {

                srlExploreContainer.setupSwipeToRefreshLayout(
                    activity.getActivity(),
                    activity.resourcesHolder,
                )

                // Each toolbar button gets a debounced click that passes its own view id to a new
                // toolbar handler, so one handler decides by id what each button does.
                listOf(
                    btnBackOption,
                    btnFilterOption,
                    btnSearchOption,
                    btnSearchBackOption,
                    btnSearchFilterOption,
                ).forEach { view ->
                    view.debounceOrClick(
                        debouncer = activity.debouncer,
                        action = { ExploreWorkoutsToolbarHandler(activity, 0).invoke(view.id) }
                    )
                }

                setControlsVisible(false)

                //Title
                tvTitle.text = activity.getString(StringResources.explore_workouts_title)

                //Cover Image
                sivExploreBrowseCover.loadImage(
                    DrawableResourceIds.img_explore_workouts,
                    DrawableResourceIds.img_highlight_empty_state,
                    true
                )

                //Setup Input Layout
                activity.searchBehavior.searchListener.let { textWatcher ->

                    tfSearchEdit.addTextChangedListener(textWatcher)
                    // The end icon clears the field, and the next line hides the icon while the
                    // field is empty.
                    tfSearchEdit.onClickEndIcon = { tfSearchEdit.clearText() }
                    tfSearchEdit.hideEndIconWithEmptyInput = true
                }
            }
        }

        // The search adapter is wrapped in an observer, so it is updated whenever the view model
        // reports whether any filter is active.
        viewModel.hasFiltersActive.observe(
            getActivity(),
            ObserverWrapper(searchBehavior.searchAdapter)
        )

        //Setup bookmarks as default
        bookmarksBehavior.run {
            val behavior = this
            activity.dataBinding.run {

                //Layout Manager
                rvExploreWorkoutsAll.apply {
                    // The manager is vertical and refuses horizontal scrolling. The same subclass
                    // is used for each of the three lists here.
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally() = false
                    }

                    //Item spacing
                    if (itemDecorationCount <= 0) ItemDecorationHelper.addSpacing(
                        this, "getContext(...)", 16.0f, SpaceItemDecorations.Companion, this
                    )
                }
                //Adapter
                rvExploreWorkoutsAll.adapter = adapter.value

                //Layout Manager
                rvExploreWorkoutsSaved.apply {
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally() = false
                    }

                    //Item spacing
                    if (itemDecorationCount <= 0) ItemDecorationHelper.addSpacing(
                        this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this
                    )
                }
                rvExploreWorkoutsSaved.setClipChildren(false)
                //Layout View Model
                activity.viewModel.run {
                    // The BOOKMARKS state is reset before its paged observer is attached, so the
                    // loader adapter starts from the reset state for that key.
                    resetStates(BOOKMARKS)
                    setPagedObserver(activity.getActivity(), arrayOf<ListItemBinder>(bookmarksLoader.value), BOOKMARKS)
                }
                // The pager is only added when a layout manager exists. It was assigned just
                // above, so the scroll listener is attached here.
                rvExploreWorkoutsSaved.layoutManager?.let {
                    rvExploreWorkoutsSaved.addOnScrollListener(ExploreScreenPager(it, activity, behavior, 12))
                }
                //Adapter
                rvExploreWorkoutsSaved.adapter = bookmarksLoader.value


                // FILL gravity with FIXED mode splits the width evenly between the two tabs.
                tblExploreBrowseTabs.run {
                    tabGravity = TabLayout.GRAVITY_FILL
                    tabMode = TabLayout.MODE_FIXED

                    //Tab 0
                    newTab().apply {
                        text = activity.getString(StringResources.general_all_label)
                        // The "all" tab is added already selected. The selection listener is
                        // attached only after both tabs exist, so this first selection is not sent
                        // to it.
                        addTab(this, true)
                    }

                    //Tab 1
                    newTab().apply {
                        text = activity.getString(StringResources.explore_workouts_saved_label)
                        addTab(this, false)
                    }

                    addOnTabSelectedListener(ScreenTabListener(6, activity, behavior))
                }

                //Screen Result Handling
                activity.viewModel.run {
                    // If the view model has no meta entry for BOOKMARKS, the safe call skips the
                    // result observer.
                    meta[BOOKMARKS]?.observe(
                        activity.getActivity(),
                        ScreenResultObserver(behavior, 19)
                    )
                }
            }
        }

        //Setup search results list
        searchBehavior.run {
            val behavior = this
            activity.dataBinding.run {

                //Layout Manager
                rvSearchItems.apply {
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally() = false
                    }
                    //Item spacing
                    if (itemDecorationCount <= 0) ItemDecorationHelper.addSpacing(
                        this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this
                    )
                }

                rvSearchItems.setClipChildren(false)
                //Layout View Model
                activity.viewModel.run {
                    // The same reset-then-observe order is used as for bookmarks, this time under
                    // the SEARCH key and feeding the search loader.
                    resetStates(SEARCH)
                    setPagedObserver(activity.getActivity(), arrayOf<ListItemBinder>(searchLoader.value), SEARCH)
                }
                rvSearchItems.layoutManager?.let {
                    rvSearchItems.addOnScrollListener(ExploreScreenPager(it, activity, behavior, 13))
                }
                //Adapter
                rvSearchItems.adapter = searchLoader.value

                //Init Tags List
                cgFilters.run {
                    // The chips stay on one row. Selecting a chip and closing a chip go to two
                    // separate handlers on the search holder.
                    singleLine = true
                    onChipSelectionBlock = behavior.chipSelectionHandler
                    onChipSelectionCloseBlock = behavior.filterTagsHandler
                    // An empty state is paired with a model made of an icon and a filter tip,
                    // which sets what the chip group shows when it has no chips.
                    toggleViewState = (
                        ViewState.EMPTY.then(
                            EmptyStateModel(
                                DrawableResourceIds.ic_vector,
                                context.getString(StringResources.explore_search_filters_tip)
                            )
                        )
                    )
                }

                //Screen Result Handling
                activity.viewModel.run {
                    // Unlike the bookmarks observer, this one receives the activity instead of the
                    // holder.
                    meta[SEARCH]?.observe(
                        activity.getActivity(),
                        ScreenResultObserver(activity, 20)
                    )
                }
            }
        }
    }

    /**
     * The lazy value is the activity itself, so getActivity returns this same instance.
     */
    private val activityLazy = lazy {
        this
    }

    /**
     * Each holder is built on first access with this activity. The first access happens in
     * doOnCreated.
     */
    val bookmarksBehavior by lazy {
        BrowseWorkoutsHolder(this)
    }

    val searchBehavior by lazy {
        ExploreBrowseWorkoutsFilters(this)
    }

    val listBehavior by lazy {
        BrowseWorkoutsActions(this)
    }

    val overlayBehaviorLazy = lazy {
        ExploreWorkoutsTracker(this)
    }

    fun getActivity() = activityLazy.value

    /**
     * A null response gives null. A response with serverError equal to 1 gives the stateful title
     * at once. A null error gives null. An empty error list gives the generic body. Otherwise the
     * details are joined, each followed by a newline: items "A" and "B" give "A\nB\n".
     */
    override fun processRemoteError(throwable: ApiErrorResponse?): String? {
        if (
            throwable != null && throwable.serverError == 1
        ) return getString(StringResources.stateful_error_title)

        var message: String? = null
        throwable?.error?.also {
            message = if (it.error.isNotEmpty()) StringBuilder().apply {
                for (item in it.error) {
                    append(item.details)
                    append("\n")
                    try {
                        // A null code skips the comparison. A code that parses to the checked
                        // integer opens email verification. Non-numeric text throws, which opens a
                        // generic error screen for that item, and the loop then goes on to the
                        // next item.
                        if (item.errorCode?.toInt() == 4097) callManager.emailVerification(
                            getActivity()
                        ).start(getActivity())
                    } catch (e: NumberFormatException) {
                        callManager.error(
                            getActivity(), ValmedexError(
                                getActivity().getString(StringResources.error_generic_title),
                                getActivity().getString(StringResources.error_generic_body),
                                "Close",
                                false,
                            )
                        ).start(getActivity())
                    }
                }
            }.toString() else getString(StringResources.error_generic_body)
        }
        return message
    }

    /**
     * While search mode is on, back only leaves search mode. Otherwise it closes the activity.
     */
    override fun onBackPressed() = searchBehavior.run {
        if (searchMode) setSearchMode(false)
        else finish()
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // The dialog result is dispatched after the delay_selection delay taken from integer
        // resources, rather than right away.
        handler.postDelayed(
            ResultDispatcher(resultCode, this, data, 13),
            resources.getInteger(IntegerResources.delay_selection).toLong()
        )
    }

    override fun onRefresh() {
        // The refresh indicator is stopped right after the load is started, not when the load
        // finishes.
        listBehavior.loadWorkouts()
        dataBinding.srlExploreContainer.stopRefreshing()
    }

    override fun onResume() {
        super.onResume()

        // Because of this call, workouts are reloaded every time the screen resumes, including the
        // first time it is shown.
        onRefresh()
    }

    override fun insetRules(v: View, insets: SystemInsets) {
        //System bars insets
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only the bottom padding changes here, so the listing content clears the navigation bar.
        dataBinding.listingsContainer.run {
            setPadding(paddingLeft, paddingTop, paddingRight, systemBars.bottom)
        }

        (dataBinding.clHeaderContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            actionBarSize().toInt() + systemBars.top

        // The search panel takes both the top and bottom system bar insets, because it is not
        // placed under the header.
        dataBinding.searchContainer.run {
            setPadding(paddingLeft, systemBars.top, paddingRight, systemBars.bottom)
        }

        dataBinding.rvSearchItems.run {
            setPadding(paddingLeft, paddingTop, paddingRight, systemBars.bottom)
        }
    }

    /**
     * The fields are injected. Any use before injection throws
     * UninitializedPropertyAccessException, for example resourcesHolder in the swipe setup or
     * handler in onDialogResult.
     */
    @Inject lateinit var resourcesHolder: ResourcesHolder

    @Inject lateinit var callManager: CallManager

    @Inject lateinit var handler: Handler

    lateinit var savedState: Bundle
}

/*
 * Shows the breathing exercises of one category as a vertical list. doOnCreated sets up the
 * RecyclerView, attaches the paged observer and scroll pager, and fills the adapter with a default
 * list before attaching it. Each onResume calls reloadData, which swaps in a loading list and
 * starts a search for categorySlug. The observer registered on the SEARCH key and reloadData both
 * work through the same lazily created breathingAdapter.
 */
package com.valmedex.section.screens.explore.browse.breathing.category_breathing

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import unnamed.AnalyticsParameter
import unnamed.BreathingCategoryBinding
import unnamed.BreathingCategoryLoadingController
import unnamed.BreathingCategoryTracker
import unnamed.BrowseBreathingCategoryBehavior
import unnamed.ExploreActionType
import unnamed.ListItemBinder
import unnamed.ExploreScreenPager as PagingScrollListener
import unnamed.TemporalHelper as PlaceholderLists
import unnamed.ItemDecorationHelper as RecyclerViewDecorations
import unnamed.ScreenArea

class BreathingCategoryActivity: BaseExploreCategoryActivity<BrowseBreathingViewModel>() {

    init {
        @Suppress("UNUSED_VARIABLE")
        val exploreType = ExploreActionType.PROGRAMS
    }

    /**
     * The activity itself, passed to setPagedObserver as its first argument.
     */
    private val lifecycleBehavior by lazy { this }
    /**
     * Created once on first access, so doOnCreated and reloadData reach the same breathingAdapter
     * instance.
     */
    private val bindViewsBehavior by lazy { BrowseBreathingCategoryBehavior(this) }
    /**
     * Used only in reloadData, to get back to this activity.
     */
    private val filterBehavior by lazy { BreathingCategoryLoadingController(this) }
    /**
     * This is a Lazy object rather than a delegated property, so callers read it through value,
     * which builds the tracker on first use.
     */
    val toolbarBehavior = lazy { BreathingCategoryTracker(this) }

    companion object{
        const val INITIAL_VALUE = 0
    }
    @JvmField var savedState: Bundle = Bundle()
    override val viewModelClass get() = BrowseBreathingViewModel::class.java

    /**
     * Sends one tracking event for the toolbar back action (label, action and screen area) and
     * loads no content.
     */
    override fun loadContent() {
        toolbarBehavior.value.trackElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    override fun doOnCreated() {
        super.doOnCreated()
        val behavior = bindViewsBehavior
        val activity = behavior.activity
        val recyclerView = (activity.dataBinding as BreathingCategoryBinding).rvExploreCategoryItems
        recyclerView.layoutManager =
            object : LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally() = false
            }
        // The decoration is added only when the list has none, so running this setup again does
        // not stack spacing.
        if (recyclerView.itemDecorationCount <= 0) {
            RecyclerViewDecorations.addSpaceDecoration(
                recyclerView,
                "getContext(...)",
                4.0f,
                SpaceItemDecorations.Companion,
                recyclerView
            )
        }
        recyclerView.clipChildren = false
        // SEARCH is reset, then observed, with breathingAdapter as the only binder.
        activity.viewModel.resetStates(activity.viewModel.SEARCH)
        activity.viewModel.setPagedObserver(
            activity.lifecycleBehavior,
            arrayOf<ListItemBinder>(behavior.breathingAdapter.value),
            activity.viewModel.SEARCH
        )
        // The layout manager was set just above, so the pager is normally attached. It receives
        // the manager, this activity, the behavior and 1.
        recyclerView.layoutManager?.let { layoutManager ->
            recyclerView.addOnScrollListener(PagingScrollListener(layoutManager, activity, behavior, 1))
        }
        val breathingAdapter = behavior.breathingAdapter.value
        // The adapter gets a list before it is attached, so the screen is never bound to an empty
        // adapter.
        breathingAdapter.setList(PlaceholderLists.createDefaultList())
        recyclerView.adapter = breathingAdapter
    }

    override fun reloadData() {
        // When categorySlug is null, nothing happens and the current list stays.
        categorySlug?.let { categoryFilter ->
            val activity = filterBehavior.activity
            activity.bindViewsBehavior.breathingAdapter.value.setList(PlaceholderLists.createLoadingList())
            activity.viewModel.searchBreathingExercises(filterCategory = categoryFilter)
        }
    }
    //    lifecycle state management
    override fun onResume() {
        super.onResume()
        // Each return to the screen shows the loading list again and starts a new search.
        reloadData()
    }
}

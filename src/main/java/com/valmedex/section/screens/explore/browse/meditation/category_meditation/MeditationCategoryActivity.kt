/*
 * Shows a vertical list of meditation exercises for one category. On creation it sets up the
 * list's layout, spacing, paged observer, scroll pager and adapter, and fills the adapter with
 * skeleton rows. Each onResume calls reloadData, which swaps in the meditation skeleton list and
 * asks the view model to search exercises filtered by categorySlug. The lazily created helpers are
 * all built from this activity, and loadContent only logs a toolbar back-navigation analytics
 * event.
 */
package com.valmedex.section.screens.explore.browse.meditation.category_meditation

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import unnamed.BreathingCategoryBinding
import unnamed.ExploreActionType
import unnamed.ListItemBinder
import unnamed.TemporalHelper
import unnamed.AnalyticsParameter
import unnamed.ScreenArea
import unnamed.BookmarkViewModel
import unnamed.MeditationCategoryVmHolder
import unnamed.ExploreScreenPager
import unnamed.ProgressController
import unnamed.ItemDecorationHelper as CommonUtils

class MeditationCategoryActivity : BaseExploreCategoryActivity<BrowseMeditationViewModel>() {

    init {
        val promptType = ExploreActionType.PROGRAMS
    }

    private val activityRef = lazy {
        this
    }
    private val behavior by lazy {
        MeditationCategoryVmHolder(this)
    }
    @JvmField var extras: Bundle? = null
    private val categoryFilterBehavior by lazy {
        ProgressController(this)
    }

    private val analyticsTracker by lazy {
        BookmarkViewModel(this)
    }

    override fun doOnCreated() {
        super.doOnCreated()

        val activity = behavior.activity
        val recyclerView = (activity.dataBinding as BreathingCategoryBinding).rvExploreCategoryItems
        // The vertical manager refuses horizontal scrolling, so a sideways gesture never moves
        // this list.
        recyclerView.layoutManager = object :
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        if (recyclerView.itemDecorationCount <= 0) {
            // Adds the 4dp spacing decoration only once
            CommonUtils.addSpaceDecoration(
                recyclerView,
                "getContext(...)",
                4.0f,
                SpaceItemDecorations.Companion,
                recyclerView
            )
        }
        // Lets item views draw past the list's bounds instead of being clipped at its edges.
        recyclerView.clipChildren = false
        // The SEARCH state is reset first, and only then is the behavior holder's adapter
        // registered as the paged observer's binder for that same state.
        activity.viewModel.resetStates(activity.viewModel.SEARCH)
        activity.viewModel.setPagedObserver(
            activity.activityRef.value,
            arrayOf<ListItemBinder>(behavior.adapter.value),
            activity.viewModel.SEARCH
        )
        // The pager is attached only when a layout manager is set, because it is built from that
        // manager; it also receives the activity, the behavior holder and the value 14.
        recyclerView.layoutManager?.let {
            recyclerView.addOnScrollListener(ExploreScreenPager(it, activity, behavior, 14))
        }

        val listAdapter = behavior.adapter.value
        // Skeleton rows are set before the adapter is attached, so the first layout shows
        // placeholder rows rather than an empty list.
        listAdapter.setList(TemporalHelper.defaultSkeletonList())
        recyclerView.adapter = listAdapter
    }

    override val viewModelClass: Class<BrowseMeditationViewModel> get() {
        return BrowseMeditationViewModel::class.java
    }

    /**
     * Despite its name, this only logs an analytics event made of the back label, the
     * back-navigation action and the toolbar screen area.
     */
    override fun loadContent() {

        analyticsTracker.logEvent(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    override fun reloadData() {
        // Does nothing while categorySlug is null. Otherwise the adapter first switches to the
        // meditation skeleton list, which hides the previous rows, and then the search is filtered
        // by the slug.
        categorySlug?.let {
            val activity = categoryFilterBehavior.activity
            activity.behavior.adapter.value.setList(TemporalHelper.meditationSkeletonList())
            activity.viewModel.searchMeditationExercises(
                filterCategory = it
            )
        }
    }

    /**
     * Reloading here means the category is searched again each time the screen resumes, not only
     * when it is first created.
     */
    override fun onResume() {
        super.onResume()

        reloadData()
    }

    companion object {
        const val DEFAULT_INDEX3 = 0
    }
}

/*
 * Hosts a workout category list on a RecyclerView driven by BrowseWorkoutsViewModel. doOnCreated
 * wires up the list once: a vertical layout manager, spacing, a SEARCH-keyed paged observer and a
 * scroll listener, all sharing one adapter taken from the handler's adapterLazy. reloadData runs
 * on every onResume. It resets that same adapter's list and asks the view model to search workouts
 * by categorySlug. The four helper properties are each built on first access by
 * WorkoutCategoryLambda with a distinct index from 0 to 3.
 */
package com.valmedex.section.screens.explore.browse.workouts.category_workout

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import unnamed.AnalyticsParameter
import unnamed.BreathingCategoryBinding
import unnamed.ItemDecorationHelper as CommonUtils
import unnamed.ExploreActionType
import unnamed.ExploreScreenPager
import unnamed.ListItemBinder
import unnamed.ScreenArea
import unnamed.TemporalHelper
import unnamed.WorkoutCategoryHandler
import unnamed.WorkoutCategoryLambda
import unnamed.WorkoutCategorySearchHandler
import unnamed.WorkoutSearchAdapter2
import unnamed.WorkoutCategoryTracker

class WorkoutCategoryActivity : BaseExploreCategoryActivity<BrowseWorkoutsViewModel>() {

    /**
     * Read in doOnCreated and cast to WorkoutCategoryActivity as the paged observer's owner; a
     * value of any other type throws ClassCastException there.
     */
    private val activityRef by lazy(WorkoutCategoryLambda(this, 0))

    /**
     * Cast to WorkoutCategoryHandler in both doOnCreated and reloadData, so its adapterLazy yields
     * the one adapter that setup attaches and reload refills.
     */
    private val bindingBehavior by lazy(WorkoutCategoryLambda(this, 1))

    private val searchBehavior by lazy(WorkoutCategoryLambda(this, 2))

    lateinit var bundle: Bundle

    private val analyticsTracker by lazy(WorkoutCategoryLambda(this, 3))

    override fun doOnCreated() {
        super.doOnCreated()
        val behavior = bindingBehavior as WorkoutCategoryHandler
        val activity = behavior.activity
        (activity.dataBinding as BreathingCategoryBinding).rvExploreCategoryItems.run {
            layoutManager = WorkoutCategoryLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                reverseLayout = false
            )
            // Adds the 4f spacing only when the list has no decoration yet, so running setup again
            // does not stack spacing.
            if (itemDecorationCount <= 0)
                CommonUtils.addSectionSpacing(this, "getContext(...)", 4f, SpaceItemDecorations.Companion, this)
            clipChildren = false
            // Clears the SEARCH state before the observer below is registered under the same
            // SEARCH key.
            activity.viewModel.resetStates(activity.viewModel.SEARCH)
            activity.viewModel.setPagedObserver(
                activity.activityRef as WorkoutCategoryActivity,
                arrayOf<ListItemBinder>(behavior.adapterLazy.value as WorkoutSearchAdapter2),
                activity.viewModel.SEARCH
            )
            // The layout manager was assigned just above, so this block runs; the pager gets the
            // manager, the activity, the handler and 17.
            layoutManager?.let { manager ->
                addOnScrollListener(
                    ExploreScreenPager(manager, activity, behavior, 17)
                )
            }
            // This is the same adapter instance handed to setPagedObserver, so observed pages and
            // setList calls update one adapter.
            val workoutAdapter = behavior.adapterLazy.value as WorkoutSearchAdapter2
            workoutAdapter.setList(TemporalHelper.createDefaultList())
            adapter = workoutAdapter
        }
    }

    override val viewModelClass = BrowseWorkoutsViewModel::class.java

    /**
     * Loads nothing; it only sends one analytics event built from the back label, the
     * back-navigation action and the toolbar area.
     */
    override fun loadContent() {
        (analyticsTracker as WorkoutCategoryTracker).track(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    override fun reloadData() {
        // With a null categorySlug nothing happens, and the list keeps whatever it last showed.
        categorySlug?.let {
            val activity = (searchBehavior as WorkoutCategorySearchHandler).activity
            ((activity.bindingBehavior as WorkoutCategoryHandler).adapterLazy.value as WorkoutSearchAdapter2)
                .setList(TemporalHelper.createOtherList())
            // The category slug is passed as the search filter type.
            activity.viewModel.searchWorkouts(filterType = it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation, so the list is refetched
        // each time the screen returns.
        reloadData()
    }

    init {
        ExploreActionType.PROGRAMS
    }

    companion object {
        const val DEFAULT_INDEX4 = 0
    }
}

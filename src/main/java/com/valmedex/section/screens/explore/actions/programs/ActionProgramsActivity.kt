/*
 * Runs the explore programs screen: a swipe-to-refresh vertical list of program categories under a
 * header image, reloaded every time the screen resumes. doOnCreated inflates the stub layout, then
 * sets up the binding, refresh layout and adapter through the binder. refreshContent observes a
 * new programs call from the view model and passes each result to the helper's onProgramsLoaded.
 * The binder, helper, tracker and binding are lazy and are built on first use.
 */
package com.valmedex.section.screens.explore.actions.programs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.explore.base.BaseExploreActionActivity
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.stopRefreshing
import unnamed.ActionProgramsAnalytics
import unnamed.ActionProgramsBinder
import unnamed.ActionProgramsHelper
import unnamed.ApiCallHandler
import unnamed.AnalyticsParameter
import unnamed.DrawableResourceIds
import unnamed.ExploreActionType
import unnamed.ExploreActiveItemsBinding
import unnamed.ProgramsCategoriesAdapter
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.onProgramsLoaded
import unnamed.StringResources

class ActionProgramsActivity : BaseExploreActionActivity<ActionProgramsViewModel>() {

    var savedState: Bundle = Bundle()

    // The activity itself, used as lifecycle owner for observers
    val activityRef = lazy { this@ActionProgramsActivity }

    private val controllerLazy = lazy { ActionProgramsBinder(this) }
    private val programFetcherLazy = lazy { ActionProgramsHelper(this) }
    val analyticsTrackerLazy = lazy { ActionProgramsAnalytics(this) }
    val bindingLazy: Lazy<ExploreActiveItemsBinding> = lazy { bindView() }

    val actionType: ExploreActionType = ExploreActionType.PROGRAMS

    override fun doOnCreated() {
        super.doOnCreated()
        // Runs before bindingLazy is first read below, so the binding is created only after the
        // stub layout has been inflated.
        inflateStubView()
        val controller = getController()
        val activity = controller.activity
        val binding = activity.bindingLazy.value
        binding.swipeRefresh.setupSwipeToRefreshLayout(activity.activityRef.value, activity.resourcesHolder)
        binding.recyclerView.apply {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            clipChildren = false
            // The cast throws ClassCastException if the binder's helper is of any other type.
            adapter = controller.lazyHelper.value as ProgramsCategoriesAdapter
        }
        binding.imageView.loadImage(
            DrawableResourceIds.img_explore_programs,
            DrawableResourceIds.ic_placeholder
        )
    }

    override val viewModelClass = ActionProgramsViewModel::class.java

    override val exploreArea: ExploreActionType get() = actionType

    override val titleResId: Int = StringResources.explore_programs_title

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads after returning from
        // another screen.
        refreshContent()
    }

    /**
     * Only logs the toolbar back-navigation click to analytics; no content is loaded here.
     */
    override fun loadContent() {
        analyticsTrackerLazy.value.logElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    override fun refreshContent() {
        val helper = programFetcherLazy.value
        val activity = helper.activity
        // fetchPrograms builds a new call each time, so each refresh observes a separate handler
        // tied to this activity's lifecycle.
        ApiCallHandler.observe(activity.viewModel.fetchPrograms(), activity.activityRef.value) { result ->
            helper.onProgramsLoaded(activity, result)
        }
        // Called right after the observer is registered, not from the result callback, so it does
        // not wait for onProgramsLoaded.
        activity.bindingLazy.value.swipeRefresh.stopRefreshing()
    }

    override val stubLayoutResId: Int = ResourceIds.activity_action_programs

    fun getController() = controllerLazy.value

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}

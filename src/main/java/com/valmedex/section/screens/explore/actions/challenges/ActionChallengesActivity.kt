/*
 * Shows the challenges screen of the explore section. doOnCreated inflates the stub layout, then
 * sets up swipe-to-refresh, the vertical challenge list with the adapter from
 * ActionChallengesBehavior, and the header image. Each onResume calls refreshContent, which
 * subscribes ChallengesObserver to the view model's fetchChallenges result and then ends the
 * refresh indicator. The lazy helpers each take this activity and read its binding, view model and
 * activityRef, so they are built on first use rather than during construction.
 */
package com.valmedex.section.screens.explore.actions.challenges

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.screens.explore.base.BaseExploreActionActivity
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.stopRefreshing

import unnamed.ActionChallengesBehavior
import unnamed.ApiCallHandler
import unnamed.ActionChallengesDataHolder
import unnamed.ChallengesAnalyticsTracker
import unnamed.ChallengesObserver
import unnamed.AnalyticsParameter
import unnamed.ScreenArea
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ExploreActionType
import unnamed.ExploreActiveBinding

class ActionChallengesActivity : BaseExploreActionActivity<ActionChallengesViewModel>() {

    var savedBundle: Bundle? = null

    /**
     * Holds the activity itself; its value is passed as the owner to setupSwipeToRefreshLayout and
     * ApiCallHandler.observe.
     */
    val activityRef = lazy { this }
    val actionBinding by lazy { ActionChallengesBehavior(this) }
    private val challengesPresenter by lazy { ActionChallengesDataHolder(this) }
    private val analyticsTracker by lazy { ChallengesAnalyticsTracker(this) }
    val analyticsTrackerLazy = lazy { analyticsTracker }
    /**
     * First read in doOnCreated after inflateStubView, so the binding is created only once the
     * stub is inflated.
     */
    val viewBinding: Lazy<ExploreActiveBinding> = lazy { bindView() }

    override val exploreArea = ExploreActionType.CHALLENGES
    override val viewModelClass = ActionChallengesViewModel::class.java
    override val titleResId = StringResources.explore_challenges_title

    override fun doOnCreated() {
        super.doOnCreated()

        inflateStubView()
        val behavior = actionBinding
        val activity = behavior.activity
        val binding = activity.viewBinding.value
        setupSwipeToRefreshLayout(binding.refreshLayout, activity.activityRef.value, activity.resourcesHolder)
        binding.recyclerView.apply {
            layoutManager =
                ChallengesLayoutManager(
                    context = context,
                    orientation = RecyclerView.VERTICAL,
                    reverseLayout = false,
                )
            // Lets list items draw outside the RecyclerView's bounds instead of being clipped.
            clipChildren = false
            adapter = behavior.adapter
        }
        binding.avatarView.loadImage(
            DrawableResourceIds.img_explore_challenges,
            DrawableResourceIds.img_highlight_empty_state,
        )
    }

    /**
     * Refetches challenges on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        refreshContent()
    }

    /**
     * Records only a toolbar back-navigation click in analytics; no content is loaded here.
     */
    override fun loadContent() {
        analyticsTracker.logGenericElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value,
        )
    }

    override fun refreshContent() {
        val presenter = challengesPresenter
        val activity = presenter.activity
        ApiCallHandler.observe(
            activity.viewModel.fetchChallenges(),
            activity.activityRef.value,
            ChallengesObserver(0, activity, presenter),
        )
        // Stops the indicator right after subscribing, without waiting for ChallengesObserver to
        // receive data.
        activity.viewBinding.value.refreshLayout.stopRefreshing()
    }

    override val stubLayoutResId = ResourceIds.activity_action_challenges

    companion object {
        const val INITIAL_STATE = 0
    }
}

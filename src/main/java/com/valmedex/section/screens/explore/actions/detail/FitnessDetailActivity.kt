/*
 * Shows the fitness program detail screen and turns join and leave confirmations into plan
 * membership requests. doOnCreated fills the shared NutritionDetailBinding layout with fitness
 * texts and hooks the join and quit buttons to FitnessOptionClickAction. Each request is a view
 * model call whose ApiCallHandler result is observed with the planMembershipController's activity
 * as lifecycle owner. Results therefore arrive through FitnessPlanObserver or
 * FitnessDetailObserver rather than as return values. onResult acts only once presenter.workout is
 * set, and uses its id.
 */
package com.valmedex.section.screens.explore.actions.detail

import android.os.Bundle
import com.valmedex.section.screens.explore.base.BaseExploreActionDetailActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.stashView
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler as ApiResult
import unnamed.DrawableResourceIds
import unnamed.ExploreActionType
import unnamed.FitnessActionHandler
import unnamed.FitnessDetailObserver
import unnamed.FitnessDetailTracker
import unnamed.ItemClickAction2 as FitnessOptionClickAction
import unnamed.FitnessPlanController
import unnamed.FitnessPlanObserver
import unnamed.NutritionDetailBinding
import unnamed.ResultListener
import unnamed.ScreenArea
import unnamed.StringResources

class FitnessDetailActivity : BaseExploreActionDetailActivity<FitnessDetailViewModel>(),
    ResultListener<Triple<Int, Boolean, Boolean>> {

    val lifecycleOwner: FitnessDetailActivity by lazy { this }
    val presenter: FitnessActionHandler by lazy { FitnessActionHandler(this) }
    private val planMembershipController: FitnessPlanController by lazy { FitnessPlanController(this) }
    val analyticsTracker: FitnessDetailTracker by lazy { FitnessDetailTracker(this) }
    val activityLazy = lazy { this }
    fun tracker() = analyticsTracker

    @JvmField
    var savedState: Bundle = Bundle()
    var isPlanUpdated = false

    override val viewModelClass = FitnessDetailViewModel::class.java

    /**
     * The Triple's second value must be true for any request to be made, and any code other than
     * the two handled ones is ignored.
     */
    override fun onResult(result: Triple<Int, Boolean, Boolean>) {
        // When presenter.workout is null, the whole result is dropped whatever its code.
        val payload = presenter.workout
        payload?.let {
            // 6219 joins the plan, 6268 leaves it
            when (result.first) {
                // result.third becomes replaceCustomPlan; the observer gets the plan id and 1
                // here, while the leave branch passes 0.
                6219 -> if (result.second) {
                    val activity = planMembershipController.activity
                    ApiResult.observe(
                        activity.viewModel.joinFitnessPlan(it.id, result.third),
                        activity.lifecycleOwner,
                        FitnessPlanObserver(activity, it.id, 1)
                    )
                }
                6268 -> if (result.second) {
                    val activity = planMembershipController.activity
                    ApiResult.observe(
                        activity.viewModel.leaveFitnessPlan(it.id),
                        activity.lifecycleOwner,
                        FitnessPlanObserver(activity, it.id, 0)
                    )
                }
                else -> Unit
            }
        }
    }

    override fun doOnCreated() {
        super.doOnCreated()
        val activity = presenter.activity
        val binding = activity.dataBinding as NutritionDetailBinding
        binding.ivActionDetailCover.loadImage(activity.coverImageUrl, DrawableResourceIds.default_gradient)
        binding.tvActionDetailDescription.text =
            activity.getString(StringResources.program_fitness_details_description)
        binding.tvActionDetailQuestion1.text =
            activity.getString(StringResources.program_fitness_details_question1)
        binding.tvActionDetailQuestion2.text =
            activity.getString(StringResources.program_fitness_details_question2)
        binding.tvActionDetailAnswer2.text =
            activity.getString(StringResources.program_fitness_details_answer2)
        // The second answer has no tip text on this screen, so its tip view goes through stashView
        // instead of being filled.
        binding.tvActionDetailAnswer2Tip.stashView()
        binding.tvActionDetailQuestion3.text =
            activity.getString(StringResources.program_fitness_details_question3)
        binding.tvActionDetailAnswer3.text =
            activity.getString(StringResources.program_fitness_details_answer3)
        binding.tvActionDetailAnswer3Tip.text =
            activity.getString(StringResources.program_fitness_details_tip3)
        // Both buttons share activity.debouncer; FitnessOptionClickAction gets the presenter and
        // binding, with 0 for join and 1 for quit.
        binding.btnJoinOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = FitnessOptionClickAction(presenter, binding, 0)
        )
        binding.btnQuitOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = FitnessOptionClickAction(presenter, binding, 1)
        )

        // Only in the PROGRAMS explore area is the join button disabled and today's dashboard data
        // requested; that observer gets 1, while loadActionDetail's gets 0.
        if (exploreArea == ExploreActionType.PROGRAMS) {
            (dataBinding as NutritionDetailBinding).btnJoinOption.disable()
            val controllerActivity = planMembershipController.activity
            ApiResult.observe(
                controllerActivity.viewModel.fetchDashboardSectionData(),
                controllerActivity.lifecycleOwner,
                FitnessDetailObserver(controllerActivity, 1)
            )
        }
    }

    override fun loadActionDetail(planId: String) {
        val activity = planMembershipController.activity
        ApiResult.observe(
            activity.viewModel.fetchFitnessPlanDetail(planId),
            activity.lifecycleOwner,
            FitnessDetailObserver(activity, 0)
        )
    }

    /**
     * Nothing is reloaded here: it only logs a back-navigation element click in the toolbar area.
     */
    override fun refreshDetail() {
        analyticsTracker.trackElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }
}

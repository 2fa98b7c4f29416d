package com.valmedex.section.screens.explore.actions.detail

import android.os.Bundle
import com.valmedex.section.screens.explore.base.BaseExploreActionDetailActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.DrawableResourceIds
import unnamed.NutritionDetailClick
import unnamed.NutritionDetailProvider
import unnamed.NutritionDetailTracker
import unnamed.NutritionJoinController
import unnamed.NutritionPlanHandler
import unnamed.NutritionPlanObserver
import unnamed.ResultListener
import unnamed.ScreenArea
import unnamed.StringResources

class NutritionDetailActivity : BaseExploreActionDetailActivity<NutritionDetailViewModel>(), ResultListener<Triple<Int, Boolean, Any?>> {

    lateinit var bundle: Bundle

    /**
     * This is the activity itself. It is passed where an observer owner is expected.
     */
    val hostActivity: NutritionDetailActivity by lazy { this }
    val presenter by lazy { NutritionDetailProvider(this) }
    val planActions by lazy { NutritionPlanHandler(this) }
    val tracker by lazy { NutritionDetailTracker(this) }

    override val viewModelClass = NutritionDetailViewModel::class.java

    override fun doOnCreated() {
        super.doOnCreated()

        with(presenter) {
            with(activity.dataBinding) {
                ivActionDetailCover.loadImage(activity.actionDetailCover, DrawableResourceIds.default_gradient)

                fatText.text = activity.getString(StringResources.program_nutrition_details_question1)
                fiberText.text = activity.getString(StringResources.program_nutrition_details_question2)
                titleText.text = activity.getString(StringResources.program_nutrition_details_answer2)
                subtitleText.text = activity.getString(StringResources.program_nutrition_details_tip2)

                sodiumText.text = activity.getString(StringResources.program_nutrition_details_question3)
                caloriesText.text = activity.getString(StringResources.program_nutrition_details_answer3)
                proteinText.text = activity.getString(StringResources.program_nutrition_details_tip3)

                // Both buttons share one click class. Only the last argument tells them apart: 0
                // for join, 1 for quit.
                btnJoinOption.debounceOrClick(debouncer = activity.debouncer, block = NutritionDetailClick(presenter, this, 0))
                btnQuitOption.debounceOrClick(debouncer = activity.debouncer, block = NutritionDetailClick(presenter, this, 1))
            }
        }
    }


    /**
     * Only records a toolbar back-navigation event. The plan detail is not reloaded here.
     */
    override fun refreshDetail() {
        // tracking
        tracker.track(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
    }

    override fun loadActionDetail(planId: String) {
        val activity = planActions.activity
        ApiCallHandler.observe(activity.viewModel.fetchNutritionPlanDetail(planId), activity.hostActivity, NutritionPlanObserver(activity, 1))
    }


    /**
     * Results that arrive before the nutrition plan is loaded are dropped, and the buttons keep
     * their current visibility.
     */
    override fun onResult(result: Triple<Int, Boolean, Any?>) {
        val nutritionPlan = presenter.nutritionPlan ?: return

        // 6269: join confirmation, 6268: leave confirmation
        when (result.first) {
            6269 -> {
                if (result.second) {
                    val activity = planActions.activity
                    val programId = nutritionPlan.id
                    // The plan id is read when the confirmation arrives, so it follows whichever
                    // plan is loaded at that moment.
                    ApiCallHandler.observe(activity.viewModel.joinNutritionPlan(programId), activity.hostActivity, NutritionJoinController(activity, programId, 0))
                }

                // The buttons swap as soon as the dialog answers, before the join request returns.
                // A confirmed join shows quit; a declined one shows join.
                with(dataBinding) {
                    btnQuitOption.showCondition(result.second)
                    btnJoinOption.showCondition(result.second.not())
                }
            }
            6268 -> {
                if (result.second) {
                    val activity = planActions.activity
                    val programId = nutritionPlan.id
                    ApiCallHandler.observe(activity.viewModel.leaveNutritionPlan(programId), activity.hostActivity, NutritionJoinController(activity, programId, 1))
                }

                // A confirmed leave shows join again; a declined one keeps quit visible.
                with(dataBinding) {
                    btnQuitOption.showCondition(result.second.not())
                    btnJoinOption.showCondition(result.second)
                }
            }
        }
    }
}

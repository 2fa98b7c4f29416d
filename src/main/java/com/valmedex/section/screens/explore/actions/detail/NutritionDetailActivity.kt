/*
 * Shows a nutrition plan's detail. On creation it fills fixed question, answer and tip texts and
 * wires the join and quit buttons to NutritionJoinController. Plan detail is loaded through the
 * view model and observed with a ViewStateObserver. As a ResultListener, the activity receives
 * confirmation results: a confirmed result starts the matching join or leave call, and every
 * result for those two codes swaps which button is visible. Nothing happens on a result until
 * presenter.plan is set. The lazy helpers are each constructed with this activity.
 */
package com.valmedex.section.screens.explore.actions.detail

import android.os.Bundle
import com.valmedex.section.screens.explore.base.BaseExploreActionDetailActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.DrawableResourceIds
import unnamed.NutritionDetailDelegate
import unnamed.NutritionDetailTracker
import unnamed.NutritionJoinController
import unnamed.NutritionPlanObserver
import unnamed.ResultListener
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.ViewStateObserver

class NutritionDetailActivity : BaseExploreActionDetailActivity<NutritionDetailViewModel>(), ResultListener<Triple<Int, Boolean, Any?>> {

    @JvmField var bundle = Bundle()

    /**
     * Both hostActivity and activityLazy simply refer to this instance. hostActivity is what gets
     * passed as the second argument to ApiCallHandler.observe.
     */
    val hostActivity: NutritionDetailActivity by lazy { this }
    val presenter by lazy { NutritionJoinController(this) }
    val planActions by lazy { NutritionDetailDelegate(this) }
    val tracker by lazy { NutritionDetailTracker(this) }
    val activityLazy = lazy { this }
    /**
     * Exposes the cover image URL from the base activity under another name.
     */
    val detailArgument: String? get() = coverImageUrl

    override val viewModelClass = NutritionDetailViewModel::class.java

    override fun doOnCreated() {
        super.doOnCreated()

        // The texts come from string resources and are set on every creation. The buttons only act
        // through the shared debouncer, so repeated taps are filtered.
        with(presenter) {
            with(activity.dataBinding) {
                ivActionDetailCover.loadImage(activity.coverImageUrl, DrawableResourceIds.default_gradient)

                tvActionDetailQuestion1.text = activity.getString(StringResources.program_nutrition_details_question1)
                tvActionDetailQuestion2.text = activity.getString(StringResources.program_nutrition_details_question2)
                tvActionDetailAnswer2.text = activity.getString(StringResources.program_nutrition_details_answer2)
                tvActionDetailAnswer2Tip.text = activity.getString(StringResources.program_nutrition_details_tip2)

                tvActionDetailQuestion3.text = activity.getString(StringResources.program_nutrition_details_question3)
                tvActionDetailAnswer3.text = activity.getString(StringResources.program_nutrition_details_answer3)
                tvActionDetailAnswer3Tip.text = activity.getString(StringResources.program_nutrition_details_tip3)

                // Both buttons toggle the membership: true for join, false for quit.
                btnJoinOption.debounceOrClick(debouncer = activity.debouncer, action = { presenter.toggleJoin(true) })
                btnQuitOption.debounceOrClick(debouncer = activity.debouncer, action = { presenter.toggleJoin(false) })
            }
        }
    }


    /**
     * Here, refreshing records only the toolbar back-navigation analytics event; it does not
     * reload the plan.
     */
    override fun refreshDetail() {
        // tracking
        tracker.track(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
    }

    /**
     * The fetch goes through planActions.activity's view model, and its state is observed with a
     * ViewStateObserver tagged 1.
     */
    override fun loadActionDetail(planId: String) {
        val activity = planActions.activity
        ApiCallHandler.observe(activity.viewModel.fetchNutritionPlanDetail(planId), activity.hostActivity, ViewStateObserver(activity, 1))
    }


    override fun onResult(result: Triple<Int, Boolean, Any?>) {
        // Without a loaded plan, the result is ignored entirely: no network call and no button
        // change.
        val nutritionPlan = presenter.plan ?: return

        // 6269: join confirmation, 6268: leave confirmation
        when (result.first) {
            6269 -> {
                if (result.second) {
                    val activity = planActions.activity
                    val programId = nutritionPlan.id
                    ApiCallHandler.observe(activity.viewModel.joinNutritionPlan(programId), activity.hostActivity, NutritionPlanObserver(activity, programId, 0))
                }

                // Runs whether or not the join was confirmed. A confirmation shows quit and hides
                // join; a cancellation shows join and hides quit.
                with(dataBinding) {
                    btnQuitOption.showCondition(result.second)
                    btnJoinOption.showCondition(result.second.not())
                }
            }
            6268 -> {
                if (result.second) {
                    val activity = planActions.activity
                    val programId = nutritionPlan.id
                    // Same shape as the join call, except the NutritionPlanObserver gets 1 here
                    // where join passes 0.
                    ApiCallHandler.observe(activity.viewModel.leaveNutritionPlan(programId), activity.hostActivity, NutritionPlanObserver(activity, programId, 1))
                }

                // Mirrors the join case. A confirmed leave shows join and hides quit; a cancelled
                // leave leaves quit visible.
                with(dataBinding) {
                    btnQuitOption.showCondition(result.second.not())
                    btnJoinOption.showCondition(result.second)
                }
            }
        }
    }
}

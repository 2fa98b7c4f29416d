/*
 * Shows the mental balance program detail screen and sends join or leave requests once the user
 * confirms. Like the fitness detail screen, it fills the shared NutritionDetailBinding layout with
 * its own texts. Its requests go through the planMembershipController's activity, and their
 * ApiCallHandler results are observed by MentalDetailResultObserver or DetailResultObserver.
 * Unlike that screen, the buttons call presenter.updateSubscription directly, and the dashboard
 * fetch runs on every creation rather than in one explore area only.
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
import unnamed.MentalDetailJoinHelper
import unnamed.MentalDetailResultObserver
import unnamed.MentalDetailTracker
import unnamed.MentalPlanController
import unnamed.DetailResultObserver
import unnamed.NutritionDetailBinding
import unnamed.ResultListener
import unnamed.ScreenArea
import unnamed.StringResources

class MentalDetailActivity : BaseExploreActionDetailActivity<MentalDetailViewModel>(),
    ResultListener<Triple<Int, Boolean, Boolean>> {

    private val lifecycleOwner: MentalDetailActivity by lazy { this }
    val presenter: MentalDetailJoinHelper by lazy { MentalDetailJoinHelper(this) }
    private val planMembershipController: MentalPlanController by lazy { MentalPlanController(this) }
    val analyticsTracker: MentalDetailTracker by lazy { MentalDetailTracker(this) }

    private var savedState: Bundle = Bundle()

    override val viewModelClass = MentalDetailViewModel::class.java

    /**
     * result.second must be true for any request; codes other than the two handled ones do
     * nothing.
     */
    override fun onResult(result: Triple<Int, Boolean, Boolean>) {
        // A null presenter.subscription drops the result; otherwise its id is used for the
        // request.
        val payload = presenter.subscription
        payload?.let {
            // 6218 joins the plan, 6268 leaves it
            when (result.first) {
                // Join passes 0 to MentalDetailResultObserver and leave passes 1, the reverse of
                // the fitness screen; result.third goes to joinMentalBalancePlan as its second
                // argument.
                6218 -> if (result.second) {
                    val activity = planMembershipController.activity
                    ApiResult.observe(
                        activity.viewModel.joinMentalBalancePlan(it.id, result.third),
                        activity.lifecycleOwner,
                        MentalDetailResultObserver(activity, it.id, 0)
                    )
                }
                6268 -> if (result.second) {
                    val activity = planMembershipController.activity
                    ApiResult.observe(
                        activity.viewModel.leaveMentalBalancePlan(it.id),
                        activity.lifecycleOwner,
                        MentalDetailResultObserver(activity, it.id, 1)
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
            activity.getString(StringResources.program_mental_balance_details_description)
        binding.tvActionDetailQuestion1.text =
            activity.getString(StringResources.program_mental_balance_details_question1)
        binding.tvActionDetailQuestion2.text =
            activity.getString(StringResources.program_mental_balance_details_question2)
        binding.tvActionDetailAnswer2.text =
            activity.getString(StringResources.program_mental_balance_details_answer2)
        // The second answer's tip is put away with stashView instead of being given text.
        binding.tvActionDetailAnswer2Tip.stashView()
        binding.tvActionDetailQuestion3.text =
            activity.getString(StringResources.program_mental_balance_details_question3)
        binding.tvActionDetailAnswer3.text =
            activity.getString(StringResources.program_mental_balance_details_answer3)
        binding.tvActionDetailAnswer3Tip.text =
            activity.getString(StringResources.program_mental_balance_details_tip3)
        // activity.hasLoaded is read when the button is clicked, not when the listener is
        // attached, and is passed with true for join and false for quit.
        binding.btnJoinOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = { presenter.updateSubscription(true, activity.hasLoaded) }
        )
        binding.btnQuitOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = { presenter.updateSubscription(false, activity.hasLoaded) }
        )


        (dataBinding as NutritionDetailBinding).btnJoinOption.disable()
        // The join button was just disabled with no area check, and today's dashboard data is
        // requested; this observer receives 1, while loadActionDetail's receives 0.
        val controllerActivity = planMembershipController.activity
        ApiResult.observe(
            controllerActivity.viewModel.fetchDashboardSectionData(),
            controllerActivity.lifecycleOwner,
            DetailResultObserver(controllerActivity, 1)
        )

    }

    override fun loadActionDetail(planId: String) {
        val activity = planMembershipController.activity
        ApiResult.observe(
            activity.viewModel.fetchMentalBalancePlanDetail(planId),
            activity.lifecycleOwner,
            DetailResultObserver(activity, 0)
        )
    }

    /**
     * Only records a back-navigation event for the toolbar area through trackEvent; no data is
     * reloaded.
     */
    override fun refreshDetail() {
        analyticsTracker.trackEvent(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }
}

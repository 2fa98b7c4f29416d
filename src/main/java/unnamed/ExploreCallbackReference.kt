package unnamed

import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.onClickDebounce

/**
 * A list adapter's listener, the branch chosen by [kind], acting on [target]. Click listeners get
 * (adapter, position, item, type); error-view listeners get (adapter, binding, state, type).
 */
class ExploreCallbackReference(val target: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Challenges list: a header opens its area's category, a card its challenge.
            6 -> {
                val activity = (target as ActionChallengesBehavior).activity
                val item = p3
                if (item is ChallengeHeaderItem) {
                    val challenges = activity.viewModel.unsubscribedChallenges[item.category] ?: emptyList()
                    activity.callManager.browseChallengeCategory(activity, item.category.code, item.category.code, challenges)
                        .start(activity)
                } else {
                    DispatchRunnable2(3, item, activity).run()
                }
            }
            // Challenges list error views: a tap on the error view loads the list again.
            7 -> (target as ActionChallengesBehavior).activity.let { retryOnErrorTap(p2, it) { it.refreshContent() } }
            // Programs list: a header opens its area's category, a card its program.
            8 -> {
                val activity = (target as ActionProgramsBinder).activity
                val item = p3
                if (item is HeaderRow) {
                    val programs = activity.viewModel.getUnsubscribedPrograms()[item.header] ?: emptyList()
                    activity.callManager.browseProgramCategory(activity, item.header.code, item.header.code, programs)
                        .start(activity)
                } else {
                    DispatchRunnable2(6, item, activity).run()
                }
            }
            // Programs list error views: a tap on the error view loads the list again.
            9 -> (target as ActionProgramsBinder).activity.let { retryOnErrorTap(p2, it) { it.refreshContent() } }
            // Challenge category list: a card opens its challenge's detail, then ends its loading.
            30 -> {
                val activity = (target as ChallengeCategoryLazyHolder).activity
                val card = p3 as? ChallengeCard
                val item = card?.item ?: p3 as ExploreModel
                when (item.challengeArea) {
                    ContentStatus.NUTRITION -> activity.callManager.nutritionDetail(activity, ExploreActionType.CHALLENGES, item.challengeId, item.challengeImage)
                    ContentStatus.FITNESS -> activity.callManager.fitnessDetail(activity, ExploreActionType.CHALLENGES, item.challengeId, item.challengeImage)
                    ContentStatus.MENTAL_BALANCE -> activity.callManager.mentalBalanceDetail(activity, ExploreActionType.CHALLENGES, item.challengeId, item.challengeImage)
                    else -> null
                }?.start(activity)
                card?.loadingCallback?.invoke()
            }
            // Challenge category error views: a tap on the error view fetches the category again.
            31 -> (target as ChallengeCategoryLazyHolder).activity.let { retryOnErrorTap(p2, it) { it.reloadData() } }
            // Program category list: a card opens its program's detail, then ends its loading.
            32 -> {
                val activity = (target as ProgramCategoryVmHolder).activity
                val card = p3 as? ProgramCard
                val item = card?.item ?: p3 as ExploreModel
                when (item.programArea) {
                    ContentStatus.NUTRITION -> activity.callManager.nutritionDetail(activity, ExploreActionType.PROGRAMS, item.programId, item.programImage)
                    ContentStatus.FITNESS -> activity.callManager.fitnessDetail(activity, ExploreActionType.PROGRAMS, item.programId, item.programImage)
                    ContentStatus.MENTAL_BALANCE -> activity.callManager.mentalBalanceDetail(activity, ExploreActionType.PROGRAMS, item.programId, item.programImage)
                    else -> null
                }?.start(activity)
                card?.loadingCallback?.invoke()
            }
            // Program category error views: a tap on the error view fetches the category again.
            33 -> (target as ProgramCategoryVmHolder).activity.let { retryOnErrorTap(p2, it) { it.reloadData() } }
            // Article category list: a bookmark tap toggles the bookmark, a card opens the article.
            13 -> (target as ArticleCategoryVmHolder).onSelection(p3, p4)
            // Article category error views: a tap on the error view fetches the category again.
            14 -> (target as ArticleCategoryVmHolder).activity.let { retryOnErrorTap(p2, it) { it.reloadData() } }
            // Recipe category list: a bookmark tap toggles the bookmark, a card opens the recipe.
            21 -> (target as RecipeCategoryVmHolder).onSelection(p3, p4)
            // Recipe category error views: a tap on the error view fetches the category again.
            22 -> (target as RecipeCategoryVmHolder).activity.let { retryOnErrorTap(p2, it) { it.reloadData() } }
            // Workout category list: a bookmark tap toggles the bookmark, a card opens the workout.
            23 -> (target as WorkoutCategoryVmHolder).onSelection(p3, p4)
            // Workout category error views: a tap on the error view fetches the category again.
            24 -> (target as WorkoutCategoryVmHolder).activity.let { retryOnErrorTap(p2, it) { it.reloadData() } }
            // Nutrition plan meal slots: a slot header opens that slot's recipes; a recipe opens
            // after its card's loading delay.
            34 -> {
                val activity = target as NutritionPlanDetailActivity
                when (val item = p3) {
                    is HeaderViewItem -> activity.callManager.browseNutritionProgramPlanCategory(activity, activity.planId, activity.planCover, item.header, activity.planType)
                        .start(activity)
                    is RecipeModel -> activity.handler.postDelayed(DispatchRunnable5(9, activity, NutritionRecipeCard(item) { Unit }), 800L)
                    is NutritionRecipeCard -> activity.handler.postDelayed(DispatchRunnable5(9, activity, item), 800L)
                }
            }
            // Nutrition plan error views: a tap on the error view loads the plan again.
            35 -> (target as NutritionPlanDetailActivity).let { retryOnErrorTap(p2, it) { it.onRefresh() } }
            else -> throw IllegalArgumentException("Unknown ExploreCallbackReference kind $kind")
        }
    }

    /** A state card's bind fetches nothing: its error view retries when tapped, through the screen's debouncer. */
    private fun retryOnErrorTap(binding: Any?, activity: BaseActivity<*, *>, retry: () -> Unit) {
        (binding as? StateLayoutBinding)?.viewError?.onClickDebounce(activity.debouncer) { retry() }
    }
}

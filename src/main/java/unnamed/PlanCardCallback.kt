/*
 * Routes plan-card events from the My Day fragment to one of three handlers, chosen by the index
 * fixed at construction: 0 for nutrition plan cards, 1 for eat cards and any other value for
 * fitness cards. The four untyped arguments are cast to the action, card, model and completion
 * callback that handler expects, so arguments that do not match the index throw
 * ClassCastException. Each handler first marks its section as selected on the owner's view model.
 * Eat cards and workouts that belong to a plan fetch data through the dashboard controller's
 * fragment and pass the result, with the callback, to an observer. Stand-alone workouts open
 * directly.
 */
package unnamed

import com.valmedex.network.models.response.authorized.MealSlotModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionPlanCard
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.DatesFormatManager
// The names this file gives the plan type, the analytics topics, the workout source, the tab's
// binding and the workout detail result.
import unnamed.FitnessPlanType as PlanType
import unnamed.ScreenArea as AnalyticsTopic
import unnamed.WorkoutCategory as WorkoutSource
import unnamed.DashboardBinding as FragmentMyDayBinding
import unnamed.WorkoutResultObserver as WorkoutDetailObserver

/**
 * Implementing Function4 lets one instance stand in wherever a four-argument lambda is expected.
 */
class PlanCardCallback(
    private val owner: MyDayFragment,
    private val index: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            0 -> onNutritionPlanCardAction(
                p1 as ValmedexNutritionPlanCard.NutritionCardAction,
                p2 as ValmedexNutritionPlanCard?,
                p3 as MealSlotModel,
                p4 as () -> Unit
            )
            1 -> onEatCardAction(
                p1 as ValmedexNutritionPlanCard.NutritionCardAction,
                p2 as ValmedexNutritionPlanCard?,
                p3 as MyDayEatSectionNutritionPlanMealSlotModel,
                p4 as () -> Unit
            )
            else -> onFitnessCardAction(
                p1 as ValmedexFitnessPlanCard.FitnessCardAction,
                p2 as ValmedexFitnessPlanCard,
                p3 as ExploreWorkoutItemModel,
                p4 as () -> Unit
            )
        }
        // The function type needs an Any? result, so Unit is always returned.
        return Unit
    }

    private fun onNutritionPlanCardAction(
        action: ValmedexNutritionPlanCard.NutritionCardAction,
        card: ValmedexNutritionPlanCard?,
        meal: MealSlotModel,
        callback: () -> Unit
    ) {
        owner.viewModel.setSelectedSection(MyDaySection.NUTRITION_PLAN)
        // Apart from selecting the section, this handler only shows the not-supported message.
        owner.baseActivity.showSnackBar(owner.getString(R.string.dev_not_supported_frontend))
    }

    private fun onEatCardAction(
        action: ValmedexNutritionPlanCard.NutritionCardAction,
        card: ValmedexNutritionPlanCard?,
        meal: MyDayEatSectionNutritionPlanMealSlotModel,
        callback: () -> Unit
    ) {
        owner.viewModel.setSelectedSection(MyDaySection.EAT)
        val controller = owner.dashboardDataController
        val mealSlotId = meal.id
        val mealType = meal.type
        // When the controller is not ready or the plan id is null, nothing is fetched and this
        // code does not call the callback.
        if (controller.isReady()) {
            AppLogger.debug("Called fetchMealSlotData() with $mealType")
            val fragment = controller.fragment
            val nutritionPlanId = fragment.viewModel.nutritionPlanId
            if (nutritionPlanId != null) {
                val viewModel = fragment.viewModel
                // The fetch date is the date selector's current date, formatted with
                // format_YYYY_MM_DD.
                val date = (fragment.dataBinding as FragmentMyDayBinding).dateSelector.currentDate
                    .format(DatesFormatManager.format_YYYY_MM_DD)
                // MealSlotsObserver gets the controller, callback, fragment and meal type so it
                // can handle the fetched slots.
                observeResult(
                    viewModel.fetchMealSlots(nutritionPlanId, mealSlotId, date),
                    fragment.baseActivity,
                    MealSlotsObserver(controller, callback, fragment, mealType)
                )
            }
        }
    }

    private fun onFitnessCardAction(
        action: ValmedexFitnessPlanCard.FitnessCardAction,
        card: ValmedexFitnessPlanCard,
        workout: ExploreWorkoutItemModel,
        callback: () -> Unit
    ) {
        owner.viewModel.setSelectedSection(MyDaySection.MOVE)
        when (action) {
            ValmedexFitnessPlanCard.FitnessCardAction.LOADING_DONE -> {
                // Since && binds tighter than ||, the direct path is taken for any plan type other
                // than custom plan, program or challenge, or when fitnessPlanId is null. For
                // example, PROGRAM with a null id opens directly, while CHALLENGE with id 7 loads
                // details.
                if (workout.planType != PlanType.CUSTOM_PLAN && workout.planType != PlanType.PROGRAM
                    && workout.planType != PlanType.CHALLENGE || workout.fitnessPlanId == null
                ) {
                    // Stand-alone workout: open it directly.
                    val controller = owner.dashboardDataController
                    if (controller.isReady()) {
                        AppLogger.debug("Called fetchWorkoutData() with $workout")
                        // Loading is switched off, with the callback passed along, before
                        // analytics and navigation.
                        controller.updateLoadingState(false, callback)
                        val fragment = controller.fragment
                        // The click is logged under the move feature topic, with the workout's
                        // name as the card name.
                        trackFeatureTopic(
                            fragment.analyticsTracker,
                            workout.name,
                            AnalyticsTopic.FEATURE_TOPIC_MOVE.value
                        )
                        // The workout screen is opened by id, with MOVE recorded as its source.
                        fragment.callManager.openWorkouts(
                            fragment.baseActivity,
                            workout.id,
                            source = WorkoutSource.MOVE
                        ).start(fragment.baseActivity)
                    }
                } else {
                    // Workout belonging to a plan: load its details first.
                    val controller = owner.dashboardDataController
                    val id = workout.id
                    // The branch condition sends null plan ids to the direct path, so the value
                    // here is not null.
                    val fitnessPlanId: Long = workout.fitnessPlanId!!
                    if (controller.isReady()) {
                        AppLogger.debug("Called fetchWorkoutData() with ID $id")
                        val fragment = controller.fragment
                        // The detail result goes to WorkoutDetailObserver with the controller,
                        // callback, fragment and plan id.
                        observeResult(
                            fragment.viewModel.fetchWorkoutDetail(fitnessPlanId, id),
                            fragment.baseActivity,
                            WorkoutDetailObserver(controller, callback, controller.fragment, fitnessPlanId)
                        )
                    }
                }
            }
            ValmedexFitnessPlanCard.FitnessCardAction.OPTION_SELECTION -> {
                // Option selection on a fitness card is not handled beyond showing the
                // not-supported message.
                owner.baseActivity.showSnackBar(owner.getString(R.string.dev_not_supported_frontend))
            }
        }
    }
}

/** A card click with the default (content area) screen area. */
private fun trackFeatureTopic(logger: CardAnalyticsLogger, cardName: String, featureTopic: String) =
    CardAnalyticsLogger.logCardClickDefault(logger, cardName, featureTopic)

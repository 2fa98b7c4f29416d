/*
 * Fills the My Day screen's section views from nullable section models through the fragment's data
 * binding. A null model puts a view into an ERROR or EMPTY state whose button fires a MyDayAction
 * with a code for that section. A present model gets its callbacks and data assigned before its
 * state becomes NORMAL. The callback objects are built once per binder with fixed kind numbers and
 * reused on every bind, and the show and handle methods only forward to the bind methods.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.authorized.MyDayEatSectionModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessModel
import com.valmedex.network.models.response.authorized.MyDayMoveSectionModel
import com.valmedex.network.models.response.authorized.MyDayWaterModel
import com.valmedex.network.models.response.authorized.UserMeMyDayProgressWidgetsModel
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.widgets.custom.valmedex_card.MyDayEatSectionOffMealModel
import com.valmedex.section.widgets.custom.valmedex_sections.VListHeaderData
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.CheckInRequestCard
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.tuples.then
import org.threeten.bp.LocalDate as TimeRange

// The My Day callbacks under the names this binder uses: the survey launcher (kinds 0, 2), the
// water/off-meal card handler (0 water intake, 1 off-meal card) and the plan card callback.
typealias MyDaySurveyTrigger = SurveyDateHandler
typealias MyDayCardActionCallback = CardActionHandler
typealias MyDayPlanCardCallback = PlanCardCallback
// Kind 0 handles the toolbar options by view id, kind 1 the check-in request cards.
typealias MyDayCheckInCallback = ToolbarActionHandler
// The My Day actions by code (section retries, empty-state surveys, header options).
typealias MyDayAction = MainNavigationCallbacks
// The name the tab's lazy initializers (MainNavigationCallbacks code 2) give this binder.
typealias MyDayBinder = DashboardBinder

class DashboardBinder(val fragment: MyDayFragment) {

    /**
     * These are built at construction and hold only the fragment, so the binder can exist before
     * the fragment's views do; views are reached later through d.
     */
    val checkInRequestCallback = MyDayCheckInCallback(fragment, this, 0)
    val plannerCallback = MyDayCardActionCallback(fragment, 0)
    val exerciseCallback = MyDayPlanCardCallback(fragment, 0)
    val nutritionCallback = MyDayPlanCardCallback(fragment, 1)
    val offMealCallback = MyDayCardActionCallback(fragment, 1)
    val workoutCallback = MyDayPlanCardCallback(fragment, 2)
    val surveyCallback = MyDaySurveyTrigger(fragment, 2)
    /**
     * A new MyDayAction with code 19 is created on each header tap rather than kept as a field.
     */
    val headerCallback: () -> Unit = { MyDayAction(fragment, 19).invoke() }
    val checkInCallback = MyDayCheckInCallback(fragment, this, 1)
    val metadataCallback = MyDayMindfulnessExerciseCallback(fragment, this)

    /**
     * This reads from the fragment on every access, so each bind call must happen while the data
     * binding is set.
     */
    private val d get() = fragment.dataBinding

    val host: MyDayFragment get() = fragment

    fun bindProgress(
        s: String?,
        list: List<Any>?
    ) {
        // A null list is treated as a failed load: the widgets show an error with a retry button
        // that sends code 16.
        if (list != null) {
            // The goal pair holds the localized goal label and s as given, which may be null.
            d.vDashboardProgressWidgets.progressGoal =
                Pair(d.vDashboardProgressWidgets.context.getString(R.string.general_goal_label), s)
            @Suppress("UNCHECKED_CAST")
            d.vDashboardProgressWidgets.metadata = list as List<UserMeMyDayProgressWidgetsModel>
            d.vDashboardProgressWidgets.state = ViewState.NORMAL.then(null)
        } else {
            d.vDashboardProgressWidgets.state = ViewState.ERROR.then(
                EmptyStateModel(
                    R.drawable.ic_error,
                    fragment.getString(R.string.error_generic_title),
                    d.vDashboardProgressWidgets.context.getString(R.string.generic_object_text),
                    fragment.getString(R.string.btn_retry),
                    onClick = MyDayAction(fragment, 16)
                )
            )
        }
    }

    fun bindMindfulness(model: MyDayMindfulnessModel?) {
        with(d.vDashboardMindfulness) {
            if (model != null) {
                val date = model.date
                // The flag is true when the check-in status equals UNANSWERED; with today's date
                // the greeting then shows, and with any other date it stays hidden.
                val checkedIn = model.checkedIn == MindfulnessCategory.UNANSWERED
                bindGreeting(date, checkedIn)
                // This cast needs the application to be Valmedex. A null context also fails here.
                val valmedex = context?.applicationContext as Valmedex
                // Each bind with a model logs one balance_status event, with an empty result
                // string when no survey answer is present.
                val firebaseAnalytics = valmedex.firebaseAnalytics
                val bundle = Bundle()
                bundle.putString("element_name", "Mood check-in")
                bundle.putString("result", model.surveyAnswer?.result?.label ?: "")
                bundle.putString("screen_area", "Balance")
                bundle.putString("user_id", valmedex.gtmUserId)
                firebaseAnalytics.logEvent("balance_status", bundle)
                bindGreeting(
                    date = model.date,
                    checkedIn = model.checkedIn == MindfulnessCategory.UNANSWERED
                )
                allowQuickOptions = false
                // Survey launches from this card go through surveyCallback, built with kind 2.
                triggerSurvey = { this@DashboardBinder.surveyCallback(it) }
                exerciseCallback = this@DashboardBinder.metadataCallback
                headerCallback = this@DashboardBinder.headerCallback
                checkInCallback = this@DashboardBinder.checkInCallback
                metadata = model
                // State is switched to NORMAL last, after the callbacks and metadata are in place.
                state = ViewState.NORMAL.then(null)
            } else {
                // A null model shows an error with a retry button that sends code 11.
                state = ViewState.ERROR.then(
                    EmptyStateModel(
                        R.drawable.ic_error,
                        fragment.getString(R.string.error_generic_title),
                        context.getString(R.string.generic_object_text),
                        fragment.getString(R.string.btn_retry),
                        onClick = MyDayAction(fragment, 11)
                    )
                )
            }
        }
    }

    fun bindWater(model: MyDayWaterModel?) {
        with(d.vDashboardWaterIntake) {
            // The intake callback is attached even when the card is hidden below.
            callback = { amount, unit, increase -> plannerCallback(amount, unit, increase) }
            // Unlike the other sections, there is no error or empty state: a null model only hides
            // the card.
            model?.let { showView() } ?: run { stashView() }
            model?.let {
                // Missing preferences fall back to 0f for the target and current intake, and to
                // "-" for the unit.
                targetIntake =
                    it.dailyRecommendedIntake.preference?.metricsValue?.toFloat() ?: 0f
                intakeUnit = it.dailyRecommendedIntake.preference?.metricsUnit ?: "-"
                this.currentIntake = it.currentIntake.preference?.metricsValue?.toFloat() ?: 0f
                cardProgress = it.progress
            }
        }
    }

    fun bindMove(model: MyDayMoveSectionModel?) {
        // With no move data, the fitness view shows an empty state whose button sends code 18, and
        // the return skips the normal binding.
        if (model == null) {
            d.vDashboardFitness.state = ViewState.EMPTY.then(
                EmptyStateModel(
                    R.drawable.img_dashboard_empty_state_fitness,
                    d.vDashboardFitness.context.getString(R.string.dashboard_fitness_empty_title),
                    d.vDashboardFitness.context.getString(R.string.dashboard_generic_empty_desc),
                    onClick = MyDayAction(fragment, 18)
                )
            )
            return
        }
        with(d.vDashboardFitness) {
            // A fresh survey trigger of kind 0 is built per launch, unlike the shared kind 2
            // trigger used by the mindfulness card.
            triggerSurvey = { MyDaySurveyTrigger(fragment, 0)(it) }
            exerciseCallback = { a, card, w, done -> this@DashboardBinder.workoutCallback(a, card, w, done) }
            headerCallback = { MyDayAction(fragment, 12).invoke() }
            workoutSubscriptions = model.subscribedPlans.orEmpty()
            metadata = model
            state = ViewState.NORMAL.then(null)
        }
    }

    fun bindEatSection(model: MyDayEatSectionModel?) {
        with(d.vDashboardNutrition) {
            model?.nutritionPlan?.let {
                listHeaderData = VListHeaderData(it.typeLabel, it.name, it.subscription.progress)
            }
            // Slots are ordered ascending by orderIndex, so indices 3, 1, 2 become 1, 2, 3;
            // sortedBy is stable, so equal indices keep their order.
            model?.nutritionPlan?.mealSlots?.sortedBy { it.orderIndex }?.let {
                cardItems = Pair(it, nutritionCallback)
            }
            // The empty state shows when the model or its nutrition plan is null, or when the plan
            // has no meal slots; only a plan with at least one slot becomes NORMAL.
            model?.nutritionPlan?.let {
                if (it.mealSlots.isEmpty()) {
                    showNutritionEmpty()
                } else {
                    state = ViewState.NORMAL.then(null)
                }
            } ?: (showNutritionEmpty())

            // The off-plan card shows when any tracked value is non-zero and a logged meal has recipes
            model?.loggedRecipes?.takeIf {
                (it.trackedNutritionFacts.calorie != "0" || it.trackedNutritionFacts.fat != "0" || it.trackedNutritionFacts.carbohydrate != "0" || it.trackedNutritionFacts.protein != "0")
                    && it.meals.isNotEmpty() && it.meals.any { x -> x.recipes.isNotEmpty() }
            }?.run {
                // Tracked values are compared as text, so "0.0" counts as non-zero while "0" does
                // not. The qualifying logged recipes are stored on the view model before the
                // off-meal card is filled with the calorie value and shown; otherwise the card is
                // hidden.
                fragment.viewModel.nutritionOffPlanData = this
                d.vDashboardNutritionFromExplore.cardData = MyDayEatSectionOffMealModel(
                    fragment.getString(R.string.my_day_nutrition_from_explore_label),
                    fragment.getString(R.string.my_day_nutrition_off_meal_title_label),
                    this.trackedNutritionFacts.calorie,
                    { a, card, done -> offMealCallback(a, card, done) }
                )
                d.vDashboardNutritionFromExplore.showView()
            } ?: d.vDashboardNutritionFromExplore.stashView()
        }
    }

    fun bindGreeting(date: TimeRange?, checkedIn: Boolean) {
        // Equality is by calendar day; a null date never equals today, so it hides the greeting.
        d.toolbarTimelineNav.showGreeting = TimeRange.now() == date && checkedIn
    }

    /**
     * The card's loading callback runs before the survey is requested; with no card or no key, the
     * mood check-in survey is used.
     */
    fun startSurvey(card: CheckInRequestCard?) {
        card?.loadingCallback?.invoke()
        fragment.callManager.dynamicSurvey(
            fragment.mainActivity(),
            card?.surveyKey ?: SurveyKey.MOOD_CHECK_IN
        ).start(fragment.mainActivity())
    }

    fun showNutritionEmpty() {
        d.vDashboardNutrition.state = ViewState.EMPTY.then(
            EmptyStateModel(
                R.drawable.img_dashboard_empty_state_nutrition,
                d.vDashboardNutrition.context.getString(R.string.dashboard_nutrition_empty_title),
                d.vDashboardNutrition.context.getString(R.string.dashboard_generic_empty_desc),
                onClick = MyDayAction(fragment, 15)
            )
        )
    }

    // The names the dashboard result handlers (NetworkResultObserver 19, ExploreBrowseCallback's
    // My Day section) give the binders above.
    val mealSlotListener get() = nutritionCallback
    fun showNutritionPlanEmpty() = showNutritionEmpty()
    fun showProgress(goal: String?, widgets: List<Any>?) = bindProgress(goal, widgets)
    fun showWater(model: MyDayWaterModel?) = bindWater(model)
    fun showEat(model: MyDayEatSectionModel?) = bindEatSection(model)
    fun showMove(model: MyDayMoveSectionModel?) = bindMove(model)
    fun showMindfulness(model: MyDayMindfulnessModel?) = bindMindfulness(model)
    fun handleGoal(goal: String?, widgets: List<Any>?) = bindProgress(goal, widgets)
    fun handleWater(model: MyDayWaterModel?) = bindWater(model)
    fun handleEat(model: MyDayEatSectionModel?) = bindEatSection(model)
    fun handleMove(model: MyDayMoveSectionModel?) = bindMove(model)
    fun handleMindfulness(model: MyDayMindfulnessModel?) = bindMindfulness(model)
}

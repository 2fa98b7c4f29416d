package unnamed

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.extensions.android.start

/**
 * Exercise cards of the My Day mindfulness section: a card that finished loading opens its
 * check-in exercise, under the plan that the card was listed with; the option menu only shows the
 * not-supported message, like the fitness cards.
 */
class MyDayMindfulnessExerciseCallback(
    private val fragment: MyDayFragment,
    private val binder: DashboardBinder
) : (ValmedexMindfulnessPlanCard.MindfulnessCardAction, ValmedexMindfulnessPlanCard, MentalExerciseModel, () -> Unit) -> Unit {

    override fun invoke(
        action: ValmedexMindfulnessPlanCard.MindfulnessCardAction,
        card: ValmedexMindfulnessPlanCard,
        exercise: MentalExerciseModel,
        callback: () -> Unit
    ) {
        fragment.viewModel.setSelectedSection(MyDaySection.MINDFULNESS)
        when (action) {
            ValmedexMindfulnessPlanCard.MindfulnessCardAction.LOADING_DONE -> {
                callback()
                fragment.callManager.openMentalExerciseStartActivity(
                    fragment.baseActivity,
                    planId = card.belongsToPlanWithId ?: -1,
                    planName = card.belongsToPlanWithName,
                    activityCheckInId = exercise.activityCheckInId,
                    checkInId = exercise.dailyCheckInId,
                    exerciseId = exercise.id,
                    type = exercise.activityType,
                    navigatedFrom = ExerciseSource.CHECK_IN
                ).start(fragment.baseActivity)
            }
            ValmedexMindfulnessPlanCard.MindfulnessCardAction.OPTION_SELECTION ->
                fragment.baseActivity.showSnackBar(fragment.getString(R.string.dev_not_supported_frontend))
        }
    }
}

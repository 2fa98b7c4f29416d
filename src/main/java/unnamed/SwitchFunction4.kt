/*
 * A four-argument function object that runs one of many static listener or callback routines,
 * chosen by caseIndex, after casting its untyped arguments to that routine's parameter types.
 * Cases 4, 9 and 10 to 14 return Unit and ignore their arguments. Every index not listed,
 * including negatives and values above 28, falls to ValmedexMoveOngoingCard.defaultCallback.
 * Arguments that do not match the chosen case fail at the cast with an exception, before the
 * routine runs.
 */
package unnamed

import androidx.databinding.ViewDataBinding

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayWorkoutsModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.screens.more.appointments.adapter.AppointmentListAdapter
import com.valmedex.section.screens.more.appointments.request_appointment.AvailableHoursListAdapter
import com.valmedex.section.screens.more.appointments.request_appointment.AvailableProfessionalsListAdapter
import com.valmedex.section.screens.more.appointments.video_call.ChatRecyclerAdapter
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMoveOngoingCard
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ActiveItemsAdapter
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCheckIn
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCustomPlan
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessExplore
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessPlans
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMoveCustomPlan
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMoveExplore

/** The load state the error view handlers are given. */
typealias ListItemState = LoadState

/**
 * caseIndex is fixed at construction, so an instance always dispatches to the same branch.
 */
class SwitchFunction4(val caseIndex: Int) : (Any?, Any?, Any?, Any?) -> Any? {

override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?): Any? {
    // The result is whatever the chosen routine returns, or Unit for the empty cases.
    return when (caseIndex) {
        // Click cases 0, 2, 5, 7 and 15 take an adapter, an Int, an uncast third value that may be
        // null, and an Enum.
        0 -> ActiveItemsAdapter.noOpClickListener(param1 as BaseListAdapter, param2 as Int, param3, param4 as Enum<*>)
        // Error cases 1, 3, 6, 8 and 16 allow a null load state. A null adapter, binding or
        // ClickType fails its non-null cast.
        1 -> ActiveItemsAdapter.noOpErrorListener(param1 as BaseListAdapter, param2 as ViewDataBinding, param3 as ListItemState?, param4 as ClickType)
        2 -> AppointmentListAdapter.noOpClickListener(param1 as BaseListAdapter, param2 as Int, param3, param4 as Enum<*>)
        3 -> AppointmentListAdapter.noOpErrorListener(param1 as BaseListAdapter, param2 as ViewDataBinding, param3 as ListItemState?, param4 as ClickType)
        // No routine is called, and all four arguments are ignored.
        4 -> Unit
        5 -> AvailableHoursListAdapter.noOpClickListener(param1 as BaseListAdapter, param2 as Int, param3, param4 as Enum<*>)
        6 -> AvailableHoursListAdapter.noOpErrorListener(param1 as BaseListAdapter, param2 as ViewDataBinding, param3 as ListItemState?, param4 as ClickType)
        7 -> AvailableProfessionalsListAdapter.noopClickListener(param1 as BaseListAdapter, param2 as Int, param3, param4 as Enum<*>)
        8 -> AvailableProfessionalsListAdapter.noopErrorListener(param1 as BaseListAdapter, param2 as ViewDataBinding, param3 as ListItemState?, param4 as ClickType)
        9 -> Unit
        // Five indices share this empty Unit branch.
        10, 11, 12, 13, 14 -> Unit
        // Here param1 must be an androidx.recyclerview.widget.RecyclerView.Adapter<*> rather than a BaseListAdapter.
        15 -> ChatRecyclerAdapter.noOpClickListener(param1 as androidx.recyclerview.widget.RecyclerView.Adapter<*>, param2 as Int, param3, param4 as Enum<*>)
        // Unlike case 15, this error case still requires a BaseListAdapter.
        16 -> ChatRecyclerAdapter.noOpErrorViewListener(param1 as BaseListAdapter, param2 as ViewDataBinding, param3 as ListItemState?, param4 as ClickType)
        // The first three arguments pass uncast. The cast to () -> Unit checks only that param4 is
        // a zero-argument function, because type arguments are erased at runtime.
        17 -> ValmedexDashboardInnerVList.noOpItemCallback(param1, param2, param3, param4 as () -> Unit)
        // Card cases 18 to 28 and the default take an action, the card, a model and a () -> Unit.
        // Cases 18, 24 and 25 and the default accept a null model.
        18 -> ValmedexFitnessPlanCard.ignoreCallbackAction(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as MyDayWorkoutsModel?, param4 as () -> Unit)
        // Cases 19, 26, 27 and 28 require a non-null ExploreWorkoutItemModel, so a null param3
        // fails the cast.
        19 -> ValmedexFitnessPlanCard.ignoreMoveAction(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as ExploreWorkoutItemModel, param4 as () -> Unit)
        // Cases 20 to 23 require a non-null MentalExerciseModel.
        20 -> ValmedexMindfulness.ignoreExerciseCallback(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel, param4 as () -> Unit)
        21 -> ValmedexMindfulnessCheckIn.ignoreCheckInExercise(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel, param4 as () -> Unit)
        22 -> ValmedexMindfulnessCustomPlan.defaultCustomPlanCallback(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel, param4 as () -> Unit)
        23 -> ValmedexMindfulnessExplore.defaultExploreCallback(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel, param4 as () -> Unit)
        24 -> ValmedexMindfulnessPlanCard.defaultCallback(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel?, param4 as () -> Unit)
        25 -> ValmedexMindfulnessPlans.ignoreCardAction(param1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction, param2 as ValmedexMindfulnessPlanCard, param3 as MentalExerciseModel?, param4 as () -> Unit)
        26 -> ValmedexMove.ignoreExerciseCallback(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as ExploreWorkoutItemModel, param4 as () -> Unit)
        27 -> ValmedexMoveCustomPlan.ignoreCustomPlanAction(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as ExploreWorkoutItemModel, param4 as () -> Unit)
        28 -> ValmedexMoveExplore.defaultExploreExerciseCallback(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as ExploreWorkoutItemModel, param4 as () -> Unit)
        else -> ValmedexMoveOngoingCard.defaultCallback(param1 as ValmedexFitnessPlanCard.FitnessCardAction, param2 as ValmedexFitnessPlanCard, param3 as ExploreWorkoutItemModel?, param4 as () -> Unit)
    }
}

}

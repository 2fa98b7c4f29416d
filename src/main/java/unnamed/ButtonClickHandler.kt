package unnamed

import com.valmedex.network.models.request.UserAllergiesUpdateModel
import com.valmedex.network.models.request.UserIdTypeModel
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import java.util.Locale
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity

/**
 * One class serves several call sites (click actions and lazy initializers); [id] picks the
 * branch, and [target] and [argument] are what each call site hands over.
 */
class ButtonClickHandler(val id: Int, val target: Any?, val argument: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // Food preferences save: logs the click, then sends the selected allergens and reports
            // the outcome through FoodPreferencesObserver's update branch.
            15 -> {
                val activity = target as FoodPreferencesActivity
                val presenter = argument as FoodPreferencesCallback
                val action = AnalyticsKey.PARAMETER_ELEMENT_ACTION_SAVE.value
                (activity.dispatchHelper.value as FoodPreferencesAnalytics).logElementClick(
                    AnalyticsKey.PARAMETER_ELEMENT_LABEL_SAVE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, action, AnalyticsValue.SCREEN_AREA_TOOLBAR.value
                )
                val allergies = presenter.selectedAllergies.filter { it.isSelected }
                    .map { UserIdTypeModel(it.id, it.type.toString().lowercase(Locale.ROOT)) }
                ApiCallHandler.observe(
                    activity.viewModel.updateUserAllergies(UserAllergiesUpdateModel(allergies.toMutableList())),
                    activity,
                    FoodPreferencesObserver(activity, 1)
                )
            }
            // Food preferences add button: passes its id and text to the presenter's callback.
            16 -> {
                val presenter = target as FoodPreferencesCallback
                val button = (argument as FoodPreferencesBinding).btnFoodPreferencesAddItem
                presenter.callback.invoke(button.id, button.text.toString())
            }
            // Audiobook browse toolbar: the tapped button's id picks the action.
            4 -> ExploreBrowseClickListener(target as com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity, 0)
                .invoke((argument as android.view.View).id)
            // Meditation browse toolbar: the tapped button's id picks the action.
            8 -> ExploreBrowseMeditationListener(target as ExploreBrowseMeditationActivity, 0)
                .invoke((argument as android.view.View).id)
            // Mental balance plan screen: its exercises list, built on first use; a tapped exercise
            // opens after the card's short delay (DispatchRunnable5 case 4), as on the fitness plan.
            24 -> {
                val activity = target as com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
                return MentalBalanceExerciseAdapter(activity.dataBinding.rvMentalBalancePlanProgramExercises, { _, _, item, type ->
                    val exercise = (item as? MentalExerciseItem)?.mentalBalanceExercise
                    if (type == ClickType.CARD && exercise != null) {
                        activity.handler?.postDelayed(DispatchRunnable5(4, MentalExerciseCard(exercise) { Unit }, activity), 800L)
                    }
                    Unit
                }, { _, _, _, _ -> Unit })
            }
            // Group screen join button: joins (a closed group gets a request) and reloads the
            // group, so requested or leave shows in place of join.
            20 -> {
                val activity = target as com.valmedex.section.screens.community.groups.details.GroupActivity
                val group = argument as com.valmedex.network.models.response.community.CommunityGroupsModel
                ApiCallHandler.observe(activity.viewModel.joinGroup(group.id, group.isPublic), activity, androidx.lifecycle.Observer { result ->
                    if (result.status.isSuccess) {
                        ApiCallHandler.handle(activity.viewModel.fetchGroup(activity.groupId), activity, GroupActivityObserver(activity, 4))
                    }
                })
            }
        }
        return Unit
    }
}

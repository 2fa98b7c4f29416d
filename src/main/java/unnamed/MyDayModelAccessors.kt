/*
 * Exposes fields of the My Day models as get and set functions named like Java accessors, so
 * callers written in the getX or setX form reach the properties directly. The setters write the
 * date of the mindfulness, move and progress-widget parts. setCardItems retypes a dashboard list
 * so that it can assign the cards together with their callback.
 */
package unnamed

import com.valmedex.network.models.response.authorized.MyDayEatSectionModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessModel
import com.valmedex.network.models.response.authorized.MyDayMoveSectionModel
import com.valmedex.network.models.response.authorized.MyDayNutritionPlanModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.authorized.UserMeMyDayProgressWidgetsModel
import org.threeten.bp.LocalDate

// The My Day day model's parts in the accessor form the dashboard result handlers use
// (ExploreBrowseCallback's My Day branch, NetworkResultObserver 19).
fun UserMeMyDayModel.getDate() = date
fun UserMeMyDayModel.getGoal() = goal
fun UserMeMyDayModel.getProgressWidgets() = progressWidgets
fun UserMeMyDayModel.getWater() = water
/**
 * MyDayEatSectionModel has its own getNutritionPlan below, and the receiver's type alone decides
 * which of the two runs.
 */
fun UserMeMyDayModel.getNutritionPlan() = nutritionPlan
fun UserMeMyDayModel.getEat() = eat
fun UserMeMyDayModel.getMove() = move
fun UserMeMyDayModel.getMindfulness() = mindfulness
fun MyDayEatSectionModel.getNutritionPlan() = nutritionPlan
fun MyDayEatSectionNutritionPlanModel.getId() = id
/**
 * Both plan model types expose their id under the same getter name, so call sites read either one
 * the same way.
 */
fun MyDayNutritionPlanModel.getId() = id
fun MyDayNutritionPlanModel.getMealSlots() = mealSlots

fun MyDayMindfulnessModel.setDate(value: LocalDate) {
    date = value
}

fun MyDayMoveSectionModel.setDate(value: LocalDate) {
    date = value
}

fun UserMeMyDayProgressWidgetsModel.setDate(value: LocalDate) {
    date = value
}

/**
 * Writes the view model's nutritionPlanId directly, passing null through as is.
 */
fun com.valmedex.section.screens.my_day.MyDayViewModel.setNutritionPlanId(id: String?) {
    nutritionPlanId = id
}

/** Sets a dashboard list section's cards and their click callback (the section's cardItems). */
@Suppress("UNCHECKED_CAST")
fun com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList<*, *>.setCardItems(items: Pair<List<*>, *>) {
    (this as com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList<Any?, Any?>).cardItems =
        items as Pair<List<Any?>, (Any?, Any?, () -> Unit) -> Unit>
}

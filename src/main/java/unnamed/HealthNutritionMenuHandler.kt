package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity

/**
 * The click callback shared by the health and nutrition rows: the row's id and title go to the
 * health and nutrition case of ClickAction2, which logs the click and opens the section.
 */
class HealthNutritionMenuHandler(val activity: ProfileHealthNutritionActivity) {
    val callback: (Int, String) -> Unit = { viewId, title -> ClickAction2(viewId, activity, title, this, 18).invoke() }
}

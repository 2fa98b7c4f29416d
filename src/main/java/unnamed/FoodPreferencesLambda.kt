/*
 * Runs one action on the food preferences activity, picked by kind. Kind 0 returns the activity
 * itself, and kinds 1 to 3 return a new helper built around it. Kind 4 logs a toolbar back click
 * and finishes the activity. Any other kind shows a value-changed snackbar, then posts
 * SwitchRunnable2 with kind 7 on the activity's handler after 1250 ms; that branch returns the
 * postDelayed result, or null when the handler is null.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity

class FoodPreferencesLambda(
    val activity: FoodPreferencesActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
       var activity = this.activity
        return when (kind) {
            0 -> {

                FoodPreferencesActivity.DEFAULT_MODE
                activity

            }

            // Kinds 1 to 3 build a new instance on each call rather than returning a shared one.
            1 -> {

                FoodPreferencesActivity.DEFAULT_MODE
                FoodPreferencesCallback(activity)

            }

            2 -> {

                FoodPreferencesActivity.DEFAULT_MODE
                FoodPreferencesHolder(activity)

            }

            3 -> {

                FoodPreferencesActivity.DEFAULT_MODE
                FoodPreferencesAnalytics(activity)

            }

            // The helper is read through dispatchHelper and cast, so that holder must contain a
            // FoodPreferencesAnalytics or this throws.
            4 -> {

                (activity.dispatchHelper.value as FoodPreferencesAnalytics).logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )

                activity.finish()
                Unit

            }

            else -> activity.showSnackBar(
                String.format(
                    activity.getString(StringResources.health_nutrition_option_value_changed),
                    activity.getString(
                        StringResources.food_preferences_allergies_intolerances
                    )
                )
            ).let { activity.handler?.postDelayed(SwitchRunnable2(activity, 7), 1_250L) }

        }
    }
}

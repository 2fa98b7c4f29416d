/*
 * For kinds 0 to 3 this returns the activity or a new helper built around it. Kind 4 logs a back
 * click and finishes the activity. Any other kind shows a snackbar and schedules a delayed action.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity

/** Lambda/reference wrappers for DislikesActivity. Each [kind]
 * returns the matching expression body's value. */
class DislikesActivityFunction(
    val activity: DislikesActivity,
    val kind: Int,
) : Function0<Any?> {

    private companion object {
        /**
         * Delay in milliseconds, so the posted action runs 1.25 s after the snackbar is shown.
         */
        private const val SAVE_DROP_DELAY_MS = 1250L
    }

    override operator fun invoke(): Any? {
        val host = activity
        return when (kind) {
            0 ->
                host

            1 ->
                DislikesSaveController(host)

            2 ->
                DislikesObserver(host, 0)

            3 ->
                DislikesAnalytics(host)

            // dispatchHelper.value must hold a DislikesAnalytics or the cast throws; this branch
            // returns Unit from finish().
            4 -> {
                (host.dispatchHelper.value as DislikesAnalytics).trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                )
                host.finish()
            }

            else -> {
                val template = host.getString(StringResources.health_nutrition_option_value_changed)
                val label = host.getString(StringResources.health_nutrition_dislikes_item)
                host.showSnackBar(String.format(template, label))
                // The result is postDelayed's Boolean, or null when handler is null, in which case
                // nothing is scheduled.
                host.handler?.postDelayed(
                    PostedRecyclerAction(host, 26),
                    SAVE_DROP_DELAY_MS,
                )
            }
        }
    }
}

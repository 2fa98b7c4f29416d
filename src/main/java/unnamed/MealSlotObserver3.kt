/*
 * Reacts to each result of a meal slot call. While loading, it puts the presenter into its loading
 * state. On success, it ends loading for the slot, shows the untracked-recipe snackbar, logs an
 * untrack event and reloads the date. On any other status, it ends loading and shows the remote
 * error.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import java.util.Locale

class MealSlotObserver3(
    private val presenter: MealSlotPresenter,
    private val activity: MealSlotActivity,
    private val position: Int,
    private val recipeName: String,
    private val date: String
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A null value or one that isn't a CallResult throws here, so the observer expects only
        // CallResult emissions.
        val kc = o as CallResult<*>
        val mealSlotPresenter = presenter
        val mealSlotActivity = activity
        val name = recipeName
        val day = date
        val a = kc.status
        if (a.isLoading) {
            mealSlotPresenter.setLoading()
        } else if (a.isSuccess) {
            val slotPosition = position
            val hostActivity = mealSlotActivity
            mealSlotPresenter.setLoading(false, slotPosition)
            hostActivity.showSnackBar(
                hostActivity.getString(StringResources.dashboard_meal_slot_untracked_recipe_message),
                snackbarBackground = DrawableResourceIds.bg_snackbar_failure
            )
            val mealTrackingLogger = hostActivity.mealSlotBinder.value as MealTrackingLogger
            // Locale.ROOT keeps the logged recipe and slot names the same whatever the device
            // locale is.
            val lowerCase = name.lowercase(Locale.ROOT)
            val mealSlotType = hostActivity.mealSlotType
            // The activity must have mealSlotType set by now, or the !! throws before the event is
            // logged and the date reloaded.
            val string2 = hostActivity.getString(mealSlotType!!.textResId)
            val lowerCase2 = string2.lowercase(Locale.ROOT)
            mealTrackingLogger.logMealEvent(
                lowerCase, lowerCase2,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_UNTRACK.value,
                ScreenArea.FEATURE_TOPIC_MEAL_SLOTS.value,
                ScreenArea.FEATURE_EXPLORE.value
            )
            mealSlotPresenter.loadForDate(day)
        } else {
            val slotPosition = position
            val hostActivity = mealSlotActivity
            mealSlotPresenter.setLoading(false, slotPosition)
            hostActivity.showSnackBar(
                hostActivity.processRemoteError(a.payload)
            )
        }
    }
}

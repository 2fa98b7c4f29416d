package unnamed

import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.extensions.android.start

// The kind selects which object this lambda builds or which action it runs for the meal slot screen.
class MealSlotLambda(private val activity: MealSlotActivity, private val kind: Int) : Function0<Any> {

    /**
     * Kinds 0 to 4 return the built object. Kinds 5 and up run a screen action and return Unit.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> this.activity
            1 -> MealSlotBehavior(this.activity)
            2 -> MealSlotPresenter(this.activity)
            3 -> MealTrackingLogger(this.activity)
            4 -> {
                val activity = this.activity
                val binding = activity.dataBinding as MealSlotBinding
                val meals = binding.rvMealSlotRecipes
                val handler = MealSlotRecipesHandler(activity)
                val itemClick = SelectionCallback(handler, 19)
                // Both click handlers wrap the same recipes handler. Only the kind given to
                // SelectionCallback tells them apart.
                return MealSlotAdapter(meals, itemClick, SelectionCallback(handler, 20))
            }
            5 -> {
                val activity = this.activity
                // The confirm action is a new lambda of kind 6, so accepting the dialog opens
                // recipe browsing.
                activity.showMessage(StringResources.off_plan_meal_title, StringResources.off_plan_meal_description, StringResources.off_plan_meal_button, { MealSlotLambda(activity, 6).invoke() }, StringResources.btn_cancel)
                Unit
            }
            6 -> {
                val activity = this.activity
                activity.callManager.exploreBrowseRecipes(activity).start(activity)
                Unit
            }
            else -> {
                val activity = this.activity
                // Every kind outside 0 to 6 opens appointments.
                activity.callManager.openAppointments(activity).start(activity)
                Unit
            }
        }
    }
}

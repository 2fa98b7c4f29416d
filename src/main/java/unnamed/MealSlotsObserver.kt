package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeMyDayMealSlotModel
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.DatesFormatManager

/**
 * Result of one My Day meal slot fetch: the card shows loading while it runs, and the meal slot
 * screen opens on the fetched slot of the date shown.
 */
class MealSlotsObserver(
    val owner: DashboardDataController,
    val loadingCallback: () -> Unit,
    val fragment: MyDayFragment,
    val mealType: MealType?
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Unchecked cast: anything other than a CallResult here throws ClassCastException.
        with(data as CallResult<UserMeMyDayMealSlotModel>) {
            when {
                status.isLoading -> owner.showLoading(true, loadingCallback)
                status.isSuccess -> {
                    owner.showLoading(false, loadingCallback)
                    this.data?.let { mealSlot ->
                        val bundle = fragment.bundle
                        // The shared bundle is cleared first so keys from an earlier use are not
                        // passed along.
                        bundle.clear()
                        bundle.putParcelable("MEAL_SLOT_DATA", mealSlot)
                        bundle.putInt("MEAL_SLOT_TYPE", mealType?.ordinal ?: -1)
                        bundle.putString("NUTRITION_PLAN_ID", fragment.viewModel.nutritionPlanId)
                        bundle.putString(
                            "SELECTED_DATE",
                            fragment.dataBinding.toolbarTimelineNav.currentDate.format(DatesFormatManager.format_YYYY_MM_DD)
                        )
                        fragment.callManager.openMealSlot(fragment.requireMainActivity(), bundle)
                            .start(fragment.requireMainActivity())
                    }
                }
                else -> {
                    owner.showLoading(false, loadingCallback)
                    fragment.requireMainActivity().showSnackBar(fragment.requireMainActivity().processRemoteError(status.payload))
                }
            }
        }
    }
}

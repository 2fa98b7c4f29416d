/*
 * Handles two callbacks for the dislikes screen, chosen by kind. With kind 0 it receives a view
 * state and retries the dislikes request when that state is ERROR or EMPTY. With any other kind it
 * receives the ingredient list and keeps the selected entries. It then sends their ids as the
 * user's new dislikes and observes that call with a DislikesObserver of kind 1.
 */
package unnamed

import com.valmedex.network.models.request.UserDislikesUpdateModel
import com.valmedex.network.models.request.UserIdTypeModel
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import java.util.Locale

class DislikesSubmitHandler(val activity: DislikesActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // Here o must be a ViewState, or the cast throws; every other state does nothing.
                when (o as ViewState) {
                    ViewState.ERROR, ViewState.EMPTY -> {
                        with(DislikesActivity.DEFAULT_MODE) {
                            activity.viewModel.dislikesRequest?.retry()
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                with(DislikesActivity.DEFAULT_MODE) {
                    // The cast throws ClassCastException if the presenter's value is not a
                    // DislikesSaveController.
                    val updater = activity.createPresenter.value as DislikesSaveController
                    // Only the selected ingredients are sent as dislikes
                    val newDislikes = (o as List<IngredientsModel>)
                        .filter { it.isSelected }
                        .map { UserIdTypeModel(it.id, it.type.toString().lowercase(Locale.ROOT)) }
                    val owner = updater.activity
                    val viewModel: HealthNutritionViewModel = owner.viewModel
                    ApiCallHandler.observe(
                        viewModel.updateUserDislikes(UserDislikesUpdateModel(newDislikes.map { it.id })),
                        owner.activityRef.value as DislikesActivity,
                        DislikesObserver(owner, 1)
                    )
                }
            }
        }
    }
}

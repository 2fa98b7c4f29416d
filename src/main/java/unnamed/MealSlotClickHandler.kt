/*
 * Deferred click action for a meal slot recipe card: it starts the holder's shimmer and then
 * reports the click type to the listener.
 */
package unnamed

import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.section.screens.my_day.meal_slots.MealSlotRecipeViewHolder

class MealSlotClickHandler(
        private val holder: MealSlotRecipeViewHolder,
        private val clickListener: (position: Int, item: MealSlotRecipeModel, clickType: ClickType) -> Unit,
        private val position: Int,
        private val item: MealSlotRecipeModel,
        private val clickType: Int
) :
        () -> Unit {

    override fun invoke(): Unit {
        // Only 0 maps to TRACK; every other value, such as 1 or -1, maps to CARD.
        when (clickType) {
            0 -> {
                holder.toggleShimmer(true);
                clickListener(position, item, ClickType.TRACK)
            }
            else -> {
                holder.toggleShimmer(true);
                clickListener(position, item, ClickType.CARD)
            }
        }
    }
}

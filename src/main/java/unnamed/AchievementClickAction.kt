/*
 * Wraps an achievement click as a no-argument callable that reports the position, an
 * AchievementCard built from the item's achievement and a click type to clickListener. The primary
 * constructor makes a "see more" action; the secondary one makes a card action, which first puts
 * the holder into a loading state.
 */
package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryItemViewHolder

class AchievementClickAction(
    val clickListener: (Int, Any, Enum<*>) -> Unit,
    val position: Int,
    val item: AchievementItem,
    val holder: AchievementCategoryItemViewHolder
) : () -> Unit {

    // 0: "see more" click, 1: click on the card itself
    var clickTarget = 0
        private set

    /**
     * Only the argument order (holder first) selects this constructor, which switches the action
     * to a card click.
     */
    constructor(
        holder: AchievementCategoryItemViewHolder,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        position: Int,
        item: AchievementItem
    ) : this(clickListener, position, item, holder) {
        clickTarget = 1
    }

    override fun invoke() {
        with(holder) {
            if (clickTarget == 0) {
                // Inside with(holder), the card's callback is built with the holder and 0 here,
                // but with 1 in the card branch.
                clickListener(this@AchievementClickAction.position, AchievementCard(item.achievement) { ValidationActionFunction(this, 0).invoke() }, ClickType.SEE_MORE)
            } else {
                setLoadingState(true)
                clickListener(this@AchievementClickAction.position, AchievementCard(item.achievement) { ValidationActionFunction(this, 1).invoke() }, ClickType.CARD)
            }
        }
    }
}

/*
 * Turns a callback from a selection widget into a call to the list click listener, always with
 * ClickType.CARD and the stored position. The value of kind decides how the stored item and the
 * widget's value become the payload P. The ingredient constructor fixes kind at 0.
 */
package unnamed

import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.widgets.SelectionItem

/*
* Click listener for selection items: kind 0 for ingredients, 1 for subscription plans,
* any other kind for survey tag cloud answers
* */
class SelectionClickListener<T, P>(
        private val clickListener: (Int, P, ClickType) -> Unit,
        private val position: Int, private val item: T,
        private val kind: Int
) : (Any?) -> Unit {

    constructor(
            item: IngredientsModel,
            clickListener: (Int, P, ClickType) -> Unit,
            position: Int
    ) : this(clickListener, position, item as T, 0)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selectionItem = value as SelectionItem
                val model = item as IngredientsModel
                // The widget and the model both take the inverse of the old selection. A selected
                // ingredient therefore becomes unchecked and unselected before the listener sees
                // it.
                selectionItem.checked = !model.isSelected
                model.isSelected = !model.isSelected
                clickListener.invoke(
                    position,
                    (model as P),
                    ClickType.CARD
                )
            }

            1 -> {
                // For plans, the widget passes its new checked state, which is copied into a new
                // SubscriptionCard along with the plan's ids and name.
                val selected = value as Boolean
                val plan = item as SubscriptionPlanCardModel
                clickListener.invoke(
                    position,
                    (SubscriptionCard(
                        plan.productId,
                        plan.offerId,
                        plan.name,
                        selected
                    ) as P),
                    ClickType.CARD
                )
            }

            else -> {
                // This cast only checks the value's type. A value that is not a SelectionItem
                // throws ClassCastException before the listener runs.
                value as SelectionItem
                clickListener.invoke(
                    position,
                    (item as DynamicSurveyAnswerTagCloudModel) as P,
                    ClickType.CARD
                )
            }
        }
    }


}

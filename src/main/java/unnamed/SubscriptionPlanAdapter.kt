/*
 * Lists SubscriptionPlanCardModel items with SubscriptionViewHolder and the subscription plan page
 * layout, and passes each click's adapter, position, item and type on to the given
 * SelectionDispatcher; items are diffed with ItemDiffer.
 */
package unnamed

import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionViewHolder

class SubscriptionPlanAdapter(
    clickListener: SelectionDispatcher,
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = SubscriptionViewHolder::class,
            itemClass = SubscriptionPlanCardModel::class,
            itemLayout = ResourceIds.layout_subscription_plan_page,
        ),
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(SubscriptionPlanCardModel::class, 11)
}

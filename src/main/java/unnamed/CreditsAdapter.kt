package unnamed

import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity
import com.valmedex.section.screens.more.credits.get_credits.adapter.CreditsViewHolder

/**
 * Lists the credit packages in item_credits rows; a tap on a card selects that package (callback
 * kinds 13 and 14 of SelectionCallback).
 */
class CreditsAdapter(activity: GetCreditsActivity) : BaseListAdapter(
    listOf(
        AdapterSettings(
            CreditsViewHolder::class,
            PackageModel::class,
            ResourceIds.item_credits)
    ),
    { adapter, position, item, type -> SelectionCallback(activity as Any, 13).invoke(adapter, position, item, type) },
    { adapter, binding, state, type -> SelectionCallback(activity as Any, 14).invoke(adapter, binding, state, type) }
) {
    override val adapterDiff = ItemDiffer(PackageModel::class, 13)
}

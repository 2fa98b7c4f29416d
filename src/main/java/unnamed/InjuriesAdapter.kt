/*
 * Adapts a list of InjuryModel items for the injuries screen: InjuryViewHolder draws each model
 * with the injury row layout, and item clicks pass through to the given SelectionCallback. The
 * secondary constructor takes the list view from the activity's binding and makes a
 * SelectionCallback of kind 18, then seeds any placeholder items. Diffing uses one
 * ItemDiffCallback2 for InjuryModel, created once per adapter, and stateSettings supplies two
 * state layouts.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.section.base.adapter.state.StateCardViewHolder
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesStateViewHolder
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuryViewHolder

class InjuriesAdapter(recyclerView: RecyclerView, clickListener: SelectionCallback) :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                InjuryViewHolder::class,
                InjuryModel::class,
                ResourceIds.view_injury_row
            )
        ),
        { a, i, m, t -> clickListener(a, i, m, t) }, ErrorViews(5), recyclerView = recyclerView
    ) {

    private val injuryDiff = ItemDiffCallback2(InjuryModel::class, 18)

    /**
     * The injuries screen's adapter: its list view, item clicks through SelectionCallback kind 18,
     * and the placeholder items (if any) shown until the first load.
     */
    constructor(activity: InjuriesActivity, placeholderItems: List<Any>?) :
        this(activity.dataBinding.listView, SelectionCallback(activity, 18)) {
        // A null placeholder list skips setList, so the adapter keeps whatever list the base class
        // starts with.
        placeholderItems?.let { setList(it) }
    }

    override val adapterDiff: ItemDiffCallback get() = injuryDiff

    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            StateCardViewHolder::class,
            false,
            R.layout.item_view_state
        ),
        EmptyStateConfig(
            InjuriesStateViewHolder::class,
            true,
            ResourceIds.layout_empty_injuries
        )
    )
}

package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.MetaModel
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

/**
 * Observers of [SearchableGroupsFragment]. Kind 0 takes the list meta: in GroupsActivity the
 * search and its total are tracked for the fragment's tab. Any other kind takes join events
 * (ACTION_JOIN) and reloads the list so the groups show their new membership.
 */
class GroupsObserver(val fragment: SearchableGroupsFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val total = (value as? MetaModel)?.total ?: return
                val activity = fragment.activity as? GroupsActivity ?: return
                val position = if (fragment.selectedGroupType == GroupType.ALL_GROUPS) 0 else 1
                GroupsSearchListener(activity, position).invoke(fragment.viewModel.query.orEmpty(), total)
            }

            else -> (value as ListConsumableEvent).runAndClear {
                if (it.isNotEmpty()) fragment.viewModel.refresh(fragment.selectedGroupType.name)
            }
        }
    }
}

package unnamed

import com.valmedex.network.models.response.MetaModel
import com.valmedex.section.screens.community.people.PeopleActivity

/**
 * Told of the meta of one people tab of [PeopleActivity] (kind 0: people, 1: professionals). When
 * that tab is the selected one and the query has at least three characters, the search is logged
 * with the result total through the activity's PeopleSearchTracker.
 */
class PeopleClickListener(val activity: PeopleActivity, val kind: Int) : (ProfileType, Any?) -> Unit {

    override fun invoke(type: ProfileType, data: Any?) {
        if (activity.selectedTab != kind) return
        val total = (data as? MetaModel)?.total ?: return
        val query = activity.viewModel.query.orEmpty()
        if (query.length < 3) return
        (activity.lazyTabs.value as PeopleSearchTracker).trackSearch(query, total.toString())
    }
}

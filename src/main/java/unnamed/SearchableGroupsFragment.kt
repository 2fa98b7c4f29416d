/*
 * Fragment that shows a searchable, paged, pull-to-refresh list of groups for one group type.
 * getArguments picks the type from the TYPE argument. doOnCreated then wires up the search box,
 * the list layout and its spacing. It also registers the search adapter with the view model as
 * paged observer, sets it on the list, observes the type's meta entry, starts the first fetch and
 * subscribes to ACTION_JOIN on the LiveDataBus. Refresh and window insets only touch the view
 * model and the list padding.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.community.groups.GroupsViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

class SearchableGroupsFragment : BaseFragment<FragmentSearchableListBinding, GroupsViewModel>(),
    ErrorHandler {
    lateinit var resourcesHolder: ResourcesHolder

    lateinit var callManager: CallManager

    private val groupsAdapter by lazy(SearchableGroupsInitializer(this, 0))
    /**
     * Built lazily by SearchableGroupsInitializer with kind 1 and cast to GroupsAdapter where it
     * is used, so the cast throws if the initializer returns anything else.
     */
    val searchAdapter by lazy(SearchableGroupsInitializer(this, 1))
    /**
     * The type's name is the key for the view model's state reset, paged observer, meta entry and
     * refresh; it defaults to ALL_GROUPS.
     */
    @JvmField var selectedGroupType: GroupType = GroupType.ALL_GROUPS
    var argumentsBundle: Bundle? = null
    var listener: ((Any?, Any?) -> Any?)? = null

    override fun doOnCreated() {
        dataBinding.container.setupSwipeToRefreshLayout(this, resourcesHolder)
        dataBinding.search.showView()
        dataBinding.search.setDoSearch(GroupsSearchAction(this, 0))

        with(dataBinding.rvList) {
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            }
            // The spacing decoration is added only when the list has none, so setting up the same
            // RecyclerView again does not stack spacing.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 10.0f.dpInPx(context)))
            }
            // Item views may draw past the list's bounds.
            clipChildren = false
        }

        with(viewModel) {
            // The states for this type are reset before the observer is attached and the fetch
            // starts.
            resetStates(selectedGroupType.name)
            setPagedObserver(viewLifecycleOwner, arrayOf(searchAdapter as GroupsAdapter), selectedGroupType.name)

            dataBinding.rvList.layoutManager?.let {
                // The layout manager was set just above, so the scroll loader is always attached
                // here and gets this fragment with kind 11.
                dataBinding.rvList.addOnScrollListener(PagedListLoader(it, this@SearchableGroupsFragment, 11))
            }

            dataBinding.rvList.adapter = searchAdapter as GroupsAdapter

            // If meta has no entry for this type, no meta observer is attached.
            meta[selectedGroupType.name]?.observe(viewLifecycleOwner, GroupsObserver(this@SearchableGroupsFragment, 0))

            fetchGroups(selectedGroupType)
        }

        // ACTION_JOIN events on the bus reach GroupsObserver kind 1, bound to the view's
        // lifecycle.
        LiveDataBus.subscribe(
            "ACTION_JOIN",
            "",
            viewLifecycleOwner,
            GroupsObserver(this, 1),
        )
    }

    override fun layoutToInflate() = ResourceIds.fragment_community_searchable_list

    override val viewContainer: View
        get() = dataBinding.container

    override fun getViewModelClass() = GroupsViewModel::class.java to activity

    override fun getArguments(arguments: Bundle) {
        // A missing TYPE reads as -2 and falls back to ALL_GROUPS, as does any other negative value.
        val type = arguments.getInt("TYPE", -2)
        selectedGroupType = when {
            // A non-negative TYPE indexes GroupType in declaration order, so 0 gives the first
            // entry; a value not below the entry count throws ArrayIndexOutOfBoundsException.
            type >= 0 -> GroupType.values()[type]
            else -> GroupType.ALL_GROUPS
        }
    }

    override fun onRefresh() {
        viewModel.refresh(selectedGroupType.name)
        // The spinner stops as soon as viewModel.refresh returns.
        dataBinding.container.stopRefreshing()
    }

    override fun insetRules(insets: WindowInsetsCompat) {
        // The bottom padding is the system bars inset plus 10dp converted by dpInPx; if that gives
        // 20px, a 48px inset yields 68px, which toInt then truncates.
        val buttonsHeight =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 10f.dpInPx(requireContext())
        dataBinding.rvList.setPadding(
            dataBinding.rvList.paddingLeft,
            dataBinding.rvList.paddingTop,
            dataBinding.rvList.paddingRight,
            buttonsHeight.toInt(),
        )
    }

}

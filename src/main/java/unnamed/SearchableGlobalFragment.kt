/*
 * Shows community search results for one GroupType, groups or people, as a paged list. create
 * stores the type in the arguments bundle, and getArguments reads it into pageType. doOnCreated
 * then resets view model state for that type, attaches the matching adapter with paging, observes
 * result meta and starts the first search. onClickItem opens a profile or group screen or sends a
 * follow or join request, and refresh and search both call the view model with pageType.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.global_search.GlobalSearchViewModel
import com.valmedex.section.widgets.community.SearchableFragment
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

class SearchableGlobalFragment :
    BaseFragment<FragmentSearchableListBinding, GlobalSearchViewModel>(),
    SearchableFragment,
    ErrorHandler {

    /**
     * Must be set before doOnCreated, which passes it to setupSwipeToRefreshLayout; reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    lateinit var resourcesHolder: ResourcesHolder

    lateinit var callManager: CallManager

    /**
     * create sets this to forward an Int to onResultCount; any non-Int value makes the cast in
     * that lambda throw. It stays null when the fragment is built any other way.
     */
    var clickHandler: ((Any?) -> Any?)? = null
    /**
     * Defaults to PEOPLE until getArguments overwrites it. It picks the adapter, the scroll
     * listener argument and the view model keys.
     */
    var pageType: GroupType = GroupType.PEOPLE
    /**
     * Built on first access and used as a ConnectionStrategy. doOnCreated touches only the adapter
     * for pageType, so the other one is not built there.
     */
    val peopleAdapter by lazy(SearchFragmentCallbacks(this, 0))
    val groupsAdapter by lazy(SearchFragmentCallbacks(this, 1))

    override fun doOnCreated() {
        with(dataBinding) {
            setupSwipeToRefreshLayout(container, this@SearchableGlobalFragment, resourcesHolder)
            search.stashView()
            results.showView()
            with(rvList) {
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
                // The count check stops a second spacing decoration from being added when one is
                // already present.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 10F.dpInPx(context)))
                }
                clipChildren = false
            }
            when (pageType) {
                GroupType.GROUPS -> {
                    // Both the reset and the paged observer are keyed by pageType.name.
                    viewModel.resetStates(pageType.name)
                    viewModel.setPagedObserver(
                        viewLifecycleOwner,
                        arrayOf(groupsAdapter as GroupsAdapter),
                        pageType.name,
                    )
                    with(rvList) {
                        // The layout manager was set just above, so the listener is added. Its
                        // last argument is 0 here and 1 in the people branch.
                        layoutManager?.let { lm ->
                            addOnScrollListener(
                                PagingScrollListener(lm, this@SearchableGlobalFragment, 0),
                            )
                        }
                        adapter = groupsAdapter as GroupsAdapter
                    }
                }
                else -> {
                    viewModel.resetStates(pageType.name)
                    viewModel.setPagedObserver(
                        viewLifecycleOwner,
                        arrayOf(peopleAdapter as ConnectionStrategy),
                        pageType.name,
                    )
                    with(rvList) {
                        layoutManager?.let { lm ->
                            addOnScrollListener(
                                PagingScrollListener(lm, this@SearchableGlobalFragment, 1),
                            )
                        }
                        adapter = peopleAdapter as ConnectionStrategy
                    }
                }
            }

            // Meta is observed only if the view model already holds an entry for pageType.name.
            viewModel.meta[pageType.name]?.observe(
                viewLifecycleOwner,
                SearchResultsObserver(this@SearchableGlobalFragment, 0),
            )
            viewModel.fetchSearch(pageType)
            // Follow and join events are observed for the view's lifetime, through
            // SearchResultsObserver with 1 and 2.
            LiveDataBus.subscribe("ACTION_FOLLOW", "", viewLifecycleOwner, SearchResultsObserver(this@SearchableGlobalFragment, 1))
            LiveDataBus.subscribe("ACTION_JOIN", "", viewLifecycleOwner, SearchResultsObserver(this@SearchableGlobalFragment, 2))
        }
    }

    override fun getArguments(arguments: Bundle) {
        arguments.getInt("PAGE_TYPE", -2).let {
            // A PAGE_TYPE of 0 or more is a GroupType ordinal, and an out-of-range value throws.
            // Any negative value, including -1 and the missing-key default -2, means PEOPLE.
            pageType = (if (it >= 0) GroupType.values()[it]
            else GroupType.PEOPLE)
        }
    }

    override val viewContainer: View
        get() = dataBinding.container

    override fun getViewModelClass(): Pair<Class<GlobalSearchViewModel>, Activity?> =
        Pair(GlobalSearchViewModel::class.java, activity)

    override fun insetRules(insets: WindowInsetsCompat) {
        with(dataBinding) {
            // Bottom padding is the system bars' bottom inset plus 10dp, e.g. 600px plus 10dp at density
            // 3 gives 630px.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val bottomInsetDp = 10F.dpInPx(requireContext())
            val bottomPadding = imeHeight + bottomInsetDp
            // Only the bottom padding changes. toInt drops any fraction, so 630.5px becomes 630.
            rvList.setPadding(rvList.paddingLeft, rvList.paddingTop, rvList.paddingRight, bottomPadding.toInt())
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.fragment_community_searchable_list

    /**
     * Dispatches on the adapter type first and the click type second. Other adapters, and click
     * types other than CARD and ACTION, do nothing. The item must be the model type of its
     * adapter, or the cast throws.
     */
    internal fun onClickItem(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        when (adapter) {
            is GroupsAdapter -> {
                item as CommunityGroupsModel
                when (type) {
                    ClickType.CARD -> {
                        startActivity(callManager.group(context, item.id))
                    }

                    ClickType.ACTION -> {
                        // faving is set before the join request is sent, and this fragment
                        // observes the result through ScreenEventObserver with 19; follows below
                        // use 18.
                        item.faving = true
                        observeResult(
                            viewModel.joinGroup(item.id, item.isPublic),
                            this,
                            ScreenEventObserver(19)
                        )
                    }
                }
            }

            is ConnectionStrategy -> {
                item as CommunityProfileModel
                when (type) {
                    ClickType.CARD -> {
                        startActivity(callManager.communityProfile(context, item.id))
                    }

                    ClickType.ACTION -> {
                        item.faving = true
                        observeResult(
                            viewModel.followUser(item.id, item.isPublic),
                            this,
                            ScreenEventObserver(18)
                        )
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // The spinner stops right after refresh is requested, without waiting for the result.
        viewModel.refresh(pageType)
        dataBinding.container.stopRefreshing()
    }

    override fun search() {
        // After the new search starts, the list scrolls to the top. Any Exception from either step
        // is caught and dropped.
        try {
            viewModel.fetchSearch(pageType)
            dataBinding.rvList.smoothScrollToPosition(0)
        } catch (e: Exception) {

        }
    }

    companion object {

        /**
         * A results page for one type; [onResultCount] receives the result total of each search.
         */
        @JvmStatic
        fun create(type: GroupType, onResultCount: (Int) -> Unit): SearchableGlobalFragment = SearchableGlobalFragment().apply {
            // An ordinal is never negative, so getArguments maps it back to the same GroupType.
            arguments = Bundle().apply { putInt("PAGE_TYPE", type.ordinal) }
            clickHandler = { onResultCount(it as Int) }
        }

        @JvmStatic
        fun bindEmptyState(fragment: SearchableGlobalFragment, binding: ViewDataBinding) {
            // A StateLayoutBinding gets both empty-state and error texts. A ViewDataBindingBase2
            // gets only the error texts, plus a debounced click action on errorContent built from
            // SearchFragmentCallbacks with 2 and the fragment's debouncer. Any other binding is
            // left unchanged.
            when (binding) {
                is StateLayoutBinding -> {
                    binding.emptyTitle.setText(StringResources.community_empty_search_title)
                    binding.emptyText.setText(StringResources.community_empty_search_body)
                    binding.emptyIcon.setImageResource(R.drawable.img_community_search_empty)

                    binding.errorTitle.setText(StringResources.error_generic_title)
                    binding.errorText.setText(StringResources.error_generic_body)
                    binding.errorIcon.setImageResource(R.drawable.img_community_search_empty)
                }

                is ViewDataBindingBase2 -> {
                    binding.errorTitle.setText(StringResources.error_generic_title)
                    binding.errorText.setText(StringResources.error_generic_body)
                    binding.errorIcon.setImageResource(R.drawable.img_community_search_empty)
                    binding.errorContent.onClickDebounce(
                        bouncer = fragment.debouncer,
                        action = SearchFragmentCallbacks(fragment, 2),
                    )
                }
            }
        }
    }
}

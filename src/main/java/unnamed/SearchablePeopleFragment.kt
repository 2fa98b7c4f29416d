/*
 * Shows a searchable, paged list of community profiles of one type, with swipe to refresh and
 * follow actions. create() stores the user id and two enum ordinals in the arguments, and
 * getArguments reads them back into userId, userType and followType. doOnCreated then sets up
 * search, the list, paging and the first fetch. The view model's per-list state is keyed by
 * userType.name, and swipes and ACTION_FOLLOW events both refresh through that key.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.people.PeopleViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

import javax.inject.Inject

class SearchablePeopleFragment :
    BaseFragment<FragmentSearchableListBinding, PeopleViewModel>(),
    ErrorHandler {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder
    @Inject
    lateinit var callManager: CallManager

    /**
     * Set by create() rather than stored in the arguments. It is called with the type and each
     * meta value for that type.
     */
    var listener: ((ProfileType, Any?) -> Unit)? = null
    @JvmField var bundle: Bundle = Bundle()
    override fun getViewModelClass() = Pair(PeopleViewModel::class.java, activity)
    override fun layoutToInflate(): Int {
        return ResourceIds.fragment_community_searchable_list
    }

    private var userId: String? = null
    @JvmField var userType: ProfileType = ProfileType.CUSTOMER
    private var followType: GroupType = GroupType.FOLLOWING

    override val viewContainer: View
        get() = dataBinding.container
    /** A row's card opens the person's profile; its action button follows them. */
    val adapter by lazy {
        // Built lazily on first use, which happens in doOnCreated once dataBinding exists.
        ConnectionStrategy(dataBinding.rvList, { _, _, item, type ->
            item as CommunityProfileModel
            when (type) {
                ClickType.CARD -> startActivity(callManager.communityProfile(context, item.id))
                ClickType.ACTION -> {
                    // The row is marked as being followed before the request starts. Clicks of any
                    // other type do nothing.
                    item.faving = true
                    observeResult(viewModel.followUser(item.id, item.isPublic), this, ScreenEventObserver(18))
                }
                else -> {}
            }
        })
    }
    override fun getArguments(arguments: Bundle) {
        this.userId = arguments.getString("USER_ID")
        // Enums are passed as ordinals: -1 stands for null, -2 for a missing entry
        val typeOrdinal = arguments.getInt("TYPE", -2)
        // If TYPE is absent (-2) or -1, the type defaults to CUSTOMER. An ordinal outside
        // ProfileType throws.
        this.userType = (if (typeOrdinal >= 0) ProfileType.values()[typeOrdinal]
            else ProfileType.CUSTOMER)
        val pageTypeOrdinal = arguments.getInt("PAGE_TYPE", -2)
        this.followType = (if (pageTypeOrdinal >= 0) GroupType.values()[pageTypeOrdinal]
            else GroupType.FOLLOWING)
    }


    override fun doOnCreated() {
        dataBinding.container.setupSwipeToRefreshLayout(this, resourcesHolder)

        dataBinding.search.showView()
        dataBinding.search.doSearch = { searchString ->
            // Queries of two characters or fewer clear the search filter
            val query = searchString.takeIf { it.length > 2 }
            if (viewModel.query != query) {
                // Only a changed query starts a new fetch, using the current type, page type and
                // user.
                viewModel.query = query
                viewModel.fetchPeople(followType, userType, userId)
            }
        }

        dataBinding.rvList.apply {
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {}
            // Spacing is added only when there is none, so setting up the same RecyclerView again
            // does not stack 10 dp gaps.
            if (itemDecorationCount <= 0)
                addItemDecoration(SpaceItemDecorations.create(10f.dpInPx(context)))
            clipChildren = false
        }
        // State for this type is reset before the paged observer and the adapter are attached, so
        // the list starts empty.
        viewModel.resetStates(userType.name)
        viewModel.setPagedObserver(viewLifecycleOwner, arrayOf(adapter), userType.name)
        dataBinding.rvList.apply {
            // The layout manager was set just above, so the PagedListLoader scroll listener is
            // always added.
            layoutManager?.let {
                addOnScrollListener(PagedListLoader(it, this@SearchablePeopleFragment, 12))
            }
        }
        dataBinding.rvList.adapter = adapter
        viewModel.meta[userType.name]
            ?.observe(viewLifecycleOwner) { listener?.invoke(userType, it) }

        viewModel.fetchPeople(followType, userType, userId)
        LiveDataBus.subscribe("ACTION_FOLLOW", "", viewLifecycleOwner
        ) {
            viewModel.refresh(userType.name)
        }
    }

    override fun insetRules(insets: WindowInsetsCompat) {
        // Bottom padding is the system-bar inset plus 10 dp. For example, a 48 px inset at density
        // 3 gives 48 + 30 = 78 px. The other three paddings are kept.
        var bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom.toFloat()
        bottom += 10f.dpInPx(requireContext())
        dataBinding.rvList.setPadding(
            dataBinding.rvList.paddingLeft,
            dataBinding.rvList.paddingTop,
            dataBinding.rvList.paddingRight,
            bottom.toInt()
        )
    }

    override fun onRefresh() {
        viewModel.refresh(userType.name)
        // The spinner stops right away, not when the refreshed data arrives.
        dataBinding.container.stopRefreshing()
    }


    companion object {

        /**
         * A people list of one profile type for the given page type and user; [listener] receives
         * the type and the list's meta.
         */
        @JvmStatic
        fun create(pageType: GroupType, type: ProfileType, userId: String?, listener: (ProfileType, Any?) -> Unit) =
            SearchablePeopleFragment().apply {
                // getArguments maps the ordinals back by position, so both sides depend on the
                // same enum order.
                arguments = Bundle().apply {
                    putString("USER_ID", userId)
                    putInt("TYPE", type.ordinal)
                    putInt("PAGE_TYPE", pageType.ordinal)
                }
                this.listener = listener
            }
    }
}

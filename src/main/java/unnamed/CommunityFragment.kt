/*
 * Shows the community feed as a paged list of group posts in a swipe-to-refresh RecyclerView,
 * under a header with the own avatar and action buttons. doOnCreated wires things in a set order:
 * layout manager, paged observer and scroll loader, then adapter, click handlers, the profile
 * observer and event-bus subscriptions, and last fetchFeed. Pull-to-refresh comes back through
 * onRefresh. Post-menu dialogs come back through onDialogResult, which turns the returned pair
 * into view-model calls or a report screen. insetRules makes the title bar taller by the
 * status-bar height.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.CommunityViewModel
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject

/**
 * Community Global Component
 */
class CommunityFragment : BaseFragment<
        CommunityFragmentBinding,
        CommunityViewModel>(),
    DialogResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injections
     */
    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @JvmField var bundle: Bundle = Bundle()

    /**
     * Stays null until the first successful profile response, then holds that profile's id.
     */
    var pendingTag: String? = null

    /**
     * Posts List Adapter
     */
    @JvmField val postsAdapter = lazy { ProfileMenuAction(this, 1).invoke() as GroupPostsAdapter }

    val secondaryAdapter = lazy { ProfileMenuAction(this, 2).invoke() }

    //======================================================================================
    // Lifecycle
    //======================================================================================

    override fun doOnCreated() {
        // Passing this as the listener routes pull gestures to onRefresh.
        setupSwipeToRefreshLayout(
            dataBinding.srlCommunityContainer,
            this, resourcesHolder
        )

        // Inside apply, this is the RecyclerView's Context, which the LinearLayoutManager needs.
        dataBinding.rvCommunity.context
            .apply {
                dataBinding.rvCommunity.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // Lets item views draw outside their own bounds instead of being clipped by the
                // list.
                dataBinding.rvCommunity.clipChildren = false
            }

        // The "POSTS" key links this reset to the paged observer below, so the reset runs before
        // that observer is attached.
        viewModel.resetStates("POSTS")

        // Reading postsAdapter.value creates the lazy adapter here, so the observer and the
        // RecyclerView (set below) share one instance.
        viewModel.setPagedObserver(
            viewLifecycleOwner,
            arrayOf(postsAdapter.value),
            "POSTS")

        // The layout manager was set above, so this let block runs and the paged loader gets
        // scroll events from the same manager that lays out the list.
        dataBinding.rvCommunity.layoutManager?.let {
            dataBinding.rvCommunity.addOnScrollListener(
                PagedListLoader(
                    it,
                    this,
                    3
                )
            )
        }

        // The same lazy instance that the paged observer feeds is set as the adapter.
        dataBinding.rvCommunity.adapter = postsAdapter.value

        // Each header view gets its own ProfileMenuAction, told apart by the integer, and all
        // clicks go through the shared debouncer.
        dataBinding
            .containerWritePost
            .onClickDebounce(debouncer, action = ProfileMenuAction(this, 0))

        dataBinding
            .imgGroup
            .onClickDebounce(debouncer, action = ProfileMenuAction(this, 3))

        dataBinding
            .imgNot
            .onClickDebounce(debouncer, action = ProfileMenuAction(this, 4))

        dataBinding
            .avatarContainer
            .onClickDebounce(debouncer, action = ProfileMenuAction(this, 5))

        dataBinding
            .imgSearch
            .onClickDebounce(debouncer, action = ProfileMenuAction(this, 6))

        viewModel
            .fetchProfile()
            .observe(viewLifecycleOwner) { response ->
                // The own profile id marks own posts; its picture or initials fill the
                // write-post avatar.
                if (response.status.isSuccess) {
                    // The cast assumes a successful response always carries a
                    // CommunityProfileModel.
                    val profile = response.data as CommunityProfileModel
                    pendingTag = profile.id
                    // The result is null when media or profilePicture is missing, which is treated
                    // the same as an empty picture.
                    val picture = profile.media?.profilePicture?.fetchPicture(requireContext())
                    // The two conditions are opposites, so exactly one of the avatar image and the
                    // initials placeholder is visible.
                    dataBinding.avatar.showCondition(!picture.isNullOrEmpty())
                    dataBinding.avatarPlaceholder.showCondition(picture.isNullOrEmpty())
                    if (picture.isNullOrEmpty()) {
                        dataBinding.avatarPlaceholder.text = profile.name.getNameInitials()
                    } else {
                        dataBinding.avatar.loadImage(picture)
                    }
                }
            }

        // Each bus subscription is scoped to viewLifecycleOwner and hands its items to a
        // CommunityEventHandler picked by its integer.
        LiveDataBus.subscribe(
            "ACTION_LIKE",
            "",
            viewLifecycleOwner
        ) { items ->
            CommunityEventHandler(this, 1).invoke(items)
        }

        LiveDataBus.subscribe(
            "ACTION_DELETE",
            "",
            viewLifecycleOwner
        ) { items ->
            CommunityEventHandler(this, 2).invoke(items)
        }

        LiveDataBus.subscribe(
            "ACTION_COMMENT",
            "",
            viewLifecycleOwner
        ) { items ->
            CommunityEventHandler(this, 0).invoke(items)
        }

        // The feed is fetched only after the paged observer, scroll loader and subscriptions
        // exist, so the first page reaches the adapter.
        viewModel.fetchFeed()
    }

    //======================================================================================
    // Gestures
    //======================================================================================

    override fun onRefresh() {
        // The spinner is stopped right after the refresh is requested, without waiting for the
        // refresh to finish.
        viewModel.refreshFeed()
        dataBinding.srlCommunityContainer.stopRefreshing()

    }

    //======================================================================================
    // Dialog Results
    //======================================================================================

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Request codes not matched below are ignored, as are result codes other than the two
        // handled in each branch.
        when (requestCode) {
            // post menu: follow / unfollow the author or report the post
            6792 -> {
                // The dialog returns a Serializable Pair under "RETURN"; its second value is the
                // id passed to the chosen call.
                val itemModel =
                    data.extras?.let { AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java) } as Pair<FollowAction, String>

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        when (itemModel.first) {
                            FollowAction.FOLLOW -> {
                                // The returned LiveData is observed with an empty lambda against
                                // the fragment's lifecycle; the result itself is not used.
                                viewModel.followUser(
                                    itemModel.second,
                                    true
                                )
                                    .observe(this) { }
                            }

                            FollowAction.UNFOLLOW -> {
                                viewModel.unfollowUser(
                                    itemModel.second
                                )
                                    .observe(this) { }
                            }
                        }
                    }

                    // The report intent is built by CallManager for a post target and started at
                    // once.
                    Activity.RESULT_FIRST_USER -> {
                        val intent = callManager.report(
                            context,
                            CommentType.POST,
                            itemModel.second
                        )

                        startActivity(intent)
                    }
                }
            }

            // own post menu: turn comments on / off or delete the post
            6793 -> {
                // Only the pair's second value, the post id, is used in this branch; its first
                // value is ignored.
                val itemModel =
                    data.extras?.let { AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java) } as Pair<FollowAction, String>

                when (resultCode) {
                    // Both results observe their LiveData with an empty lambda against
                    // viewLifecycleOwner.
                    Activity.RESULT_OK -> {
                        viewModel.turnOffOnComments(
                            postId = itemModel.second
                        )
                            .observe(viewLifecycleOwner) { }
                    }

                    Activity.RESULT_FIRST_USER -> {
                        viewModel.deletePost(
                            postId = itemModel.second
                        )
                            .observe(viewLifecycleOwner) { }
                    }
                }
            }
        }
    }

    //======================================================================================
    // Base Inflater Fragment Implementation
    //======================================================================================

    override fun layoutToInflate(): Int = ResourceIds.fragment_community

    override val viewContainer: View
        get() = dataBinding.container

    override fun getViewModelClass(): Pair<Class<CommunityViewModel>, Any> = Pair(CommunityViewModel::class.java, this)

    override fun insetRules(insets: WindowInsetsCompat) {
        // Takes the top inset of the system bars, for example 24 px for a status bar.
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        with(dataBinding) {
            (containerTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The title container grows by that inset, for example an action bar of 56 plus 24
                // gives 80.
                height = actionBarSize().toInt() + statusBarHeight
            }

            containerTitle.apply {
                // Top padding equal to the inset keeps the title content below the status bar,
                // while the other paddings stay unchanged.
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }
        }
    }
}

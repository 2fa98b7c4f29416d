/*
 * Shows a community profile screen, either the signed-in user's own profile (no USER_ID argument,
 * so userId stays null) or another user's. doOnCreated sets up three paged lists (posts, pro feed,
 * reviews), each tied to one string key that resetStates, setPagedObserver, loadMore and
 * isLastPage all share. It then wires navigation clicks and event-bus reactions and requests the
 * profile, whose result goes to a CommunityProfileObserver. bindProfile fills the header, follow
 * buttons and tabs from a CommunityProfileModel, stores it in viewModel.user and starts the posts
 * or professional loads. onRefresh reloads after a successful follow, unfollow or launched screen,
 * and onDialogResult routes dialog choices by request code.
 */
package com.valmedex.section.screens.community.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.DividerItemDecoration
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.registerForResult
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.getFormatHumanReadable
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.tabs.TabLayout
import unnamed.AndroidCompatUtils
import unnamed.BaseListAdapter
import unnamed.CommentType
import unnamed.ActivityCommunityProfileBinding
import unnamed.CommunityReviewsAdapter
import unnamed.CommunityTopAdapter
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.StateLayoutBinding
import unnamed.ViewDataBindingBase2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.BoundaryCallbackBase
import unnamed.ClickAction2
import unnamed.FollowAction
import unnamed.GroupType
import unnamed.GroupPostsAdapter
import unnamed.LayoutResourceIds
import unnamed.LoadState
import unnamed.MembershipState
import unnamed.MenuProviderCallback
import unnamed.ProfileType
import unnamed.CommunityProfileObserver
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import unnamed.observeResult

/**
 * ErrorHandler is an import alias of SwipeRefreshLayout.OnRefreshListener, so onRefresh below is
 * the refresh entry point. DialogResultListener brings in onDialogResult.
 */
class CommunityProfileActivity : BaseActivity<ActivityCommunityProfileBinding, CommunityProfileViewModel>(), ErrorHandler,
    DialogResultListener {

    companion object {
        const val NONE = 0

        /**
         * Fills the empty and error views of one list's state layout, chosen by binding type and
         * then by adapter. Reviews lists get only an empty title, with text and icon hidden. Other
         * lists get the posts empty texts and an error view. A ViewDataBindingBase2 binding gets
         * the generic error plus a retry click.
         */
        @JvmStatic
        fun stateErrors(
            listener: CommunityProfileActivity,
            adapter: BaseListAdapter,
            binding: ViewDataBinding,
            state: LoadState?,
        ) {
            if (binding is StateLayoutBinding) {
                if (adapter is CommunityReviewsAdapter) {
                    binding.emptyTitle.setText(StringResources.empty_reviews_title)
                    binding.emptyText.stashView()
                    binding.emptyIcon.stashView()
                } else {
                    binding.emptyTitle.setText(StringResources.empty_posts_title)
                    binding.emptyText.setText(StringResources.empty_posts_body)
                    binding.emptyIcon.setImageResource(DrawableResourceIds.img_community_empty)
                    val errorIcon = binding.errorIcon
                    val errorText = binding.errorText
                    val errorTitle = binding.errorTitle
                    // A null state fails the == true check, so it takes the generic error branch
                    // like a non-private state. The private texts appear only when the passed
                    // state reports isPrivate.
                    if (state?.isPrivate == true) {
                        errorTitle.setText(StringResources.private_posts_title)
                        errorText.stashView()
                        errorIcon.setImageResource(DrawableResourceIds.img_community_private_profile)
                    } else {
                        errorTitle.setText(StringResources.error_generic_title)
                        errorText.setText(StringResources.error_generic_body)
                        errorIcon.setImageResource(DrawableResourceIds.img_community_empty)
                    }
                }
            } else if (binding is ViewDataBindingBase2) {
                val errorLayout = binding.errorContent
                // The retry click is set again on every bind and calls the view model's
                // retryPosts.
                errorLayout.onClickDebounce(listener.debouncer, action = listener.viewModel::retryPosts)
                binding.errorTitle.setText(StringResources.error_generic_title)
                binding.errorText.setText(StringResources.error_generic_body)
                binding.errorIcon.setImageResource(DrawableResourceIds.img_community_empty)
            }
        }
    }

    /**
     * Tab position read in bindProfile and the tab listener. Position 0 shows proFeed, 1 shows
     * proAbout and 2 shows proReviews, and only for professional profiles. The value is kept when
     * the profile is bound again, so a refresh keeps the chosen list visible.
     */
    var selectedTab = 0
    /**
     * Null means the signed-in user's own profile. Many visibility checks below test userId ==
     * null or userId != null.
     */
    var userId: String? = null
    @JvmField
    var arguments: Bundle? = null
    /**
     * Lets insetRules apply the list bottom padding only on the first inset pass. Later inset
     * changes resize the toolbar but leave the lists as they are.
     */
    var isFirstInset = true
    /**
     * Both flags are set in bindProfile. isPublic is passed to followUser from the button and from
     * the dialog result.
     */
    var isProfessional = false
    var isPublic = false
    /**
     * Builds every navigation intent used here. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before any click or dialog result is
     * handled.
     */
    lateinit var callManager: CallManager
    /**
     * Despite the name, this holds the bottom system-bar inset plus 20 dp in pixels, used as list
     * bottom padding. For example, a 48 px bottom inset at density 3 gives 48 + 60 = 108 px.
     */
    var insetTopPadding = 0
    /**
     * Created as a field initializer, so it is registered while the activity is constructed. The
     * write-post and community-settings screens launch through it. RESULT_OK reloads the profile
     * data and any other result code is ignored.
     */
    val resultLauncher = registerForResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override val viewContainer: View
        get() {
            return dataBinding.container
        }

    override val viewModelClass: Class<CommunityProfileViewModel>
        get() {
            return CommunityProfileViewModel::class.java
        }

    override fun initializesArguments(arguments: Bundle) {
        // If the extra is missing, userId stays null and the screen behaves as the own profile.
        userId = arguments.getString("USER_ID")
    }

    /**
     * Grows the toolbar by the top system-bar inset and pads the toolbar and header by the same
     * amount. For example, a 168 px action bar with a 72 px top inset gives a 240 px toolbar with
     * 72 px top padding.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val insetsImpl = insets
        val top = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // Computed on every pass, but updateListsPadding reads it only while isFirstInset is true.
        insetTopPadding = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 20.dpInPx(this).toInt()
        (dataBinding.toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + top
        dataBinding.toolbarContainer.setPadding(dataBinding.toolbarContainer.paddingLeft, top, dataBinding.toolbarContainer.paddingRight, dataBinding.toolbarContainer.paddingBottom)
        if (isFirstInset) {
            updateListsPadding()
            isFirstInset = false
        }
        dataBinding.headerContainer.setPadding(
            dataBinding.headerContainer.paddingLeft,
            top,
            dataBinding.headerContainer.paddingRight,
            dataBinding.headerContainer.paddingBottom
        )
    }

    override fun layoutToInflate(): Int {
        return LayoutResourceIds.activity_community_profile
    }

    /**
     * Lists are set up before the profile request, so the adapters and observers already exist
     * when bindProfile starts post or review loads.
     */
    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        with(dataBinding.posts) {
            context.run {
                // Vertical layout manager that refuses horizontal scrolling, so list content
                // cannot be dragged sideways.
                layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            }
            clipChildren = false
            // States are reset before the observer is attached, under the same key that the scroll
            // listener below loads more under.
            viewModel.resetStates("POSTS")
            // Binds postsAdapter to the paged data stored under "POSTS". The same key must be used
            // by loadMore and isLastPage below, or pages land in another list.
            viewModel.setPagedObserver(this@CommunityProfileActivity, arrayOf(postsAdapter), "POSTS")
            layoutManager?.apply {
                // Scroll callback on this layout manager that calls loadMoreItems near the end of
                // the list. It asks isLastPage and canLoad first, and 5 is the look-ahead it
                // reports.
                addOnScrollListener(object : BoundaryCallbackBase(this) {
                    override fun loadMoreItems() {
                        viewModel.loadMore("POSTS")
                    }

                    override fun loadXItemsSooner(): Int = 5

                    override fun isLastPage(): Boolean = viewModel.isLastPage("POSTS")

                    // Loading more depends on the adapter's own state and on hasConnection.
                    override fun canLoad(): Boolean = postsAdapter.canLoad(hasConnection)
                })
            }
            adapter = postsAdapter
        }
        // Same setup as posts, under the "PRO_FEED" key, for a professional's feed tab.
        with(dataBinding.proFeed) {
            context.run {
                layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            }
            clipChildren = false
            viewModel.resetStates("PRO_FEED")
            viewModel.setPagedObserver(this@CommunityProfileActivity, arrayOf(proFeedAdapter), "PRO_FEED")
            layoutManager?.apply {
                addOnScrollListener(object : BoundaryCallbackBase(this) {
                    override fun loadMoreItems() {
                        viewModel.loadMore("PRO_FEED")
                    }

                    override fun loadXItemsSooner(): Int = 5

                    override fun isLastPage(): Boolean = viewModel.isLastPage("PRO_FEED")

                    override fun canLoad(): Boolean = proFeedAdapter.canLoad(hasConnection)
                })
            }
            adapter = proFeedAdapter
        }
        // Same setup under the "REVIEWS" key, with a divider between reviews.
        with(dataBinding.proReviews) {
            context.run {
                layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            }
            // Adds the divider only when the list has no decoration yet, so running this setup
            // again does not stack dividers.
            if (itemDecorationCount <= 0) {
                addItemDecoration(DividerItemDecoration(context, DrawableResourceIds.review_divider))
            }
            clipChildren = false
            viewModel.resetStates("REVIEWS")
            viewModel.setPagedObserver(this@CommunityProfileActivity, arrayOf(reviewsAdapter), "REVIEWS")
            layoutManager?.apply {
                addOnScrollListener(object : BoundaryCallbackBase(this) {
                    override fun loadMoreItems() {
                        viewModel.loadMore("REVIEWS")
                    }

                    override fun loadXItemsSooner(): Int = 5

                    override fun isLastPage(): Boolean = viewModel.isLastPage("REVIEWS")

                    override fun canLoad(): Boolean = reviewsAdapter.canLoad(hasConnection)
                })
            }
            adapter = reviewsAdapter
        }
        // For the own profile userId is null here, and that null is passed on to the groups and
        // followers screens.
        dataBinding.groupsCounter.onClickDebounce(debouncer) {
            startActivity(callManager.profileGroups(this, userId))
        }
        dataBinding.followersCounter.onClickDebounce(debouncer) {
            startActivity(callManager.followers(this, GroupType.FOLLOWERS, userId))
        }
        dataBinding.followingCounter.onClickDebounce(debouncer) {
            startActivity(callManager.followers(this, GroupType.FOLLOWING, userId))
        }
        // Launched through resultLauncher so that RESULT_OK from the write screen reloads the
        // posts.
        dataBinding.writePostContainer.onClickDebounce(debouncer) {
            resultLauncher.launch(callManager.writePost(this))
        }
        // Like events update the liked posts in place.
        LiveDataBus.subscribe("ACTION_LIKE", "", this, CommunityProfileObserver(this, 3))
        LiveDataBus.subscribe("ACTION_DELETE", "", this) {
            // Only tab positions 0 and 2 are handled here. Any other selected position ignores the
            // event.
            when (this.dataBinding.tabs.selectedTabPosition) {
                0 -> {
                    // The list is cleared before the reload so the deleted item is not shown while
                    // the new page loads. The reviews branch reads viewModel.user, which
                    // bindProfile fills.
                    this.postsAdapter.setList(emptyList<Any>())
                    this.viewModel.fetchUserPosts(userId)
                }

                2 -> {
                    this.reviewsAdapter.setList(emptyList<Any>())
                    this.viewModel.fetchProfessionalReviews(this.viewModel.user.userId)
                }
            }
        }
        // Comment events reload the same lists, in the same way, as delete events.
        LiveDataBus.subscribe("ACTION_COMMENT", "", this) {
            when (this.dataBinding.tabs.selectedTabPosition) {
                0 -> {
                    this.postsAdapter.setList(emptyList<Any>())
                    this.viewModel.fetchUserPosts(userId)
                }

                2 -> {
                    this.reviewsAdapter.setList(emptyList<Any>())
                    this.viewModel.fetchProfessionalReviews(this.viewModel.user.userId)
                }
            }
        }
        // The edit button, write-post box and its divider appear only on the own profile.
        dataBinding.editProfileBtn.showCondition(userId == null)
        dataBinding.editProfileBtn.onClickDebounce(debouncer) {
            resultLauncher.launch(callManager.communitySettings(this))
        }
        dataBinding.containerWritePost.showCondition(userId == null)
        dataBinding.viewDividerProfile.showCondition(userId == null)
        // Another user's profile is fetched by id and the own profile without one. Each request
        // uses a different observer mode, 4 or 5, and onRefresh uses mode 4 again.
        if (userId != null) {
            observeResult(viewModel.fetchProfile(userId!!), this, CommunityProfileObserver(this, 4))
        } else {
            observeResult(viewModel.fetchProfile(), this, CommunityProfileObserver(this, 5))
        }
        dataBinding.imgNot.showCondition(userId == null)
        dataBinding.imgNot.onClickDebounce(debouncer) {
            startActivity(callManager.settings(this))
        }
        // The menu provider is active only while the activity is at least RESUMED.
        addMenuProvider(object : MenuProviderCallback(this) {}, this, Lifecycle.State.RESUMED)
    }

    /**
     * This runs on every profile result. The follow click listener set here captures this model's
     * id.
     */
    fun bindProfile(
        fetchProfile: CommunityProfileModel,
    ) {
        // Stored so the delete and comment handlers can read the professional's userId later.
        viewModel.user = fetchProfile
        isPublic = fetchProfile.isPublic
        isProfessional =
            fetchProfile.profileType == ProfileType.PROFESSIONAL
        // A null or empty picture shows the name initials in both avatar placeholders and clears
        // any previous image.
        val picture = fetchProfile.media?.profilePicture?.fetchPicture(this)
        dataBinding.run {
            avatar.showCondition(!picture.isNullOrEmpty())
            avatarPlaceholder.showCondition(picture.isNullOrEmpty())
            avatarHeaderPlaceholder.showCondition(picture.isNullOrEmpty())
        }

        if (picture.isNullOrEmpty()) {
            val name = fetchProfile.name
            dataBinding.avatar.clearImage()
            dataBinding.avatarHeader.clearImage()
            val initials = name.getNameInitials()
            dataBinding.avatarPlaceholder.text = initials
            dataBinding.avatarHeaderPlaceholder.text = initials
        } else {
            dataBinding.avatar.loadImage(picture)
            dataBinding.avatarHeader.loadImage(picture)
        }
        dataBinding.bookAppointment.showCondition(isProfessional)
        dataBinding.rating.showCondition(isProfessional)
        dataBinding.category.showCondition(isProfessional)
        dataBinding.badge.showCondition(isProfessional)
        dataBinding.posts.showCondition(!isProfessional)
        dataBinding.viewDividerProfessional.showCondition(isProfessional)
        dataBinding.proContainer.showCondition(isProfessional)
        dataBinding.proFeed.showCondition(isProfessional && selectedTab == 0)
        dataBinding.proAbout.showCondition(isProfessional && selectedTab == 1)
        dataBinding.proReviews.showCondition(isProfessional && selectedTab == 2)
        // Follow buttons appear only on other users' profiles. No followingStatus shows Follow,
        // PENDING shows Requested and ACCEPTED shows Unfollow. Any other status shows none of the
        // three.
        dataBinding.followBtn.showCondition(userId != null && fetchProfile.followingStatus == null)
        dataBinding.followBtn.onClickDebounce(debouncer) {
            // Follows by the model's id, while unfollow below uses the userId argument. A
            // successful call runs onRefresh, which fetches the profile again and rebinds the
            // buttons.
            observeResult(viewModel.followUser(fetchProfile.id, isPublic), this) {
                if (it.status.isSuccess) onRefresh()
            }
        }
        dataBinding.requestedBtn.showCondition(userId != null && fetchProfile.followingStatus?.status == MembershipState.PENDING)
        dataBinding.unfollowBtn.showCondition(userId != null && fetchProfile.followingStatus?.status == MembershipState.ACCEPTED)
        dataBinding.unfollowBtn.onClickDebounce(debouncer) {
            userId?.let { id ->
                observeResult(viewModel.unfollowUser(id), this) {
                    if (it.status.isSuccess) onRefresh()
                }
            }
        }
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
            // Only visibility changes on a tab switch. Data for all three professional lists was
            // already requested in bindProfile.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                dataBinding.proFeed.showCondition(isProfessional && selectedTab == 0)
                dataBinding.proAbout.showCondition(isProfessional && selectedTab == 1)
                dataBinding.proReviews.showCondition(isProfessional && selectedTab == 2)
            }
        })
        dataBinding.toolbar.setTitleTextColor(android.R.color.white.getColor(this))
        dataBinding.toolbar.title = fetchProfile.name
        dataBinding.name.text = fetchProfile.name
        dataBinding.biography.showCondition(fetchProfile.biography.isNotEmpty())
        dataBinding.biography.text = fetchProfile.biography
        // Counts are passed through getFormatHumanReadable before being shown.
        dataBinding.postsCounter.value = fetchProfile.postsCount.getFormatHumanReadable()
        dataBinding.followersCounter.value = fetchProfile.followersCount.getFormatHumanReadable()
        dataBinding.followingCounter.value = fetchProfile.followingsCount.getFormatHumanReadable()
        dataBinding.groupsCounter.value = fetchProfile.groupsCount.getFormatHumanReadable()
        // The profile is treated as closed when it is another user's, is not public and the
        // viewer's follow is not ACCEPTED; a PENDING request also counts as closed. The posts list
        // then gets the private state and no post, review or professional data is requested.
        if ((userId != null && !fetchProfile.isPublic && fetchProfile.followingStatus?.status != MembershipState.ACCEPTED)) {
            postsAdapter.networkState = LoadState.privateState
        } else {
            if (isProfessional) {
                // A missing cover falls back to an empty string through orEmpty before loadImage.
                val background = fetchProfile.media?.cover?.firstOrNull()?.fetchHorizontalPicture(this)
                dataBinding.cover.loadImage(background.orEmpty())
                // On the own profile userId is null, so the model's userId is used for the posts.
                // The reviews and pro-data calls use the model's userId as well.
                viewModel.fetchProfessionalPosts(userId ?: fetchProfile.userId.toString())
                viewModel.fetchProfessionalReviews(fetchProfile.userId)
                // Professional details go to the observer in mode 0.
                observeResult(viewModel.fetchProfessionalData(fetchProfile.userId), this, CommunityProfileObserver(this, 0))
                // The category row is filled only when the profile has a category. Otherwise the
                // icon and title keep their previous contents.
                fetchProfile.professionalCategory?.apply {
                    dataBinding.categoryIcon.setImageResource(this.iconResourceId)
                    dataBinding.categoryTitle.setText(this.label)
                }
            } else {
                // For the own profile this passes null, the same as the delete and comment
                // handlers do.
                viewModel.fetchUserPosts(userId)
            }
        }
    }

    fun navigateToProfessionalProfile(model: ProfessionalProfileModel) {
        // Opens the professional profile screen with the model's id and the DETAIL origin.
        startActivity(callManager.openProfessionalProfile(this, model.id, ProfessionalProfileActivity.Origin.DETAIL))
    }

    /**
     * Sets only the bottom padding of all four lists to insetTopPadding, keeping their left, top
     * and right padding.
     */
    fun updateListsPadding() {
        dataBinding.posts.setPadding(dataBinding.posts.paddingLeft, dataBinding.posts.paddingTop, dataBinding.posts.paddingRight, insetTopPadding)
        dataBinding.proFeed.setPadding(dataBinding.proFeed.paddingLeft, dataBinding.proFeed.paddingTop, dataBinding.proFeed.paddingRight, insetTopPadding)
        dataBinding.proAbout.setPadding(dataBinding.proAbout.paddingLeft, dataBinding.proAbout.paddingTop, dataBinding.proAbout.paddingRight, insetTopPadding)
        dataBinding.proReviews.setPadding(dataBinding.proReviews.paddingLeft, dataBinding.proReviews.paddingTop, dataBinding.proReviews.paddingRight, insetTopPadding)
    }

    override fun onRefresh() {
        // Only the plain posts list is cleared here. The pro feed and reviews lists are not
        // cleared by this method.
        postsAdapter.setList(emptyList<Any>())
        viewModel.refreshPosts()
        // Another user's profile is loaded again as well, so after a follow or unfollow the
        // buttons and counters show the new state.
        userId?.let { observeResult(viewModel.fetchProfile(it), this, CommunityProfileObserver(this, 4)) }
    }

    /**
     * Created on first use in doOnCreated. Item clicks go to onClickItem and state views to
     * stateErrors, so a GroupPostsAdapter gets the posts empty and error texts.
     */
    val postsAdapter by lazy {
        GroupPostsAdapter(
            dataBinding.posts,
        itemClick = { adapter, position, item, type ->
            onClickItem(adapter, position, item, type)
        }, errorViews = { adapter, binding, state, _ -> stateErrors(this, adapter, binding, state) })
    }
    val proFeedAdapter by lazy {
        GroupPostsAdapter(
            dataBinding.proFeed,
        itemClick = { adapter, position, item, type ->
            onClickItem(adapter, position, item, type)
        }, errorViews = { adapter, binding, state, _ -> stateErrors(this, adapter, binding, state) })
    }

    /**
     * The adapter type makes stateErrors show the reviews empty title instead of the posts texts.
     */
    val reviewsAdapter by lazy {
        CommunityReviewsAdapter(
            dataBinding.proReviews,
            { adapter, position, item, type ->
            onClickItem(adapter, position, item, type)
        }, { adapter, binding, state, _ -> stateErrors(this, adapter, binding, state) })
    }

    val topAdapter by lazy {
        CommunityTopAdapter(
            LayoutResourceIds.item_storefront_feed_top,
            LayoutResourceIds.item_storefront_feed_photo_top,
            LayoutResourceIds.item_storefront_feed_main,
            bids = false
        ) { adapter, position, item, type ->
            onClickItem(adapter, position, item, type)
        }
    }

    /**
     * Every list's item click ends here. The action runs through debouncer.debounceRunLast and is
     * then handed to ClickAction2 with this activity, the position and mode 3.
     */
    fun onClickItem(
        adapter: BaseListAdapter,
        position: Int,
        item: Any,
        type: Enum<*>,
    ) {
        debouncer.debounceRunLast {
            ClickAction2(item, type, this, position, 3).invoke()
        }
    }

    // Request codes: 6789 profile options, 6792 follow actions and post report, 6793 own post options
    override fun onDialogResult(requestCode: Int, resultValue: Int, data: Intent) {
        // Request codes other than these three are ignored.
        when (requestCode) {
            6789 -> {
                if (resultValue == Activity.RESULT_OK) {
                    startActivity(callManager.report(this, CommentType.PROFILE, profileId = userId))
                }
            }

            6792 -> {
                // The result extras must hold a Pair under "RETURN": first a FollowAction and
                // second an id String. Missing extras or a Pair of other types throw here.
                val arrays = data.extras?.let {
                    AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java)
                }!! as Pair<*, *>
                // RESULT_OK follows or unfollows the id in the Pair, and RESULT_FIRST_USER opens a
                // report for that post. Other result values do nothing.
                when (resultValue) {
                    Activity.RESULT_OK -> {
                        when (arrays.first as FollowAction) {
                            FollowAction.FOLLOW -> {
                                observeResult(viewModel.followUser(arrays.second as String, isPublic), this) {
                                }
                            }

                            FollowAction.UNFOLLOW -> {
                                observeResult(viewModel.unfollowUser(arrays.second as String), this) {
                                }
                            }
                        }
                    }

                    Activity.RESULT_FIRST_USER -> {
                        startActivity(callManager.report(this, CommentType.POST, arrays.second as String))
                    }
                }
            }

            6793 -> {
                val arrays = data.extras?.let {
                    AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java)
                }!! as Pair<*, *>
                // For own posts, RESULT_OK toggles comments on the post and RESULT_FIRST_USER
                // deletes it, both by the id in the Pair.
                when (resultValue) {
                    Activity.RESULT_OK -> {
                        observeResult(viewModel.turnOffOnComments(arrays.second as String), this) {
                        }
                    }

                    Activity.RESULT_FIRST_USER -> {
                        observeResult(viewModel.deletePost(arrays.second as String), this) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Back presses go through the dispatcher, so registered back callbacks run before the
     * activity's default handling.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }
}

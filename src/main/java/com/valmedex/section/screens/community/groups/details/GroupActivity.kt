/*
 * Shows a community group's detail screen. It reads the group id from the launch arguments. In
 * doOnCreated it wires the post list, its paging observer and scroll loader, subscribes to like,
 * delete and comment events, and requests the group and the current profile from GroupViewModel.
 * bindGroup takes a group model, fills the header, picks which membership controls show, and
 * starts the post feed only when the viewer may see it. Dialog choices return through
 * onDialogResult, keyed by request code, and become view-model calls or new screens, while
 * pull-to-refresh clears the adapter before the view model reloads posts.
 */
package com.valmedex.section.screens.community.groups.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.community.share.CategoryType
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.extensions.getFormatHumanReadable
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.AndroidCompatUtils
import unnamed.ButtonClickHandler
import unnamed.CommentType
import unnamed.CommunityProfileBinding
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.FollowAction
import unnamed.GroupActivityActions
import unnamed.GroupActivityObserver
import unnamed.GroupPostsAdapter
import unnamed.LoadState
import unnamed.MembershipState
import unnamed.MenuProviderCallback
import unnamed.PagedListLoader
import unnamed.ResourceIds
import unnamed.ScreenEventObserver
import unnamed.StringResources
import unnamed.TabListener

class GroupActivity : BaseActivity<CommunityProfileBinding, GroupViewModel>(), DialogResultListener, ErrorHandler {

	companion object {
		const val DEFAULT_FLAGS = 0
	}

	@Inject
	lateinit var callManager: CallManager

	/**
	 * Built on first use, which happens during doOnCreated's paged-observer hookup, so the same
	 * instance is both observed and attached to the feed.
	 */
	val postsAdapter: GroupPostsAdapter by lazy { GroupActivityActions(this, 0).invoke() as GroupPostsAdapter }
	/**
	 * Empty when the launch arguments carry no GROUP_ID; set in initializesArguments and passed
	 * unchanged to every group and feed request.
	 */
	lateinit var groupId: String
	var groupName: String? = null

	val share by lazy(GroupActivityActions(this, 4))

	@JvmField
	var savedState: Bundle = Bundle()

	override val viewModelClass: Class<GroupViewModel> get() = GroupViewModel::class.java

	override fun initializesArguments(arguments: Bundle) {
		groupId = arguments.getString("GROUP_ID", "")
	}

	override fun insetRules(v: View, insets: WindowInsetsCompat) {
		val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
		val topInset = systemBarsInsets.top
		val bottomInset = systemBarsInsets.bottom

		// The toolbar grows by the top inset and pads its content down by the same amount, so its
		// title sits below the status bar; with a 56px bar and a 24px inset the toolbar is 80px
		// tall. Only the scrolling content takes the bottom inset.
		dataBinding.apply {

			(toolbar.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + topInset

			toolbar.setPadding(toolbar.paddingLeft, topInset, toolbar.paddingRight, toolbar.paddingBottom)
			headerContainer.setPadding(headerContainer.paddingLeft, topInset, headerContainer.paddingRight, headerContainer.paddingBottom)

			content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottomInset)
		}
	}

	fun bindGroup(model: CommunityGroupsModel) {
		dataBinding.apply {
			// Only the first cover is used; with no media or no covers the image loader gets an
			// empty string.
			cover.loadImage(model.media?.cover?.firstOrNull()?.fetchHorizontalPicture(this@GroupActivity) ?: "")
			toolbar.title = model.name
			name.text = model.name
			description.text = model.description

			members.text = getString(StringResources.community_groups_members, model.membersCount.getFormatHumanReadable())
			members.onClickDebounce(bouncer = debouncer, action = GroupActivityActions(this@GroupActivity, 1))

			writePostContainer.onClickDebounce(bouncer = debouncer, action = GroupActivityActions(this@GroupActivity, 2))

			statusIcon.setImageResource(if (model.isPublic) DrawableResourceIds.ic_open_worldwide else DrawableResourceIds.ic_lock)
			groupPrivacyStatus.setText(if (model.isPublic) StringResources.open_group_status else StringResources.closed_group_status)

			// Each membership control shows for one state: join with no membership record,
			// requested when pending, leave when accepted; any other status shows none of the
			// three.
			join.showCondition(model.membershipStatus == null)
			join.onClickDebounce(bouncer = debouncer, action = ButtonClickHandler(20, this@GroupActivity, model))

			requested.showCondition(model.membershipStatus?.status == MembershipState.PENDING)

			leave.showCondition(model.membershipStatus?.status == MembershipState.ACCEPTED)
			leave.onClickDebounce(bouncer = debouncer, action = GroupActivityActions(this@GroupActivity, 3))

			// Writing posts is offered only to accepted members, matching the leave button.
			containerWritePost.showCondition(model.membershipStatus?.status == MembershipState.ACCEPTED)

			groupStatus.icon = if (model.isPublic) DrawableResourceIds.ic_group_international else DrawableResourceIds.ic_lock
			groupStatus.title = getString(if (model.isPublic) StringResources.open_group_info else StringResources.closed_group_info)
			groupStatus.info = getString(if (model.isPublic) StringResources.open_group_info_body else StringResources.closed_group_info_body)

			feedContent.showView()

			tabs.addOnTabSelectedListener(TabListener(this@GroupActivity, 2))

			// Posts load for accepted members or for public groups. A closed group seen by anyone
			// else never requests posts and leaves the adapter without a state.
			val shouldLoad = model.membershipStatus?.status == MembershipState.ACCEPTED || model.isPublic

			if (shouldLoad) {
				viewModel.fetchFeed(groupId)
			} else {
				postsAdapter.networkState = null
			}
		}
	}

	/**
	 * Request codes 6792 and 6793 read a Serializable Pair from the RETURN extra, so missing
	 * extras make the !! throw; 6791 reads nothing. Result codes -1 and 1 pick one of two actions
	 * per code, and any other code or result is ignored.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
		when (requestCode) {
			6792 -> {

				// The unchecked cast needs a FollowAction first and a profile id second, or using
				// state fails at runtime.
				val (state, profileId) = data.extras?.let {
					AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java)
				}!! as Pair<FollowAction, String>

				when (resultCode) {
					-1 -> {
						when (state) {
							FollowAction.FOLLOW -> {

								// Follow always passes true as the second argument to followUser.
								ApiCallHandler.observe(
									viewModel.followUser(profileId, true), this, ScreenEventObserver(14)
								)
							}
							FollowAction.UNFOLLOW -> {
								ApiCallHandler.observe(
									viewModel.unfollowUser(profileId), this, ScreenEventObserver(10)
								)
							}
						}
					}

					1 -> {
						// Result 1 opens the report screen for the profile id whatever the follow
						// state was.
						startActivity(callManager.report(this, CommentType.POST, profileId))
					}
				}
			}

			6793 -> {
				// Only the second element, the post id, is used.
				val (_, postId) = data.extras?.let {
					AndroidCompatUtils.getSerializableCompat(it, "RETURN", Pair::class.java)
				}!! as Pair<Any, String>

				when (resultCode) {
					-1 -> {
						ApiCallHandler.observe(
							viewModel.turnOffOnComments(postId), this, ScreenEventObserver(12)
						)
					}

					1 -> {
						ApiCallHandler.observe(
							viewModel.deletePost(postId), this, ScreenEventObserver(13)
						)
					}
				}
			}

			6791 -> {
				when (resultCode) {
					-1 -> {
						// viewModel.group must already be assigned here; the share card reuses the
						// header's member-count text and gets an empty image when the group has no
						// cover.
						startActivity(
							callManager.writePost(
								this, share = ShareableModel(
									image = viewModel.group.media?.cover?.firstOrNull()?.fetchBiggerHorizontalImage() ?: "",
									category = CategoryType.GROUP,
									description = viewModel.group.name,
									subDescription = getString(
										StringResources.community_groups_members,
										viewModel.group.membersCount.getFormatHumanReadable()
									),
									entityId = groupId
								)
							)
						)
					}

					1 -> {
						showSnackBar(getString(StringResources.dev_not_supported_frontend))
					}
				}
			}
		}
	}


	//List Handling
	override fun onRefresh() {
		// Emptying the adapter first clears the screen at once, before refreshFeed clears the
		// stored list and reloads.
		postsAdapter.setList(emptyList<Any>())
		viewModel.refreshFeed()
	}


	override val viewContainer: View
		get() = dataBinding.container

	override fun layoutToInflate(): Int {
		return ResourceIds.activity_community_group
	}

	/**
	 * Finishes directly instead of going through the default back handling.
	 */
	override fun onBackPressed() {
		finish()
	}

	override fun doOnCreated() {

		setSupportActionBar(dataBinding.toolbar)

		dataBinding.feed.apply {
			// A vertical list that refuses horizontal scrolling, so the feed never moves sideways
			// even though children may draw outside its bounds.
			layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
				override fun canScrollHorizontally(): Boolean {
					return false
				}
			}
			clipChildren = false
		}

		// The POSTS state is reset before the observer is attached, so the adapter starts clean on
		// every creation.
		viewModel.resetStates(GroupViewModel.POSTS)
		viewModel.setPagedObserver(this@GroupActivity, arrayOf(postsAdapter), key = GroupViewModel.POSTS)

		// The scroll loader is built from the layout manager, so it must be read after the
		// assignment above.
		val layoutManager = dataBinding.feed.layoutManager
		if (layoutManager != null) {
			dataBinding.feed.addOnScrollListener(
				PagedListLoader(
					layoutManager, this@GroupActivity, 6
				)
			)
		}

		dataBinding.feed.adapter = postsAdapter

		// Each bus subscription is tied to this activity as lifecycle owner, with one observer per
		// event kind.
		LiveDataBus.subscribe("ACTION_LIKE", "", this, GroupActivityObserver(this, 1))
		LiveDataBus.subscribe("ACTION_DELETE", "", this, GroupActivityObserver(this, 2))
		LiveDataBus.subscribe("ACTION_COMMENT", "", this, GroupActivityObserver(this, 0))

		// Both requests start only after the list is wired, so the adapter and paged observer
		// exist before any result arrives.
		ApiCallHandler.handle(viewModel.fetchGroup(groupId), this, GroupActivityObserver(this, 4))

		ApiCallHandler.handle(viewModel.fetchProfile(), this, GroupActivityObserver(this, 5))

		// Menu callbacks are active only while the activity is at least resumed.
		addMenuProvider(MenuProviderCallback(this, 1), this, Lifecycle.State.RESUMED)
	}
}

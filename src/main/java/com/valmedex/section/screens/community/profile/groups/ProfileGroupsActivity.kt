/*
 * Shows a searchable, paged list of community groups: those of the user passed as USER_ID, or the
 * viewer's own joined groups when no id is given. doOnCreated sets up the toolbar, search handler
 * and RecyclerView, and attaches the paged observer and scroll loader to the view model's GROUPS
 * entry. It then starts the fetch and listens for ACTION_JOIN events on the bus. doOnCreated reads
 * userId, so it relies on initializesArguments having run first. insetRules pads the toolbar and
 * list for the system bars.
 */
package com.valmedex.section.screens.community.profile.groups

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import unnamed.ProfileGroupsTracker
import unnamed.ActivityCommunityProfileGroupsBinding
import unnamed.GroupsAdapter
import unnamed.LayoutResources
import unnamed.PagedListLoader
import unnamed.ProfileGroupsHandler
import unnamed.ProfileGroupsObserver
import unnamed.StringResources

class ProfileGroupsActivity : BaseActivity<ActivityCommunityProfileGroupsBinding, ProfileGroupsViewModel>() {

    lateinit var callManager: CallManager
    var bundle: Bundle = Bundle()
    val tracker = lazy { ProfileGroupsTracker(this) }
    var userId: String? = null
    private val lazyHeader = lazy { GroupsAdapter(isHeader = true) }
    @JvmField val lazyAdapter = lazy { GroupsAdapter() }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        // A null userId means the viewer's own groups, so that case gets a different title.
        dataBinding.toolbar.setTitle(if (userId == null) StringResources.label_groups_tab_my_groups else StringResources.title_activity_my_groups)

        dataBinding.searchView.doSearch = ProfileGroupsHandler(this, 0)

        dataBinding.rvList.apply {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // The guard stops a second call on the same view from stacking another spacing
            // decoration.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 10f.dpInPx(context)))
            }
            clipChildren = false
        }

        viewModel.resetStates(ProfileGroupsViewModel.GROUPS)
        viewModel.setPagedObserver(
            this,
            arrayOf(lazyAdapter.value),
            ProfileGroupsViewModel.GROUPS
        )
        // Requests the next page as the user scrolls near the end of the list.
        dataBinding.rvList.layoutManager?.let {
            dataBinding.rvList.addOnScrollListener(
                PagedListLoader(it, this, 9)
            )
        }
        dataBinding.rvList.setAdapter(lazyAdapter.value)

        // Each page's meta logs the search once the query has at least three characters.
        viewModel.meta[ProfileGroupsViewModel.GROUPS]?.observe(this, ProfileGroupsObserver(this, 0))

        // Resetting and observing come before this call so the first listing it posts reaches the
        // adapter.
        viewModel.fetchGroups(userId)

        // Join events raised elsewhere are handled by the same handler class as search, with a
        // different mode argument.
        LiveDataBus.subscribe("ACTION_JOIN", "", this, ProfileGroupsHandler(this, 1))
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = ProfileGroupsViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        userId = arguments.getString("USER_ID")
    }

    override fun insetRules(view: View, insets: WindowInsetsCompat) {
        // Toolbar height becomes the action bar size plus the top system-bar inset, for example 56
        // px + 24 px = 80 px, and the top padding keeps the title below the status bar. The list's
        // bottom padding is the bottom inset plus 10 dp; with a 48 px inset at 2.625 density that
        // is 48 + 26.25, which toInt turns into 74 px.
        val sysInsetTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottom =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 10f.dpInPx(this)

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + sysInsetTop
        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft,
            sysInsetTop,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom
        )
        dataBinding.rvList.setPadding(
            dataBinding.rvList.paddingLeft,
            dataBinding.rvList.paddingTop,
            dataBinding.rvList.paddingRight,
            bottom.toInt()
        )
    }

    override fun layoutToInflate(): Int {
        return LayoutResources.activity_community_profile_groups
    }

    /**
     * The home button closes the screen, and any other item throws UnsupportedOperationException.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }
}

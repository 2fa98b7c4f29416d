/*
 * Shows two searchable group lists in a tabbed pager, one for all groups and one for the user's
 * own groups. Each page's search listener stores the query in the view model and fetches groups of
 * that page's GroupType. Switching tabs clears the query and reposts the cached list for the newly
 * selected type. The toolbar is stretched by the top system-bar inset so its content sits below
 * the status bar.
 */
package com.valmedex.section.screens.community.groups

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.putEnum
import com.google.android.material.tabs.TabLayout
import unnamed.FragmentListAdapter
import unnamed.GroupType
import unnamed.GroupsSearchTracker
import unnamed.SearchableGroupsFragment
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ActivityCommunityTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class GroupsActivity : BaseActivity<ActivityCommunityTabsBinding, GroupsViewModel>() {
    var currentTabIndex = DEFAULT_TAB_INDEX
    @JvmField var extras: Bundle? = null

    override val viewModelClass: Class<GroupsViewModel>
        get() = GroupsViewModel::class.java

    val tabsLazy = lazy {
        GroupsSearchTracker(this)
    }

    /**
     * The query is stored before fetching because fetchGroups reads viewModel.query to build the
     * request.
     */
    private val allGroupsCallback: (String?) -> Unit = {
        viewModel.query = it
        viewModel.fetchGroups(GroupType.ALL_GROUPS)
    }

    private val myGroupsCallback: (String?) -> Unit = {
        viewModel.query = it
        viewModel.fetchGroups(GroupType.MY_GROUPS)
    }
    /**
     * Filled in doOnCreated in the same order as the fragments, so one pager position indexes both
     * the page and its title.
     */
    private val tabTitles: ArrayList<String> = arrayListOf()

    override val viewContainer: View
        get() = dataBinding.container

    override fun layoutToInflate(): Int = ResourceIds.activity_community_tabs

    /**
     * Example: with an action bar size of 147 px and a top inset of 63 px, the toolbar becomes 210
     * px tall and gets 63 px of top padding, so its 147 px content area starts below the status
     * bar.
     */
    override fun insetRules(v: View, insets: gz6) {
        // Top inset of the system bars
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        with(dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams) {
            val actionBarHeight = actionBarSize().toInt()
            height = actionBarHeight + statusBarHeight
        }

        with(dataBinding.toolbar) {
            // Only the top padding changes; the existing left, right and bottom padding are kept.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun doOnCreated() {
        //region Toolbar

        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.title_activity_my_groups)
        //endregion
        //region ViewPager

        val listOfFragments: ArrayList<Fragment> = arrayListOf()

        SearchableGroupsFragment().also {
            // The listener's second argument is ignored, and the query is cast to a nullable
            // String before it is passed on.
            it.listener = { query, _ -> allGroupsCallback(query as String?) }
            // The "TYPE" argument tells the fragment which GroupType it lists.
            it.arguments = Bundle().apply { putEnum("TYPE", GroupType.ALL_GROUPS) }
            listOfFragments.add(it)
            tabTitles.add(getString(StringResources.label_groups_tab_all))
        }
        SearchableGroupsFragment().also {
            it.listener = { query, _ -> myGroupsCallback(query as String?) }
            it.arguments = Bundle().apply { putEnum("TYPE", GroupType.MY_GROUPS) }
            listOfFragments.add(it)
            tabTitles.add(getString(StringResources.label_groups_tab_my_groups))
        }

        dataBinding.pager.adapter = FragmentListAdapter(this, listOfFragments)

        TabLayoutMediator(dataBinding.tabs, dataBinding.pager) { tabs, position ->
            tabs.text = tabTitles[position]
        }.attach()

        // With only two pages, a limit of 2 keeps both fragments alive, so a page keeps its state
        // while the other tab is shown.
        dataBinding.pager.offscreenPageLimit = 2
        //endregion
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.query = null
                // Positions 0 and 1 follow the order in which the fragments were added, and any
                // other position does nothing. updateGroups only reposts the list already held, so
                // no request is made here.
                when (tab?.position) {
                    0 -> viewModel.updateGroups(GroupType.ALL_GROUPS)
                    1 -> viewModel.updateGroups(GroupType.MY_GROUPS)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Only the home item is handled. Any other item id throws, so every new menu item needs its
     * own branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                throw UnsupportedOperationException("Invalid Menu option.")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}

/*
 * Hosts a three-tab search over people, groups and professionals with one shared search field in
 * the toolbar. A submitted query is stored in the view model and starts all three searches. Each
 * tab's fragment reports its result count back into a view model field through a listener.
 * Switching tabs shows the query again with that tab's count. Titles and fragments are added in
 * the same order, so positions 0, 1 and 2 mean the same type in the pager, the tab labels and
 * onTabSelected.
 */
package com.valmedex.section.screens.community.global_search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.view.WindowInsetsCompat
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.InputLayout
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.FragmentListAdapter
import unnamed.SearchableGlobalFragment
import unnamed.GroupType
import unnamed.R
import unnamed.TabbedPagerBinding

class GlobalSearchActivity : BaseActivity<TabbedPagerBinding, GlobalSearchViewModel>() {

    lateinit var searchInput: InputLayout
    @JvmField
    var pendingState: Bundle? = null
    var selectedTab = 0

    private val tabTitles = arrayListOf<String>()
    private val tabsSource by lazy {
        listOf(
            SearchableGlobalFragment.create(GroupType.PEOPLE, peopleSearchListener),
            SearchableGlobalFragment.create(GroupType.GROUPS, groupsSearchListener),
            SearchableGlobalFragment.create(GroupType.PROFESSIONALS, professionalsSearchListener)
        )
    }

    /**
     * Each listener writes one tab's result count into the view model, where onTabSelected reads
     * it back.
     */
    private val peopleSearchListener: (Int) -> Unit = { viewModel.peopleSearchResultCount = it }

    private val groupsSearchListener: (Int) -> Unit = { viewModel.groupsSearchResultCount = it }

    private val professionalsSearchListener: (Int) -> Unit = { viewModel.professionalsSearchResultCount = it }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
        // The toolbar grows by the top system bar inset plus 10 dp and uses that same amount as
        // top padding. With a 24 px inset, 10 dp at 20 px and a 112 px action bar, the height is
        // 156 px and the top padding 44 px.
        val statusAndMargin = 10.dpInPx(this) + insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height = (actionBarSize() + statusAndMargin).toInt()
        dataBinding.toolbar.setPadding(dataBinding.toolbar.paddingLeft, statusAndMargin.toInt(), dataBinding.toolbar.paddingRight, dataBinding.toolbar.paddingBottom)
    }

    override val viewContainer: View
        get() = dataBinding.container

    override fun layoutToInflate() = R.layout.activity_community_tabs

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        searchInput = dataBinding.toolbar.setSearch()
        // Every submitted query refetches all three types, so each tab is searched with the same
        // query.
        searchInput.doSearch = { query ->
            viewModel.query = query
            viewModel.fetchSearch(GroupType.PEOPLE)
            viewModel.fetchSearch(GroupType.GROUPS)
            viewModel.fetchSearch(GroupType.PROFESSIONALS)
        }

        // Each fragment is added right after its title, keeping tabTitles[position] aligned with
        // the page at that position for the mediator below.
        val fragments = arrayListOf<Fragment>(SearchableGlobalFragment.create(GroupType.PEOPLE, peopleSearchListener))
        tabTitles.add(getString(R.string.label_people))
        fragments.add(SearchableGlobalFragment.create(GroupType.GROUPS, groupsSearchListener))
        tabTitles.add(getString(R.string.title_activity_my_groups))
        fragments.add(SearchableGlobalFragment.create(GroupType.PROFESSIONALS, professionalsSearchListener))
        tabTitles.add(getString(R.string.label_professionals))
        dataBinding.pager.adapter = FragmentListAdapter(this, fragments)

        TabLayoutMediator(dataBinding.tabs, dataBinding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // A limit of 5 exceeds the three pages, so every tab's fragment stays alive and keeps its
        // results while the user switches tabs.
        dataBinding.pager.offscreenPageLimit = 5
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This reads the newly selected tab; selectedTab is changed to tab.position below.
                when(tab.position) {
                    0 -> searchInput.setText(viewModel.query, viewModel.peopleSearchResultCount)
                    1 -> searchInput.setText(viewModel.query, viewModel.groupsSearchResultCount)
                    2 -> searchInput.setText(viewModel.query, viewModel.professionalsSearchResultCount)
                }
                selectedTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override val viewModelClass: Class<GlobalSearchViewModel>
        get() = GlobalSearchViewModel::class.java

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes the activity; any other menu id throws, so a new menu item
            // needs its own branch here.
            android.R.id.home -> {
                finish()
                super.onOptionsItemSelected(item)
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val NONE = 0
    }
}

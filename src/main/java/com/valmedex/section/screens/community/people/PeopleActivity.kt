/*
 * Shows people in one group (followers, following or members) split into customer and professional
 * tabs. The arguments pick the group type and an optional user id. doOnCreated then sets the
 * toolbar title, builds one searchable list fragment per profile type and binds them to the pager
 * and tab strip. tabTitles is filled in the same order as the fragments, so the tab mediator's
 * position lookup gives each tab its matching title. insetRules grows the toolbar by the
 * status-bar inset.
 */
package com.valmedex.section.screens.community.people

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import unnamed.ClickListener as ActivityLazyInitializer
import unnamed.FragmentListAdapter
import unnamed.GroupType
import unnamed.PeopleClickListener
import unnamed.ProfileType
import unnamed.R
import unnamed.TabListener
import unnamed.ActivityCommunityTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.SearchablePeopleFragment
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class PeopleActivity : BaseActivity<ActivityCommunityTabsBinding, PeopleViewModel>() {
    /**
     * Click listener handed to the customer tab's fragment; the professional tab gets its own
     * listener below.
     */
    private val followersListener = PeopleClickListener(this, 0)

    private val professionalsListener = PeopleClickListener(this, 1)

    var pageType: GroupType = GroupType.FOLLOWING

    var selectedTab = DEFAULT_TAB

    @JvmField var bundle: Bundle = Bundle()

    private var userId: String? = null

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = PeopleViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        // The default of -2 and any other negative value map to FOLLOWING. A non-negative value is
        // used as the GroupType ordinal, so a value past the last constant throws.
        val index = arguments.getInt("PAGE_TYPE", -2)
        pageType = when {
            index >= 0 -> GroupType.values()[index]
            else -> GroupType.FOLLOWING
        }
        // Stays null when the bundle has no "USER_ID"; the fragments receive this value as is.
        userId = arguments.getString("USER_ID")
    }

    val lazyTabs = lazy(ActivityLazyInitializer(this, 28))

    override fun insetRules(v: View, insets: gz6) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topBar = systemBars.top

        // The toolbar height becomes the action bar size plus the top inset, and its top padding
        // equals that inset. For example, 147 px + 63 px gives a 210 px toolbar whose content
        // starts 63 px down, below the status bar.
        dataBinding.toolbar.apply {
            layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).height =
                    this@PeopleActivity.actionBarSize().toInt() + topBar
            }
            updatePadding(
                left = paddingLeft,
                top = topBar,
                right = paddingRight,
                bottom = paddingBottom
            )
        }
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)

        dataBinding.toolbar.setTitle(
            when (pageType) {
                GroupType.FOLLOWERS -> R.string.title_activity_followers
                GroupType.FOLLOWING -> R.string.title_activity_following
                else -> R.string.title_activity_members
            }
        )

        // The order of the fragments here fixes the tab order: position 0 is customers and
        // position 1 is professionals.
        val tabContent: ArrayList<Fragment> = ArrayList()

        tabContent.add(
            SearchablePeopleFragment.create(
                pageType,
                ProfileType.CUSTOMER,
                userId,
                followersListener
            )
        )
        tabTitles.add(getString(R.string.label_people))

        tabContent.add(
            SearchablePeopleFragment.create(
                pageType,
                ProfileType.PROFESSIONAL,
                userId,
                professionalsListener
            )
        )
        tabTitles.add(getString(R.string.label_professionals))

        dataBinding.pager.adapter = FragmentListAdapter(this, tabContent)

        // The mediator reads tabTitles by position, so each fragment added above needs its title
        // appended at the same index.
        TabLayoutMediator(dataBinding.tabs, dataBinding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        dataBinding.pager.offscreenPageLimit = 2

        dataBinding.tabs.addOnTabSelectedListener(TabListener(this, 4))
    }

    override fun layoutToInflate(): Int = R.layout.activity_community_tabs

    override fun onBackPressed() {
        finish()
    }

    /**
     * Only the toolbar's home button is handled, and it closes the screen; any other menu item
     * throws.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Filled by doOnCreated; each call appends two titles.
     */
    val tabTitles = mutableListOf<String>()

    companion object {
        const val DEFAULT_TAB = 0
    }
}

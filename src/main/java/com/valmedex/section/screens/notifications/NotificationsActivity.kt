/*
 * Hosts the notifications screen: a toolbar, a follow-requests button and a two-tab view pager of
 * NotificationsListFragment pages, general and community. doOnCreated wires these in order. The
 * toolbar becomes the action bar, pending requests are fetched through the view model, and
 * fragments and tab titles are built as parallel lists that the tab mediator joins by position. A
 * menu provider adds a mark-all-read action whose result goes to a NotificationsObserver.
 * insetRules extends the toolbar under the status bar.
 */
package com.valmedex.section.screens.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.startActivityWithLeftSlideAnimation
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.tabs.TabLayout
import unnamed.ApiCallHandler
import unnamed.FragmentListAdapter
import unnamed.MenuProviderCallback
import unnamed.NotificationType
import unnamed.NotificationsBinding
import unnamed.NotificationsListFragment
import unnamed.NotificationsObserver
import unnamed.ResourceIds
import unnamed.StringResources
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

class NotificationsActivity :
  BaseActivity<NotificationsBinding, NotificationsViewModel>() {

  override fun layoutToInflate(): Int = ResourceIds.activity_notifications

  override val viewModelClass: Class<NotificationsViewModel>
    get() = NotificationsViewModel::class.java

  override val viewContainer: View
    get() = dataBinding.container

  override fun doOnCreated() {
    setSupportActionBar(dataBinding.toolbar)
    dataBinding.toolbar.setTitle(StringResources.notifications_item)

    dataBinding.followRequests.onClickDebounce(debouncer) {
      startActivityWithLeftSlideAnimation(Intent(this@NotificationsActivity, RequestsActivity::class.java))
    }

    // The observer's second argument selects how it handles the result: 0 here for the request
    // fetch, 1 below for mark-all-read.
    ApiCallHandler.observe(viewModel.fetchRequests(), this, NotificationsObserver(this, 0))

    val fragments = ArrayList<Fragment>()

    val generalType = NotificationType.GENERAL
    fragments.add(
      NotificationsListFragment().apply {
        // Both tabs use the same fragment class and differ only by the NotificationType stored
        // under the TYPE argument key.
        arguments = Bundle().apply { putEnum("TYPE", generalType) }
      }
    )
    // Titles must be appended in the same order as the fragments, because the mediator looks each
    // title up by page position.
    tabTitles.add(getString(StringResources.general))

    val communityType = NotificationType.COMMUNITY
    fragments.add(
      NotificationsListFragment().apply {
        arguments = Bundle().apply { putEnum("TYPE", communityType) }
      }
    )
    tabTitles.add(getString(StringResources.main_bottom_bar_community))

    dataBinding.viewPager.adapter = FragmentListAdapter(this@NotificationsActivity, fragments)
    TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
      tab.text = tabTitles[position]
    }.attach()
    // With a limit of 2 and only two pages, both fragments stay alive while the other tab is
    // shown, so switching tabs does not rebuild a list.
    dataBinding.viewPager.offscreenPageLimit = 2

    // Menu items are offered only while the activity is at least RESUMED.
    // The toolbar offers "mark all read"; its result refreshes both lists (NotificationsObserver mode 1).
    addMenuProvider(
      MenuProviderCallback(
        { menu, inflater -> inflater.inflate(unnamed.MenuIds.notifications_all_read_menu, menu) },
        {},
        { item ->
          when (item.itemId) {
            android.R.id.home -> { finish(); true }
            unnamed.ViewIds3.mark_all_read -> {
              // The loading indicator goes up before the request starts; the mode-1 observer
              // receives the result.
              showLoading()
              ApiCallHandler.observe(viewModel.markAllAsRead(), this, NotificationsObserver(this, 1))
              true
            }
            else -> false
          }
        }
      ),
      this@NotificationsActivity,
      Lifecycle.State.RESUMED
    )
  }

  override fun insetRules(v: View, insets: WindowInsetsCompat) {
    val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

    (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // The toolbar grows by the status bar inset and pads its content down by the same amount: a
      // 56 px action bar with a 24 px inset becomes 80 px tall with 24 px top padding.
      height = actionBarSize().toInt() + topInset
    }
    dataBinding.toolbar.updatePadding(top = topInset)
  }

  override fun onBackPressed() = finish()

  @Inject
  lateinit var callManager: CallManager

  val tabTitles = mutableListOf<String>()
}

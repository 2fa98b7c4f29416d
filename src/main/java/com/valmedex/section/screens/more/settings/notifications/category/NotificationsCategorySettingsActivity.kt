/*
 * Shows the notification channels of one settings category, using a NotificationsSettingsModel
 * read from the launch bundle under "SETTINGS". doOnCreated needs initializesArguments to have run
 * first. It flattens the model's sections into one list in which each section object is followed
 * by its channels. That list is stored on the view model and handed to categoryAdapter. A master
 * toggle starts from viewModel.allEnabled(). If no model arrived, the activity finishes without
 * showing anything.
 */
package com.valmedex.section.screens.more.settings.notifications.category

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsViewModel
import com.valmedex.support.helper.extensions.android.actionBarSize
import unnamed.NotificationsStateAdapter
import unnamed.SelectionCallback
import unnamed.SettingsToggleListener
import unnamed.ResourceIds
import unnamed.ToolbarListBinding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class NotificationsCategorySettingsActivity : BaseActivity<ToolbarListBinding, NotificationsSettingsViewModel>() {

    private var settingsModel: NotificationsSettingsModel? = null
    var selectAllChecked = true
    var isFirstLoad = true
    /**
     * Lazy, so it is built on first use in doOnCreated, after dataBinding.recyclerView exists.
     */
    val categoryAdapter: NotificationsStateAdapter by lazy {
        NotificationsStateAdapter(
            dataBinding.recyclerView,
            SelectionCallback(this as Any, 27)
        )
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = NotificationsSettingsViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_notifications_category_settings

    override fun initializesArguments(arguments: Bundle) {
        // This is null when the key is missing or holds another type, and a null value makes
        // doOnCreated finish the activity.
        settingsModel = androidx.core.os.BundleCompat.getParcelable(arguments, "SETTINGS", NotificationsSettingsModel::class.java)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun insetRules(v: View, insets: gz6) {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val toolbarLayoutParams = dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        // The toolbar grows by the status bar height and pads its top by the same amount. For
        // example, a 56px action bar with a 24px top inset gives an 80px toolbar whose content
        // still sits in the lower 56px.
        toolbarLayoutParams.height = actionBarSize().toInt() + systemInsets.top

        dataBinding.toolbar.updatePadding(top = systemInsets.top)
        // Bottom padding keeps the last rows clear of the navigation bar.
        dataBinding.recyclerView.updatePadding(bottom = systemInsets.bottom)
    }

    override fun doOnCreated() {

        setSupportActionBar(dataBinding.toolbar)

        settingsModel?.run {

            dataBinding.toolbar.title = title
            dataBinding.recyclerView.run {
                layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                // Children may draw outside their own bounds.
                clipChildren = false
                adapter = categoryAdapter
                val notificationsList = arrayListOf<Any>()
                // Example: section A with channels a1 and a2, and section B with channel b1, gives
                // [A, a1, a2, B, b1]. A section with no notifications still adds its header.
                sections.forEach { stateChildItem ->
                    notificationsList.run {
                        add(stateChildItem)
                        addAll(stateChildItem.notifications)
                    }
                }
                // The view model's sections are set before allEnabled() is read on the next step.
                viewModel.sections = notificationsList
                // The toggle state is set before the listener is attached, so this initial value
                // does not change the channels.
                dataBinding.toggle.isChecked = viewModel.allEnabled()
                dataBinding.toggle.setOnCheckedChangeListener(SettingsToggleListener(this@NotificationsCategorySettingsActivity, 3))
                // The adapter receives the same list instance that the view model holds.
                categoryAdapter.setList(viewModel.sections)
            }
        } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through the back dispatcher, which is the same path a system back
            // takes.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // This is reached only for home, because every other item id throws above.
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Lists notification settings in a vertical recycler and opens a category screen when a row is
 * tapped. The settings are fetched when the screen is created and fetched again on every restart,
 * each time through a new observer on the view model's fetch handler. Back and the toolbar's home
 * item leave the screen, and the toolbar is stretched under the status bar.
 */
package com.valmedex.section.screens.more.settings.notifications

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.support.helper.extensions.android.start
import unnamed.ApiCallHandler
import unnamed.NotificationsSettingsAdapter
import unnamed.RecyclerToolbarBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ViewStateObserver
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

class NotificationsSettingsActivity : BaseActivity<RecyclerToolbarBinding, NotificationsSettingsViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var callManager: CallManager

    override val viewContainer: View
        get() = dataBinding.rootLayout

    /**
     * The adapter takes dataBinding.recyclerView when built, so it must first be read after the
     * binding exists, as doOnCreated does.
     */
    val notificationsAdapter = lazy {
        // Of the four click arguments only the third is used. It is cast to
        // NotificationsSettingsModel, which throws for any other row type, and then passed to the
        // call manager to start the category screen.
        NotificationsSettingsAdapter(dataBinding.recyclerView, { _, _, item, _ ->
            callManager.notificationsCategorySettings(this, item as NotificationsSettingsModel).start(this)
        })
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.apply {
            toolbar.setTitle(StringResources.notifications_item)
            recyclerView.apply {
                // A vertical list that also refuses horizontal scrolling.
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally() = false
                }
                // Lets row content draw outside the recycler's bounds.
                clipChildren = false
                adapter = notificationsAdapter.value
            }
            // A new fetch task and observer are created here, and again in onRestart, so each
            // visit issues its own request.
            ApiCallHandler.observe(viewModel.fetchNotificationsSettings(), this@NotificationsSettingsActivity, ViewStateObserver(this@NotificationsSettingsActivity, 0))
        }
    }

    /** Back from a category, whose changes went to the server: the settings are fetched again, so re-entry shows them. */
    override fun onRestart() {
        super.onRestart()
        ApiCallHandler.observe(viewModel.fetchNotificationsSettings(), this, ViewStateObserver(this, 0))
    }

    override fun onBackPressed() = finish()

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Unlike the apps screen, home goes through the back dispatcher, so any registered
            // back callbacks run first.
            onBackPressedDispatcher.onBackPressed()
            super.onOptionsItemSelected(item)
        }

        else -> throw UnsupportedOperationException("Invalid Menu option.")
    }

    override val viewModelClass = NotificationsSettingsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_notifications_settings

    /**
     * Same toolbar stretching as the apps screen: the height grows by the top inset, and that
     * inset becomes the top padding.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).top.let { topInset ->
            (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
                this.actionBarSize().toInt() + topInset
            dataBinding.toolbar.setPadding(
                dataBinding.toolbar.paddingLeft,
                topInset,
                dataBinding.toolbar.paddingRight,
                dataBinding.toolbar.paddingBottom,
            )
        }
    }

}

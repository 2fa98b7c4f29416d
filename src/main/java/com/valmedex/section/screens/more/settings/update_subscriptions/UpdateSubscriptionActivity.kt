/*
 * Loads the user's subscription plans and lays out the screen around the system bars. On creation
 * it installs the data-bound toolbar as the action bar, sets its title, and passes the view
 * model's plan request to ApiCallHandler.handle together with a SubscriptionPlansHandler.
 * insetRules makes the toolbar taller by the status-bar height and moves the container's bottom
 * edge above the navigation bar. System back finishes the activity. The toolbar home item also
 * finishes it, but first logs a back-button click through the analytics tracker.
 */
package com.valmedex.section.screens.more.settings.update_subscriptions

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import android.os.Bundle
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.SubscriptionAnalyticsTracker
import unnamed.SubscriptionDetailsBindingBase
import unnamed.SubscriptionPlansHandler
import unnamed.SubscriptionPresenter
import unnamed.AnalyticsParameter
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.ResourceIds

class UpdateSubscriptionActivity() :
    BaseActivity<SubscriptionDetailsBindingBase, UpdateSubscriptionViewModel>() {
    /**
     * Lazily resolves to this same instance, so code outside the activity can read `activity` and
     * get the activity back. doOnCreated reaches it through presenter.activity.activity.
     */
    val activity by lazy {
        this
    }
    /**
     * Created on first access rather than at construction. The presenter therefore receives the
     * activity only when a member first needs it.
     */
    private val presenter by lazy {
        SubscriptionPresenter(this)
    }
    /**
     * Built lazily like the presenter. It is used only when the toolbar home item is selected.
     */
    private val analyticsTracker by lazy {
        SubscriptionAnalyticsTracker(this)
    }
    @JvmField
    var bundle = Bundle()
    /**
     * lateinit: reading it before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var callManager: CallManager

    override val viewModelClass: Class<UpdateSubscriptionViewModel>
        get() = UpdateSubscriptionViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate(): Int = ResourceIds.activity_subscriptions_update

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.subscription)
        // The view model returns the handler of a new AccountFetchTask built with selector 1. That
        // handler is paired here with a SubscriptionPlansHandler constructed with 0.
        ApiCallHandler.handle(
            presenter.activity.viewModel.fetchMySubscriptionPlans(),
            presenter.activity.activity,
            SubscriptionPlansHandler(presenter.activity, 0),
        )
    }

    override fun insetRules(
        v: View,
        insets: WindowInsetsCompat,
    ) {
        val topValue = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomValue = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // The toolbar must cover the status bar as well as the action bar. For example, a 56px
        // action bar plus a 24px status bar gives an 80px toolbar.
        val actionBarHeight = actionBarSize().toInt() + topValue

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = actionBarHeight
        }

        // The top padding equals the status-bar inset. This keeps the toolbar's content at normal
        // action-bar height below the status bar.
        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft,
            topValue,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom,
        )
        // setPadding replaces the bottom padding rather than adding to it, so repeated inset
        // dispatches do not stack up.
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft,
            dataBinding.container.paddingTop,
            dataBinding.container.paddingRight,
            bottomValue,
        )
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only the home item is handled. Any other item id throws UnsupportedOperationException, so a
     * new menu item needs its own branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.trackElementClick(
                    elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value,
                )
                finish()
            }

            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // Runs after finish() has already been requested; the result is whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item)
    }
}

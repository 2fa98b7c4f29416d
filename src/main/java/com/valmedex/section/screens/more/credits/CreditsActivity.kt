/*
 * Shows the user's credit balance above a paged list of credit transactions, with a button that
 * opens the get-credits flow. doOnCreated sets up the toolbar and list and resets the CREDITS
 * paging state. It then registers the adapter as the paged observer and starts the transaction and
 * balance loads. Results arrive through two CreditsObserver instances. insetRules pushes the
 * toolbar below the top system bar and lifts the bottom actions above the bottom system bar. The
 * system back action finishes the screen directly, while the toolbar home item logs a click first.
 */
package com.valmedex.section.screens.more.credits

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getDrawable
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import javax.inject.Inject
import unnamed.ActivityCreditsBinding
import unnamed.ApiCallHandler
import unnamed.AnalyticsParameter
import unnamed.CreditsAnalyticsTracker
import unnamed.CreditsObserver
import com.valmedex.section.widgets.itemdecorators.DividerItemDecoration
import unnamed.DrawableResourceIds
import unnamed.PagedListLoader
import unnamed.ResourceIds
import unnamed.AdapterEventRouter
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.TransactionsAdapter
import androidx.core.view.WindowInsetsCompat as gz6

class CreditsActivity : BaseActivity<ActivityCreditsBinding, CreditsViewModel>() {

    @Inject lateinit var arguments: Bundle
    /**
     * Provides the get-credits navigation target that the button starts.
     */
    @Inject lateinit var callManager: CallManager

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Lazy, so the tracker receives the fully created activity on first use.
     */
    val analyticsTracker by lazy {
        CreditsAnalyticsTracker(this) }

    /**
     * Lazy, so dataBinding.movements exists when first read. The same instance is passed to the
     * paged observer and set as the list's adapter.
     */
    val pagedAdapter  by lazy {
        TransactionsAdapter (dataBinding.movements, AdapterEventRouter(this, 14))
    }

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate() = ResourceIds.activity_credits

    override val viewModelClass = CreditsViewModel::class.java

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.more_credits_item)

        dataBinding.movements.run {
            // Vertical and not reversed, with horizontal scrolling turned off.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally() = false
            }
            // The guard stops a second divider being added if setup runs again on the same view.
            if (itemDecorationCount <= 0) {
                addItemDecoration(DividerItemDecoration(context, DrawableResourceIds.review_divider))
            }
            // Lets row children draw outside the list's bounds.
            clipChildren = false
        }

        // Clears earlier CREDITS paging state before the adapter is attached as its observer.
        viewModel.resetStates(CreditsViewModel.CREDITS)
        viewModel.setPagedObserver(this, arrayOf(pagedAdapter), CreditsViewModel.CREDITS)

        // The scroll listener needs a layout manager, so it is added only when one is set. Here
        // one always is, from the step above.
        dataBinding.movements.layoutManager
            ?.also {
                dataBinding.movements.addOnScrollListener(
                    PagedListLoader(
                        it,
                        this, 4))
            }

        dataBinding.movements.adapter = pagedAdapter

        // Each tap logs an analytics click, then starts the intent from callManager. The debouncer
        // filters out rapid repeats.
        dataBinding.getCredits.onClickDebounce(debouncer, action = {
            analyticsTracker.logElementClick(
                elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_GET_CREDITS.value,
                elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_ENHANCED_COMMERCE.value,
                screenArea = ScreenArea.SCREEN_AREA_CREDIT_INDICATOR_WIDGET.value)
            callManager.getCredits(this).start(this)
        })

        // Posts a new paged listing into the CREDITS results that the adapter was registered for
        // above.
        viewModel.fetchTransactions()
        // The two CreditsObserver instances differ only in their second argument: 0 for the
        // balance call and 1 for the CREDITS meta stream, which is observed only if present.
        ApiCallHandler.observe(viewModel.fetchBalance(), this, CreditsObserver(this, 0))
        viewModel.meta[CreditsViewModel.CREDITS]?.observe(
            this,
            CreditsObserver(this, 1))
    }

    /**
     * Closes the screen without any analytics logging.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only the home item is handled. Any other menu id throws, so a new menu item needs its own
     * branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.logElementClick(
                    elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value)
                finish()
                // The superclass is still called after finish, and its result is returned.
                return super.onOptionsItemSelected(item)
            }
            else -> {
                throw UnsupportedOperationException("Invalid Menu option.")
            }
        }
    }

    /**
     * The top system-bar inset goes into both the toolbar's height and its top padding, so the
     * content keeps action-bar height below the status area, e.g. a 24px inset plus a 56px action
     * bar gives an 80px toolbar.
     */
    override fun insetRules(v: View, insets: gz6) {

        // 7 = system bars
        val paddingTop = insets.getInsets(gz6.Type.systemBars()).top

        // Bottom inset plus 16dp, e.g. a 48px bar at density 2 gives 48 + 32 = 80px.
        val paddingBottom = (insets.getInsets(gz6.Type.systemBars()).bottom + 16.dpInPx(this))

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height = paddingTop +
            this@CreditsActivity.actionBarSize().toInt()

        dataBinding.toolbar.setPadding(dataBinding.toolbar.paddingLeft,
            paddingTop,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom)

        // Only the bottom padding of the actions area changes. The other sides keep their current
        // values.
        dataBinding.actions.setPadding(dataBinding.actions.paddingLeft,
            dataBinding.actions.paddingTop,
            dataBinding.actions.paddingRight,
            paddingBottom.toInt())
    }
}

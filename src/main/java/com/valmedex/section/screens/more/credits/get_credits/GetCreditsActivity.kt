/*
 * Shows credit packages in a vertical paged list and buys the selected one through Play Billing.
 * doOnCreated prepares the list, resets and observes the CREDITS results in GetCreditsViewModel,
 * then asks it to fetch; the pay button hands the selected package to buy. buy connects the
 * billing client, queries the product and launches the purchase flow. A failed setup or a failed
 * onPurchasesUpdated answer shows a message dialog. The connection is ended in onDestroy, and
 * insetRules fits the toolbar and the bottom actions around the system bars.
 */
package com.valmedex.section.screens.more.credits.get_credits

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsViewModel.Companion.CREDITS
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.CreditsAdapter
import unnamed.StringUtils as ItemDecorationHelper
import unnamed.PagedListLoader
import unnamed.ActivityGetCreditsBinding
import unnamed.BillingClientWrapper
import unnamed.DrawableResourceIds
import unnamed.MessageDialog
import unnamed.ResourceIds
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat as gz6

/**
 * The layout, the view model class and the container view are supplied through the overrides
 * below.
 */
class GetCreditsActivity : BaseActivity<ActivityGetCreditsBinding, GetCreditsViewModel>(), PurchasesUpdatedListener {

    companion object {
        const val initialPage = 0
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_get_credits
    }

    override val viewModelClass: Class<GetCreditsViewModel>
        get() = GetCreditsViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.container

    /**
     * Created on first use in doOnCreated, where the same instance is both given to the view
     * model's paged observer and set on the RecyclerView.
     */
    val adapter by lazy { CreditsAdapter(this) }

    /** The Play billing connection (the stand-in, which answers unpaid); purchase results arrive in onPurchasesUpdated. */
    private val billingClient: BillingClient by lazy { BillingClientWrapper(this, this) }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.get_credits)

        with(dataBinding.recyclerView) {
            // The anonymous subclass exists only to refuse horizontal scrolling.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // Spacing is added only when no decoration is present, so decorations do not stack.
            if (this.itemDecorationCount<=0) {
                ItemDecorationHelper.addSectionSpacing(this, "getContext(...)", 16f, SpaceItemDecorations.Companion, this)
            }
            isNestedScrollingEnabled = false
            itemAnimator?.apply {
                // Zero change duration redraws changed rows, such as a new selection state,
                // without the change animation.
                changeDuration = 0L
            }
        }

        // The order is reset, then subscribe the adapter, then fetch. fetchCredits posts only into
        // an existing CREDITS entry of results.
        viewModel.resetStates(CREDITS)

        viewModel.setPagedObserver(this, arrayOf(adapter), CREDITS)

        // The layout manager set above is handed to PagedListLoader, which is added as this list's
        // scroll listener.
        dataBinding.recyclerView.layoutManager?.let {
            dataBinding.recyclerView.addOnScrollListener(
                PagedListLoader(it, this@GetCreditsActivity, 5)
            )
        }

        dataBinding.recyclerView.adapter = adapter

        viewModel.fetchCredits()

        // Pay buys the chosen package (enabled once one is chosen)
        dataBinding.pay.debounceOrClick("Get credits", null, debouncer) {
            // Nothing happens when no package is selected. If several are selected, the first one
            // is bought.
            viewModel.list.firstOrNull { it.selected }?.let(::buy)
        }
    }

    /**
     * Buys the package's Play product (a one-time product): the store is connected, the product's
     * details are asked for, then the purchase flow runs; the answer arrives in onPurchasesUpdated.
     */
    fun buy(item: PackageModel) = billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            // Any setup answer but OK shows the failure dialog and ends the callback.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return showPurchaseFailureDialog()
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(item.productId).setProductType(BillingClient.ProductType.INAPP).build()
            // One INAPP product with the package's productId is queried. The query's result code
            // is ignored, and an empty details list ends without a dialog.
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
                val productDetails = details.firstOrNull() ?: return@queryProductDetailsAsync
                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())).build()
                // The flow is launched on the UI thread, since the details callback is not tied to
                // it.
                runOnUiThread { billingClient.launchBillingFlow(this@GetCreditsActivity, params) }
            }
        }

        // A lost connection is ignored; the next buy call starts a new connection.
        override fun onBillingServiceDisconnected() {}
    })

    /** A purchase that fails (any answer but a bought one, or the user's cancel) shows the purchase failure. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val code = billingResult.responseCode
        // Worked cases: OK with a purchase list shows nothing. USER_CANCELED shows nothing
        // whatever the list. OK with a null list, or any other code, shows the dialog.
        if ((code != BillingClient.BillingResponseCode.OK || purchases == null) && code != BillingClient.BillingResponseCode.USER_CANCELED) {
            showPurchaseFailureDialog()
        }
    }

    /** Shows the purchase failure dialog; its button only closes it. */
    fun showPurchaseFailureDialog() {
        val dialog = MessageDialog()
        dialog.onOkClick = { }
        // The title, message, button text and icon are passed as resource ids under these keys.
        dialog.arguments = Bundle().apply {
            putInt("TITLE", StringResources.subscriptions_purchase_failure_title)
            putInt("MESSAGE", StringResources.subscriptions_purchase_failure_description)
            putInt("BUTTON_OK_TEXT", StringResources.btn_retry)
            putInt("ICON", DrawableResourceIds.ic_subscription_error)
        }
        dialog.show(supportFragmentManager, null)
    }

    override fun onDestroy() {
        // The billing connection is closed before the base class teardown.
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back only finishes the activity, without calling the base handler.
        finish()
    }

    /**
     * Worked example: with a 24 px status bar and a 56 px action bar, the toolbar becomes 80 px
     * tall with 24 px of top padding, so its content sits below the status bar.
     */
    override fun insetRules(v: View, insets: gz6) {
        v.apply {
            // This value and systemInsets are read from the same systemBars inset; the top is used
            // here and the bottom below.
            val statusBarHeight = insets.getInsets(gz6.Type.systemBars()).top // Get status bar height
            val systemInsets = insets.getInsets(gz6.Type.systemBars())
            val actionBarHeight = actionBarSize() // Get Action Bar height in pixels

            (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
                actionBarHeight.toInt() + statusBarHeight

            // Add padding to toolbar for status bar
            dataBinding.toolbar.setPadding(
                dataBinding.toolbar.paddingLeft,
                statusBarHeight,
                dataBinding.toolbar.paddingRight,
                dataBinding.toolbar.paddingBottom
            )

            // The actions' bottom padding is 16 dp plus the bottom bar inset. For example, at
            // density 2 that is 32 px, plus a 48 px navigation bar gives 80 px.
            val buttonMargin = 16.dpInPx(this@GetCreditsActivity)

            dataBinding.actions.setPadding(
                dataBinding.actions.paddingLeft,
                dataBinding.actions.paddingTop,
                dataBinding.actions.paddingRight,
                (buttonMargin + systemInsets.bottom).toInt()
            )

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled; any other item id throws UnsupportedOperationException.
        // After finish, the base handler still runs and its result is returned.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }

        return super.onOptionsItemSelected(item)
    }

}

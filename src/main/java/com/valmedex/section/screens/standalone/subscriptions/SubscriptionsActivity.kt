package com.valmedex.section.screens.standalone.subscriptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionCombinationModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.android.registerForResult
import com.valmedex.support.helper.extensions.attachSnapHelper
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.observeOnce
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.text.makeLinks
import com.valmedex.support.helper.extensions.text.makeUnderline
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import unnamed.ActivityCtaHandler
import unnamed.ActivitySubscriptionsBinding
import unnamed.AnalyticsParameter
import unnamed.AnalyticsValue
import unnamed.ArchivoFontIds
import unnamed.BillingClientWrapper
import unnamed.ColorResources
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.AppLogger as Logging
import unnamed.MessageDialog
import unnamed.PurchaseSubmitter
import unnamed.ResourceIds
import unnamed.ResultObserver4
import unnamed.StringResources
import unnamed.SelectionDispatcher
import unnamed.SubscriptionPlanAdapter
import unnamed.SubscriptionsAnalytics
import unnamed.SubscriptionsObserver
import unnamed.ViewIds
import androidx.core.view.WindowInsetsCompat
import unnamed.AndroidCompatUtils
import unnamed.ApiCallHandler
import java.util.ArrayList

/**
 * Pantalla de Suscripciones.
 *
 * Integra Google Play Billing para permitir compras de suscripciones directamente en la app.
 * Se ajusta el padding para respetar los márgenes del sistema (status bar y navigation bar).
 */
class SubscriptionsActivity : BaseActivity<ActivitySubscriptionsBinding, SubscriptionsViewModel>(), PurchasesUpdatedListener, DialogResultListener {

    var selectedPlan: SubscriptionPlanModel? = null
    var selectedCombination: SubscriptionCombinationModel? = null
    private var isProcessing: Boolean = false
    var previousPlan: UserSubscriptionPlanModel? = null
    lateinit var callManager: CallManager
    @JvmField
    var bundle = Bundle()

    val activity by lazy {
        this
    }

    private val billingClient: BillingClient by lazy {
        // Built on first access. Because this activity is the listener, purchase results arrive in
        // onPurchasesUpdated. The Play billing connection is the stand-in, which answers unpaid.
        BillingClientWrapper(this, this)
    }

    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    val analyticsTracker by lazy {
        SubscriptionsAnalytics(activity)
    }

    private val purchaseSubmitter by lazy {
        PurchaseSubmitter(activity)
    }

    /**
     * Lista de planes de suscripción.
     */
    var plans: List<SubscriptionPlanModel> = ArrayList()

    /**
     * Combinaciones de plan/moneda.
     */
    var combinations: ArrayList<SubscriptionCombinationModel> = ArrayList()

    /**
     * Lanzador de resultados.
     */
    private val resultLauncher = registerForResult { _ -> }

    /**
     * Observador de la acción requerida.
     */
    private val requiredActionObserver: (Any?) -> Unit = { _ ->

    }

    /**
     * Adaptador para RecyclerView de planes de suscripción.
     */
    val planAdapter by lazy {
        SubscriptionPlanAdapter(SelectionDispatcher(this, 0))
    }

    private val userInfoObserver: (Any?) -> Unit = { _ ->

    }

    override fun layoutToInflate(): Int = ResourceIds.activity_subscriptions

    override val viewModelClass: Class<SubscriptionsViewModel> = SubscriptionsViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        arguments.apply {
            // Retrieve the arguments for this activity.
            getBoolean("ALLOW_NAVIGATION", false)
            previousPlan = AndroidCompatUtils.getParcelableCompat(this, "PREVIOUS_PLAN", UserSubscriptionPlanModel::class.java)
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // Ajusta el padding para respetar los insets del sistema (status bar y navigation bar).
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        dataBinding.apply {
            // Left and right padding stay as they are. Top takes the status bar inset, and bottom
            // takes the navigation bar inset plus 20dp. For example, at density 2.0 a 48px
            // navigation bar gives 48 + 40 = 88px.
            container.setPadding(container.paddingLeft,
                systemBars.top,
                container.paddingRight,
                systemBars.bottom + 20.dpInPx(activity).toInt()
            )
        }
    }

    override fun doOnCreated() {
        dataBinding.apply {
            tvSubscriptionHelp.makeUnderline(ArchivoFontIds.archivo_semi_bold, ColorResources.text03, arrayOf(getString(StringResources.valmedex_email)))
            tvSubscriptionHelp.onClickDebounce(debouncer){
            }
            tvSubscriptionInfo.makeLinks(
                Pair(getString(StringResources.profile_item_privacy), View.OnClickListener { }),
                Pair(getString(StringResources.profile_item_terms), View.OnClickListener { })
            )

            btnSubscriptionCta.debounceOrClick("Subscriptions", null, debouncer, ActivityCtaHandler(ViewIds.btnSubscriptionCta, activity, 2))

            // All three views get the same debounced click, but only closeButton acts on it.
            listOf(upgradeTextView,subscribeButton,closeButton).forEach{ view ->
                view.debounceOrClick("Subscriptions", null, debouncer){
                    // This is a reference comparison against the bound close button.
                    if(view == closeButton)
                        onBackPressed()
                }
            }

            plansRecyclerView.apply {
                // Configuración de layout y snap para desplazamiento horizontal.
                val recyclerView = this
                val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

                recyclerView.layoutManager = layoutManager
                // Keeps the plan list out of the parent's nested scrolling.
                recyclerView.isNestedScrollingEnabled = false

                // A zero change duration means rebinding a changed item redraws at once instead of
                // cross-fading.
                recyclerView.itemAnimator?.changeDuration = 0L

                // The spacing is added only once, so running this setup again does not stack
                // decorations and widen the 16dp gap.
                if (recyclerView.itemDecorationCount <= 0) {
                    recyclerView.addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(recyclerView, 16.dpInPx(context)))
                }

                // Makes a fling settle on a single plan, like a pager.
                recyclerView.attachSnapHelper(snapHelper)

                adapter = planAdapter
            }

            // Carga los planes de suscripción disponibles.
            val submitter = purchaseSubmitter
            val host = submitter.activity
            // The plan request is observed against the activity's lifecycle.
            ApiCallHandler.observe(host.viewModel.fetchSubscriptionPlans(), host.activity, ResultObserver4(1, host, submitter))

            LiveDataBus.subscribe("EVENT_USER_ME_DATA", lifecycleOwner = activity) { _ -> }
        }
    }

    override fun onBackPressed() {
        // Cierra la actividad al presionar back.
        finish()
    }

    /**
     * Callbacks del ciclo de vida para gestión de conexión a Billing.
     */

    override fun onDestroy() {
        // Cierra la conexión con Google Play Billing.
        billingClient.endConnection()
        // Called last, after the billing teardown has finished.
        super.onDestroy()
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only RESULT_OK triggers the logout. callManager is lateinit, so it must be assigned
        // before a positive result arrives, or the access throws.
        if(resultCode == Activity.RESULT_OK){
            callManager.authSSO(this,SSOType.LOGOUT)
        }
    }

    override fun onPause() {
        // Paired with onResume. The observer is registered only while the screen is in the
        // foreground.
        viewModel.requiredAction.removeObserver(requiredActionObserver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attached again on every resume after it was removed in onPause.
        viewModel.requiredAction.observeOnce(activity, requiredActionObserver)
    }

    /**
     * Callback de actualizaciones de compra en Billing.
     *
     * Procesa el resultado de la compra, logs analytics de éxito o error, y muestra el diálogo de error cuando corresponde.
     *
     * @param billingResult Estado de la respuesta de billing.
     * @param purchases Lista de compras (opcional).
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val code = billingResult.responseCode
        when {
            // OK with a null list is not handled here. It falls through to the else branch and
            // shows the failure dialog.
            code == BillingClient.BillingResponseCode.OK && purchases != null -> {
                // Logs de compra para depuración.
                val logger = Logging.logger
                logger.setTag("BILLING")
                // Only the first purchase is logged and submitted. Any further entries in the list
                // are ignored.
                logger.debug("onPurchasesUpdated OBJECT: ${purchases[0].originalJson}")

                val purchaseToken = purchases.first().purchaseToken

                // send analytics about successful payment
                // Tracks analytics de éxito en pago.
                val analytics = analyticsTracker
                val host = analytics.activity
                val analyticsBundle = host.bundle
                // Cleared first so keys from an earlier event do not carry over into this one.
                analyticsBundle.clear()
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_VALUE.key, analytics.elementValue())
                // "-" stands in when no plan or combination is selected, so every key is always
                // present in the event.
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_CURRENCY.key, host.selectedCombination?.currency ?: "-")
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_PLAN_NAME.key, host.selectedPlan?.name ?: "-")
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_INVOICE_INTERVAL.key, host.selectedCombination?.invoiceInterval ?: "-")
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_PAYMENT_METHOD.key, "Google Pay")
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, host.viewModel.getGtmUserId())
                analyticsBundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, AnalyticsValue.FEATURE_SUBSCRIPTION.value)
                analytics.logEvent(AnalyticsParameter.EVENT_SUBSCRIPTIONS_SUCCESS, analyticsBundle)

                // send data to server
                val submitter = purchaseSubmitter
                val submitHost = submitter.activity
                // The purchase token is posted to the server. The result is observed against this
                // activity's lifecycle.
                ApiCallHandler.observe(submitHost.viewModel.postSubscriptionPlan(purchaseToken), submitHost.activity, SubscriptionsObserver(submitHost, 1))
            }
            // A cancel logs only a debug line. No analytics event is sent and no dialog is shown.
            code == BillingClient.BillingResponseCode.USER_CANCELED -> {
                val logger = Logging.logger
                logger.setTag("BILLING")
                logger.debug("onPurchasesUpdated CANCELED")

                // Handle an error caused by a user cancelling the purchase flow.
                // User canceled the purchase

            }
            else -> {
                // Every other code ends up here, including OK with a null list. The response code
                // and debug message are joined into one string, e.g. "6, <message>".
                analyticsTracker.logSubscriptionError("${billingResult.responseCode}, ${billingResult.debugMessage}")

                // Handle any other error codes.
                showPurchaseFailureDialog()

                // send log error
                val logger = Logging.logger
                logger.setTag("BILLING")
                logger.debug("billing code: ${billingResult.responseCode}")
            }
        }
    }

    val isStoreConnected: Boolean get() = billingClient.isReady

    /** Connects to the Play store and runs [onConnected] once the connection is set up. */
    fun connect(onConnected: () -> Unit) = billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) onConnected()
        }

        override fun onBillingServiceDisconnected() {}
    })

    /**
     * Buys the selected combination's Play product: its details are asked for, then the purchase
     * flow runs for its first offer (replacing the previous in-app subscription, if any); the answer
     * arrives in onPurchasesUpdated.
     */
    fun subscribe() {
        val vendor = selectedCombination?.vendorInformation ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(vendor.productId.orEmpty()).setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
            val productDetails = details.firstOrNull() ?: return@queryProductDetailsAsync
            val offer = productDetails.subscriptionOfferDetails?.firstOrNull() ?: return@queryProductDetailsAsync
            val oldToken = previousPlan?.takeIf { it.vendor == "google_in_app_subscription" }?.vendorSubscriptionRef
            val params = if (oldToken.isNullOrEmpty()) viewModel.billingFlowParamsBuilder(productDetails, offer.offerToken)
                else viewModel.upDowngradeBillingFlowParamsBuilder(productDetails, offer.offerToken, oldToken)
            runOnUiThread { billingClient.launchBillingFlow(activity, params) }
        }
    }

    /** Shows the purchase failure dialog; its button only closes it. */
    fun showPurchaseFailureDialog() {
        val title = StringResources.subscriptions_purchase_failure_title
        val message = StringResources.subscriptions_purchase_failure_description
        val icon = DrawableResourceIds.ic_subscription_error
        val buttonText = StringResources.btn_retry
        val dialog = MessageDialog()
        dialog.onOkClick = { }
        dialog.arguments = Bundle().apply {
            putInt("TITLE", title)
            putInt("MESSAGE", message)
            putInt("BUTTON_OK_TEXT", buttonText)
            putInt("ICON", icon)
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Muestra el diálogo de compra realizada con éxito.
     */
    fun showPurchaseSuccessDialog() {
        val title = StringResources.subscriptions_purchase_success_title
        val message = StringResources.subscriptions_purchase_success_description
        val icon = DrawableResourceIds.ic_subscription_success
        val buttonText = StringResources.btn_continue
        val dialog = MessageDialog()
        // Unlike the failure dialog, the button here closes the screen.
        dialog.onOkClick = { finish() }
        dialog.arguments = Bundle().apply {
            putInt("TITLE", title)
            putInt("MESSAGE", message)
            putInt("BUTTON_OK_TEXT", buttonText)
            putInt("ICON", icon)
        }
        dialog.show(supportFragmentManager, null)
    }
}

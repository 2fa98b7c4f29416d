package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Stand-in for the Google Play billing connection (com.android.billingclient:billing's
 * BillingClientImpl binds to the Play Store, which does not run here). It answers unpaid: it
 * connects, offers the subscriptions asked for, finds no purchase, and a purchase flow ends as
 * BILLING_UNAVAILABLE with no purchase. Only a test may give it purchases (purchasesForTest); then
 * the purchase flow hands them to the listener as bought.
 */
class BillingClientWrapper(
    private val context: Context,
    private val listener: PurchasesUpdatedListener
) : BillingClient() {

    companion object {
        @VisibleForTesting
        @JvmStatic
        var purchasesForTest: List<Purchase> = emptyList()

        private fun result(code: Int, message: String = "") =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

        private val unavailable get() = result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available.")
        private val unsupported get() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    }

    private val main = Handler(Looper.getMainLooper())
    private var state = ConnectionState.DISCONNECTED

    override fun getConnectionState(): Int = state

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun startConnection(stateListener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        main.post { stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun isFeatureSupported(feature: String): BillingResult = unsupported

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = purchasesForTest
        val answer = if (bought.isEmpty()) unavailable else result(BillingResponseCode.OK)
        main.post { listener.onPurchasesUpdated(answer, if (bought.isEmpty()) null else bought.toMutableList()) }
        return answer
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, purchasesListener: PurchasesResponseListener) =
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchasesForTest)

    override fun queryPurchasesAsync(productType: String, purchasesListener: PurchasesResponseListener) =
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchasesForTest)

    /**
     * Each subscription asked for is offered once, its offer token being its id; a one-time product
     * (inapp) is offered with no subscription offer. The library keeps the asked id under zza(), its
     * type under zzb(), and builds details only from Play's JSON (a non-public constructor).
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, detailsListener: ProductDetailsResponseListener) =
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), params.zza().map {
            val id = (it as QueryProductDetailsParams.Product).zza()
            ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
                .newInstance(if (it.zzb() == ProductType.INAPP) "{\"productId\":\"$id\",\"type\":\"inapp\"}"
                    else "{\"productId\":\"$id\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"$id\",\"pricingPhases\":[]}]}")
        })

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, ackListener: AcknowledgePurchaseResponseListener) =
        ackListener.onAcknowledgePurchaseResponse(unavailable)

    override fun consumeAsync(params: ConsumeParams, consumeListener: ConsumeResponseListener) =
        consumeListener.onConsumeResponse(unavailable, params.purchaseToken)

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, historyListener: PurchaseHistoryResponseListener) =
        historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())

    override fun queryPurchaseHistoryAsync(productType: String, historyListener: PurchaseHistoryResponseListener) =
        historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())

    override fun querySkuDetailsAsync(params: SkuDetailsParams, skuListener: SkuDetailsResponseListener) =
        skuListener.onSkuDetailsResponse(result(BillingResponseCode.OK), emptyList())

    override fun getBillingConfigAsync(params: GetBillingConfigParams, configListener: BillingConfigResponseListener) =
        configListener.onBillingConfigResponse(unavailable, null)

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, messageListener: InAppMessageResponseListener) =
        unsupported

    override fun isAlternativeBillingOnlyAvailableAsync(availabilityListener: AlternativeBillingOnlyAvailabilityListener) =
        availabilityListener.onAlternativeBillingOnlyAvailabilityResponse(unsupported)

    override fun createAlternativeBillingOnlyReportingDetailsAsync(detailsListener: AlternativeBillingOnlyReportingDetailsListener) =
        detailsListener.onAlternativeBillingOnlyTokenResponse(unsupported, null)

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, dialogListener: AlternativeBillingOnlyInformationDialogListener) =
        unsupported

    override fun isExternalOfferAvailableAsync(availabilityListener: ExternalOfferAvailabilityListener) =
        availabilityListener.onExternalOfferAvailabilityResponse(unsupported)

    override fun createExternalOfferReportingDetailsAsync(detailsListener: ExternalOfferReportingDetailsListener) =
        detailsListener.onExternalOfferReportingDetailsResponse(unsupported, null)

    override fun showExternalOfferInformationDialog(activity: Activity, dialogListener: ExternalOfferInformationDialogListener) =
        unsupported
}

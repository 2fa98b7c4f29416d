/*
 * Queries the store for subscription purchases once a connection attempt has finished. When
 * connected, it builds a BillingCallback for the plan and runs the query asynchronously on the
 * billing client, with a 30000 ms timeout and the client's handler. When not connected, it logs
 * the failure and reports false to onResult.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel

class QuerySubscriptionsLambda(
    private val connected: Boolean,
    private val viewModel: SessionListener,
    private val onResult: ArgumentRouter,
    private val plan: UserSubscriptionPlanModel
): Function0<Unit> {
    override fun invoke(): Unit {
        val viewModelLocal = viewModel
        val onResultLocal = onResult

        if(connected) {
            val billingClient = viewModelLocal.billingClient
            val callback = BillingCallback(plan, viewModelLocal, 14, onResultLocal)
            // Every failed query is logged and reported to the callback with an empty purchase list
            if (!billingClient.isReady()) {
                val logger = billingClient.billingLogger
                val result = StoreResults.serviceDisconnected
                logger.logFailure(StoreLogEvents.create(2, 9, result))
                callback.onResponse(result, StoreImmutableList.EMPTY)
            } else if (TextUtils.isEmpty("subs")) {
                StoreLog.warn("BillingClient", "Please provide a valid product type.")
                val logger = billingClient.billingLogger
                val result = StoreResults.invalidProductType
                logger.logFailure(StoreLogEvents.create(50, 9, result))
                callback.onResponse(result, StoreImmutableList.EMPTY)
            } else if (billingClient.executeAsync(
                    ClientCallable(4, billingClient, callback),
                    30000L,
                    ClientRunnable(13, billingClient, callback),
                    billingClient.handler()
                ) == null
            ) {
                val result = billingClient.connectionError()
                billingClient.billingLogger.logFailure(StoreLogEvents.create(25, 9, result))
                callback.onResponse(result, StoreImmutableList.EMPTY)
            }
        } else {
            Log.d("BILLING", "Erro connecting with store")
            // No query is made in this case: the caller gets false instead of a callback response.
            onResultLocal.invoke(false)
        }

    }
}

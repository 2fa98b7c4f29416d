package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject

/**
 * What the user-data worker checks the user's store subscription with: the Play billing
 * connection (a new one each run) and the repository the user's subscriptions are read from.
 */
class SubscriptionManager @Inject constructor(val userRepository: UserRepositoryImpl) : PurchasesUpdatedListener {

    lateinit var billingClient: BillingClientWrapper

    /** Purchases are made on the subscriptions screen, never from here. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {}
}

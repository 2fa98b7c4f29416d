package unnamed

import com.android.billingclient.api.BillingResult as ResponseStatus
import com.android.billingclient.api.Purchase as ClientEvent
import com.android.billingclient.api.PurchasesUpdatedListener as SessionEventsListener

class SessionListener(
    val userRepository: UserRepositoryImpl
) : SessionEventsListener {

    var listener: BillingClientWrapper? = null
    var initialized: Boolean = false

    /** The billing client the worker sets up, held as [listener]. */
    var billingClient: BillingClientWrapper
        get() = listener!!
        set(value) {
            listener = value
        }

    /**
     * Null event lists are accepted, and the status is not read either.
     */
    override fun onPurchasesUpdated(p0: ResponseStatus, events: List<ClientEvent>?) {
        // Events are ignored here.
    }

}

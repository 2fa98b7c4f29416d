package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

/**
 * Kind 0 observes list events. Any other kind observes the purchase call state.
 */
class SubscriptionsObserver(private val activity: SubscriptionsActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ListConsumableEvent
                event.runAndClear { _ -> this.activity.viewModel.verifyUserConditions() }
            }
            else -> {
                val loadingState = value as CallResult<*>
                val status = loadingState.status
                // Nothing happens while the call is loading. Once it settles, the success or the
                // failure dialog is shown.
                if (!status.isLoading) {
                    if (status.isSuccess) {
                        this.activity.showPurchaseSuccessDialog()
                    } else {
                        this.activity.showPurchaseFailureDialog()
                    }
                }
            }
        }
    }
}

/** The (activity, kind) object SelectionDispatcher builds, and drops, when a tapped product has no combination. */
typealias SubscriptionsCallback = SubscriptionsObserver

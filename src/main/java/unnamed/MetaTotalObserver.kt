/*
 * One observer type serves two streams, chosen by kind. Kind 0 passes the meta total and the
 * current query to the owner's listener. Any other kind hands a ListConsumableEvent to a
 * PeopleEventHandler.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.network.models.response.MetaModel
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

internal class MetaTotalObserver(
    private val owner: SearchablePeopleFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val meta = value as? MetaModel
                // A missing meta or total skips the callback, and a null query is sent as "-".
                meta?.total?.let { total ->
                    owner.listener?.invoke(owner.viewModel.query ?: "-", total.toInt())
                }
            }
            else -> (value as ListConsumableEvent).runAndClear(PeopleEventHandler(owner, 1))
        }
    }
}

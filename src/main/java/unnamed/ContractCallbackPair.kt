/*
 * Holds an activity-result contract together with the callback for its result, both as plain JVM
 * fields with wildcard types, so callers must cast.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback as Consumer
import androidx.activity.result.contract.ActivityResultContract as ResultContract

class ContractCallbackPair(
    contract: ResultContract<*, *>,
    callback: Consumer<*>
) {

    @JvmField
    val callback: Consumer<*>

    @JvmField
    val contract: ResultContract<*, *>

    init {
        this.callback = callback
        this.contract = contract
    }
}

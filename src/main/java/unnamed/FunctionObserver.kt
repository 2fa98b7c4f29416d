package unnamed

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to a function; kind 1: a resource's answer handler
 * (SwitchRunnable 24).
 */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> function(value)
        }
    }
}
